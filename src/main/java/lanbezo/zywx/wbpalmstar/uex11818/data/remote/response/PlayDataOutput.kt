/*
 * Mutable holders for a response that maps string keys to plays, each carrying identifiers, odds,
 * rebate and stake limits.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PlayDataOutput {
    var playMap: Map<String, Play>? = null

    @JsonClass(generateAdapter = true)
    class Play {
        var id: Int? = null
        var name: String? = null
        var alias: String? = null
        var code: String? = null
        var gameId: Int? = null
        var playCateId: Int? = null
        var odds: Double? = null
        var rebate: Double? = null
        /**
         * These four defaults survive reading whenever the JSON omits the key, while an explicit
         * null fails the read instead.
         */
        var minMoney: Double = 1.0
        var maxMoney: Double = 5000.0
        var maxTurnMoney: Double = Double.MAX_VALUE
        var agentOdds: Boolean = false
    }
}
