/*
 * Carries an unread chat count, which is either passed in directly or recomputed from a message
 * list by counting only chosen message types.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ChatMessageType

class ChatUnreadCountEvent(var counts: Int = 0) : BaseEvent() {

    fun setMessageList(list: List<ChatMessage>) {
        // 只统计这些聊天类型的消息
        val allowedChatTypes = listOf(
            ChatMessageType.TEXT_IMAGE_VOICE.type,
            ChatMessageType.SYSTEM_PRIVATE_MSG.type,
            ChatMessageType.BET_FOLLOWED.type,
            ChatMessageType.CHAT_TIME.type,
            ChatMessageType.RED_PACKET_SYSTEM.type,
            ChatMessageType.RED_PACKET_RESULT.type,
            ChatMessageType.RED_PACKET_RESULT_SINGLE.type,
            ChatMessageType.PLAN_MSG.type
        )
        // Messages whose chatType matches none of these types are dropped, so an empty list gives
        // zero.
        val filteredList = list.filter { allowedChatTypes.contains(it.chatType) }
        // This replaces any earlier count rather than adding to it.
        counts = filteredList.size
    }

}
