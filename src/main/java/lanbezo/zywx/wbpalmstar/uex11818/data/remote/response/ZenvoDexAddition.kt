/*
 * Immutable holder of three nullable Strings, each defaulting to null when omitted.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZenvoDexAddition(
    val addition: String? = null,
    val code: String? = null,
    val name: String? = null
)
