/*
 * Declares suspend calls that post a follow request, fetch money data for a project and turn, and
 * post a follow-money request. Each returns the raw Response for the caller to check.
 */
package api.lottery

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

interface FollowApi {
    @POST("/api/front/bet/follow")
    suspend fun addFollow(@Body param: BetFollowRequest): Response<BetFollowOutput> // 追号

    /**
     * Both query values are nullable, and Retrofit leaves out a query parameter whose value is
     * null, so either can be sent without it.
     */
    @GET("/api/front/bet/getFollowPlanProjectMoney")
    suspend fun getFollowPlanProjectMoney(
        @Query("projectId") projectId: String?,
        @Query("turnNum") turnNum: String?
    ): Response<GetFollowPlanProjectMoneyOutput> // 获取追号含金数据

    @POST("/api/front/bet/followMoney")
    suspend fun addFollowMoney(@Body param: BetFollowMoneyRequest): Response<BetFollowMoneyOutput> // 追号投注

}
