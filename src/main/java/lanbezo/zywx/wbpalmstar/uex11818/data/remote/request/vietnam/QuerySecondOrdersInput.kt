/*
 * Carries the same time range, paging and gameType/firmType/firmCode filters as
 * QueryFirstOrdersInput, plus a userName filter. Each field starts null until set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class QuerySecondOrdersInput {
    var startTime: String? = null
    var endTime: String? = null
    var page: Int? = null
    var pageSize: Int? = null
    var userName: String? = null
    var gameType: String? = null
    var firmType: String? = null
    var firmCode: String? = null
}
