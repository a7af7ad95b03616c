/*
 * Shows a list of chip entries as RecyclerView items, each with an image, a title and a selection
 * animation. Entries of type "CUSTOM" get a fixed look, and all others take their image and text
 * colour from their multiple through FunnyChipManager. setChips replaces the whole list, can mark
 * one entry as selected, and redraws every item. Tapping a chip image reports that item's position
 * to whatever listener is set at the moment of the tap.
 */
package funny.chip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import util.callback.OnSelectItemListener
import com.opensource.svgaplayer.glide.load
import databinding.SatOtherItemSvgaBinding
import app.funny.FunnyChipManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData
import res.ColorRes
import app.res.DrawableRes

class FunnyChipAdapter : RecyclerView.Adapter<FunnyChipAdapter.ChipViewHolder>() {
    private var clickListener: OnSelectItemListener<Int>? = null
    private val chips = mutableListOf<FGChipData>()

    companion object

    fun getClickListener(): OnSelectItemListener<Int>? = clickListener

    /**
     * Both onBindViewHolder and any outside caller go through here, so the holder always reads
     * from the adapter's current chips list.
     */
    fun bindChip(holder: ChipViewHolder, position: Int) {
      holder.bind(chips[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val binding = SatOtherItemSvgaBinding.inflate( LayoutInflater.from(parent.context),parent,false)
        return ChipViewHolder(binding)

    }

    /**
     * When selectFirst is true and the list is not empty, selectedIndex must lie inside chipList
     * or the call throws. For example, an index of 3 on a list of 3 chips is out of range.
     */
    fun setChips(chipList: List<FGChipData>, selectFirst: Boolean = true, selectedIndex: Int = 0) {
        chips.clear()

        if (selectFirst && chipList.isNotEmpty()) {
            // This sets the flag on the caller's own FGChipData object. Flags on the other entries
            // are left as they arrive.
            chipList[selectedIndex].isSelected = true
        }

        chips.addAll(chipList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = chips.size

    fun setClickListener(listener: OnSelectItemListener<Int>) {
        clickListener = listener
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        bindChip(holder, position)
    }

    inner class ChipViewHolder(
        private val binding: SatOtherItemSvgaBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: FGChipData, position: Int) {
            // Custom chips use a fixed drawable and text colour, and their title is passed through
            // formatChipTitle. Other chips show the raw title.
            if (data.type == "CUSTOM") {
                binding.ivChip.setImageResource(DrawableRes.customChip)
                binding.tvChip.text = FunnyChipManager.formatChipTitle(data.title)
                binding.tvChip.setTextColor(
                    binding.root.context.getColor(ColorRes.customChipText)
                )
            } else {
                binding.ivChip.setImageResource(
                    FunnyChipManager.chipColorRes(data.multiple)
                )
                binding.tvChip.text = data.title
                binding.tvChip.setTextColor(
                    binding.root.context.getColor(
                        FunnyChipManager.chipBackgroundRes(data.multiple)
                    )
                )
            }

            // The selection animation is loaded on every bind, whether the chip is selected or
            // not.
            binding.svga
                .load(OnlineResourceManager.staticSvgaUrl("svga_funny_chip_select"))

            // Unselected chips keep the animation hidden and parked at frame 0. Selected chips
            // show it and start playing from frame 0.
            binding.svga.isVisible = data.isSelected
            binding.svga.stepToFrame(0, data.isSelected)

            // The position is captured when the item is bound, but the listener is looked up when
            // the tap happens. A listener set after binding still receives clicks.
            binding.ivChip.setOnClickListener {
                getClickListener()?.onSelectItem(position)
            }
        }
    }
}
