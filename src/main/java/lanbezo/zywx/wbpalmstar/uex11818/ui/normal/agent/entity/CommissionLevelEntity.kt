/*
 * Holds four optional string fields for a commission level, all null by default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommissionLevelEntity (
    var name: String? = null,
    var betAmount: String? = null,
    var commRate: String? = null,
    var betAmountReward: String? = null,
)
