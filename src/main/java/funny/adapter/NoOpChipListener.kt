/*
 * An item-click listener that ignores every click, for callers that must pass an
 * OnItemClickListener but need no reaction.
 */
package funny.adapter

import android.graphics.Rect
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import app.dormenex.OnItemClickListener

class NoOpChipListener : OnItemClickListener {
    override fun onItemClick(
        gameDataItem: TelteVoDataItem,
        chipCenterXY: Pair<*, *>,
        coins: Rect?
    ) {
    }
}
