/*
 * Forwards ranking and reward calls to the ranking service: the bet-win list, one player's bet
 * info by id, and reward-follow-bet requests. Only getBetWinList comes back wrapped in ApiOutput;
 * the others return their output types directly.
 */
package app.data.repository

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.RewardFollowBetInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.RankRewardOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings.BetUserInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings.BetWinOutput
import app.api.RankingApi

class RewardApi(private val rewardService: RankingApi) {

    suspend fun getBetWinList(): ApiOutput<BetWinOutput> {
        return rewardService.getBetWinList()
    }

    suspend fun getBetInfo(playerId: String): BetUserInfoOutput {
        return rewardService.getPlayerInfo(playerId)
    }

    suspend fun getRewardFollowBet(input: RewardFollowBetInput): RankRewardOutput {
        return rewardService.rewardFollowBet(input)
    }
}
