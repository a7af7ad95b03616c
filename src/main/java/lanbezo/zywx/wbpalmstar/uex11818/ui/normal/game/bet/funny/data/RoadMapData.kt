/*
 * Moshi-serialised pair of type and value strings, each defaulting to empty.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RoadMapData(
  val type :String = "",
  val value :String = ""
)
