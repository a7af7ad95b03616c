/*
 * Describes a response whose payload t is an optional Data record of user, prize, timestamp and
 * status fields. Every property defaults to null, so keys absent from the JSON simply stay null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class DranoDorApplyOutput(
    val t: Data? = null
) : BaseResponseData() {

    @JsonClass(generateAdapter = true)
    data class Data(
        val userId: Long? = null,

        val userName: String? = null,

        val prizeType: Long? = null,

        val prizeSpec: String? = null,

        val prizeDesc: String? = null,

        val createdAt: String? = null,

        val getedAt: String? = null,

        val rewardStatus: Long? = null,

        val auditedAt: String? = null,

        val activityName: String? = null,

        val reason: String? = null,
    )
}
