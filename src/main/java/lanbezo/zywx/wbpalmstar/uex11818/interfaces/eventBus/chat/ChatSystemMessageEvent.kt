/*
 * Pairs an Int type code with a ChatMessage. The only constructor always overwrites the -1 and
 * empty-message defaults.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage

class ChatSystemMessageEvent {
    var type: Int = -1
    var message: ChatMessage = ChatMessage()

    constructor(type: Int, msg: ChatMessage) {
        this.type = type
        this.message = msg
    }
}
