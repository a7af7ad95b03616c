/*
 * Response whose only field, t, is a string list that defaults to null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoadMapOutput(
    val t: List<String>? = null
) : BaseOutput()
