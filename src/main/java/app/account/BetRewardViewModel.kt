/*
 * Exposes the results of reward and ranking repository calls to the UI as flows. Each public
 * action passes a private mutable flow and a suspending block to runRequest from ApiViewModel, and
 * observers collect the matching read-only view. Bet info, the win list, ranks and the follow-bet
 * result sit in StateFlows, which keep their latest value for collectors that arrive later.
 * Follow, cancel and chat-like outcomes go through SharedFlows with no replay, so each one reaches
 * only the collectors active at that moment.
 */
package app.account

import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.RankRewardOutput
import android.widget.Button
import app.data.repository.RankingRepository
import app.data.repository.RewardApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatLikeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.RankFollowInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.RewardFollowBetInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage

class BetRewardViewModel(
    private val rewardRepository: RewardApi,
    private val rankingRepository: RankingRepository
) : ApiViewModel() {
    // Holds the result of the bet info request
    private val userId = MutableStateFlow<Any?>(null)
    val betInfoFlow: StateFlow<Any?> = userId.asStateFlow()

    fun loadBetInfo(userId: String) {
        // The this. prefix is needed because the String parameter userId shadows the flow field of
        // the same name; without it the id would be passed as the target instead of the flow.
        runRequest(this.userId) { rewardRepository.getBetInfo(userId) }
    }

    private val betWinListTrigger = MutableStateFlow<Any?>(null)
    val betWinListFlow: StateFlow<Any?> = betWinListTrigger.asStateFlow()

    fun loadBetWinList() {
        runRequest(betWinListTrigger) { rewardRepository.getBetWinList() }
    }

    // Holds the result of the ranks request
    private val ranksToken = MutableStateFlow<Any?>(null)
    val ranksFlow: StateFlow<Any?> = ranksToken.asStateFlow()

    fun loadRanks(token: String) {
        runRequest(ranksToken) { rankingRepository.getRanks(token) }
    }

    /**
     * Unlike the other state flows this one is typed, so collectors get the RepoApiResult of
     * RankRewardOutput directly; it starts as null.
     */
    private val rewardFollowBet = MutableStateFlow<RepoApiResult<RankRewardOutput>?>(null)
    val rewardFollowBetFlow: StateFlow<RepoApiResult<RankRewardOutput>?> = rewardFollowBet.asStateFlow()

    fun followRewardBet(input: RewardFollowBetInput) {
        runRequest(rewardFollowBet) { rewardRepository.getRewardFollowBet(input) }
    }

    private val followRequests = MutableSharedFlow<Any>()
    val followRequestsFlow: SharedFlow<Any> = followRequests.asSharedFlow()
    fun followRank(rankId: Int, rankFollowInput: RankFollowInput) {
        // The block ends in rankId, so its value is the rank id rather than doFollow's response,
        // which lets the observer tell which rank changed.
        runRequest(followRequests) {
            rankingRepository.doFollow(rankFollowInput)
            rankId
        }
    }

    private val cancelRequests = MutableSharedFlow<RepoApiResult<Int>>()
    val cancelRequestsFlow: SharedFlow<RepoApiResult<Int>> = cancelRequests.asSharedFlow()
    fun cancelRankFollow(rankId: Int, rankFollowInput: RankFollowInput) {
        // As in followRank, the cancelFollow response is only awaited and rankId is the block's
        // value, matching the Int inside the RepoApiResult type of cancelRequests.
        runRequest(cancelRequests) {
            rankingRepository.cancelFollow(rankFollowInput)
            rankId
        }
    }

    private val chatLikeTrigger = MutableSharedFlow<Any?>()
    val chatLikeFlow: SharedFlow<Any?> = chatLikeTrigger.asSharedFlow()

    fun likeChatMessage(chatMessage: ChatMessage, btnGood: Button, chatLikeInput: ChatLikeInput) {
        // The message and button travel with the response, so the observer can update the exact
        // item that was liked; the flow keeps no value, so the button is not held after delivery.
        runRequest(chatLikeTrigger) {
            val response = rankingRepository.postChatLike(chatLikeInput)
            Triple(chatMessage, btnGood, response)
        }
    }

    private val reservedState = MutableStateFlow<Any?>(null)
    private val reservedStateFlow: StateFlow<Any?> = reservedState.asStateFlow()
}
