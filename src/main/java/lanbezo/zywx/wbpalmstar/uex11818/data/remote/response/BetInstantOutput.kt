/*
 * Holds a BaseOutput response whose t carries one BetResult, and all of its fields start null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

class BetInstantOutput : BaseOutput() {

    var t: BetResult? = null

    class BetResult {
        var lottery: String? = null
        var openTime: Long? = null
        var result: Int? = null
        var rewardRebate: Long? = null
    }
}
