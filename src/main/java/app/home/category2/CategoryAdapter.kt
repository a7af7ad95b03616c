/*
 * Shows a list of category tabs in a RecyclerView and tracks one selected position. Each tab's
 * icon and maintenance state come from its firm code. setItems replaces the data. updateSelection,
 * or a tap on a row, moves the selection and rebinds rows, and a tap also reports the new position
 * through onItemSelect. The row layout, day or night, is chosen from AppConfig.appearanceStyle
 * when each holder is created. Rows under maintenance ignore taps.
 */
package app.home.category2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import app.common.view.setSize
import app.navigation.AppConfig
import app.res2.ColorRes
import app.ui.binding2.ImageTripleBinding
import app.ui.binding2.OverlayBinding
import display.DensityUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import kotlin.math.roundToInt
import java.util.Locale

class CategoryAdapter(
    private val context: Context,
    private val onItemSelect: (Int) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * The adapter owns this list; setItems copies elements into it rather than keeping the
     * caller's list.
     */
    private val items = mutableListOf<HomeTabPageData>()
    /**
     * Starts at 0, so the first tab is selected by default; nothing here checks it against
     * items.size.
     */
    var selectedPosition: Int = 0
        private set

    val selectedFirmCode: String
        get() {
            // Yields no tab if items is empty or selectedPosition lies past the end, for example after
            // setItems with a shorter list, because setItems does not reset the selection.
            val tabData = items.getOrNull(selectedPosition)
            val firmCode = tabData?.gameFirm?.firmCode
            // An empty string stands for no tab, a tab with no firm or no firm code.
            return firmCode ?: ""
        }

    // 资源获取
    private fun getTabIcon(tab: String): Int {
        // For example, tab "Live Game" with theme "Dark" gives
        // "ic_home_category_dz_tab_live_game_dark_selector"; the tab is lowercased with the
        // default locale, the theme with Locale.ROOT.
        val iconName =
            "ic_home_category_dz_tab_${tab.lowercase(Locale.getDefault()).replace(" ", "_")}_${
                AppConfig.appearanceStyle.theme.lowercase(
                    Locale.ROOT
                )
            }_selector"
        // Both bind methods treat a result of 0 as no drawable and fall back to
        // ColorRes.defaultTabIcon.
        return ResourceUtils.getIdentifier(context, "drawable", iconName)
    }

    // 列表数量
    override fun getItemCount() = items.size

    // 数据更新
    fun setItems(newItems: List<HomeTabPageData>) {
        items.clear()
        items.addAll(newItems)
        // Every row rebinds, but selectedPosition is left as it was.
        notifyDataSetChanged()
    }

    // 选中更新
    fun updateSelection(index: Int) {
        // Only the old and new rows rebind; if index equals the current selection, that one row is
        // notified twice.
        val last = selectedPosition
        selectedPosition = index
        notifyItemChanged(last)
        notifyItemChanged(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The when has no else branch, so it must cover every AppearanceStyle value.
        return when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> DayViewHolder(
                OverlayBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            AppearanceStyle.NIGHT -> NightViewHolder(
                ImageTripleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(position)
    }

    // 内部类：白天模式
    inner class DayViewHolder(private val binding: OverlayBinding) :
        CategoryViewHolder(binding.root) {

        init {
            // item click listener
            binding.root.setOnClickListener {
                // bind shows ivMaintain only for maintained firms, so taps on those rows are
                // ignored.
                if (binding.ivMaintain.isVisible) return@setOnClickListener
                // The listener is set once per holder, and the holder is reused for other
                // positions, so the position is read at tap time.
                selectedPosition = bindingAdapterPosition
                // Rebinds all rows so the previously selected one loses its selected state.
                notifyDataSetChanged()

                // item 选中
                onItemSelect.invoke(selectedPosition)
            }
        }

        override fun bind(position: Int) {
            binding.apply {
                // The selected state lets selector drawables switch; imageLeft mirrors
                // imageCenter.
                imageCenter.isSelected = selectedPosition == position
                imageLeft.isSelected = imageCenter.isSelected

                // Tab 数据绑定
                val item = items[position]
                val firmCode = item.gameFirm
                // A null gameFirm, a null firmCode or an identifier of 0 all fall back to the
                // default icon.
                val iconResId =
                    firmCode?.firmCode?.let { getTabIcon(it) }?.takeIf { it != 0 } ?: ColorRes.defaultTabIcon

                imageLeft.setImageResource(iconResId)

                // 维护遮罩划线状态
                val isGameMaintained = GameConfigManager.isMaintainStatus(firmCode?.firmCode)
                bgMaintain.visibility = if (isGameMaintained) View.VISIBLE else View.GONE
                ivMaintain.visibility = if (isGameMaintained) View.VISIBLE else View.GONE

                // Hides the divider after the last row; with 4 items, only position 3 has none.
                divider.isVisible = (position != items.size - 1)
            }
        }
    }

    // 内部类：黑夜模式
    inner class NightViewHolder(private val binding: ImageTripleBinding) :
        CategoryViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Uses the same maintenance rule as the day holder.
                if (binding.ivMaintain.isVisible) return@setOnClickListener
                selectedPosition = bindingAdapterPosition
                notifyDataSetChanged()

                onItemSelect.invoke(selectedPosition)
            }

            // dp 转 px
            binding.divider.setSize(
                (16 * DensityUtil.getDensity()).roundToInt(),
                (1 * DensityUtil.getDensity()).roundToInt()
            )
            binding.ivCategoryBg.setSize(
                (54 * DensityUtil.getDensity()).roundToInt(),
                (40 * DensityUtil.getDensity()).roundToInt()
            )
        }

        override fun bind(position: Int) {
            binding.apply {
                // The background and icon both follow the selection, so selector drawables show
                // the chosen tab.
                ivCategoryBg.isSelected = selectedPosition == position
                firstIcon.isSelected = selectedPosition == position

                // 底部tab绑定数据
                val item = items[position]
                val firmCode = item.gameFirm
                val iconResId =
                    firmCode?.firmCode?.let { getTabIcon(it) }?.takeIf { it != 0 } ?: ColorRes.defaultTabIcon
                firstIcon.setImageResource(iconResId)

                // 维护遮罩划线状态
                val isGameMaintained = GameConfigManager.isMaintainStatus(firmCode?.firmCode)
                bgMaintain.visibility = if (isGameMaintained) View.VISIBLE else View.GONE
                ivMaintain.visibility = if (isGameMaintained) View.VISIBLE else View.GONE

                // Same rule as the day layout: no divider on the final row.
                divider.isVisible = (position != items.size - 1)
            }
        }
    }

    /**
     * The adapter binds either layout through this shared bind(position), which reads items and
     * selectedPosition directly.
     */
    abstract inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(position: Int)
    }
}
