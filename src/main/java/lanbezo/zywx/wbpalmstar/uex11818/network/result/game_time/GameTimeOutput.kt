/*
 * Response body that extends BaseResponseData and carries one optional GameTimeOutputData under
 * the JSON key "t".
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class GameTimeOutput(
    @Json(name = "t")
    var t: GameTimeOutputData? = null
): BaseResponseData()
