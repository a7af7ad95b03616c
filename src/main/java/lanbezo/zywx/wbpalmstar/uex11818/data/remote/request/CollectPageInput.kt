/*
 * Paging request with a page number and a page size, serialised by a generated Moshi adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectPageInput (
    @Json(name = "page") val page: Int,
    @Json(name = "pageSize") val pageSize: Int
)
