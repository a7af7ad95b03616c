/*
 * Pairs a game's timing data with its latest draw result, both nullable;
 * TodayOpenGameVOJsonAdapter in this package maps the pair to and from JSON.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutputData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData

@JsonClass(generateAdapter = true)
class TodayOpenGameVO {
    var gameTime: GameTimeOutputData? = null
    var lastLottery: LastLotteryOutputData? = null


}
