/*
 * Models a reward request as idle, loading, success with details, type and count, or an error that
 * still carries the count.
 */
package app.jackpot

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameJackpotWinHistoryDetailOutput

sealed class RewardResult {
    object Idle : RewardResult()
    object Loading : RewardResult()

    data class Success(
        val details: List<GameJackpotWinHistoryDetailOutput>,
        val rewardType: String,
        val rewardCount: Int
    ) : RewardResult()

    data class Error(val rewardCount: Int) : RewardResult()
}
