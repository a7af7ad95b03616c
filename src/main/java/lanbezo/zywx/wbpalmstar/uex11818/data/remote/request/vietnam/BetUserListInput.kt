/*
 * Holds nullable time-range, lower user name and paging values for a bet user list request.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class BetUserListInput {
    var endTime: String? = null
    var lowerUserName: String? = null
    var page: Int? = null
    var pageSize: Int? = null
    var startTime: String? = null
}
