/*
 * Moshi reads this reply through a generated adapter. Each map value holds one game's jackpot
 * record, and its amount is kept as text in money, so callers must parse it before doing
 * arithmetic.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * Current jackpot money of every game, keyed under "t" by game.
 */
@JsonClass(generateAdapter = true)
class GameAllJackpotMoneyOutput : BaseOutput() {

    var t: MutableMap<String, GameJackpotMoney> = mutableMapOf()

    @JsonClass(generateAdapter = true)
    class GameJackpotMoney {
        var gameId: String? = null
        var gameCode: String? = null
        var turnNum: String? = null
        var platformId: String? = null
        var money: String? = null
        var gameName: String? = null
    }
}
