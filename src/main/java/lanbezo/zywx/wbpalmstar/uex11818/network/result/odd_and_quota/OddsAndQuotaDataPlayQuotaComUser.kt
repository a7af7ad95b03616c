/*
 * Holds one user quota row: two ids, two play name strings and three money amounts. Each field is
 * nullable and defaults to null, so any key may be absent from the JSON.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OddsAndQuotaDataPlayQuotaComUser(
    @Json(name = "gameId")
    var gameId: Long? = null,
    @Json(name = "quotaComId")
    var quotaComId: Long? = null,
    @Json(name = "playName")
    var playName: String? = null,
    @Json(name = "plays")
    var plays: String? = null,
    @Json(name = "minMoney")
    var minMoney: Double? = null,
    @Json(name = "maxMoney")
    var maxMoney: Double? = null,
    @Json(name = "maxTurnMoney")
    var maxTurnMoney: Double? = null
)
