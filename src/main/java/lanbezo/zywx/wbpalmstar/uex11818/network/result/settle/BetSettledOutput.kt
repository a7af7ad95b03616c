/*
 * Settled-bet response that carries optional rows and an other object beside BaseResponseData's
 * fields; both stay null when their keys are missing.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.settle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class BetSettledOutput(
    @Json(name = "rows")
    var rows: MutableList<BetSettledOutputData>? = null,
    @Json(name = "other")
    var other: BetSettledOutputBetData? = null
) : BaseResponseData()
