/*
 * Lists promotion images in a RecyclerView, each inside a card of a set width, and reports a
 * tapped item's data to onItemClickListener. setData replaces the whole list and redraws every
 * row.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.setWidth
import app.ui.binding2.CardImageBinding
import util.callback.OnSelectItemListener
import display.DensityUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import kotlin.math.roundToInt

class PromotionAdapter : RecyclerView.Adapter<PromotionAdapter.ViewHolder>() {

    private val items = mutableListOf<ConfigOutput.ImageData>()

    /**
     * Read only when a ViewHolder is created, so it must be set before rows are laid out; existing
     * holders keep the width they were built with.
     */
    var itemWidth = 0

    var onItemClickListener: OnSelectItemListener<ConfigOutput.ImageData>? = null

    /**
     * The new items are copied into the adapter's own list, so later changes to newItems do not
     * reach the adapter.
     */
    fun setData(newItems: List<ConfigOutput.ImageData>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CardImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bindData(item)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.spacer.setWidth(itemWidth)
            // The card is 8 scaled units narrower than the spacer; with itemWidth 300 at scale 2.0
            // the card is 284 px.
            binding.cardView.setWidth(itemWidth - (8 * DensityUtil.scale()).roundToInt())
        }

        fun bindData(item: ConfigOutput.ImageData) {
            with(PromotionManager) {
                binding.imageView.setMainRecommendImage(item, radius = (8 * DensityUtil.scale()).roundToInt())
            }
            // The listener is looked up when the tap happens, so one assigned after binding still
            // receives it.
            binding.root.setOnClickListener { onItemClickListener?.onSelectItem(item) }
        }

    }

}
