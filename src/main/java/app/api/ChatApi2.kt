/*
 * Declares chat calls for likes, following and rankings. The POSTs send a form-encoded body built
 * from the caller's map, and the ranking GET passes the token as a query parameter.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatLikeCountOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings.RanksByUserResult
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChatApi2 {
    /**
     * 点赞功能
     */
    @POST("/chat/like.do")
    @FormUrlEncoded
    suspend fun likeChat(@FieldMap params: Map<String, String>): ChatLikeCountOutput

    /**
     * 关注/取关
     */
    @POST("/follower/follow.do")
    @FormUrlEncoded
    suspend fun followUser(@FieldMap body: Map<String, String>)

    /**
     * Like followUser, this returns Unit, so the reply body is thrown away. A suspend caller only
     * sees success, or an exception on a non-2xx status.
     */
    @POST("/follower/unfollow.do")
    @FormUrlEncoded
    suspend fun unfollowUser(@FieldMap body: Map<String, String>)

    /**
     * 获取排行榜列表
     */
    @GET("/chat/getRanksByUser.do")
    suspend fun getRanksByUser(@Query("token") token: String): List<RanksByUserResult>
}
