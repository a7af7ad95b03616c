/*
 * Wraps an optional QueryVipInfoData payload t, defaulting to null, on top of the BaseResponseData
 * fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class QueryVipInfoOutput(
        val t: QueryVipInfoData? = null
) : BaseResponseData()
