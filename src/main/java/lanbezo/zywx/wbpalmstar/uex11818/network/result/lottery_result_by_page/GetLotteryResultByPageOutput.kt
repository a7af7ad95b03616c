/*
 * Holds one page of lottery results read from JSON as two nullable lists, rows and t, both null by
 * default, and extends BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class GetLotteryResultByPageOutput(
    @Json(name = "rows")
    var rows: List<GetLotteryResultByPageData>? = null,
    @Json(name = "t")
    var t: List<GetLotteryResultByPageData>? = null
):BaseResponseData()
