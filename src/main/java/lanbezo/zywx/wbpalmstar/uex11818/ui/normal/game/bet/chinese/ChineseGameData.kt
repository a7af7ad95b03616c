/*
 * Holds a titled list of bet items and a style code, read and written as JSON through Moshi.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChineseGameData {
    var title: String? = null
    var list: List<ChineseGameDataItem>? = null
    var style: Int? = 0
}
