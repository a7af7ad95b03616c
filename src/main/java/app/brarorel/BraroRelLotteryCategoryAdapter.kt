/*
 * Renders a vertical list of lottery categories, each with its name and a nested two-column grid
 * of games. setData swaps the category list and refreshes everything. Each bind builds a fresh
 * BraroRelLotteryItemAdapter for that category's games, so a nested grid keeps no state from one
 * bind to the next.
 */
package app.brarorel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.dp
import app.ui.binding.ContentListBinding
import app.recycler.GridSpacingDecoration

class BraroRelLotteryCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val categories = mutableListOf<BraroRelLotteryCategoryItem>()

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CategoryViewHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        ContentListBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            return CategoryViewHolder(this)
        }
    }

    fun getItems() = categories

    fun setData(list: List<BraroRelLotteryCategoryItem>) {
        categories.clear()
        categories.addAll(list)
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(private val binding: ContentListBinding)
        : RecyclerView.ViewHolder(binding.container) {

        fun bind(position: Int) {
            val categoryItem = getItems()[position]

            binding.run {

                // Hides the separator under the last category only.
                divider.isVisible = position != getItems().lastIndex

                with(recyclerView) {
                    layoutManager = GridLayoutManager(container.context, 2)
                    // Holders are recycled, so the spacing decoration is added only when none is
                    // attached yet; without this check each rebind would stack another decoration
                    // and widen the gaps.
                    if (itemDecorationCount == 0) addItemDecoration(GridSpacingDecoration(8.dp<Int>(), 12.dp<Int>()))
                    adapter = BraroRelLotteryItemAdapter().apply {
                        setData(categoryItem.categoryItemList)
                    }
                }

                emptyText.text = categoryItem.categoryName

            }

        }

    }

}
