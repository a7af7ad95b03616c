/*
 * Holds the play layout read from JSON: a list of GameType groups that each carry PlayItems, plus
 * flags, count limits and a string-to-string map. The initial values below remain whenever the
 * JSON omits a key, because the GamesPlayData and GameType adapters assign only the keys present.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GamesPlayData {
    var data: MutableList<GameType>? = null
    var type: Int? = 0
    var isShowNumberRange: Boolean? = false
    var max_count: Int? = null
    var min_count: Int? = null
    var playCodeMap: Map<String, String>? = null
    @JsonClass(generateAdapter = true)
    class GameType{
        /**
         * 标题
         * */
        var title: String? = null

        var items: MutableList<PlayItems>? = null

        var style: Int? = 0
    }
    @JsonClass(generateAdapter = true)
    class PlayItems{
        var style: Int? = null

        var number: String? = null

        var playCateCode: String? = null

        var lineCount: Int? = null

        var dataItems: ArrayList<String>? = null

        var playCode: String? = ""
    }
}
