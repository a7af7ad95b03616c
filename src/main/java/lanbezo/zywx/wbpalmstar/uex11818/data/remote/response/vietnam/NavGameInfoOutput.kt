/*
 * Moshi response model for a game navigation payload: the JSON under key "t" becomes Data, which
 * holds game categories, a flat game list and the user's hot-game settings. GameCate does not get
 * its games from JSON, so callers must pass it a list through updateGames before reading games.
 * Game extends BaseGame, can build a favorite request and is Parcelable with a one-int payload.
 * Every field is nullable or defaulted, so keys missing from the JSON leave null or the shown
 * default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.IGameCate
import lanbezo.zywx.wbpalmstar.uex11818.network.request.favorite.FavoriteBehaviorRequest

@JsonClass(generateAdapter = true)
class NavGameInfoOutput : BaseOutput() {

    /**
     * Maps the wrapped JSON key "t" to this property; it stays null when that key is absent.
     */
    @Json(name = "t")
    var data: Data? = null

    /**
     * Categories and games arrive as separate arrays, and nothing in this class links them; each
     * GameCate only gets its games when a caller runs updateGames.
     */
    @JsonClass(generateAdapter = true)
    class Data {
        var gameCates: List<GameCate>? = null
        var games: List<Game>? = null
        var userHotGameConf: UserHotGame? = null
    }

    @JsonClass(generateAdapter = true)
    data class GameCate(
        val id: Long? = null,
        val gameCate: String? = null,
        val gameCateCode: String? = null,
        val sysType: Int? = null,
        val seq: Long? = null,
        val addTime: Long? = null,
        val updateTime: Long? = null,
        val platformId: Long? = null,
        val gameIds: String? = null,
        val gameName: String? = null
    ) : IGameCate<Game> {
        /**
         * Transient, so Moshi skips it; because it is lateinit, reading games before updateGames
         * has run throws UninitializedPropertyAccessException.
         */
        @Transient
        override lateinit var games: List<Game>

        override fun updateGames(list: List<Game>) {
            games = list
        }
    }

    @JsonClass(generateAdapter = true)
    class Game : BaseGame(), Parcelable {
        var cateCode: String? = null
        var cateName: String? = null
        var chaseable: String? = null//追号
        var cate: Long? = null//游戏类型
        var id: Long? = null
        var gameOnlineUserCount: String? = null//在线人数
        var open: Int? = null
        var sysOpen: Int? = null
        var ban: Int? = null
        var sysBan: Int? = null
        var highLevel: Int? = null
        /**
         * Defaults to 0 rather than null when the JSON omits the key, as do liveGame, liveOpen and
         * isMiniGame.
         */
        var hot: Int? = 0
        var indexRecommend: Int? = null
        var jackpotOpen: Int? = null
        var liveFollowBet: Int? = null
        var liveGame: Int? = 0
        var name: String? = null
        var code: String? = null
        var openResultFlag: Int? = null
        var iconUrl: String? = null
        var secondIconUrl: String? = null
        var hotPlayInfo: String? = null//玩法热门信息
        var lotteryDaily: String? = null
        var nextTurn: Int? = null
        var nextTurnTime: String? = null
        var prizeType: Int? = null
        var rebate: String? = null
        var remark: String? = null
        var platformId: Long? = null
        var platformGameName: String? = null
        var platformName: String? = null//平台名称
        var showInLiveRound: Int? = null
        var selfOpen: String? = null
        var supportOfficial: Int? = null
        var hotSort: Int? = null
        var lotteryFollowBet: Int? = null
        var instantGame: Int? = null
        var privateGame: Int? = null
        var gameProcessType: String? = null
        var gameConfigId: Long? = null
        var crypto: String? = null
        var breakAutoSettle: Int? = null
        var sort: Double? = null
        var liveOpen: Int? = 0
        var isMiniGame: Int? = 0
        var maxReward: Long? = null
        var supportHandicap: Int? = null
        /**
         * Not nullable, so it is false unless the JSON sets it.
         */
        var isTimerRunning: Boolean = false

        /**
         * Builds the request from gameId, which is inherited from BaseGame, not from the id field
         * declared here.
         */
        override fun toFavoriteBehaviorRequest(): FavoriteBehaviorRequest {
            return FavoriteBehaviorRequest(1, gameId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes only the int 1, so none of this Game's fields go into the parcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<Game> {
            /**
             * Reads back the single int that writeToParcel wrote, keeping the parcel position in
             * step, and returns a new Game whose fields hold their defaults.
             */
            override fun createFromParcel(parcel: Parcel): Game {
                parcel.readInt()
                return Game()
            }

            override fun newArray(size: Int): Array<Game?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 用户常玩游戏
    @JsonClass(generateAdapter = true)
    class UserHotGame {
        /**
         * Held as a String, unlike the Long id fields around it.
         */
        var gameId: String? = null
        var id: Long? = null
        var userId: Long? = null
    }
}
