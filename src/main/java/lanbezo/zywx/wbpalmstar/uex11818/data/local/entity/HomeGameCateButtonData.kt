/*
 * Describes one home category button: its label, normal and selected drawables, click action,
 * selection state and menu category.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.local.entity

import res.R
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

/**
 * Every property has a default: an empty label, the standard button drawables, a lambda that does
 * nothing, unselected, and the CP game menu category.
 */
data class HomeGameCateButtonData(
    var text: String = "",
    var btnRes: Int = R.drawable.home_cate_button,
    var btnResSelected: Int = R.drawable.home_cate_button_selected,
    var btnEvent: () -> Unit = { },
    var selected: Boolean = false,
    var type: HomeFirstLevelMenuCategory = HomeFirstLevelMenuCategory.GameMenu.CP,
)
