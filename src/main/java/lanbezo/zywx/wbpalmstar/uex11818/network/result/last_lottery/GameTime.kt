/*
 * Holds one game round's timing record as read from JSON; every property is nullable and defaults
 * to null, so a key missing from the input leaves that property null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameTime(
    @Json(name = "id")
    var id: Long? = null,
    @Json(name = "gameId")
    var gameId: Int? = null,
    @Json(name = "turnNum")
    var turnNum: String? = null,
    @Json(name = "betStartTime")
    var betStartTime: Long? = null,
    @Json(name = "betEndTime")
    var betEndTime: Long? = null,
    @Json(name = "openTime")
    var openTime: Long? = null,
    @Json(name = "turnDate")
    var turnDate: Long? = null,
    @Json(name = "remark")
    var remark: String? = null
)
