/*
 * Holds a balance response whose t payload carries a nullable money amount and a nullable
 * transRemaining value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class GetBalanceOutput : BasicOutput() {
    var t: Rows? = null

    class Rows {
        var money: Number? = null
        var transRemaining: Number? = null
    }
}
