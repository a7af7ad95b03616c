package app.lottery

import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData

sealed class PageState {
    object Empty : PageState()
    /**
     * lotteryData may be null even in Loaded; both totals are kept as Strings.
     */
    data class Loaded(val lotteryData: GetLotteryResultByPageData?, val totalCost: String, val totalWinnableMoney: String) : PageState()
}
