/*
 * Timing record parsed from JSON in which every field is nullable and defaults to null, so a
 * missing key leaves a gap instead of failing. Most values are Longs, but turnNum, lastTurnNum and
 * lastOpenTime are strings, and each @Json name matches its property name.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true has Moshi codegen build this class's adapter instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class GameTimeOutputData(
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
    @Json(name = "serverTime")
    var serverTime: Long? = null,
    @Json(name = "turnDate")
    var turnDate: Long? = null,
    @Json(name = "remark")
    var remark: String? = null,
    @Json(name = "platformId")
    var platformId: Long? = null,
    @Json(name = "closeStartTime")
    var closeStartTime: Long? = null,
    @Json(name = "closeEndTime")
    var closeEndTime: Long? = null,
    @Json(name = "lastTurnNum")
    var lastTurnNum: String? = null,
    @Json(name = "lastOpenTime")
    var lastOpenTime: String? = null
)
