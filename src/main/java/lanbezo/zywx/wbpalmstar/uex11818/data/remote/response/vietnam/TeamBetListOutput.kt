/*
 * Holds one page of team bet records from the server: a total count plus a list of per-bet rows,
 * on top of what BasicOutput carries. Every property is a mutable nullable var that starts at
 * null, so a JSON mapper can fill only the keys it receives, and readers must null-check each
 * field.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class TeamBetListOutput :BasicOutput(){

    /**
     * The count is kept apart from rows, so it need not equal rows.size, and either one stays null
     * when its key is missing.
     */
    var total: Int? = null
    var rows: List<Rows>? = null

    class Rows {
        /**
         * 单号
         */
        var uniqNo: String? = null
        var betNum: Int? = null
        var frozenMoney: Number? = null
        var userId: Int? = null
        var addTime: String? = null
        var multiple: Int? = null
        var winInfo: String? = null
        var testFlag: Int? = null
        var remark: String? = null
        var openTime: String? = null
        var turnDate: String? = null
        var comb: Int? = null
        var gameId: Int? = null
        var gameCode: String? = null
        var odds: Number? = null
        var orderNo: String? = null
        var gameCateCode: String? = null
        var playCate: String? = null
        var playName: String? = null
        var reward: Number? = null
        var rebateMoney: Number? = null
        var source: Int? = null
        var playCateName: String? = null
        var status: Int? = null
        var play: String? = null
        var odds1: Number? = null
        var gameName: String? = null
        var totalMoney: Number? = null
        var handicap: String? = null
        var result: Int? = null
        var statTime: String? = null
        var money: Number? = null
        var rebate: Number? = null
        var rewardRebate: Number? = null
        var winMoney: Number? = null
        /**
         * 可赢值
         */
        var winnable: Number? = null
        var betInfo: String? = null
        var winCount: Int? = null
        var turnNum: String? = null
        var trawMoney: Number? = null
    }
}
