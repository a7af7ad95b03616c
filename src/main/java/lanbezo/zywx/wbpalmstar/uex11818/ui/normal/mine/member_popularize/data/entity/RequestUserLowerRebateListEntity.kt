/*
 * Holds paging and filter values for the lower-level rebate query and renders them either as a
 * query-string fragment or as a string map.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

/**
*   获取下级返点的请求参数
* */
class RequestUserLowerRebateListEntity {
    var userId: Int? = 0
    var date = 1 // 时间区间
    var userName : String? = "" // 用户名
    var page = 1 // 页数
    var start = 1
    var rows = 100 // 一页多少条信息
    var currency: String? = "" // 为空时不传

    /**
     * The result starts with "&" and leaves out userId and currency. With the defaults it gives
     * "&date=1&page=1&userName=&start=1&rows=100", and a null userName is written as "null".
     */
    fun toGETParams(): String {
        return "" +
            "&date=" +
            date +
            "&page=" +
            page +
            "&userName=" +
            userName +
            "&start=" +
            start +
            "&rows=" +
            rows
    }
    fun toMutableMap(): MutableMap<String, String> {
        val param = mutableMapOf<String, String>()
        // A null userId becomes the text "null" rather than being left out.
        param["userId"] = userId.toString()
        param["date"] = date.toString()
        param["userName"] = userName.toString()
        param["page"] = page.toString()
        param["rows"] = rows.toString()
        param["start"] = start.toString()
        // currency is added only when it is neither null nor empty.
        if (!currency.isNullOrEmpty()) {
            param["currency"] = currency.toString()
        }
        return param
    }
}
