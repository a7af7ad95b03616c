package app.home.category3

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.HomeGameCateButtonData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * The category-button grid of the home game switch (ClassRegistry.homeGameSwitchGridAdapterClass).
 * It is handed the buttons, the action for a tapped category, and [setData]'s gameSwitchType, which
 * with null reads the current category and with a category makes it the current one. A subclass
 * overrides either [setData] or [update]; each forwards to the other.
 */
abstract class BaseCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The default forwards to update and turns gameSwitchType's result into a category, or null
     * for anything else. Overriding neither method makes the two call each other until the stack
     * overflows.
     */
    open fun setData(
        context: Context?,
        list: List<HomeGameCateButtonData>,
        onHomeMenuSelected: (HomeFirstLevelMenuCategory) -> Unit,
        gameSwitchType: (HomeFirstLevelMenuCategory?) -> Any?
    ): Unit = update(context, list, onHomeMenuSelected) { gameSwitchType(it) as? HomeFirstLevelMenuCategory }

    open fun update(
        context: Context?,
        list: List<HomeGameCateButtonData>,
        onHomeMenuSelected: (HomeFirstLevelMenuCategory) -> Unit,
        gameSwitchType: (HomeFirstLevelMenuCategory?) -> HomeFirstLevelMenuCategory?
    ): Unit = setData(context, list, onHomeMenuSelected, gameSwitchType)
}

/**
 * Another name for the same class.
 */
typealias HomeGameSwitchGridAdapter = BaseCategoryAdapter
