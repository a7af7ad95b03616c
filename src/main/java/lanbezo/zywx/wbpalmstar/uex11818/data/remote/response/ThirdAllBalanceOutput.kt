/*
 * Carries balances keyed by String in balanceMap, each Balance holding money and transRemaining as
 * nullable Doubles.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class ThirdAllBalanceOutput {
    var balanceMap: Map<String, Balance>? = null
    var msg: String? = null
    var success: Boolean? = null

    class Balance {
        var money: Double? = null
        var transRemaining: Double? = null
    }
}
