/*
 * Declares the notice calls: a notice list posted with a map of Int values, the push-message list
 * GET, and marking one notice read by its id.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserNoticeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserNoticeReadOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NoticeApi {

    /**
     * 获取通知公告列表
     */
    @POST("/api/front/user/notice/list")
    suspend fun getNoticeList(@Body body: Map<String, @JvmSuppressWildcards Int>): UserNoticeOutput

    /**
     * 获取推送消息列表
     */
    @GET("/api/front/pushmsg/list")
    suspend fun getPushMessageList(): PushMsgListOutput

    /**
     * The notice id goes in the path, and the String map is sent as the body.
     */
    @POST("/api/front/user/notice/readed/{id}")
    suspend fun markNoticeRead(
        @Path("id") id: String,
        @Body body: Map<String, @JvmSuppressWildcards String>,
    ): UserNoticeReadOutput

}
