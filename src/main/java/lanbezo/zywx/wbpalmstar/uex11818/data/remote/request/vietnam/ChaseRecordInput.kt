/*
 * Carries paging, time-range, game and status filters for a chase record query, all null until
 * set, and is converted to JSON through a Moshi adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChaseRecordInput {
    var endTime: String? = null
    var gameId: String? = null
    var page: Int? = null
    var pageSize: Int? = null
    var startTime: String? = null
    var status: Int? = null
}
