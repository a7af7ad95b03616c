/*
 * Describes a bet submission body: a game id, a turn number and a list of Bet entries, serialized
 * through Moshi.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.bet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * source is the only non-nullable property and defaults to 2; batchNo, projectId and streamerId
 * default to null.
 */
@JsonClass(generateAdapter = true)
data class BetAddRequest(
    @Json(name = "gameId")
    var gameId: Long?,
    @Json(name = "turnNum")
    var turnNum: String?,
    @Json(name = "bets")
    var bets: List<Bet>?,
    @Json(name = "source")
    var source: Int = 2,
    @Json(name = "batchNo")
    var batchNo: String? = null,
    @Json(name = "projectId")
    var projectId: String? = null,
    @Json(name = "streamerId")
    var streamerId: Long? = null
)
