/*
 * Holds per-user bet Rows, a total count and one extra Rows in other; each stays null until set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class BetUserListOutput : BasicOutput() {

    var rows: List<Rows>? = null
    var total: Int? = null
    var other: Rows? = null


    class Rows {
        var betMoney: Number? = null
        var betNum: Int? = null
        var userId: String? = null
        var userName: String? = null
    }
}
