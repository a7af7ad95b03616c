/*
 * Fetches the last ten lottery results for a game, building a new repository over a freshly
 * created API service on every call.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view

import retrofit2.Response as ApiResult

import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageOutput

import app.api.LotteryApi
import app.data.repository.LotteryRepository
import app.net.ApiClient

internal suspend fun fetchLast10Lottery(gameId: Long?): ApiResult<GetLotteryResultByPageOutput> {
    // A null gameId is passed on as the text "null", since toString on a nullable Long does not
    // throw.
    return LotteryRepository(ApiClient.createService(LotteryApi::class.java)).last10Lottery(gameId.toString())
}
