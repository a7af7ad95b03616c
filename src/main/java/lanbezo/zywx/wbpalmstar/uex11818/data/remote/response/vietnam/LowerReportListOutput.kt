/*
 * Holds a list response of per-user report rows, each with ids, name, grade, type, report count
 * and win money, together with a total count.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class LowerReportListOutput : BasicOutput() {
    var rows: List<Rows>? = null
    var total: Int? = null

    class Rows {
        var dlGrade: Int? = null
        var hyType: Int? = null
        var reportNum: Int? = null
        var userId: Int? = null
        var userName: String? = null
        var winMoney: Number? = null
    }
}
