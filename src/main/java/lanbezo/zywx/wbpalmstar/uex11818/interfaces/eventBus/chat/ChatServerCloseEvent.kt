/*
 * Has no fields, so only its class carries meaning.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class ChatServerCloseEvent {
}
