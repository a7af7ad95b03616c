/*
 * Describes one bet entry of a request's bets list, mapped through Moshi to JSON keys that match
 * the property names.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.bet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the last four properties have defaults, all null; the first six must be passed, though each
 * may be null.
 */
@JsonClass(generateAdapter = true)
data class Bet(
    @Json(name = "play")
    var play: String?,
    @Json(name = "playCate")
    var playCate: String?,
    @Json(name = "betInfo")
    var betInfo: String?,
    @Json(name = "betNum")
    var betNum: Long?,
    @Json(name = "multiple")
    var multiple: Int?,
    @Json(name = "money")
    var money: Double?,
    @Json(name = "remark")
    var remark: String? = null,
    @Json(name = "orderNo")
    var orderNo: String? = null,
    @Json(name = "chaseBetId")
    var chaseBetId: Long? = null,
    @Json(name = "source")
    var source: Int? = null
)
