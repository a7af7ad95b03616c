/*
 * Holds the list of play categories read from and written to JSON by the generated Moshi adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhilippinesClassicConfigData(
    val playCates: MutableList<PhilippinesClassicPlayCateData>,
)
