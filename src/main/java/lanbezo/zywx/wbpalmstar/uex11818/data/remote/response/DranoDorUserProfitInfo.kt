/*
 * Declares a Moshi-mapped response type that holds one optional string t on top of
 * BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class DranoDorUserProfitInfo(val t: String? = null) : BaseResponseData()
