/*
 * Holds a total count and a list of Rows, each carrying three nullable strings, and extends
 * BasicOutput.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class RegUserListOutput : BasicOutput() {
    var total: Int? = null
    var rows: List<Rows>? = null

    class Rows {
        var addTime: String? = null
        var superUserName: String? = null
        var userName: String? = null
    }
}
