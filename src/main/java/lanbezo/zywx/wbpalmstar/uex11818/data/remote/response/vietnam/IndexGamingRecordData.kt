/*
 * Immutable response carrying a map from string keys to GamingRecordData under JSON key t,
 * extending BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class IndexGamingRecordData(
    @Json(name = "t")
    val gamingRecordMap: Map<String, GamingRecordData>?
) : BaseResponseData()
