/*
 * Groups three lists of TodayOpenGameData by JSON key. Each list defaults to a new empty mutable
 * list, so a key missing from the response gives an empty list, not null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.open_game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.TodayOpenGameData

@JsonClass(generateAdapter = true)
data class OpenGameData(
    @Json(name = "todayOpenGameList")
    val todayOpenGameList: MutableList<TodayOpenGameData> = mutableListOf(),
    @Json(name = "miniGameList")
    val miniGameList: MutableList<TodayOpenGameData> = mutableListOf(),
    @Json(name = "hotGameList")
    val hotGameList: MutableList<TodayOpenGameData> = mutableListOf()
)
