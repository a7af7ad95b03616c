/*
 * Request body with a string uniqNo and orderNo and a Long turnDate, all nullable, with empty or
 * zero defaults.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.settle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetCancelRequest(
    @Json(name = "uniqNo")
    var uniqNo: String? = "",
    @Json(name = "orderNo")
    var orderNo: String? = "",
    @Json(name = "turnDate")
    var turnDate: Long? = 0L
)
