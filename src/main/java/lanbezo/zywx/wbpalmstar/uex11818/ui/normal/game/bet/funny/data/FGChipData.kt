/*
 * Moshi-serialized chip record whose defaults fill omitted JSON fields; only the selection flag
 * can change after construction.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FGChipData(
    val type: String = "NORMAL",
    val title: String = "",
    val count: Long = 0,
    val position: Int = -1,
    val multiple: Int = 0,
    var isSelected: Boolean = false
)
