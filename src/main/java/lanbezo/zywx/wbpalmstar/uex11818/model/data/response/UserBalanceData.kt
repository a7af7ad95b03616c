/*
 * Balance response that maps the JSON key "t" to a nullable balance property.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class UserBalanceData(
  @Json(name = "t")
  val balance: Double?
) : BaseResponseData()
