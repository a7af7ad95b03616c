/*
 * Moshi-generated JSON model for one row, holding an optional negative-profit cycle and an
 * optional list of valid-bet cycle integers. Either field stays null when its key is absent.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgentNegativeProfitData(
    @Json(name = "negProfitCycle") var negProfitCycle: Int? = null,
    @Json(name = "validBetCycleList") var validBetCycleList: MutableList<Int>? = null
)
