/*
 * Holds currency display data as four optional strings, each null when absent from JSON, with a
 * Moshi-generated adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionCurrency(
    val baseMoney: String? = null,
    val currency: String? = null,
    val moneyShowIndex: String? = null,
    val sign: String? = null
)
