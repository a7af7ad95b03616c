/*
 * Holds a promotion image category; each field is nullable with a null default, so missing JSON
 * keys are allowed.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionImageCategory(
    val id: Long? = null,
    val sort: Int? = null,
    val status: Int? = null,
    val typeName: String? = null
)
