/*
 * Routes bet-following requests to BetFollowApi. Each method returns the raw Retrofit Response, so
 * the HTTP status and error body stay visible to the caller instead of being unwrapped here.
 */
package app.data.repository

import app.api.BetFollowApi
import retrofit2.Response as ApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.request.follow.BetFollowMoneyRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.follow.BetFollowRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.follow.BetFollowMoneyOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.follow.BetFollowOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.follow.GetFollowPlanProjectMoneyOutput

class FollowRepository(private val followService: BetFollowApi) {

    suspend fun postBetFollow(request: BetFollowRequest): ApiResult<BetFollowOutput> {
        return followService.follow(request)
    }


    suspend fun postBetFollowMoney(request: BetFollowMoneyRequest): ApiResult<BetFollowMoneyOutput> {
        return followService.followMoney(request)
    }


    /**
     * Both ids are nullable and passed through as given; no defaulting or checking happens at this
     * layer.
     */
    suspend fun postGetFollowPlanProjectMoney(planId:String?, projectId:String?): ApiResult<GetFollowPlanProjectMoneyOutput> {
        return followService.getFollowPlanProjectMoney(planId, projectId)
    }


}
