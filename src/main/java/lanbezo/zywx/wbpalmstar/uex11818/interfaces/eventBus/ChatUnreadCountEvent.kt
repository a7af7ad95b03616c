package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage

class ChatUnreadCountEvent(var counts: Int = 0) : BaseEvent() {

    /**
     * Replaces counts with the size of the filtered list; an empty list gives zero.
     */
    fun setMessageList(list: List<ChatMessage>) {
        // 只统计这些聊天类型的消息
        val allowedChatTypes = listOf(1, 6, 7, 8, 10, 11, 12, 14)
        val filteredList = list.filter { allowedChatTypes.contains(it.chatType) }
        counts = filteredList.size
    }

}
