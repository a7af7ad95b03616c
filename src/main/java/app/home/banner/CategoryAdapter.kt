/*
 * Shows a selectable row of game-firm category tabs, each with an icon, a maintenance overlay and
 * a divider, and reports taps back to the host through onItemSelect. The layout for every row is
 * chosen from the current AppConfig appearance style. Both holders bind from the shared items list
 * and selectedPosition, and click handlers write selectedPosition before rebinding. setItems must
 * run before binding or calling getSelectedFirmCode, because rows read items by index.
 */
package app.home.banner

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.common.view.normalizeResName
import app.common.view.setSize
import app.navigation.AppConfig
import app.res2.ColorRes
import app.res2.ThemeColors
import app.ui.binding2.ImageTripleBinding
import app.ui.binding2.OverlayBinding
import display.DensityUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import java.util.Locale

class CategoryAdapter(
    private val context: Context,
    private val onItemSelect: (Int) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.BaseViewHolder>() {

    /**
     * Backing list owned by the adapter; setItems copies the caller's entries into it.
     */
    private val items = mutableListOf<HomeTabPageData>()
    /**
     * Index of the highlighted row; setItems leaves it unchanged, so the same index stays
     * highlighted over new data.
     */
    private var selectedPosition = 0

    /**
     * Builds a drawable name from the firm code and the lowercased theme, for example code "AB C"
     * with theme "Day" gives "ic_home_category_dz_tab_ab_c_day_selector", and looks it up by name.
     */
    private fun resolveCategoryIcon(context: Context, firmCode: String): Int {
        val iconName = "ic_home_category_dz_tab_${
            firmCode.lowercase(Locale.getDefault()).replace(" ", "_")
        }_${
            AppConfig.getAppearanceStyle().theme.lowercase()
        }_selector"
        return ResourceUtils.getResourceId(context, "drawable", iconName)
    }
    override fun getItemCount(): Int = items.size

    fun getSelectedPosition(): Int = selectedPosition

    /**
     * Gives an empty string when the selected entry has no firm or firm code.
     */
    fun getSelectedFirmCode(): String {
        return items[selectedPosition].gameFirm?.firmCode ?: ""
    }

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }

    /**
     * viewType is ignored; NIGHT inflates ImageTripleBinding, and DAY or any other style inflates
     * OverlayBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (AppConfig.getAppearanceStyle()) {
            AppearanceStyle.NIGHT -> NightViewHolder(ImageTripleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            AppearanceStyle.DAY -> DayViewHolder(OverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> DayViewHolder(OverlayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun setItems(data: List<HomeTabPageData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Rebinds only the old and new rows and does not call onItemSelect, unlike a tap.
     */
    fun updateSelection(position: Int) {
        val previous = selectedPosition
        selectedPosition = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    inner class DayViewHolder(private val binding: OverlayBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Captured once from the inflated layout so the highlight image can be restored after an
         * unselected bind replaces it with transparent.
         */
        private val centerImage = binding.imageCenter.drawable

        init {
            binding.root.setOnClickListener { onItemClick(it) }
        }

        private fun onItemClick(view: View) {
            // Firms under maintenance can't be selected
            if (binding.ivMaintain.isVisible) return
            // A tap rebinds every row and then passes the new index to onItemSelect.
            selectedPosition = bindingAdapterPosition
            notifyDataSetChanged()
            onItemSelect(selectedPosition)
        }

        override fun bind(position: Int) {
            binding.imageCenter.isSelected = selectedPosition==position
            binding.imageLeft.isSelected = selectedPosition==position
            val firmCode =  items[position].gameFirm?.firmCode?.normalizeResName()

            // A null firm code or a lookup result of 0 both fall back to ColorRes.fallbackIcon.
            var id = if (firmCode != null) resolveCategoryIcon(context, firmCode) else 0
            if(id==0) id= ColorRes.fallbackIcon

            binding.imageLeft.setImageResource(id)

            // The maintenance state also gates clicks, because onItemClick checks ivMaintain's
            // visibility.
            val isTop=GameConfigManager.isMaintainStatus( items[position].gameFirm?.firmCode)
            binding.bgMaintain.visibility = if (isTop) View.VISIBLE else View.GONE
            binding.ivMaintain.visibility = if (isTop) View.VISIBLE else View.GONE
            // Only the last row hides its divider.
            binding.divider.visibility = if (position ==  itemCount-1) View.GONE else View.VISIBLE

            // Selected rows show the captured image tinted with ThemeColors.mainColor; others get
            // a transparent image.
            if(binding.imageLeft.isSelected){
                binding.imageCenter.setImageDrawable(centerImage)
                binding.imageCenter.setColorFilter(Color.parseColor(ThemeColors.mainColor))
            }else{
                binding.imageCenter.setImageResource(android.R.color.transparent)
                binding.imageCenter.setBackgroundColor(android.R.color.transparent)

            }
        }
    }

    inner class NightViewHolder(private val binding: ImageTripleBinding) :
        BaseViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { onItemClick(it) }
            // Sizes are given in dp and converted to pixels, so at density 2.0 the divider is 32
            // by 2 px and the background 108 by 80 px.
            binding.divider.setSize(
                (16 * DensityUtil.density()).toInt(),
                (1 * DensityUtil.density()).toInt()
            )
            binding.ivCategoryBg.setSize(
                (54 * DensityUtil.density()).toInt(),
                (40 * DensityUtil.density()).toInt()
            )
        }

        private fun onItemClick(view: View) {
            // Firms under maintenance can't be selected
            if (binding.ivMaintain.isVisible) return
            selectedPosition = bindingAdapterPosition
            notifyDataSetChanged()
            onItemSelect(selectedPosition)
        }

        override fun bind(position: Int) {
            binding.ivCategoryBg.isSelected = selectedPosition==position
            binding.firstIcon.isSelected = selectedPosition==position
            val firmCode =  items[position].gameFirm?.firmCode?.normalizeResName()

            var id = if (firmCode != null) resolveCategoryIcon(context, firmCode) else 0
            if(id==0) id= ColorRes.fallbackIcon
            binding.firstIcon.setImageResource( id)

            val isTop=GameConfigManager.isMaintainStatus( items[position].gameFirm?.firmCode)
            binding.bgMaintain.visibility = if (isTop)View.VISIBLE else View.GONE
            binding.ivMaintain.visibility = if (isTop) View.VISIBLE else View.GONE
            binding.divider.visibility = if (position ==  itemCount-1) View.GONE else View.VISIBLE
        }
    }
}
