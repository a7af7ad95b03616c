/*
 * Holds a response's list of ChaseData rows alongside the success, msg and code fields inherited
 * from BaseOutput, and defines a separate ChaseSelectData type with its own defaults.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChaseNumberOutput : BaseOutput() {
    /**
     * Starts as an empty list, so a response without a "rows" key yields an empty list, while an
     * explicit "rows": null leaves it null.
     */
    var rows: MutableList<ChaseData>? = mutableListOf()

    @JsonClass(generateAdapter = true)
    class ChaseSelectData {
        var turnNum: String? = null
        var multiple: Long? = 1
        var profit: Long? = 0
        var remark: String? = null
        var profit_range: Double? = 0.0
        var betAmount: Long? = null
        var isSelect: Boolean? = false
        var moreInfoOpen:Boolean = false
    }

    @JsonClass(generateAdapter = true)
    class ChaseData {
        var id: Int? = null
        var gameId: Int? = null
        var turnNum: String? = null
        var betStartTime: Long? = null
        var betEndTime: Long? = null
        var openTime: Long? = null
        var turnDate: Long? = null
        var remark: String? = null
        var serverTime: Long? = null
    }
}
