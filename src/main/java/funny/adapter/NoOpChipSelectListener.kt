/*
 * An item-click listener whose click handler is empty, for callers that need a selection listener
 * object with no behaviour.
 */
package funny.adapter

import android.graphics.Rect
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import app.dormenex.OnItemClickListener

class NoOpChipSelectListener : OnItemClickListener {
    override fun onItemClick(
        gameDataItem: TelteVoDataItem,
        chipCenterXY: Pair<*, *>,
        coins: Rect?
    ) {
    }
}
