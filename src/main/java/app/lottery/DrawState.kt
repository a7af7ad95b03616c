package app.lottery

/**
 * Only Loaded carries draw data; Empty, Pending and Failed hold no payload.
 */
sealed class DrawState {
    object Empty : DrawState()
    object Pending : DrawState()
    object Failed : DrawState()
    data class Loaded(val lotteryData: List<lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData>) : DrawState()
}
