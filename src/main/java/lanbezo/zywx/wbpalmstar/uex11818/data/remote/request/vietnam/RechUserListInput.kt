/*
 * Holds a nullable time range, page and pageSize, and a lowerUserName filter, all starting null
 * and set field by field.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class RechUserListInput {
    var startTime: String? = null
    var endTime: String? = null
    var page: Int? = null
    var pageSize: Int? = null
    var lowerUserName: String? = null
}
