/*
 * Fetches push messages and user notices from NoticeApi and marks a notice as read.
 */
package app.data.repository

import app.api.NoticeApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserNoticeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserNoticeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserNoticeReadOutput

class MessageRepository(private val messageService: NoticeApi) {

    suspend fun getPushMsgList(): PushMsgListOutput {
        return messageService.getPushMessageList()
    }


    suspend fun getUserNotice(input: UserNoticeInput): UserNoticeOutput {
        return messageService.getNoticeList(input.bodyParams)
    }


    suspend fun updateUserNoticeRead(notiId: Int?): UserNoticeReadOutput {
        // The id goes through Kotlin's toString on a nullable Int, so null is sent as the text
        // "null". A new empty map is passed as the second argument on every call.
        return messageService.markNoticeRead(notiId.toString(), mutableMapOf())
    }


}
