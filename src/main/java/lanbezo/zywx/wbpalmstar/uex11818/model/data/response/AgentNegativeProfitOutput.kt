/*
 * Moshi-generated response model extending BaseResponseData. Its rows list of
 * AgentNegativeProfitData is non-null with no default, so JSON without a rows key fails to parse.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class AgentNegativeProfitOutput(
    @Json(name = "rows") var rows: MutableList<AgentNegativeProfitData>,

): BaseResponseData()
