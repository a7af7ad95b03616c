/*
 * Describes one home tab page: an optional mutable game list, the only reassignable field, plus an
 * optional game firm and mini game.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

data class HomeTabPageData(
    var gameList: MutableList<HomeGameItemData>? = null,
    val gameFirm: ZenvoDexOutput.GameFirm? = null,
    val miniGame: NavGameInfoOutput.Game? = null
)
