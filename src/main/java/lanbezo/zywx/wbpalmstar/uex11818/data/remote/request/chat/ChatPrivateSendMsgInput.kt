/*
 * Carries a message type number and its content, both nullable and both passed at construction.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

class ChatPrivateSendMsgInput(
    var type: Int?,
    var content: String?
)
