/*
 * Describes the shape of a game-catalogue response, and Moshi generates an adapter for the outer
 * class and each nested class from their @JsonClass annotations. Every property has a default, so
 * keys missing from the JSON leave those defaults in place.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GameDataOutput {
    var animalsYear: String? = null
    var gameCateReals: List<GameCateReals>? = null
    var gameIdList: List<Int>? = null
    /**
     * Map keys come from JSON object names, so they are always strings here; any numeric meaning
     * has to be parsed by the caller.
     */
    var gameMap: Map<String, GameData>? = null
    var gameTypeList: List<GameType>? = null
    var playCateMap: Map<String, PlayCate>? = null

    @JsonClass(generateAdapter = true)
    class GameCateReals {
        /**
         * Properties defaulting to "" are non-null, so a missing key keeps the empty string, but
         * an explicit JSON null for one of them fails the generated adapter instead of decoding.
         */
        var gameCate: String = ""
        var id: Int? = null
    }

    @JsonClass(generateAdapter = true)
    class GameData {
        var appOpen: Int? = null
        var cate: Int? = null
        var code: String = ""
        var description: String = ""
        var iconUrl: String = ""
        var id: Int? = null
        var isBan: Int? = null
        var isHot: Int? = null
        var isLive: Int? = null
        var isNew: Int? = null
        var mode: Int? = null
        var name: String = ""
        var open: Int? = null
        var pageUrl: String = ""
        var robotPushBet: Int? = null
        var scope: Int? = null
        /**
         * sort is read as Double, so both whole and fractional JSON numbers are accepted.
         */
        var sort: Double? = null
        var sysIsBan: Int? = null
        var sysOpen: Int? = null
    }

    @JsonClass(generateAdapter = true)
    class GameType {
        var games: String? = null
        var id: Int? = null
        var name: String? = null
        var sort: Double? = null
    }

    @JsonClass(generateAdapter = true)
    class PlayCate {
        var code: String? = null
        var gameId: Int? = null
        var id: Int? = null
        var isShow: Int? = null
        var name: String? = null
    }
}
