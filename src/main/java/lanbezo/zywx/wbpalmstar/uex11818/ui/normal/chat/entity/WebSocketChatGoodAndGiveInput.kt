/*
 * Plain data holder with no logic: fllowMoney and winMoney are non-null and default to 0.0,
 * likeCount defaults to 0 but accepts null, and the remaining fields start null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity

class WebSocketChatGoodAndGiveInput {

    var betId: String? = null
    var betNum: Int? = null
    var fllowMoney: Double = 0.0
    var followerFk: String? = null
    var gameId: String? = null
    var gameName: String? = null
    var nickName: String? = null
    var platformCode: String? = null
    var rewardRebate: Double? = null
    var targetBatchNo: String? = null
    var totalMoney: Double? = null
    var turnName: String? = null
    var turnNum: String? = null
    var userFk: String? = null
    var winMoney: Double = 0.0
    var likeCount: Int? = 0
}
