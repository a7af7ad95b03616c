/*
 * Holds an optional "t" record and a list of TodayOpenGameData rows, which defaults to empty,
 * along with the fields inherited from BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class LastLotterysOutput(
    @Json(name = "t")
    val t: LastLotteryOutputData?=null,
    @Json(name = "rows")
    val rows: MutableList<TodayOpenGameData> = mutableListOf(),
) : BaseResponseData()
