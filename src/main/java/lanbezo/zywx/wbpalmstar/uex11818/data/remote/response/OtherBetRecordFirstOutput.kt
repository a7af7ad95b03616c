/*
 * Model for a bet record summary with a Moshi-generated adapter. It holds totals for win, bet and
 * count, plus rows that each carry a stat date, amounts, firm type and counts.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OtherBetRecordFirstOutput {

    var totalWin: Double? = null

    var totalBet: Double? = null

    var totalCount: Int? = null

    /**
     * Defaults to an empty list rather than null.
     */
    var orderList: List<OrderList> = arrayListOf()

    @JsonClass(generateAdapter = true)
    class OrderList {
        var statDate: Long? = null

        var netAmount: Double? = null

        var betAmount: Double? = null

        var firmType: String? = null

        var validBetAmount: String? = null

        var betCount: Int? = null

        var userCount: Int? = null
    }
}
