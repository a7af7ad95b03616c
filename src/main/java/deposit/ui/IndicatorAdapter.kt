/*
 * Draws a row of indicator bars whose count is set directly, not taken from a data list. The bar
 * at selectedIndex is wider and uses a different colour. setItemCount redraws the whole row, while
 * setSelectedIndex rebinds only the old and new positions. Colours are looked up by resource name
 * with appearance and skin suffixes, and the lookup changes with AppConfig.countryTheme.
 */
package deposit.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.common.view.setWidth
import app.common.view.updateMargins
import app.navigation.AppConfig
import app.ui.binding.ImageItemBinding
import display.DensityUtil.density
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addAppearanceSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import kotlin.math.roundToInt

/**
 * 顶栏充值渠道Tab列表适配器
 */
class IndicatorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Starts at 0 and is never checked against itemCount.
     */
    private var selectedIndex = 0
    
    // 当前项数量
    private var itemCount = 0
    
    /**
     * 设置选中项
     */
    fun setSelectedIndex(index: Int) {
        val oldIndex = selectedIndex
        selectedIndex = index
        // Notifying the old position is what shrinks the previously selected bar back to the
        // narrow width.
        notifyItemChanged(oldIndex)
        notifyItemChanged(selectedIndex)
    }
    
    /**
     * 设置项数量
     */
    fun setItemCount(count: Int) {
        // selectedIndex is kept, so an index at or beyond the new count leaves no bar drawn as
        // selected.
        itemCount = count
        notifyDataSetChanged()
    }
    
    override fun getItemCount(): Int {
        return itemCount
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TabViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TabViewHolder) {
            // Each bind derives the state from selectedIndex alone, so holders keep no selection
            // state of their own.
            val isSelected = position == selectedIndex
            holder.updateSelection(isSelected)
        }
    }
    
    /**
     * Tab ViewHolder
     */
    inner class TabViewHolder(private val binding: ImageItemBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun updateSelection(isSelected: Boolean) {
            val view = binding.image
            if (isSelected){
                // Selected bars are 16 density units wide and others 8. With density 3.0, that is
                // 48px versus 24px.
                view.setWidth((16 * density).roundToInt())
                view.apply {
                    // The "ph" theme uses a different named colour from every other theme.
                    if (AppConfig.countryTheme == "ph"){
                        ResourceUtils.setBackgroundColorByName(this, "ph_main_tab_text_selected".addAppearanceSuffix().addSkinColorSuffix())
                    }else{
                        ResourceUtils.setBackgroundColorByName(this, "deposit_indicator".addSkinColorSuffix())
                    }
                }
            }else{
                view.setWidth((8 * density).roundToInt())
                view.apply {
                    // Under "ph", a named colour is tried first, with the fixed hex colour used if
                    // the lookup returns null. Other themes always use the fixed hex colour.
                    setBackgroundColor(if (AppConfig.countryTheme == "ph") ResourceUtils.getColorOrNull(context, "ph_main_card".addAppearanceSuffix().addSkinColorSuffix()) ?: Color.parseColor("#e8ebef") else Color.parseColor("#e8ebef"))
                }
            }
            // Both states get a margin of one density unit on each side, reapplied on every bind.
            view.updateMargins((1f * density).roundToInt(), 0, (1f * density).roundToInt(), 0)
        }
    }
}
