/*
 * Holds one row of betting statistics as nullable mutable properties, so any key missing from a
 * response stays null. Amounts come in mixed types: betMoney is Int, rebateMoney, reward and
 * rewardRebate are Double, and the rest are Strings, so arithmetic on most of them needs parsing
 * first.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class StatBetsdOutput {
    var agentOddsMoney: String? = null
    var agentRebateMoney: String? = null
    var awardMoney: String? = null
    var betCount: Int? = null
    /**
     * Being Int, betMoney holds only whole amounts; the String betMoneyDouble sits beside it.
     */
    var betMoney: Int? = null
    var betMoneyDouble: String? = null
    var dlId: String? = null
    var dlName: String? = null
    var fullName: String? = null
    var gameId: String? = null
    var id: String? = null
    var realityProfit: String? = null
    var rebateMoney: Double? = null
    var rebateMoneyDouble: String? = null
    var rechMoneyDouble: String? = null
    var reward: Double? = null
    var rewardDouble: String? = null
    var rewardRebate: Double? = null
    var rewardRebateDouble: String? = null
    var rewardsMoney: String? = null
    var statDate: String? = null
    var userCount: String? = null
    var userId: String? = null
    var userName: String? = null
    var winBetMoney: String? = null
    var withdrawMoneyDouble: String? = null
    var zdlId: String? = null
    var zdlName: String? = null
}
