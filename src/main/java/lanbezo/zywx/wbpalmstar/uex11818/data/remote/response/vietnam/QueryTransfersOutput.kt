/*
 * Holds one page of credit-transfer records: rows carries the records and total a count. Every
 * property, down to each record's fields, is nullable and starts as null, so readers must handle
 * null at each step.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

/**
 * 额度转换返回对象类
 *
 */
class QueryTransfersOutput : BasicOutput() {
    var rows: List<Rows>? = null
    var total: Int? = null

    class Rows {
        var id: Int? = null
        var userId: String? = null
        var userName: String? = null
        var orderNo: String? = null
        var money: Number? = null
        var dlId: String? = null
        var dlName: String? = null
        var zdlId: String? = null
        var zdlName: String? = null
        var firmTypeIn: String? = null
        var firmTypeOut: String? = null
        var status: Int? = null
        var operator: String? = null
        var platformId: Number? = null
        var remark: String? = null
        var addTime: String? = null
        var operatorTime: String? = null
        var fullName: Number? = null
        var statDate: String? = null
    }
}
