/*
 * Holds nullable time-range, lower user name and paging values for an agent report request.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class AgentReportInput {
    var endTime: String? = null
    var lowerUserName: String? = null
    var page: Int? = null
    var pageSize: Int? = null
    var startTime: String? = null
}
