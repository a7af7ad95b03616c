/*
 * Declares the recharge calls: lobby and easy-pay config fetched with a session-token header,
 * recharge totals, lists and creation posted as maps, crypto saves, and order removal by number.
 * The header-based calls take the token as an argument on every call. checkBetAndRecharge and the
 * removal calls accept a null or untyped reply.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.HistoryResultOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RechargeAddOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.Get88PayLobbyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.fastrecharge.EasyPayOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface RechargeApi {
    /**
     * 88pay
     */
    @GET("/api/front/userrech/88pay/lobby")
    suspend fun get88PayLobby(@Header("x-session-token") token: String): Get88PayLobbyOutput

    /**
     * 获取充值历史列表
     */
    @POST("/api/front/userrech/total")
    suspend fun getRechargeTotal(@Body request: Map<String, @JvmSuppressWildcards Int>): HistoryResultOutput

    /**
     * 添加充值记录
     */
    @POST("/api/front/userrech/add")
    suspend fun addRecharge(@Body body: Map<String, @JvmSuppressWildcards Any>): RechargeAddOutput

    /**
     * 获取充值历史列表
     */
    @POST("/api/front/userrech/list")
    suspend fun getRechargeList(@Body body: Map<String, @JvmSuppressWildcards Int>): MoneyHistoryOutput

    /**
     * 系统充值参数配置读取
     */
    @GET("/api/front/rechcfg/map")
    suspend fun getRechargeConfig(): RechargeConfigOutput

    /**
     * 检查流水和充值的接口，用于聊天
     */
    @POST("/api/front/chat/checkBetAndRecharge")
    suspend fun checkBetAndRecharge(): Any?

    // 充值页支付方式相关请求
    @GET("/api/front/rechcfg/easypay")
    suspend fun getEasyPay(@Header("x-session-token") token: String): EasyPayOutput

    /**
     * Uses the same body shape and output type as addRecharge; only the path differs.
     */
    @POST("/api/front/userrech/saveCrypto")
    suspend fun saveCryptoRecharge(
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): RechargeAddOutput

    /**
     * orderNo is sent as a query parameter with no request body. For example, "A1" posts to
     * /api/front/userrech/remove/firstPixel?orderNo=A1. removePixelOrder works the same way on its
     * own path.
     */
    @POST("/api/front/userrech/remove/firstPixel")
    suspend fun removeFirstPixelOrder(@Query("orderNo") orderNo: String): Any?

    @POST("/api/front/userrech/remove/pixel")
    suspend fun removePixelOrder(@Query("orderNo") orderNo: String): Any?
}
