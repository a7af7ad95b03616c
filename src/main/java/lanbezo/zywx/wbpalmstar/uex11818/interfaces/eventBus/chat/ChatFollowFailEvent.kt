/*
 * Holds one read-only, nullable String message and nothing else.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class ChatFollowFailEvent(val msg: String?)
