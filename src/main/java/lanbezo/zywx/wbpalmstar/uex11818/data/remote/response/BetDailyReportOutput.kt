/*
 * Report response: rows holds per-game entries with a count and money totals, alongside total.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BetDailyReportOutput: BaseOutput() {
    var rows: List<Data>? = null
    var total: Int? = null

    /**
     * Annotated separately, so each row gets its own generated adapter.
     */
    @JsonClass(generateAdapter = true)
    class Data {
        var count: Int? = null
        var gameId: Long? = null
        var gameName: String? = null
        var rebateMoney: Double? = null
        var rewardRebate: Double? = null
        var totalMoney: Double? = null
    }
}
