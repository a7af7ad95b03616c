/*
 * Holds one row of Long, Int and String values, each keyed by the JSON name in its @Json
 * annotation. Every property is nullable and defaults to null, so a missing field stays null and
 * the class can be built with no arguments.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameTimeAllOutputData(
    @Json(name = "betEndTime")
    var betEndTime: Long? = null,
    @Json(name = "betStartTime")
    var betStartTime: Long? = null,
    @Json(name = "serverTime")
    var serverTime: Long? = null,
    @Json(name = "gameId")
    var gameId: Int? = null,
    @Json(name = "id")
    var id: Long? = null,
    @Json(name = "openTime")
    var openTime: Long? = null,
    @Json(name = "remark")
    var remark: String? = null,
    @Json(name = "turnDate") var turnDate: Long? = null,
    @Json(name = "turnNum")
    var turnNum: String? = null,
    @Json(name = "lastOpenNum")
    var lastOpenNum: String? = null,
    @Json(name = "lastTurnNum")
    var lastTurnNum: String? = null
)
