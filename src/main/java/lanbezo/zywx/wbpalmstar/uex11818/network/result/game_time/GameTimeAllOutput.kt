/*
 * Response model that reads a JSON "rows" array into a nullable mutable list of
 * GameTimeAllOutputData and extends BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class GameTimeAllOutput(
    @Json(name = "rows")
    var rows: MutableList<GameTimeAllOutputData>? = null
) : BaseResponseData()
