/*
 * Wraps one ChatStep value, fixed at construction, that names a chat connection stage.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class ChatStateEvent(val chatStep: ChatStep) {

    enum class ChatStep {
        CHAT_SIGN,
        CHAT_CONFIG,
        CHAT_CONNECT,
        CHAT_CONNECTED,
        CHAT_RECONNECT,
        CHAT_DISCONNECT
    }
}
