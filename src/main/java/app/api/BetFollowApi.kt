/*
 * Declares three Retrofit calls under /api/front/bet for follow plans: one reads project money for
 * a turn, one posts a follow-money request and one posts a follow. Each returns Response, so
 * callers check the status and read the body themselves instead of catching HttpException for
 * non-2xx replies.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.network.request.follow.BetFollowMoneyRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.follow.BetFollowRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.follow.BetFollowMoneyOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.follow.BetFollowOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.follow.GetFollowPlanProjectMoneyOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BetFollowApi {
    /**
     * A null projectId or turnNum leaves that query parameter out of the URL instead of sending an
     * empty value.
     */
    @GET("/api/front/bet/getFollowPlanProjectMoney")
    suspend fun getFollowPlanProjectMoney(
        @Query("projectId") projectId: String?,
        @Query("turnNum") turnNum: String?
    ): Response<GetFollowPlanProjectMoneyOutput>

    @POST("/api/front/bet/followMoney")
    suspend fun followMoney(@Body betFollowMoneyRequest: BetFollowMoneyRequest): Response<BetFollowMoneyOutput>

    @POST("/api/front/bet/follow")
    suspend fun follow(@Body betFollowRequest: BetFollowRequest): Response<BetFollowOutput>
}
