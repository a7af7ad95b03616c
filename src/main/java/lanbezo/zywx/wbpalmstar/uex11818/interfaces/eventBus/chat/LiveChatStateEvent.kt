/*
 * Same shape as ChatStateEvent, but its ChatStep enum is a separate type from that one.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class LiveChatStateEvent(val chatStep: ChatStep) {

    enum class ChatStep {
        CHAT_SIGN,
        CHAT_CONFIG,
        CHAT_CONNECT,
        CHAT_CONNECTED,
        CHAT_RECONNECT,
        CHAT_DISCONNECT
    }
}
