/*
 * Fills a grid of fixed-size game tiles, each showing a game name above its multiplier. The owning
 * category adapter creates one instance per bind and passes the games in through setData, which
 * replaces the list and rebinds everything.
 */
package app.brarorel

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import util.dp
import app.common.view.setSize
import app.ui.binding.RelativeTextPairBinding

class BraroRelLotteryItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<BraroRelLotteryGameItem>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItemViewHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(RelativeTextPairBinding
            .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun getItems() = items

    fun setData(list: List<BraroRelLotteryGameItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val binding: RelativeTextPairBinding)
        : RecyclerView.ViewHolder(binding.container) {

        fun bind(position: Int) {
            val item = getItems()[position]

            // Sizes are set again on every bind: the tile is 120x54 dp, both texts are 96 dp wide,
            // and the multiplier line is fixed at 20 dp tall.
            binding.container.setSize(120.dp<Int>(), 54.dp<Int>())

            with(binding.titleText) {
                // The cast expects the title to sit directly inside a RelativeLayout; any other
                // parent type throws ClassCastException here.
                layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                    width = 96.dp<Int>()
                }
                text = item.gameName
            }

            binding.subtitleText.run {
                setSize(96.dp<Int>(), 20.dp<Int>())
                text = "${item.multiplier}"
            }
        }

    }

}
