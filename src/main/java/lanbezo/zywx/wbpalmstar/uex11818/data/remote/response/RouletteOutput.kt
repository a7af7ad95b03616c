/*
 * Models a roulette response whose payload sits under the key "t", with the shared response fields
 * coming from BaseResponseData; Moshi reads and writes it through RouletteOutputJsonAdapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RouletteOutput(
    val t: Data? = null
) : BaseResponseData() {
    /**
     * Every field is nullable and defaults to null, so a Data can be built with any subset of
     * values or none.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        val id: Long? = null,
        val userId: Long? = null,
        val userName: String? = null,
        val rewardMoneyLimit: Double? = null,
        val rewardMoney: Double? = null,
        val inviteCount: Long? = null,
        val inviteActivityCount: Long? = null,
        val playTimes: Long? = null,
        val startTime: String? = null,
        val endTime: String? = null,
        val status: Int? = null,
        val shareActivityDesc: String? = null,
        val promotionLink: String? = null,
        val promoteAppSort: String? = null,
        val cycleDays: String? = null
    )
}
