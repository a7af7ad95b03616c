/*
 * Saves, under this list's index, the topmost visible row and its pixel offset each time the
 * scroll state changes. It also forwards every scroll event to the owner's optional listener.
 */
package funny.adapter

import androidx.recyclerview.widget.RecyclerView

// Stores the layout position and top offset for this index in the owner's scroll position map.
class ScrollPositionSaver(
    private val owner: ScrollHelper,
    private val target: RecyclerView,
    private val index: Int
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val linearLayoutManager = target.getLayoutManager()
        // Child 0 is the topmost attached row. Without a layout manager or with no children,
        // nothing is saved.
        val childAt = linearLayoutManager?.getChildAt(0)
        if (childAt != null) {
            val top = childAt.getTop()
            val layoutManager = target.getLayoutManager()
            // The index is turned into a text key. The pair holds the row's adapter position and
            // its top edge relative to the list.
            owner.scrollPositions.put("$index", Pair(layoutManager?.getPosition(childAt) ?: 0, top))
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Nothing happens here when the owner has no scroll listener.
        owner.scrollListener?.onScrolled(recyclerView)
    }
}
