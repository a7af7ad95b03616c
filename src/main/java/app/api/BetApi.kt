/*
 * Declares the Retrofit calls for placing, chasing and cancelling bets, and for fetching settled
 * lists, unsettled lists and reports. Each method is a suspend function, so it must be called from
 * a coroutine, and Retrofit builds the request from its annotations. Methods returning Response<T>
 * hand back the HTTP status and error body without throwing on a non-2xx reply. Methods returning
 * the body type directly throw an HttpException on such a reply. Every path starts with a slash,
 * so Retrofit resolves it from the host root rather than appending it to the base URL's path.
 */
package app.api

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit URL-encodes path values such as gameId and turnDate before placing them in the path, so
 * a turnDate containing a slash stays one segment. getTodaySettledList sends a JSONObject as its
 * body, so how that body is written depends on the converter the Retrofit instance is built with.
 */
interface BetApi {
    /**
     * 结算注单列表
     * POST /api/front/bet/betlist/{gameId}/{turnDate}
     */
    @POST("/api/front/bet/betlist/{gameId}/{turnDate}")
    suspend fun settleBetList(
        @Path("gameId") gameId: String,
        @Path("turnDate") turnDate: String,
        @Body norveTorRequest: NorveTorRequest
    ): BetSettledOutput

    /**
     * 取消订单
     * POST /api/front/bet/cancelorder
     */
    @POST("/api/front/bet/cancelorder")
    suspend fun cancelOrder(@Body betCancelRequest: BetCancelRequest): BetCancelOrderOutput

    /**
     * 添加即时注单
     */
    @POST("/api/front/bet/add/instant")
    suspend fun addInstantBet(
        @Body betAddRequest: BetAddRequest
    ): Response<BetAddOutput>

    /**
     * 获取未结算列表
     * POST /api/front/bet/unsettlelist
     */
    @POST("/api/front/bet/unsettlelist")
    suspend fun getUnsettledList(
        @Body norveTorRequest: NorveTorRequest
    ): BetSettledOutput

    /**
     * 添加注单
     */
    @POST("/api/front/bet/add")
    suspend fun addBet(
        @Body betAddRequest: BetAddRequest
    ): Response<BetAddOutput>

    /**
     * 获取周报
     * GET /api/front/bet/weekreport
     */
    @GET("/api/front/bet/weekreport")
    suspend fun getWeekReport(): Response<BetWeekReportData>

    /**
     * 获取每日报表
     * GET /api/front/bet/dailyreport/date/{turnDate}
     */
    @GET("/api/front/bet/dailyreport/date/{turnDate}")
    suspend fun getDailyReport(@Path("turnDate") turnDate: String): Response<BetDailyReportOutput>

    /**
     * 获取今日已结算列表
     * POST /api/front/bet/todaysettledlist
     */
    @POST("/api/front/bet/todaysettledlist")
    suspend fun getTodaySettledList(
        @Body json: JSONObject,
    ): BetSettledOutput

    /**
     * 追号注单
     * POST /api/front/chase/add
     */
    @POST("/api/front/chase/add")
    suspend fun addChaseBet(
        @Body chaseBetInput: ChaseBetAddInput
    ): Response<BaseResponseData>



    /**
     * 获取未结算订单摘要
     * GET /api/front/bet/unsettlesummary
     */
    @GET("/api/front/bet/unsettlesummary")
    suspend fun getUnsettleSummary(): UnsettleSummaryOutput
}
