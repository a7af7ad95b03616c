/*
 * Describes the JSON body of this response, which Moshi reads into nested immutable data classes.
 * The top-level t wraps a Data holding the activity, a list of draw statuses, period and level
 * rules, and a server date string. An absent key leaves a field null or its list empty, and
 * amounts and times stay as strings for callers to parse.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

/**
 * Moshi's code generator builds one adapter per annotated class, so each nested class carries the
 * annotation too.
 */
@JsonClass(generateAdapter = true)
data class RescueFundOutput(
    val t: Data? = null
) : BaseResponseData() {
    /**
     * A missing drawStatusVOS key gives an empty list, but an explicit JSON null makes the
     * generated adapter throw, because the type is non-null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val activity: Activity? = null,
        val drawStatusVOS: List<DrawStatus> = emptyList(),
        val rescueFundActivityInfo: RescueFundActivityInfo? = null,
        val serverDate: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Activity(
        val id: Long? = null,
        val name: String? = null,
        val activityDesc: String? = null,
        val activityType: Long? = null,
        val rechMoney: String? = null,
        val betMoney: String? = null,
        val preActivityId: Long? = null,
        val rewardType: Long? = null,
        val continuousTimes: Long? = null,
        val beginAt: String? = null,
        val endAt: String? = null,
        val isOpen: Long? = null,
        val isExclusiveness: Long? = null,
        val isShow: Long? = null,
        val topActivityId: Long? = null,
        val activitySort: Long? = null,
        val acu: Long? = null,
        val mode: String? = null,
        val validBetAmount: String? = null,
        val info: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class DrawStatus(
        val status: Int? = null,
        val netAmount: String? = null,
        val rescueAmount: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class RescueFundActivityInfo(
        val minRechAmount: String? = null,
        val settleFrequency: String? = null,
        val rescueAmountType: String? = null,
        val rescueAmountLimit: String? = null,
        val periodEndTime: String? = null,
        val nextPeriodStartTime: String? = null,
        val levelSettings: List<DranoDorLevelSetting> = emptyList()
    )

    /**
     * levelSettings keeps these entries in JSON order; the amounts are unparsed strings.
     */
    @JsonClass(generateAdapter = true)
    data class DranoDorLevelSetting(
        val requireAmount: String? = null,
        val rescueAmount: String? = null,
        val prizeCfgId: String? = null
    )
}
