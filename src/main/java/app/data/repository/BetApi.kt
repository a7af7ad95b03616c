/*
 * Thin suspend wrapper over the bet service for settlement queries, placing and cancelling bets,
 * chase bets and weekly or daily reports. Each method makes one service call and passes its
 * arguments through unchanged. Bet placement, chase bets and the reports return the full ApiResult
 * so status codes stay visible, while the settlement and cancel calls return parsed bodies.
 */
package app.data.repository

import org.json.JSONObject

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseBetAddInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BetDailyReportOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UnsettleSummaryOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.BetWeekReportData
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.BetAddRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.BetCancelRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.NorveTorRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.BetAddOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetCancelOrderOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutput
import retrofit2.Response as ApiResult
import app.api.BetApi as BetService

class BetApi(private val betService: BetService) {

    suspend fun unsettleSummary(): UnsettleSummaryOutput {
        return betService.getUnsettleSummary()
    }

    suspend fun getUnsettleList(request: NorveTorRequest): BetSettledOutput {
        return betService.getUnsettledList(request)
    }

    suspend fun getTodaySettledList(): BetSettledOutput {
        // Sends a new, empty JSONObject as the request, so today's settled list is fetched with no
        // filters.
        return betService.getTodaySettledList(JSONObject())
    }

    /**
     * timeZone and currDate go as separate arguments beside the NorveTorRequest filter and are
     * passed through without parsing or checks.
     */
    suspend fun getGameAndDateReport(timeZone: String, currDate: String, request: NorveTorRequest): BetSettledOutput {
        return betService.settleBetList(timeZone, currDate, request)
    }

    suspend fun cancelOrder(request: BetCancelRequest): BetCancelOrderOutput {
        return betService.cancelOrder(request)
    }

    suspend fun betAdd(betInfo: BetAddRequest): ApiResult<BetAddOutput> {
        return betService.addBet(betInfo)
    }

    /**
     * The return type is inferred from addInstantBet; the call takes the same BetAddRequest as
     * betAdd.
     */
    suspend fun betInstantAdd(betInfo: BetAddRequest) = betService.addInstantBet(betInfo)

    suspend fun chaseBetAdd(input: ChaseBetAddInput): ApiResult<BaseResponseData>{
        return betService.addChaseBet(input)
    }

    suspend fun getWeekReport(): ApiResult<BetWeekReportData> {
        return betService.getWeekReport()
    }

    /**
     * date is passed as a raw string, and its format is not checked here.
     */
    suspend fun getDailyReport(date: String): ApiResult<BetDailyReportOutput> {
        return betService.getDailyReport(date)
    }

}
