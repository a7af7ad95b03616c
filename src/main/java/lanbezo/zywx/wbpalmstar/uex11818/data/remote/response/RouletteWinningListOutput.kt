/*
 * Models a roulette winning list response whose rows default to empty when absent; each row holds
 * an optional phone and reached amount.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class RouletteWinningListOutput(val rows: List<Data> = emptyList()) : BaseResponseData() {

    @JsonClass(generateAdapter = true)
    data class Data(
        val phone: String? = null,
        val activityReachMoney: Int? = null
    )
}
