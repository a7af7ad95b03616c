/*
 * Holds an Int checkStatus filter with a time range, page and pageSize, each starting null until
 * set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class UserWithdrawListInput {
    var checkStatus: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var page: Int? = null
    var pageSize: Int? = null
}
