/*
 * Mutable query parameters for an order list: a startTime/endTime range, page and pageSize, and
 * gameType, firmType and firmCode filters. Every field starts null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class QueryFirstOrdersInput {
    var startTime: String? = null
    var endTime: String? = null
    var page: Int? = null
    var pageSize: Int? = null
    var gameType: String? = null
    var firmType: String? = null
    var firmCode: String? = null
}
