/*
 * Holds a response payload as mutable, nullable properties that start as null and stay null when
 * their JSON key is missing. The JsonClass annotation lets Moshi build this class from JSON and
 * write it back.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutputData

@JsonClass(generateAdapter = true)
class Data {
    var opengames: List<OpenGame>? = null
    var recommendGame: Long? = null
    var navGameInfo: NavGameInfoOutput.Data? = null
    var thirdGamesInfo: ZenvoDexOutput.Data? = null
    var config: ConfigOutput.Data? = null
    var gameTimes: List<GameTimeOutputData>? = null
    var isOwnerPlatform: Int? = null
    var todayOpenGameVOList: List<TodayOpenGameVO>? = null
    var serverTime: Long? = null
}
