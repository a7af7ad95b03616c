/*
 * One bet option as JSON, carrying nested detail entries plus a chip count and a chip amount.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChineseGameDataItem {
    var content: String? = null
    var playCateCode: String? = null
    var playCode: String? = ""
    var position: Int? = null
    var number: String? = null
    /**
     * Defaults to 1, and the adapter replaces it only when the key appears.
     */
    var lineCount: Int? = 1
    var block = false
    var detailDataList: List<TelteVoDetailDataItem>? = null
    var isRunFlick = false
    var isFlick = false
    var chipNum = 0
    var chipAmount: Long = 0
}
