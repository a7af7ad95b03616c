/*
 * Wraps one home game entry, which may hold a NavGameInfoOutput game, a ZenvoDexOutput.ThirdDict
 * entry, or neither, since both default to null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

data class HomeGameItemData(
    val gameData: NavGameInfoOutput.Game? = null,
    val zenvoDexData: ZenvoDexOutput.ThirdDict? = null
)
