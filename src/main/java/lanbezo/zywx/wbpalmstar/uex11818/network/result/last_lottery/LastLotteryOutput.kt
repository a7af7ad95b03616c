/*
 * Response type whose payload sits under JSON key t, nullable and null by default, extending
 * BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class LastLotteryOutput(
  @Json(name = "t")
  var t: LastLotteryOutputData? = null
) : BaseResponseData()
