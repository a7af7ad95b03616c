/*
 * Holds a mutable Int type with no range check, plus the response string copied into
 * responseContent at construction.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class ChatGroupReceiveEvent(var type: Int, response: String) {
    var responseContent: String

    init {
        responseContent = response
    }

}
