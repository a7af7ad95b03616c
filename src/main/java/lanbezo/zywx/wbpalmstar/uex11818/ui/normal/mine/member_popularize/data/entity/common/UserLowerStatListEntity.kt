/*
 * Holds one row of per-user statistics as nullable properties; userId and userName start non-null,
 * the other six start null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

class UserLowerStatListEntity {

    var userId: Int? = 0
    var userName: String? = ""
    var betCount: Int? = null
    var currency: String? = null
    var betMoney: Double? = null
    var winMoney: Double? = null
    var agentRebateMoney: Double? = null
    var rewardRebate: Double? = null
}
