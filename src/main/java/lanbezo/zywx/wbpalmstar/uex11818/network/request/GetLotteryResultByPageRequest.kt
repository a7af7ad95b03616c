/*
 * Paging request for lottery results with a page, a page size and a start/end time range;
 * toUnifyTime is the only property with a default, false.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLotteryResultByPageRequest(
    @Json(name = "page")
    var page: Int?,
    @Json(name = "pageSize")
    var pageSize: Int?,
    @Json(name = "startTime")
    var startTime: String?,
    @Json(name = "endTime")
    var endTime: String?,
    @Json(name = "toUnifyTime")
    var toUnifyTime: Boolean = false,
)
