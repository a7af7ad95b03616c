/*
 * Holds one round's four nullable string fields, plus a local isResultConsumed flag that does not
 * come from JSON.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class GamingRoundData(
    val roundNo: String?,
    val tableNo: String?,
    val openTime: String?,
    val result: String?,
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy, and a copied
     * round starts with false.
     */
    @Transient
    var isResultConsumed: Boolean = false
}
