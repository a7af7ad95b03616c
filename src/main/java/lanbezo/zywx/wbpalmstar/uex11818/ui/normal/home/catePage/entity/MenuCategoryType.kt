/*
 * Lists the three menu category kinds: GAME, THIRD_GAME and SERVICE.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity

enum class MenuCategoryType {
    GAME,
    THIRD_GAME,
    SERVICE
}
