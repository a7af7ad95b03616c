/*
 * Feedback list response whose rows are parsed from a required JSON array.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class UserFeedbackData(val rows: List<UserFeedbackDetailData>) : BaseResponseData()
