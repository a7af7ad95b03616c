/*
 * Gives each information type a page size; all three use 5.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

enum class RouletteActivityInformationType(val pageSize: Int) {
    ACTIVITY_INFORMATION(5),
    REWARD(5),
    AWARD_RECORD(5),
}
