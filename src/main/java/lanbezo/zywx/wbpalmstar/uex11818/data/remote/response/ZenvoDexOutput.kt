/*
 * Moshi model for a game-lobby response whose body sits under the JSON key "t" and holds
 * categories, game firms keyed by string, per-key lists of game entries, hot games and floating
 * jackpots. Categories and firms each carry a @Transient lateinit game list that Moshi skips. That
 * list is filled afterwards through updateGames, so reading gameCates or games before that call
 * throws UninitializedPropertyAccessException. Firms and single games both build a
 * FavoriteBehaviorRequest, with type 2 for a firm and type 3 for a game.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.BaseGame
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.IGameCate
import lanbezo.zywx.wbpalmstar.uex11818.network.request.favorite.FavoriteBehaviorRequest
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

@JsonClass(generateAdapter = true)
class ZenvoDexOutput : BaseOutput() {

  /**
   * Stays null when the response has no "t" key.
   */
  @Json(name = "t")
  var data: Data? = null

  @JsonClass(generateAdapter = true)
  class Data {
    @Json(name = "gameCategories")
    var gameCatList: List<GameCategory>? = null

    var hotGameData: List<ThirdDict>? = null
    var gameFirmMap: Map<String, GameFirm>? = null
    var thirdDictMap: Map<String, List<ThirdDict>>? = null
    /**
     * Defaults to an empty list, so a payload without this key yields an empty list rather than
     * null.
     */
    var floatingJackpot = listOf<FloatingJackpot>()
  }

  @JsonClass(generateAdapter = true)
  data class GameCategory(
    val id: Long? = null,
    val typeName: String? = null,
    val sort: Double? = null,
    val code: String? = null,
    val gameFirmIds: String? = null,
    val showInNav: Int? = null,
    val indexShowRow: Int? = null
  ) {
    /**
     * Must be set through updateGames before it is read, since lateinit has no default.
     */
    @Transient
    lateinit var gameCates: List<IGameCate<out BaseGame>>

    fun toCategory() = HomeFirstLevelMenuCategory.valueOf(code)

    fun updateGames(list: List<IGameCate<out BaseGame>>) {
      gameCates = list
    }

    /**
     * A missing showInNav counts as open and only an explicit 0 hides the category: null gives
     * true, 1 gives true, 0 gives false.
     */
    fun isCategoryOpen() = showInNav == null || showInNav != 0
  }

  @JsonClass(generateAdapter = true)
  data class GameFirm(
    val id: String? = null,
    val firmName: String? = null,
    val firmCode: String? = null,
    val firmType: String? = null,
    val firmShowName: String? = null,
    var sysOpen: Int? = null,
    val iconUrl: String? = null,
    val pageUrl: String? = null,
    val enableDemo: Int? = null,
    val sort: Double? = null,
    val open: Int? = null,
    val platformId: Long? = null,
    val hot: Int? = null,
    val debate: String? = null,
    val certificate: Int? = null,
    val enterType: String? = null,
    val androidOutward: Int? = null,
    val embeddedNavigate: Int? = null,
    val gameCateCode: String? = null,
    val guestOpen: Int? = null,
    val updateTime: String? = null,
  ) : BaseGame(), IGameCate<ThirdDict> {
    @Transient
    override lateinit var games: List<ThirdDict>

    /**
     * Replaces the whole list rather than appending to it.
     */
    override fun updateGames(list: List<ThirdDict>) {
      this.games = list
    }

    /**
     * Type 2 marks a favorite on the firm as a whole, so only firmType and firmCode are sent.
     */
    override fun toFavoriteBehaviorRequest() =
      FavoriteBehaviorRequest(
        2,
        firmType = firmType,
        firmCode = firmCode
      )

  }

  @JsonClass(generateAdapter = true)
  open class ThirdDict : BaseGame() {
    var id: String? = null
    var debate: String? = null
    var dictCode: String? = null
    var platformUpload: Int? = null
    var gameType: String? = null
    var isH5: Int? = null
    var imageName: String? = null
    var h5ImageName: String? = null
    var open: Int? = null
    var gameCode: String? = null
    var sort: Double? = null
    var englishName: String? = null
    var isFlash: Int? = null
    var firmShowName: String? = null
    var gameCategory: String? = null
    var firmCode: String? = null
    var firmType: String? = null
    var chineseName: String? = null

    /**
     * Type 3 marks a single game, so gameCode is sent as zenvoDexCode on top of the firm fields.
     */
    override fun toFavoriteBehaviorRequest() = FavoriteBehaviorRequest(
      type = 3,
      firmCode = firmCode,
      firmType = firmType,
      zenvoDexCode = gameCode
    )
  }

  /**
   * The counters and prize amounts default to zero when absent, while the range bounds stay
   * nullable strings.
   */
  data class FloatingJackpot(
    var gameFirmId: Long? = null,
    var cateCode: String? = null,
    var firmType: String? = null,
    var firmCode: String? = null,
    var firmName: String? = null,
    var floatingMax: String? = null,
    var floatingMin: String? = null,
    var addTimesAfterMax: Int = 0,
    var previousPrize: Double = 0.0,
    var currentPrize: Double = 0.0,
    var average: Double = 0.0,
    var addRandomNum: Double = 0.0,
  )
}
