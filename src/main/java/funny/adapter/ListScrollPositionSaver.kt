/*
 * Records where one list, identified by an index, was scrolled to each time its scroll state
 * changes. It also passes every scroll event on to the owner's optional scroll listener.
 */
package funny.adapter

import androidx.recyclerview.widget.RecyclerView

// Stores the layout position and top offset for this index in the owner's scroll position map.
class ListScrollPositionSaver(
    private val owner: ScrollHelper,
    private val target: RecyclerView,
    private val index: Int
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val linearLayoutManager = target.getLayoutManager()
        // Child 0 is the first attached view, so it is the topmost row on screen. With no layout
        // manager or no children, nothing is stored.
        val childAt = linearLayoutManager?.getChildAt(0)
        if (childAt != null) {
            val top = childAt.getTop()
            val layoutManager = target.getLayoutManager()
            // The pair holds the adapter position of that row and its top edge in pixels, relative
            // to the list.
            owner.scrollPositions.put("$index", Pair(layoutManager?.getPosition(childAt) ?: 0, top))
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // This is skipped silently when the owner has no listener set.
        owner.scrollListener?.onScrolled(recyclerView)
    }
}
