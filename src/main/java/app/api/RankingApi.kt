package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.RewardFollowBetInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.RankRewardOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings.BetUserInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings.BetWinOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Rankings API
 * 排行榜相关API
 */
interface RankingApi {

    /**
     * 获取中奖榜列表
     * GET /api/front/index/bet/win/list
     */
    @GET("/api/front/index/bet/win/list")
    suspend fun getBetWinList(): ApiOutput<BetWinOutput>

    /**
     * 跟单打赏
     * POST /api/front/user/rewardFollowBet
     */
    @POST("/api/front/user/rewardFollowBet")
    suspend fun rewardFollowBet(
        @Body rewardFollowBet: RewardFollowBetInput
    ): RankRewardOutput


    /**
     * 获取玩家信息
     * GET /api/front/index/player-info/{userId}
     */
    @GET("/api/front/index/player-info/{userId}")
    suspend fun getPlayerInfo(@Path("userId") userId: String): BetUserInfoOutput

}
