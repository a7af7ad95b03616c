/*
 * Carries a required behavior type plus optional nullable identifiers that default to null;
 * @JsonClass lets Moshi use the generated adapter for it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.request.favorite

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteBehaviorRequest(
  /**
   * 用户行为类型
   */
  @Json(name = "type") val type: Int,
  /**
   * 游戏ID
   */
  @Json(name = "gameId") val gameId: Long? = null,
  /**
   * 厂商类型
   */
  @Json(name = "firmType") val firmType: String? = null,
  @Json(name = "firmCode") val firmCode: String? = null,
  /**
   * 三方游戏CODE
   */
  @Json(name = "zenvoDexCode") val zenvoDexCode: String? = null
)
