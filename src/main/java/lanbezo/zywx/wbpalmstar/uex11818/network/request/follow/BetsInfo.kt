/*
 * Holds one entry of the bets list in a BetFollowRequest. Every parameter has a default, so keys
 * missing from JSON keep that default; Moshi generates the adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.follow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BetsInfo(@Json(name = "play") var play: String = "", @Json(name = "playCate")
		var playCate: String = "", @Json(name = "betInfo") var betInfo: String = "", @Json(name =
		"betNum") var betNum: Int = 0, @Json(name = "multiple") var multiple: Int = 0, @Json(name =
		"money") var money: Double = 0.0, @Json(name = "remark") var remark: String? = null, @Json(name =
		"orderNo") var orderNo: String? = null, @Json(name = "chaseId") var chaseId: Long? = null)
