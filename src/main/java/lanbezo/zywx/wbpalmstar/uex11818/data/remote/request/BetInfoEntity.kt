/*
 * Holds the count, multiplier, chase count and money totals of a bet; multiply starts at 1.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

/**
 * 投注信息：注数、倍数、追号期数和金额
 */
class BetInfoEntity {
    var betCount: Long = 0
    var multiply: Int = 1
    var chaseCount: Long? = null
    var totalBetMoney: Double = 0.0
    var chaseBetTotalMoney: Double = 0.0
}
