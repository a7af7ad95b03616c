/*
 * Query parameters with a time range, paging, a String status, an Int result and a lowerUserName
 * filter. Every field starts null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class TeamBetListInput {
    var startTime: String? = null
    var endTime: String? = null
    var page: Int? = null
    var pageSize: Int? = null
    var status: String? = null
    var result: Int? = null
    var lowerUserName: String? = null
}
