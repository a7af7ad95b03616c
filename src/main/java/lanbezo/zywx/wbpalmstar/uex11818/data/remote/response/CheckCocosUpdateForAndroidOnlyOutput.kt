/*
 * Response with one optional version string, which is null when the key is absent.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckCocosUpdateForAndroidOnlyOutput(
        val version: String? = null
)
