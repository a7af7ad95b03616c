/*
 * Describes a page of chase records: a total, a list of rows and the nested bets of each row, all
 * as mutable nullable properties, so an adapter can create each object empty and assign its fields
 * one by one.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChaseRecordOutput : BaseOutput() {

    var total: Int? = null

    /**
     * Starts as an empty list rather than null, so a response with no "rows" key keeps an empty
     * list, while an explicit "rows": null replaces it with null.
     */
    var rows: MutableList<RowsData>? = mutableListOf()


    @JsonClass(generateAdapter = true)
    class RowsData {
        var addTime: Long? = null
        var betInfo: String? = null
        var betNum: Int? = null
        var cancelMoney: Double? = null
        var cancelNum: Int? = null
        var completeNum: Int? = null
        var firstTurnNum: String? = null
        var gameId: Int? = null
        var gameName: String? = null
        var handicap: String? = null
        var id: Int? = null
        var money: Double? = null
        var num: Int? = null
        var orderNo: String? = null
        var platformId: Int? = null
        var play: String? = null
        var playCate: String? = null
        var playCateName: String? = null
        var playName: String? = null
        var reward: Double? = null
        var source: Int? = null
        var status: Int? = null
        // With no name override, each property name is its JSON key, so this spelling must match
        // the incoming key exactly.
        var terminationAtferWin: Int? = null
        var totalMoney: Double? = null
        var updateTime: Long? = null
        var userId: Int? = null
        var winMoney: Double? = null
        var chaseBets: MutableList<ChaseBets>? = mutableListOf()
    }

    @JsonClass(generateAdapter = true)
    class ChaseBets {
        var addTime: Long? = null
        var chaseId: Int? = null
        var id: Int? = null
        var multiple: Int? = null
        var remark: String? = null
        var status: Int? = null
        var totalMoney: Double? = null
        var turnNum: String? = null
        var updateTime: Long? = null
    }
}
