/*
 * One nested detail entry of a bet item, with the same fields except the nested list, read from
 * JSON through Moshi.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TelteVoDetailDataItem {
    var content: String? = null
    var playCateCode: String? = null
    var playCode: String? = ""
    var position: Int? = null
    var number: String? = null
    var lineCount: Int? = 1
    var block = false
    var isRunFlick = false
    var isFlick = false
    var chipNum = 0
    var chipAmount: Long = 0
}
