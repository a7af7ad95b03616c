/*
 * Shows play-category tabs as equal-width cells and tracks which position is selected. A tap goes
 * through selectTab. It reports three things to onTabSelected: the position, whether that tab was
 * already selected, and its item. Then it rebinds every cell so only the selected one shows the
 * highlight and the indicator.
 */
package live.gametab

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ui.list.BaseBindingHolder
import ui.list.BindingAdapter
import databinding.ItemLiveGamePlayCateTabBinding
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayCateData
import display.DensityUtil
import app.common.view.getStringOrNull
import app.common.view.setSize

class TabAdapter(
    private val onTabSelected: (
            Int,
            Boolean,
            LiveGamePlayCateData?
    ) -> Unit
) : BindingAdapter() {

    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private var selectedPosition = 0

    override val inflater: (
        LayoutInflater,
        ViewGroup,
        Boolean
    ) -> ItemLiveGamePlayCateTabBinding
        get() = ItemLiveGamePlayCateTabBinding::inflate

    override fun onCreateViewHolder(
        group: ViewGroup,
        viewType: Int
    ): BaseBindingHolder {
        return super.onCreateViewHolder(group, viewType).apply {
            // Width is fixed when the holder is created. For example, a 1080 px parent with 3 tabs
            // gives 360 px cells.
            val viewBinding = binding<ItemLiveGamePlayCateTabBinding>()
            viewBinding.root.run {
                // tabs share the parent's width equally
                setSize(group.width / itemCount, ViewGroup.LayoutParams.MATCH_PARENT)
                setOnClickListener {
                    selectTab(bindingAdapterPosition)
                }
            }
            // The text size is 14 multiplied by DensityUtil.getDensity(), applied in pixels.
            viewBinding.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
        }
    }

    fun selectTab(position: Int) {
        // Ignores taps on a holder that is no longer bound to a position.
        if (position == RecyclerView.NO_POSITION) return

        // isSame is computed before selectedPosition changes, so it compares against the previous
        // selection.
        onTabSelected(position, selectedPosition == position, getItem(position) as LiveGamePlayCateData?)

        selectedPosition = position

        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so a holder built and sized for one position is
        // not reused for another.
        return position
    }

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        holder.binding<ItemLiveGamePlayCateTabBinding>().run {

            text.text = text.context.getStringOrNull(
                (getItem(position) as LiveGamePlayCateData?)?.uniqueId
            )

            text.isSelected = selectedPosition == position

            ivTab.isVisible = selectedPosition == position

            // Every tab except the last shows a divider.
            vDivider.isVisible = itemCount - 1 != position
        }
    }
}
