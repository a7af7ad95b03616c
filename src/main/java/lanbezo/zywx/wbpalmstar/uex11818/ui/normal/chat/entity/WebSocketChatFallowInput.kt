/*
 * Groups bet items under one batch: betId and totalMoney default to 0, and the other fields and
 * bets start null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity

class WebSocketChatFallowInput {
    var betId: Long = 0
    var batchNo: String? = null
    var platCode: String? = null
    var userFk: String? = null
    var gameId: Int? = null
    var totalMoney: Long = 0
    var turnNum: String? = null
    var bets: List<WebSocketChatFallowBetItemInput>? = null
}
