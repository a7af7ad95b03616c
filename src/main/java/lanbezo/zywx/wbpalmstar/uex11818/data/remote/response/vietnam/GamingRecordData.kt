/*
 * Wraps an optional list of GamingRoundData read from gamingRoundList.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class GamingRecordData(
    val gamingRoundList: List<GamingRoundData>?,
)
