/*
 * Favorites response holding a nullable "t" payload, null by default, alongside the code,
 * isSuccess, message and total properties from BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.favorite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class FavoriteListOutput(
    @Json(name = "t")
    var t: FavoriteOutput?=null
): BaseResponseData()
