/*
 * Holds one entry of WebSocketChatFallowInput.bets; every field is nullable and starts null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity

class WebSocketChatFallowBetItemInput {
    var betInfo: String? = null
    var betInfoCode: String? = null
    var betNum: Int? = null
    var money: Double? = null
    var multiple: Int? = null
    var play: String? = null
    var playCate: String? = null
    var remark: String? = null
}
