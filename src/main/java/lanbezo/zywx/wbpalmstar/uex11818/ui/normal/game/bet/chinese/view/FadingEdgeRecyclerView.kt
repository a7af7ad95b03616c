/*
 * A RecyclerView whose bottom edge never fades, while the top edge keeps the default fading
 * behavior.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

class FadingEdgeRecyclerView constructor(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {
    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    override fun getBottomFadingEdgeStrength(): Float {
        // Zero strength means no bottom fade is drawn, whatever the scroll position.
        return 0f
    }
}
