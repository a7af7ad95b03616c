/*
 * Shows the open numbers of one category as a row of text, dice or xodi cells, with the category
 * code choosing the layout for every row. setData stores the code, splits the numbers into items
 * and asks the list to rebind. getItemViewType maps the stored code to a view type, and
 * onCreateViewHolder maps that type to one of five holders. Each holder reads its item from the
 * shared list when bound. Because the view type depends only on cateCode, setData must be called
 * again with a new code before rows in another layout can appear.
 */
package app.cp.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import app.chat.permission.DiceImageResolver
import app.common.view.updateMargins
import app.ui.binding2.ItemPairDiceBinding
import app.ui.binding2.ItemXodiBinding
import app.ui.binding2.ImageOverlayBinding
import app.ui.binding2.RelativeTextBinding
import kotlin.math.roundToInt
import display.DensityUtil

class CpCategorySubAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    companion object {
        private const val TAG = "DPlatCpCategorySubAdp"
    }

    private val items = mutableListOf<String?>()
    /**
     * Read by getItemViewType on every row, so one value sets the layout for the whole list.
     */
    private var cateCode: String? = ""

    /**
     * Replaces all items at once; a later call drops earlier data completely, and a null openNums
     * for a split category leaves the list empty.
     */
    fun setData(cateCode: String?, openNums: String?) {
        this.cateCode = cateCode
        items.clear()
        Log.d(
            TAG,
            "setData: cateCode: $cateCode, openNums: $openNums"
        )
        // For "dt" the string is kept whole, even when null; PairDiceHolder splits it later.
        if (cateCode == "dt") {
            // "dt" keeps both dice values in a single item
            items.add(openNums)
        } else if (openNums != null) {
            // Only the outer string is trimmed: " 1, 2,3 " gives "1", " 2" and "3". An empty
            // string gives one empty item, not zero.
            val openNumList = openNums.trim().split(",")
            items.addAll(openNumList)
        }
        // Rebinds the whole list, since both the items and possibly the view type have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int  {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TextHolder) {
            holder.bind(position)
        } else if (holder is DiceHolder) {
            holder.bind(position)
        } else if (holder is SingleDiceHolder) {
            holder.bind(position)
        } else if (holder is XodiHolder) {
            holder.bind(position)
        } else if (holder is PairDiceHolder) {
            holder.bind(position)
        }
    }

    /**
     * The position is ignored: every row gets the same type, and unknown or null codes fall back
     * to text rows (0).
     */
    override fun getItemViewType(position: Int): Int {
        return when (cateCode) {
            "xodi" -> 3
            "fsc" -> 1
            "k3" -> 2
            "dt" -> 4
            else -> 0
        }
    }

    /**
     * The numbers here must match those in getItemViewType; a type with no branch falls through to
     * TextHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  {
        return when (viewType) {
            1 -> { DiceHolder(ImageOverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }
            2 -> { SingleDiceHolder(ImageOverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }
            4 -> { PairDiceHolder(ItemPairDiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)) }
            3 -> {
                XodiHolder(ItemXodiBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }

            else -> {
                TextHolder(RelativeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }


    /**
     * Shows the item string unchanged; a null item sets null text.
     */
    inner class TextHolder(private val binding: RelativeTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val subCode = items[position]
            binding.titleText.text = subCode
            // The end margin is 6 scaled by DensityUtil.density() and rounded, so a density of
            // 2.75 gives 16.5, which rounds to 17.
            binding.rlBallLayout.updateMargins(0, 0, (DensityUtil.density() * 6f).roundToInt(), 0)
        }
    }


    /**
     * Draws the two values of a "dt" item as two die images with fixed spacer margins.
     */
    inner class PairDiceHolder(private val binding: ItemPairDiceBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.leftSpacer.apply {
                // The cast assumes the spacers sit inside a RelativeLayout; other layout params
                // would throw here.
                val params = this.layoutParams as RelativeLayout.LayoutParams
                params.marginEnd = (DensityUtil.density() * 4f).roundToInt()
                this.layoutParams = params
            }
            binding.centerSpacer.apply {
                val params = this.layoutParams as RelativeLayout.LayoutParams
                params.marginStart = (DensityUtil.density() * 4f).roundToInt()
                this.layoutParams = params
            }
            binding.rightSpacer.apply {
                val params = this.layoutParams as RelativeLayout.LayoutParams
                params.marginStart = (DensityUtil.density() * 8f).roundToInt()
                params.marginEnd = (DensityUtil.density() * 8f).roundToInt()
                this.layoutParams = params
            }
            val subCode = items[position]
            // A null item gives null here, so neither image is set.
            val diceValues = subCode?.trim()?.split(",")
            // Only an item with exactly two values sets the images: "3,5" sets both, while "3" or
            // "3,5,6" sets neither.
            if (diceValues?.size == 2) {
                binding.dice1.setImageResource(DiceImageResolver.getDieImage(diceValues[0]))
                binding.dice2.setImageResource(DiceImageResolver.getDieImage(diceValues[1]))
            }
        }
    }

    /**
     * Used for "fsc": one image per item, from getDiceImage.
     */
    inner class DiceHolder(private val binding: ImageOverlayBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {

            val subCode = items[position]
            binding.image.setImageResource(
                DiceImageResolver.getDiceImage(
                    subCode
                )
            )
            binding.rlDiceLayout.updateMargins(0, 0, (DensityUtil.density() * 6f).roundToInt(), 0)

        }
    }

    /**
     * Used for "k3": same layout as DiceHolder, but the image comes from getSingleDiceImage.
     */
    inner class SingleDiceHolder(private val binding: ImageOverlayBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val subCode = items[position]
            binding.image.setImageResource(
                DiceImageResolver.getSingleDiceImage(
                    subCode
                )
            )
            binding.rlDiceLayout.updateMargins(0, 0, (DensityUtil.density() * 6f).roundToInt(), 0)
        }
    }

    /**
     * Used for "xodi": the image comes from getXodiImage and the spacing is set on rlXodiLayout.
     */
    inner class XodiHolder(private val binding: ItemXodiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val subCode = items[position]
            binding.image.setImageResource(
                DiceImageResolver.getXodiImage(
                    subCode
                )
            )
            binding.rlXodiLayout.updateMargins(0, 0, (DensityUtil.density() * 6f).roundToInt(), 0)
        }
    }
}
