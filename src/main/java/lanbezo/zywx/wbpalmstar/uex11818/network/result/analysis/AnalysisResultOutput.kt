/*
 * Extends the base response with one nullable field, t, holding an AnalysisResultData; it defaults
 * to null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.analysis

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class AnalysisResultOutput(
    @Json(name = "t") var t: AnalysisResultData? = null
): BaseResponseData()
