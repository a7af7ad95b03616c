/*
 * Lifecycle states of the chat connection, stepped through by ChatStepManager.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

enum class ChatState {
    CREATED,
    SIGNED,
    INITIALIZED,
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    RECONNECTING,
    DESTROYED
}
