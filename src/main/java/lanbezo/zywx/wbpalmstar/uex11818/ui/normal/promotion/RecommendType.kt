/*
 * Maps recommended activity kinds, roulette and relief fund, to numeric codes.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion

/**
 * Roulette-转盘 Relief Fund-赈灾基金
 */
enum class RecommendType(val type: Int) {
    ROULETTE(208),
    RELIEF_FUND(209)
}
