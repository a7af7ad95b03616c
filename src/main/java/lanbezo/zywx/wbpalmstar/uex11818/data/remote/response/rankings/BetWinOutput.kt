/*
 * Holds one winning bet entry for the rankings reply. Every property is nullable and starts as
 * null, so any field the server leaves out reads as null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.rankings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BetWinOutput {
    var gameId: Int? = null
    var gameName: String? = null
    var iconUrl: String? = null
    var nickName: String? = null
    var openTime: String? = null
    var rewardRebate: Double? = null
    var turnNum: String? = null
    var userId: Long? = null
    var userName: String? = null
}
