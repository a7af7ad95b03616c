/*
 * Response wrapper whose "t" payload is the current round's jackpot, or null when absent.
 */
package lanbezo.zywx.wbpalmstar.uex11818.model.data.response

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
data class GameJackpotMoneyOutput(
  val t: CurrentJackpotData?
) : BaseResponseData()
