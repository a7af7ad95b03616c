/*
 * Request body holding integer page and pageSize values, each defaulting to zero when omitted.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.settle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NorveTorRequest(
    @Json(name = "page")
    var page: Int = 0,
    @Json(name = "pageSize")
    var pageSize: Int = 0
)
