/*
 * Maps chat features onto the chat API: like counts, chat configuration and sign data, room
 * status, push bets, audio upload, and lucky-bag red packets for single and group chats. Some
 * calls take state from LoginManager, AppConfigManager and ChatManager instead of from parameters.
 * Because of this, checkChatToken and updatePubRoomStatus send an empty token until
 * ChatManager.chatConfigOutput holds a value. Most other methods pass an input object's
 * keyValuePair map as request fields and return the API's parsed result.
 */
package app.data.repository

import java.io.File
import app.api.ChatApi
import app.common.view.toStringMap
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.LuckyBagInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UploadAudInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatGroupAddPacketInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatGroupLuckyBagInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatGroupUnpacketIdsInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatGroupUpdateMuteStatusInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GetFollowListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UploadAudOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatLikeCountOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.LuckyBagOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.CheckChatTokenResultData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.PushBet
import retrofit2.Response

class ChatRepo(private val chatService: ChatApi) {
    suspend fun getLikeCountByUser(token: String): ChatLikeCountOutput {
        // The token is sent as a one-entry field map under the key "token".
        return chatService.getLikeCount(mapOf(
            Pair("token", token)
        ))
    }

    suspend fun getChatConfig(t: ChatSignData.TClass): Response<ChatConfigOutput> {
        // A logged-in user sends an empty first argument, and a guest sends "guest". The sign
        // data's T part is flattened into a string map by toStringMap.
        return chatService.initChat(
            if (LoginManager.isLogin()) "" else "guest",
            t.toStringMap()
        )
    }

    suspend fun updatePubRoomStatus() {
        // The status is always "1" and the language comes from AppConfigManager.xLang. If there is
        // no chat config yet, the token is sent as an empty string instead of the call failing.
        chatService.updatePubRoomStatus(
            status = "1",
            lang = AppConfigManager.xLang,
            fields = mapOf("token" to (ChatManager.chatConfigOutput?.token ?: ""))
        )
    }

    suspend fun checkChatToken(): CheckChatTokenResultData {
        return chatService.checkChatToken(
            fields = mapOf("token" to (ChatManager.chatConfigOutput?.token ?: ""))
        )
    }

    suspend fun getChatSign(): ChatSignData {
        // The full URL is built from ApiUrl.baseUrl each time this runs, so it uses whatever base
        // URL is current at the moment of the call.
        return chatService.getChatSign(url = "${ApiUrl.baseUrl}/api/front/chat/getSignV2")
    }

    suspend fun getFollowList(uid: String): List<GetFollowListOutput> {
        // The uid argument is passed in the API's token parameter.
        return chatService.queryFollowingUsers(token = uid)
    }

    suspend fun updatePushBet(
        pushBet: PushBet
    ) {
        chatService.updatePushBet(fields = pushBet.keyValuePair)
    }

    suspend fun uploadAudio(input: UploadAudInput, file: File): UploadAudOutput {
        // Each string body parameter becomes a RequestBody through OkHttp's toRequestBody, with no
        // media type given.
        val params = input.bodyParams.mapValues {
            it.value.toRequestBody()
        }
        // The audio is sent under the part name "fileName" with the fixed file name "upload.mp4",
        // whatever the real file is called.
        val multipart = MultipartBody.Part.createFormData("fileName", "upload.mp4", file.asRequestBody())
        return chatService.uploadAudio(params, multipart)
    }

    suspend fun getLuckyBag(input: LuckyBagInput): LuckyBagOutput {
        return chatService.luckyBag(
            fields = input.keyValuePair
        )
    }

    suspend fun getUnPacketIds(input: ChatGroupUnpacketIdsInput): List<RedPack> {
        return chatService.getUnpacketIds(input.keyValuePair)
    }

    suspend fun getGroupLuckyBag(input: ChatGroupLuckyBagInput): LuckyBagOutput {
        return chatService.openLuckyBag(input.keyValuePair)
    }

    /**
     * Takes the same input type as getUnPacketIds but calls the group endpoint
     * getGroupUnpacketIds.
     */
    suspend fun getGroupUnPacketIds(input: ChatGroupUnpacketIdsInput): List<RedPack> {
        return chatService.getGroupUnpacketIds(input.keyValuePair)
    }

    suspend fun getGroupAddRedPacket(input: ChatGroupAddPacketInput) {
        // Any value returned by addPacket is discarded here. The same holds for updateMuteStatus
        // below, updatePushBet and updatePubRoomStatus.
        chatService.addPacket(input.keyValuePair)
    }

    suspend fun getGroupUpdateMuteStatus(input: ChatGroupUpdateMuteStatusInput) {
        chatService.updateMuteStatus(input.keyValuePair)
    }
}
