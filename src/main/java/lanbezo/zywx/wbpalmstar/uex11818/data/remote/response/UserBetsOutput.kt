/*
 * List of bet records with a total count and summary amounts in otherData; every property is
 * nullable and starts null, except Data.result.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class UserBetsOutput {
    var dataList:List<Data>?=null
    var totalCount: Int? = null
    var otherData: OtherData? = null

    class Data {
        var addTime: String? = null
        var betInfo: String? = null
        /**
         * Amounts use mixed types: money, frozenMoney and trawMoney are Int while odds, rebate and
         * reward fields are Double, so only the Double ones hold fractions.
         */
        var frozenMoney: Int? = null
        var gameId: Int? = null
        var id: Int? = null
        var money: Int? = null
        var multiple: Int? = null
        var odds: Double? = null
        var orderNo: String? = null
        var playCateId: Int? = null
        var playId: Int? = null
        var playName: String? = null
        var rebate: Double? = null
        var rebateMoney: Double? = null
        var remark: String? = null
        /**
         * Unlike the other fields, result starts at -1, so a record that never receives a value
         * reads as -1 rather than null.
         */
        var result: Int? = -1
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

    class OtherData {
        var totalBetMoney: Int? = null
        var totalRebateMoney: Double? = null
        var totalResultMoney: Double? = null
    }
}
