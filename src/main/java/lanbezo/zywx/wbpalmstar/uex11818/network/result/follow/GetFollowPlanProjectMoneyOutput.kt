/*
 * Holds a string t, read from the JSON key "t" and defaulting to "0", beside the inherited
 * response properties.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.follow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class GetFollowPlanProjectMoneyOutput(
	@Json(name = "t")
	var t: String = "0"
) : BaseResponseData()
