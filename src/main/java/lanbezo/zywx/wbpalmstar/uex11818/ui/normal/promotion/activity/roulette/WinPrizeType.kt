package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

/**
 * What the roulette win dialog shows: a prize just won, or the reward goal reached.
 */
enum class WinPrizeType {
    PRIZE,
    REACHED_GOAL,
}
