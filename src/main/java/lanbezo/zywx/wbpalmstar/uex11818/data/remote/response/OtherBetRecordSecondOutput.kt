/*
 * Models the second bet-record response shape. Unlike OtherBetRecordFirstOutput, its orderList is
 * an object wrapping the data rows and its own totalCount, and every property defaults to null, so
 * any key may be missing.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi look up OtherBetRecordSecondOutputJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
class OtherBetRecordSecondOutput {
    var orderList: OrderList? = null
    var totalBet: Double? = null
    var totalCount: Int? = null
    var totalWin: Double? = null

    @JsonClass(generateAdapter = true)
    class OrderList {
        var data: MutableList<OrderListData>? = null
        var otherData: String? = null
        var totalCount: Int? = null
    }

    @JsonClass(generateAdapter = true)
    class OrderListData {
        /**
         * addTime, betTime and statDate are kept as text here, whereas the first response's
         * OrderList reads statDate as a Long.
         */
        var addTime: String? = null
        var betAmount: Double? = null
        var betTime: String? = null
        var dlId: Int? = null
        var dlName: String? = null
        var firmCode: String? = null
        var firmType: String? = null
        var flag: Int? = null
        var fullName: String? = null
        var gameName: String? = null
        var gameType: String? = null
        var jackBonus: String? = null
        var jackpot: String? = null
        var netAmount: Double? = null
        var orderNo: String? = null
        var platformCode: String? = null
        var remark: String? = null
        var statDate: String? = null
        var updateTime: String? = null
        var userId: Int? = null
        var userName: String? = null
        var validBetAmount: Double? = null
        var zdlId: Int? = null
        var zdlName: String? = null
    }
}
