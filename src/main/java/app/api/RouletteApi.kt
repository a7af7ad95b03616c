/*
 * Retrofit calls behind the roulette activity: loading the wheel, its prizes, the guest view and
 * the winners, drawing, claiming a prize, and reading reward logs. The draw and claim calls send a
 * string-to-string map as the request body.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteAwardRecordListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteLuckyDrawOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RoulettePrizeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteRewardListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteWinningListOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RouletteApi {
    @GET("api/front/rewardlog/list/{periodId}")
    suspend fun getRewardLogList(@Path("periodId") periodID: Long): RouletteRewardListOutput

    @POST("api/front/activity/roulette/luckdraw")
    suspend fun luckyDraw(@Body body: Map<String, String>): RouletteLuckyDrawOutput

    /**
     * Unlike its siblings, this path starts with a slash, so it resolves from the host root. Page
     * and pageSize go as query parameters; for example, page=2 and pageSize=20 give
     * ?page=2&pageSize=20.
     */
    @GET("/api/front/rewardlog/type/list/{activityType}")
    suspend fun getAwardRecordList(
        @Path("activityType") activityType: Long,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): RouletteAwardRecordListOutput

    @GET("api/front/activity/roulette/winninglist")
    suspend fun getWinningList(): RouletteWinningListOutput

    /**
     * Returns the same RouletteOutput type as getRoulette, so the same code can handle the result
     * of either call.
     */
    @GET("api/front/activity/roulette/guest")
    suspend fun getRouletteGuest(): RouletteOutput

    @GET("api/front/activity/roulette/prize")
    suspend fun getRoulettePrize(): RoulettePrizeOutput

    @GET("api/front/activity/roulette/get")
    suspend fun getRoulette(): RouletteOutput

    /**
     * Returns only BaseResponseData, so the caller learns whether the call succeeded but gets no
     * prize payload back.
     */
    @POST("api/front/activity/roulette/receive")
    suspend fun receiveRoulettePrize(@Body body: Map<String, String>): BaseResponseData
}
