/*
 * Models a promotion activity read from a remote JSON response with Moshi; an activity can hold
 * child activities of the same type in details, and a list of roulette prizes.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a JSON key that is absent leaves that property at its default:
 * null for most fields and an empty prizeList.
 */
@JsonClass(generateAdapter = true)
data class PromotionActivity(
    val id: Long? = null,
    val activityDesc: String? = null,
    val activitySort: Int? = null,
    val activityType: Int? = null,
    val acu: String? = null,
    val beginAt: String? = null,
    val endAt: String? = null,
    val betMoney: String? = null,
    val continuousTimes: Int? = null,
    val details: List<PromotionActivity>? = null,
    val isExclusiveness: String? = null,
    val isOpen: Int? = null,
    val isShow: Int? = null,
    val mode: String? = null,
    val name: String? = null,
    val preActivityId: String? = null,
    val rechMoney: String? = null,
    val rewardType: String? = null,
    val topActivityId: Long? = null,
    val validBetAmount: String? = null,
    val info: String? = null,
    val rewardMoneyLimit: Double? = null,
    val prizeList: List<RoulettePrize> = emptyList(),
) {
    /**
     * One roulette prize entry; it is parsed by its own generated adapter, and a missing key
     * leaves that field null.
     */
    @JsonClass(generateAdapter = true)
    data class RoulettePrize(
        val name: String? = null,
        val prizeType: Long? = null,
        val prizeSpec: String? = null,
        val ranking: String? = null,
    )
}
