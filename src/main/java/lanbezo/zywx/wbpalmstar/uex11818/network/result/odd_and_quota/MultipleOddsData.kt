/*
 * Holds one entry of odds data read from JSON, each field a nullable string without a default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleOddsData(
    val code: String?,
    val name: String?,
    val odds: String?,
    val maxSetOdds: String?,
    val sort: String?
)
