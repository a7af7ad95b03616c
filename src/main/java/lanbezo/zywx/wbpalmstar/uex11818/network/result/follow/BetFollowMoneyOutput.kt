/*
 * Holds a single string t, defaulting to "0", alongside the inherited response properties, and is
 * read and written through a generated Moshi adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.follow

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class BetFollowMoneyOutput(
    var t: String = "0"
) : BaseResponseData()
