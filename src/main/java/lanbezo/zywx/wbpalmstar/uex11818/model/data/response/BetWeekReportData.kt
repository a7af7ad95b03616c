/*
 * Moshi-generated response model extending BaseResponseData. Its non-null rows property has no
 * @Json annotation, so it maps to the JSON key named after the Kotlin property.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class BetWeekReportData(
    val rows: MutableList<BetWeekReportDetailData>
) : BaseResponseData()
