/*
 * Lists one result's drawn numbers as text balls and marks a ball as selected when its index is in
 * the selection list. Content arrives only through updateItems, which replaces both the numbers
 * and the selection and then redraws every ball. A tap on any ball passes the enclosing result to
 * the callback, not the ball itself.
 */
package lottery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SpaceTextBinding
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData

/**
 * 开奖小球内部适配器
 */
class NumberBallAdapter(
    private val onItemClick: (GetLotteryResultByPageData) -> Unit,
    private val parentData: GetLotteryResultByPageData
) : RecyclerView.Adapter<NumberBallAdapter.BallViewHolder>() {

    private val items = mutableListOf<String>()
    private val selectedPositions = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BallViewHolder {
        val binding = SpaceTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BallViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BallViewHolder, position: Int) {
        holder.binding.textView.text = items[position]
        // Selection is matched by index. A selected index past the end of the numbers list matches
        // no ball and is ignored.
        holder.binding.textView.isSelected = selectedPositions.contains(position)
    }

    override fun getItemCount() = items.size

    fun updateItems(newItems: List<String>, selections: List<Int>) {
        items.clear()
        items.addAll(newItems)
        selectedPositions.clear()
        selectedPositions.addAll(selections)
        notifyDataSetChanged()
    }

    inner class BallViewHolder(val binding: SpaceTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.textView.setOnClickListener {
                // The number text and its spacer both forward the parent result, so a tap on the
                // gap beside a ball opens the same result as a tap on the number.
                onItemClick(parentData)
            }
            binding.spacer.setOnClickListener {
                onItemClick(parentData)
            }
        }
    }
}
