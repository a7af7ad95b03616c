/*
 * Shows VIP levels as "LV" labels that act as a single-choice selector. The selection lives in the
 * isSelect flag of each VipPrivilege in the list passed in. Tapping a label calls selectPosition,
 * which clears every flag, sets the flag of the tapped item, redraws all rows and then reports the
 * index through onSelected. bind reads the flags to choose each label's background and text color,
 * and shows a divider after every label except the last.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IconTextItemBinding
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.VipPrivilege
import res.ColorIds
import res.DrawableIds
import display.DensityUtil
import app.common.view.setSize

/**
 * The list is used as given, not copied, so selectPosition changes the isSelect flags on the
 * caller's own objects.
 */
class VipPrivilegeAdapter(
    private val vipList: List<VipPrivilege>,
    private val onSelected: (Int) -> Unit,
) : RecyclerView.Adapter<VipPrivilegeAdapter.PrivilegeViewHolder>() {

    /**
     * Holds the last index passed to selectPosition.
     */
    private var selectedIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeViewHolder {
        val binding = IconTextItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return PrivilegeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrivilegeViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = vipList.size

    /**
     * index must be within the list's range. When the list is empty, the method returns without
     * calling onSelected.
     */
    fun selectPosition(index: Int) {
        if (vipList.isEmpty()) return
        vipList.forEach { it.isSelect = false }
        selectedIndex = index
        vipList[index].isSelect = true
        // A full redraw is needed because both the old and the new selected rows change their
        // look.
        notifyDataSetChanged()
        // Runs after the flags are updated, so the listener sees the new selection.
        onSelected(index)
    }

    inner class PrivilegeViewHolder(private val binding: IconTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Sizes are dp values scaled to pixels by the screen density.
            with(binding) {
                labelText.setPadding(
                    (14 * DensityUtil.getDensity()).roundToInt(),
                    0,
                    (14 * DensityUtil.getDensity()).roundToInt(),
                    0,
                )
                labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
                ivDivider.setSize(
                    (44 * DensityUtil.getDensity()).roundToInt(),
                    (8 * DensityUtil.getDensity()).roundToInt(),
                )
                ivDivider.setPadding(
                    (2 * DensityUtil.getDensity()).roundToInt(),
                    0,
                    (2 * DensityUtil.getDensity()).roundToInt(),
                    0,
                )
            }
        }

        fun bind(position: Int) {
            with(binding) {
                if (vipList.isEmpty()) return
                val model = vipList[position]
                // The click handler keeps the position this row was bound at; each redraw binds it
                // again.
                labelText.setOnClickListener {
                    selectPosition(position)
                }
                // For example, with 3 items, dividers show after positions 0 and 1 only.
                ivDivider.isVisible = position != vipList.size - 1
                // For example, vipId 5 gives "LV5".
                labelText.text = "LV${model.vipId}"
                // Both branches set the background and the text color because holders are reused
                // for other items.
                if (model.isSelect) {
                    iconSecond.background = ContextCompat.getDrawable(root.context, DrawableIds.selectedBackground)
                    labelText.setTextColor(root.context.getColor(ColorIds.selectedText))
                } else {
                    iconSecond.background = ContextCompat.getDrawable(root.context, DrawableIds.unselectedBackground)
                    labelText.setTextColor(root.context.getColor(ColorIds.unselectedText))
                }
            }
        }
    }
}
