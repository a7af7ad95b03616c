/*
 * Declares the chat Retrofit calls. Most are form-encoded posts whose fields come from a map the
 * caller builds; the others are a multipart audio upload, a query-only following list and a
 * signature call against a URL the caller supplies. Paths with a leading slash resolve from the
 * host root, while chat init uses a relative path that starts with a guest segment. Only initChat
 * returns Response; the other calls return the decoded body or Unit and throw HttpException on a
 * non-2xx status.
 */
package app.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GetFollowListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UploadAudOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatLikeCountOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.LuckyBagOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.CheckChatTokenResultData
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * 聊天相关网络请求
 */
interface ChatApi {
    @Multipart
    @POST("/upload/audio.do")
    suspend fun uploadAudio(
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): UploadAudOutput

    /**
     * 获取关注用戶列表
     */
    @GET("/chat/queryFollowingUsers.do")
    suspend fun queryFollowingUsers(@Query("token") token: String): List<GetFollowListOutput>

    /**
     * 更新聊天室状态
     */
    @FormUrlEncoded
    @POST("/chat/updatePubRoomStatus.do")
    suspend fun updatePubRoomStatus(
        @Query("status") status: String,
        @Query("x-lang") lang: String,
        @FieldMap fields: Map<String, String>
    )

    @FormUrlEncoded
    @POST("/groupPacket/luckyBag.do")
    suspend fun openLuckyBag(@FieldMap fields: Map<String, String>): LuckyBagOutput

    @FormUrlEncoded
    @POST("/chat/getUnPacketIds.do")
    suspend fun getUnpacketIds(@FieldMap fields: Map<String, String>): List<lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack>

    @FormUrlEncoded
    @POST("/chat/updatePushBet.do")
    suspend fun updatePushBet(@FieldMap fields: Map<String, String>)

    @FormUrlEncoded
    @POST("/front/token/check.do")
    suspend fun checkChatToken(@FieldMap fields: Map<String, String>): CheckChatTokenResultData

    @FormUrlEncoded
    @POST("/chat/getLikeCountByUser.do")
    suspend fun getLikeCount(@FieldMap fields: Map<String, String>): ChatLikeCountOutput

    /**
     * The whole endpoint comes from url. A full URL replaces the base URL, while a relative one
     * resolves against it.
     */
    @POST
    suspend fun getChatSign(@Url url: String): ChatSignData

    @FormUrlEncoded
    @POST("/groupPacket/getGroupUnPacketIds.do")
    suspend fun getGroupUnpacketIds(@FieldMap fields: Map<String, String>): List<lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack>

    /**
     * 「聊天配置」
     * 获取聊天配置项
     */
    @FormUrlEncoded
    @POST("{guest}/chat/init.do")
    suspend fun initChat(
        @Path("guest") guest: String,
        @FieldMap fields: Map<String, String>
    ): Response<ChatConfigOutput>

    /**
     * Returns the same output type as openLuckyBag, but the post goes to the /chat path rather
     * than /groupPacket.
     */
    @FormUrlEncoded
    @POST("/chat/luckyBag.do")
    suspend fun luckyBag(@FieldMap fields: Map<String, String>): LuckyBagOutput

    /**
     * The map type allows null values, but Retrofit rejects a null form field value with
     * IllegalArgumentException before anything is sent, so callers must leave such keys out.
     */
    @FormUrlEncoded
    @POST("/groupPacket/addPacket.do")
    suspend fun addPacket(@FieldMap fields: Map<String, String?>)

    @FormUrlEncoded
    @POST("/group/updateMuteStatus.do")
    suspend fun updateMuteStatus(@FieldMap fields: Map<String, String?>)
}
