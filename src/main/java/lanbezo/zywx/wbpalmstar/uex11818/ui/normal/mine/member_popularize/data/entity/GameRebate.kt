/*
 * Holds one rebate and odds row decoded from JSON; the first two properties have no default, and
 * each of the others falls back to null when absent.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator produces GameRebateJsonAdapter for this class.
 */
@JsonClass(generateAdapter = true)
data class GameRebate(
    val comCateName: String?,
    val comPlayName: String?,
    val gameCode: String? = null,
    val gameId: Int? = null,
    val id: Int? = null,
    val maxNum: Int? = null,
    val maxSetOdds: Double? = null,
    val maxSetRebate: Double? = null,
    val odds: Double? = null,
    val platformId: Int? = null,
    val play: String? = null,
    val plays: String? = null,
    val rebate: Double? = null
)
