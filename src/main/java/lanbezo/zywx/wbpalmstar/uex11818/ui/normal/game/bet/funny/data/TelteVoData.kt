/*
 * Mutable Moshi model for a titled, styled group; all three fields may be null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TelteVoData {
    var title: String? = null
    var style: Int? = 0
    var list: List<TelteVoDataItem>? = null
}
