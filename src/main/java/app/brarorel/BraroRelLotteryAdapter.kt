/*
 * Shows a list of category and multiplier rows beneath a single header row in a RecyclerView.
 * setData replaces the whole backing list and triggers a full rebind. The adapter then reports one
 * extra position for the header, and onBindViewHolder shifts every later position down by one so
 * that row indices match the list.
 */
package app.brarorel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import util.dp
import app.common.view.setHeight
import app.res.DrawableRes
import app.ui.binding.DividerPairBinding
import app.ui.binding.RelativeTextsBinding

class BraroRelLotteryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    val items = arrayListOf<BraroRelOtherItem>()

    /**
     * With zero items nothing is shown, not even the header; otherwise the count is the item count
     * plus one, so 3 items give 4 positions.
     */
    override fun getItemCount() = if (items.isEmpty()) 0 else items.size + 1

    /**
     * View type 0 is kept for the header at position 0; every other position gets type 1, which
     * onCreateViewHolder turns into a game row.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind()
            is GameItemViewHolder -> holder.bind(position - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HeaderViewHolder(
                DividerPairBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            GameItemViewHolder(
                RelativeTextsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun setData(list: List<BraroRelOtherItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(private val binding: DividerPairBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            with(binding.root) {
                setHeight(45.dp<Int>())
            }
        }

    }

    inner class GameItemViewHolder(private val binding: RelativeTextsBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val item = items[position]

            // Position here is already the item index, so the divider is hidden only on the final
            // row; with 3 items, index 2 has none.
            binding.topDivider.isVisible = position != items.lastIndex

            binding.root.run {

                setHeight(45.dp<Int>())
                // Alternating row backgrounds, with a separate variant for the last row
                setBackgroundResource(
                    if (position % 2 == 0) {
                        if (position == items.lastIndex) DrawableRes.bg_row_even_last else DrawableRes.bg_row_even
                    } else {
                        if (position == items.lastIndex) DrawableRes.bg_row_odd_last else DrawableRes.bg_row_odd
                    }
                )
            }

            binding.nameText.text = item.category
            binding.priceText.text = "${item.multiplier}"

        }

    }

}
