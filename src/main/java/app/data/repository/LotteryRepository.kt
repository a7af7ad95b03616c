/*
 * Fetches draw results from LotteryApi: paged history, the last 10 and the latest draw for one
 * lottery, and open-game lists. Paged results come in a normal and a guest form that share request
 * and result types but call separate endpoints. Every method returns the raw Retrofit Response for
 * status checks.
 */
package app.data.repository

import app.api.LotteryApi
import retrofit2.Response as ApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.request.GetLotteryResultByPageRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotterysOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.open_game.OpenGameListOutput

class LotteryRepository(private val lotteryService: LotteryApi) {

    suspend fun getLotteryResultByPage(
        lottId: String,
        request: GetLotteryResultByPageRequest
    ): ApiResult<GetLotteryResultByPageOutput> {
        return lotteryService.getLotteryResultByPage(lottId, request)
    }


    /**
     * Same arguments and result as getLotteryResultByPage; only the endpoint differs.
     */
    suspend fun getLotteryResultByPageByGuest(
        lottId: String,
        request: GetLotteryResultByPageRequest
    ): ApiResult<GetLotteryResultByPageOutput> {
        return lotteryService.getGuestLotteryResultByPage(lottId, request)
    }


    /**
     * Shares the paged result type rather than having a dedicated one.
     */
    suspend fun last10Lottery(lottId: String): ApiResult<GetLotteryResultByPageOutput> {
        return lotteryService.getLast10Lottery(lottId)
    }


    suspend fun lastLottery(lottId: String): ApiResult<LastLotteryOutput> {
        return lotteryService.getLastLottery(lottId)
    }


    suspend fun openGameList(): ApiResult<OpenGameListOutput> {
        return lotteryService.getOpenGameList()
    }


    /**
     * Takes no lottery id and returns LastLotterysOutput, not the single-lottery
     * LastLotteryOutput.
     */
    suspend fun todayOpenGameList(): ApiResult<LastLotterysOutput> {
        return lotteryService.getTodayOpenGameList()
    }

}
