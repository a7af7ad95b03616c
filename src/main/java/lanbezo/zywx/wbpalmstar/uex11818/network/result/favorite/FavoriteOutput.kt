/*
 * Holds the favorites payload as three read-only lists, gameList, gameFirmList and thirdDictList,
 * each mapped to the JSON key of the same name and defaulting to an empty list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.favorite

import com.squareup.moshi.Json

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

data class FavoriteOutput(
  @Json(name = "gameList")
  val gameList: List<NavGameInfoOutput.Game> = mutableListOf(),
  @Json(name = "gameFirmList")
  val gameFirmList: List<ZenvoDexOutput.GameFirm> = mutableListOf(),
  @Json(name = "thirdDictList")
  val thirdDictList: List<ZenvoDexOutput.ThirdDict> = mutableListOf()
)
