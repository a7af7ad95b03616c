/*
 * Shows a list of draw results, one row for each GetLotteryResultByPageData, and gives each row
 * its own nested NumberBallAdapter for the drawn numbers. setData and setSelectedPositions replace
 * the adapter's state and redraw every row. The selection list is passed unchanged to every row's
 * ball adapter, so the same ball indexes are highlighted in all rows. Taps on a row and taps on
 * its balls both reach the single onItemClick callback with that row's data.
 */
package lottery.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.SpacedListBinding
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData

/**
 * 开奖结果列表适配器
 */
class LotteryResultAdapter(
    private val onItemClick: (GetLotteryResultByPageData) -> Unit
) : RecyclerView.Adapter<LotteryResultAdapter.ResultViewHolder>() {

    private val items = mutableListOf<GetLotteryResultByPageData>()
    /**
     * Ball indexes to highlight. This list is shared by every row and is not kept for each result
     * separately.
     */
    private val selectedPositions = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding = SpacedListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        // 最后一行隐藏分割线
        if (position == items.lastIndex) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun setData(list: List<GetLotteryResultByPageData>) {
        items.clear()
        items.addAll(list)
        // A full refresh with no diffing: every visible row rebinds and gets a new ball adapter.
        notifyDataSetChanged()
    }

    fun setSelectedPositions(positions: List<Int>) {
        selectedPositions.clear()
        selectedPositions.addAll(positions)
        notifyDataSetChanged()
    }

    inner class ResultViewHolder(val binding: SpacedListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so a holder that has moved since binding
                // looks up its current row. At NO_POSITION the click is ignored.
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) onItemClick(items[pos])
            }
        }

        fun bind(data: GetLotteryResultByPageData) {
            // 处理开奖号码拆分
            val openNum = data.openNum
            // With commas the text is split on them, so "3,15,8" gives balls 3, 15 and 8.
            // Otherwise each character becomes a ball, so "358" gives 3, 5 and 8, and a null
            // openNum gives no balls.
            val numbers = if (openNum != null && openNum.contains(",")) {
                openNum.split(",")
            } else {
                openNum?.toCharArray()?.map { it.toString() } ?: emptyList()
            }
            binding.textLabel.text = data.turnNum

            // A fresh ball adapter is created on each bind, so no ball state carries over through
            // recycling.
            binding.list.adapter = NumberBallAdapter(onItemClick, data).apply {
                updateItems(numbers, selectedPositions)
            }

            // The header image shows only for a non-null, non-zero jackpotWinner.
            binding.imageHeader.visibility =
                if (data.jackpotWinner == 0 || data.jackpotWinner == null) View.GONE else View.VISIBLE
        }
    }
}
