package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import snap.OnPageChangeListener

/**
 * An implementation of [RecyclerView.OnScrollListener] that listens for changes
 * in the snap position of a [RecyclerView] attached to a [SnapHelper].
 * The listener is notified if the behavior of [Behavior] is triggered.
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior,
    private val listener: OnPageChangeListener?
) : RecyclerView.OnScrollListener() {
    /**
     * Standard scroll listener behavior. Determines whether
     * to notify the listener when the scroll behavior changes.
     * @see [NOTIFY_ON_SCROLL_STATE_IDLE]
     * @see [NOTIFY_ON_SCROLL]
     */
    enum class Behavior {
        NOTIFY_ON_SCROLL, NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Starts at NO_POSITION so the first dispatch reports any found position; if no snap view is
     * found it stays equal and nothing is sent.
     */
    private var lastPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Waits until scrolling has fully stopped, so intermediate snap candidates are never
        // reported.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchPosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Fires on every scroll delta, so the listener can hear about a new page while the fling
        // is still moving.
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            dispatchPosition(recyclerView)
        }
    }

    /**
     * Notifies the listener if there is a change in
     * the snap position of the view.
     * @param recyclerView The RecyclerView being scrolled.
     */
    private fun dispatchPosition(recyclerView: RecyclerView) {
        val currentPosition = findSnapPosition(snapHelper, recyclerView)
        // Only a change is reported, so repeated scroll callbacks on the same snapped item call
        // onPageSelected once, and a change to NO_POSITION is also reported.
        if (lastPosition != currentPosition) {
            listener?.onPageSelected(currentPosition)
            lastPosition = currentPosition
        }
    }

    /**
     * Gets the position of the snapped view.
     * @param snapHelper The SnapHelper managing the RecyclerView.
     * @param recyclerView The RecyclerView in which to find the snapped view.
     * @return The index of the view that is snapped within the parent view.
     * The value `RecyclerView.NO_POSITION` is returned if no snap view is found.
     */
    private fun findSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        // getPosition is applied to the snapped view to get the value passed to onPageSelected.
        return layoutManager.getPosition(snapView)
    }
}
