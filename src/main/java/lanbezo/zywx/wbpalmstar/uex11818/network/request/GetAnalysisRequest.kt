/*
 * Optional game id, play and play category for an analysis request, serialized by Moshi under the
 * same names.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAnalysisRequest(
    @Json(name = "gameId")
    var gameId:Long?,
    @Json(name = "play")
    var play:String?,
    @Json(name = "playCate")
    var playCate:String?
)
