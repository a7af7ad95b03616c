/*
 * Response wrapper that adds an optional OddsAndQuotaData payload, read from JSON key "t", to the
 * fields of BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class OddsAndQuotaOutput(
    @Json(name = "t")
    var t: OddsAndQuotaData?=null
):BaseResponseData()
