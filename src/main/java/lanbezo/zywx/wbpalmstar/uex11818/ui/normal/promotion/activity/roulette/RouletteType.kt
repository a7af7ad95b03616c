/*
 * Two display modes for the roulette: a dialog or a detail activity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

enum class RouletteType {

    DIALOG,

    DETAIL_ACTIVITY,
}
