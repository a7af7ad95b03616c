package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view

import retrofit2.Response as ApiResult

import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageOutput

import api.ApiClient

internal suspend fun fetchLast10Lottery(gameId: Long?): ApiResult<GetLotteryResultByPageOutput> {
    // A null gameId is sent as the string "null", because Kotlin's toString on a null receiver
    // yields that text.
    return ApiClient.getInstance().netRepo.last10Lottery(gameId.toString())
}
