/*
 * Holds nullable time-range, lower user name and paging values for a lower report list request.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class LowerReportListInput {
    var endTime: String? = null
    var lowerUserName: String? = null
    var page: Int? = null
    var pageSize: Int? = null
    var startTime: String? = null
}
