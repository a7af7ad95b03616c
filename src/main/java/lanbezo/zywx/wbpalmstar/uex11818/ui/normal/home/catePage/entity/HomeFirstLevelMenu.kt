/*
 * Holds one home first-level menu: its category, tab pages, sort weight, optional title and row
 * count.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity

data class HomeFirstLevelMenu(
    val category: HomeFirstLevelMenuCategory,
    val tabPageDataList:MutableList<HomeTabPageData> = mutableListOf(),
    val sort:Double = 0.0,
    val title: String? =null,
    val indexShowRow:Int = 1
)
