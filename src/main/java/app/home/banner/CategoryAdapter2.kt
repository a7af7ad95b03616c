/*
 * Shows a row of category buttons in a RecyclerView, one per HomeGameCateButtonData. setData
 * stores the list, the context and two callbacks, then refreshes the whole list. It must run
 * before views are created, because inflation uses the stored context. Each bind asks the switch
 * callback which category is current and styles the matching button as selected. Clicks send the
 * button's type to both callbacks.
 */
package app.home.banner

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import util.dp as dpToPx
import app.common.view.loadImage
import app.common.view.setSize
import app.common.view.updateMargins
import app.home.category3.BaseCategoryAdapter
import app.home.resources.CategoryLayouts
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.HomeGameCateButtonData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import ui.CategoryButtonBinding

class CategoryAdapter2 : BaseCategoryAdapter() {

    /**
     * Replaced by reference in setData, not copied, so later changes to the caller's list show up
     * on the next bind.
     */
    private var items: List<HomeGameCateButtonData> = mutableListOf()
    private var context: Context? = null

    private var onMenuSelected: (HomeFirstLevelMenuCategory) -> Unit = {

    }
    /**
     * The default returns null, so before setData every button compares its type against null when
     * deciding whether it is selected.
     */
    private var onGameSwitch: (HomeFirstLevelMenuCategory?) -> Any? = {
        null
    }

    private fun bindButton(
        bg: ImageView,
        icon: ImageView?,
        title: TextView,
        selected: Boolean,
        data: HomeGameCateButtonData
    ) {
        // Sizes are given in dp and rounded to whole pixels, so a 58dp square can differ by a
        // pixel between densities.
        val buttonWidth = 58f.dpToPx<Float>().roundToInt()
        val buttonHeight = 58f.dpToPx<Float>().roundToInt()

        bg.setSize(buttonWidth, buttonHeight)

        icon?.let { it ->
            val width = 28f.dpToPx<Float>().roundToInt()
            val height = 28f.dpToPx<Float>().roundToInt()
            val margin = 4f.dpToPx<Float>().roundToInt()

            it.setSize(width, height)
            it.updateMargins(top = margin)

            it.setImageResource(if (selected) data.btnResSelected else data.btnRes)
        } ?: run {
            if (selected) {
                bg.loadImage(data.btnResSelected, crossFade = false)
            } else {
                bg.loadImage(data.btnRes, crossFade = false)
            }
        }

        title.text = data.text
        title.isActivated = selected
        ClassRegistry.customStyleManager.applyMenuTabColor(title, data.type, selected)

        // The 6dp bottom margin is applied again on every bind, so the spacing does not depend on
        // what the layout declares.
        val margin = 6f.dpToPx<Float>().roundToInt()
        title.updateMargins(bottom = margin)

        val textSize = 12f.dpToPx<Float>()
        // The size is already converted to pixels, so it is set in COMPLEX_UNIT_PX to avoid being
        // scaled a second time.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    override fun setData(
        context: Context?,
        list: List<HomeGameCateButtonData>,
        onHomeMenuSelected: (HomeFirstLevelMenuCategory) -> Unit,
        gameSwitchType: (HomeFirstLevelMenuCategory?) -> Any?
    ) {
        this.context = context
        this.items = list
        this.onMenuSelected = onHomeMenuSelected
        this.onGameSwitch = gameSwitchType

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // Passing null as the root means the layout's own root layout parameters are not resolved
        // against the parent.
        val view = LayoutInflater.from(context).inflate(
            when (AppConfig.getAppearanceStyle()) {
                AppearanceStyle.DAY -> CategoryLayouts.dayButton
                AppearanceStyle.NIGHT -> CategoryLayouts.nightButton
                else -> CategoryLayouts.dayButton
            },
            null
        )
        return CategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val itemView = holder.itemView

        val data = items[i]
        // Called with null, the switch callback reports the currently selected category
        val isSelected = onGameSwitch(null) == data.type

        val res = CategoryButtonBinding.bind(itemView)

        bindButton(res.ivBg, null, res.tvTitle, isSelected, data)

        // The listener is replaced on every bind and captures this position's data, so a recycled
        // view always reports its current item.
        itemView.setOnClickListener { onCategoryClick(data, this, it) }
        itemView.isActivated = isSelected
    }

    private fun onCategoryClick(
        data: HomeGameCateButtonData,
        adapter: CategoryAdapter2,
        v: View
    ) {
        // These four types skip the switch callback and only reach onMenuSelected, so they never
        // become the selected button.
        if (data.type != HomeFirstLevelMenuCategory.Main.JOINGROUP &&
            data.type != HomeFirstLevelMenuCategory.Main.GIFT &&
            data.type != HomeFirstLevelMenuCategory.Main.UPDATE &&
            data.type != HomeFirstLevelMenuCategory.Main.NAVIGATION_LIVE_DOWNLOAD
        ) {
            // For every other type, the switch callback runs before onMenuSelected. That callback
            // then sees the new type when it is next called with null during a bind.
            adapter.onGameSwitch(data.type)
        }

        adapter.onMenuSelected(data.type)
    }

    class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
