/*
 * Plain mutable holder for a bets response: a list of per-bet records, aggregate totals and a
 * count. Every field is nullable and starts as null, so any subset may be missing.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class SelBetsOutput {
    var dataList: List<Data>? = null
    var otherData: OtherData? = null
    var totalCount: Int? = null

    class Data {
        var addTime: String? = null
        var betInfo: String? = null
        var frozenMoney: Int? = null
        var gameId: Int? = null
        var id: Long? = null
        var money: Long? = null
        var multiple: Int? = null
        var odds: Double? = null
        var orderNo: String? = null
        var playCateId: String? = null
        var playId: String? = null
        var playName: String? = null
        var rebate: Double? = null
        var rebateMoney: Double? = null
        var remark: String? = null
        var result: Int? = null
        var resultMoney: Double? = null
        var reward: Double? = null
        var rewardRebate: Double? = null
        var status: Int? = null
        var trawMoney: Int? = null
        var turnNum: String? = null
        var userId: Int? = null
        var userName: String? = null
        var winCount: Int? = null
    }

    /**
     * Summary sums over the bets. Money totals mix Int, Long and Double types.
     */
    class OtherData {
        var allTotalBetMoney: Int? = null
        var totalBetMoney: Long? = null
        var totalRebateMoney: Double? = null
        var totalResultMoney: Double? = null
    }
}
