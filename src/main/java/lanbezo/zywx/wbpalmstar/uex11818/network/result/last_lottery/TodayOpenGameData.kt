/*
 * Groups the game time, the last lottery record and the game info for one entry, with a countdown
 * that exists only on the object.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

@JsonClass(generateAdapter = true)
data class TodayOpenGameData(
    @Json(name = "gameTime")
    var gameTime: GameTime? = null,
    @Json(name = "lastLottery")
    var lastLottery: LastLotteryOutputData?=null,
    @Json(name = "game")
    var game: NavGameInfoOutput.Game? = null,
){
    /**
     * Moshi ignores this transient field. Because it sits in the class body, it is also left out
     * of equals, hashCode and copy.
     */
    @Transient
    var countDownTime = 0L
}
