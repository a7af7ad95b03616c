/*
 * Holds the parameters of the agent-lower query. Page values are strings and toUnifyTime defaults
 * to true, and Moshi writes each field under the key named in its @Json annotation.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberAgentQueryLowerRequest(
    @Json(name = "page") var page: String="",
    @Json(name = "pageSize") var pageSize: String="",
    @Json(name = "startTime") var startTime: String="",
    @Json(name = "endTime") var endTime: String="",
    @Json(name = "toUnifyTime") var toUnifyTime: Boolean=true,
    @Json(name = "statDate") var statDate: String=""
)
