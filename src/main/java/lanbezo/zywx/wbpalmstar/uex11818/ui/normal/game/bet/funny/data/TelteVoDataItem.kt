/*
 * Mutable Moshi model for one entry of a TelteVoData list, carrying chip amounts, two flick flags,
 * play identifiers and nested detail items; page and area start at -1.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TelteVoDataItem {
    var chipAmount: Long = 0
    var detailDataList: List<TelteVoDetailDataItem>? = null
    var chipBetAmount: Long = 0
    var isFlick: Boolean = false
    var isRunFlick: Boolean = false
    var playCateCode: String? = null
    var position: Int? = null
    var playCode: String? = ""
    var lineCount: Int? = 1
    var page: Int = -1
    var area: Int = -1
    var chipNum: Int = 0
}
