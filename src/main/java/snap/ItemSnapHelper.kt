package snap

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a list to the item nearest its centre; snapping, and snapping at the end of a fling, can
 * each be switched off.
 */
class ItemSnapHelper : LinearSnapHelper() {
    private var enabled = true
    private var snapOnFling = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setSnapOnFling(snapOnFling: Boolean) {
        this.snapOnFling = snapOnFling
    }

    /**
     * With no snap view the list stays where it stops when it goes idle.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        if (enabled) super.findSnapView(layoutManager) else null

    /**
     * NO_POSITION lets a fling scroll freely; the list then snaps once idle if snapping is
     * enabled.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int =
        if (enabled && snapOnFling) super.findTargetSnapPosition(layoutManager, velocityX, velocityY) else RecyclerView.NO_POSITION
}
