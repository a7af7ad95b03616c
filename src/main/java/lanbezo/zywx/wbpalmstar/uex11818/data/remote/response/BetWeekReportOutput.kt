/*
 * Holds a weekly rebate report as five nullable fields, each null until set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

/**
 * 周回水
 */
class BetWeekReportOutput {

    var rewardRebate: Double? = null
    var totalMoney: Double? = null
    var turnDate: Long? = null
    var rebateMoney: Double? = null
    var count: Int? = null

}
