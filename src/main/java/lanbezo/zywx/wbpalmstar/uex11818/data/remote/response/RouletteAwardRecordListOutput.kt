/*
 * A response model for a list of roulette award records. Rows default to an empty list. @JsonClass
 * tells Moshi to use the generated adapters for it and for each nested Data row.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RouletteAwardRecordListOutput(
    val rows: List<Data> = emptyList(),
) : BaseResponseData() {
    @JsonClass(generateAdapter = true)
    data class Data(
        val prizeSpec: String? = null,
        val createdAt: String? = null,
        val rewardStatus: Long? = null,
    )
}
