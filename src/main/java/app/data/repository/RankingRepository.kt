/*
 * Passes ranking and chat-social requests to ChatApi2, returning ranks and like counts and
 * discarding the responses of follow actions. Each input object supplies its own bodyParams as the
 * request body.
 */
package app.data.repository

import app.api.ChatApi2
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatLikeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.RankFollowInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatLikeCountOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings.RanksByUserResult

class RankingRepository(private val rankingService: ChatApi2) {

    suspend fun getRanks(gameType: String): List<RanksByUserResult> {
        return rankingService.getRanksByUser(gameType)
    }

    suspend fun postChatLike(input: ChatLikeInput): ChatLikeCountOutput {
        return rankingService.likeChat(input.bodyParams)
    }

    /**
     * Returns nothing, so a caller learns of failure only through an exception thrown by the
     * service call.
     */
    suspend fun doFollow(input: RankFollowInput) {
        rankingService.followUser(input.bodyParams)
    }

    suspend fun cancelFollow(input: RankFollowInput) {
        rankingService.unfollowUser(input.bodyParams)
    }
}
