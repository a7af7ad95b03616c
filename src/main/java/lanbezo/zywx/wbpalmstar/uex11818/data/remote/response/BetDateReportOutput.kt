/*
 * Holds one per-game report row, and every field stays null until assigned.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class BetDateReportOutput {
    var gameId: Int? = null
    var gameName: String? = null
    var rewardRebate: Double? = null
    var totalMoney: Double? = null
    var count: Int? = null
}
