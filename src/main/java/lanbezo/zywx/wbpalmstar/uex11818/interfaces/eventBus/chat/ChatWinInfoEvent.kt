/*
 * An empty class, so only its type carries meaning.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class ChatWinInfoEvent
