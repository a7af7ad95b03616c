/*
 * Holds a record-list response made of a total count, extra data and a list of Data rows. Each row
 * is a flat set of nullable fields. Most values, even amounts, are typed String, and only
 * betMoney, rewardRebate, reward and rebateMoney are Double, while betCount and userId are Int.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class BetRecordOutput {

    /**
     * This is a String rather than a number, so callers must parse it before doing any arithmetic.
     */
    var totalCount: String? = null
    var otherData: String? = null
    /**
     * A null list means the list was never assigned, which callers must treat apart from an empty
     * list.
     */
    var dataList: MutableList<Data>? = null

    class Data {
        var fullName: String? = null
        var zdlId: String? = null
        var rewardsMoney: String? = null
        var betMoneyDouble: String? = null
        var winBetMoney: String? = null
        var betMoney: Double? = null
        var rewardRebate: Double? = null
        var id: String? = null
        var rechMoneyDouble: String? = null
        var gameId: String? = null
        var dlName: String? = null
        var zdlName: String? = null
        var withdrawMoneyDouble: String? = null
        var statDate: String? = null
        var reward: Double? = null
        var realityProfit: String? = null
        var dlId: String? = null
        var userName: String? = null
        var agentRebateMoney: String? = null
        var rebateMoney: Double? = null
        var agentOddsMoney: String? = null
        var betCount: Int? = null
        var rewardRebateDouble: String? = null
        var rewardDouble: String? = null
        var rebateMoneyDouble: String? = null
        var userCount: String? = null
        var userId: Int? = null
        var awardMoney: String? = null
    }
}
