/*
 * Declares suspend calls for submitting, cancelling and listing bet orders. Each returns the raw
 * Response, so callers check the status and a body that may be null. The three list calls share
 * one request type and one output type and differ only by endpoint.
 */
package api.lottery

import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.BetAddRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.BetCancelRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.NorveTorRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.BetAddOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetCancelOrderOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface BetApi {
    @POST("/api/front/bet/add")
    suspend fun addBet(@Body betList: BetAddRequest): Response<BetAddOutput> // 常规注单提交

    /**
     * Takes the same body type as addBet; only the endpoint differs, so the caller picks the
     * instant or regular route.
     */
    @POST("/api/front/bet/add/instant")
    suspend fun addInstantBet(@Body betList: BetAddRequest): Response<BetAddOutput> // 即开注单提交

    /**
     * Both path values are URL-encoded into the path, and the body is still sent alongside them.
     */
    @POST("/api/front/bet/betlist/{gameId}/{turnDate}")
    suspend fun getBetList(
        @Path("gameId") gameId: String,
        @Path("turnDate") turnDate: String,
        @Body param: NorveTorRequest
    ): Response<BetSettledOutput> // 单期注单

    @POST("/api/front/bet/cancelorder")
    suspend fun cancelBetOrder(@Body param: BetCancelRequest): Response<BetCancelOrderOutput> // 注单撤单

    @POST("/api/front/bet/unsettlelist")
    suspend fun getUnsettledBets(@Body param: NorveTorRequest): Response<BetSettledOutput> // 待开注单

    @POST("/api/front/bet/todaysettledlist")
    suspend fun getTodaySettledBets(@Body param: NorveTorRequest): Response<BetSettledOutput> // 今日注单, 已开注单
}
