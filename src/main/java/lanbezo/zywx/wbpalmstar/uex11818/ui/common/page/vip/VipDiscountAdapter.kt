/*
 * Shows VIP discount entries as styled rows in a RecyclerView. setDiscountList replaces the
 * adapter's own copy of the entries and redraws every row. Each DiscountViewHolder sets its row's
 * fixed look once, when it is created: a rounded stroked background, an icon size, margins and
 * text sizes, all scaled from dp by screen density. bind then fills in one entry's data each time
 * the row is shown, dimming disabled entries and hiding their value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageTextRowBinding
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.VipDiscountDetailData
import res.ColorIds
import display.DensityUtil
import app.common.view.setSize
import app.common.view.setViewMargins

class VipDiscountAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and filled by copying, so later changes to the caller's list don't
     * reach the rows until setDiscountList is called again.
     */
    private val discountList = mutableListOf<VipDiscountDetailData>()

    /**
     * Clears before adding, so the new list replaces the old one rather than appending to it; an
     * empty list leaves no rows.
     */
    fun setDiscountList(list: List<VipDiscountDetailData>) {
        discountList.clear()
        discountList.addAll(list)
        // Redraws every row, since any entry may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscountViewHolder(binding)
    }

    override fun getItemCount(): Int = discountList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates DiscountViewHolder, so this check holds for every row it
        // binds.
        if (holder is DiscountViewHolder) {
            holder.bind(discountList[position])
        }
    }

    inner class DiscountViewHolder(private val binding: ImageTextRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Sizes are dp values scaled to pixels by the screen density.
            with(binding) {
                // For example, 56 dp at density 2.0 gives a minimum height of 112 px.
                root.minHeight = (56 * DensityUtil.getDensity()).roundToInt()
                root.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = 8 * DensityUtil.getDensity()
                    setStroke(
                        (1 * DensityUtil.getDensity()).roundToInt(),
                        ContextCompat.getColor(root.context, ColorIds.cardStroke),
                    )
                }
                icon.setSize(
                    (36 * DensityUtil.getDensity()).roundToInt(),
                    (36 * DensityUtil.getDensity()).roundToInt(),
                )

                icon.setViewMargins(left = (10 * DensityUtil.getDensity()).roundToInt())
                subtitle.setViewMargins(
                    left = (10 * DensityUtil.getDensity()).roundToInt(),
                    top = (10 * DensityUtil.getDensity()).roundToInt(),
                )
                // The size is given in raw pixels because it is already scaled by density; for
                // example, 14 at density 3.0 gives 42 px.
                subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
                tvHint.setViewMargins(bottom = (10 * DensityUtil.getDensity()).roundToInt())
                tvHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, 11 * DensityUtil.getDensity())
                tvValue.setViewMargins(right = (16 * DensityUtil.getDensity()).roundToInt())
                tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * DensityUtil.getDensity())
            }
        }

        fun bind(data: VipDiscountDetailData) {
            with(binding) {
                // A disabled entry stays listed but is drawn at 40% opacity.
                root.alpha = if (data.isEnable) 1f else 0.4f
                data.icon?.let { icon.setBackgroundResource(it) }
                subtitle.text = data.title
                // Rows are recycled, so both branches set visibility; otherwise a hint hidden or
                // shown for an earlier entry could carry over.
                if (data.subTitle.isNotBlank()) {
                    tvHint.isVisible = true
                    tvHint.text = data.subTitle
                } else {
                    tvHint.isVisible = false
                }
                tvValue.text = data.value
                // The value is shown only for enabled entries.
                tvValue.isVisible = data.isEnable
            }
        }
    }
}
