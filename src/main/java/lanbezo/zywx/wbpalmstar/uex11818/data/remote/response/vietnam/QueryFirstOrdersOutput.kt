/*
 * Response that adds a Rows payload in t to BasicOutput: the totals totalBet, totalCount and
 * totalWin, plus one Order in orderList.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class QueryFirstOrdersOutput : BasicOutput() {
    var t: Rows? = null

    class Order {
        var betAmount: Number? = null
        var betCount: Int? = null
        var statDate: String? = null
        var userCount: Int? = null
        var validBetAmount: Number? = null
    }

    class Rows {
        var orderList: Order? = null
        var totalBet: Number? = null
        var totalCount: Int? = null
        var totalWin: Number? = null
    }
}
