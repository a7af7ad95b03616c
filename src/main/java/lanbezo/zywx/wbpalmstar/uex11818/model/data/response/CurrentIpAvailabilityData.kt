package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

/**
 * 目前 IP 可用性数据.
 *
 * @property isAvailable 可用性状态
 */
@JsonClass(generateAdapter = true)
data class CurrentIpAvailabilityData(
    @Json(name = "t")
    val isAvailable: Boolean
) : BaseResponseData()
