package lanbezo.zywx.wbpalmstar.uex11818.network.result.open_game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

/**
 * Envelope whose "t" payload holds the game lists; null when "t" is absent or null.
 */
@JsonClass(generateAdapter = true)
data class OpenGameListOutput(
    @Json(name = "t")
    val t: OpenGameData? = null
) : BaseResponseData()
