/*
 * Lays items in one horizontal row from x=0 and, at either end, joins the last item to the first
 * so scrolling does not stop. onLayoutChildren does the initial placement; each scroll step then
 * calls fill to attach at most one view on the side being revealed, shifts every child by the
 * consumed distance, and calls recycleOutOfBounds to drop children fully off screen. Views added
 * on the right are appended and views added on the left go to index 0, so child 0 is leftmost and
 * the last child rightmost, which fill relies on.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义的水平滑动列表
 */
class LoopLayoutManager : RecyclerView.LayoutManager() {
    /**
     * Private and never reassigned, so both ends always wrap.
     */
    private var scrollLoop = true

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // fill returns 0 when there is no recycler or no child, or at an end without looping; in
        // that case nothing moves.
        val consumed = fill(dx, recycler, state)
        if (consumed == 0) return 0

        // Example: dx=30 moves every child 30 px left; a negative dx moves them right.
        offsetChildrenHorizontal(-consumed)

        // Runs after the shift so the bounds checks see the new positions.
        recycleOutOfBounds(dx, recycler, state)

        return consumed
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // With no items there is nothing to lay out. During the step checked by state.isPreLayout the
        // layout is also skipped.
        if (getItemCount() <= 0) return
        if (state != null) {
            if (state.isPreLayout) return
        }
        if (recycler == null) {
            return
        }
        // All views are scrapped and the row is rebuilt from position 0 at x=0, so each layout
        // pass starts over at the first item.
        detachAndScrapAttachedViews(recycler)

        // 排列item,默认x  左起右起
        var currentRight = 0

        // Items are placed left to right, each starting where the previous one ended. The loop
        // stops after the first item that passes getWidth(), so only the visible items plus one are
        // created.
        for (i in 0 until getItemCount()) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)

            val childW = getDecoratedMeasuredWidth(view)
            val childH = getDecoratedMeasuredHeight(view)

            val childL = currentRight
            val childR = childL + childW
            val childT = 0
            val childB = childT + childH

            layoutDecoratedWithMargins(view, childL, childT, childR, childB)

            currentRight = childR

            // Example: width 1000 and items 300 wide give views at 0, 300, 600 and 900; the fourth
            // ends at 1200 and the loop stops with four views.
            if (currentRight > getWidth()) break
        }
    }

    private fun fill(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // 防止空指针
        if (recycler == null) return 0

        // A positive dx moves content left and opens space on the right.
        if (dx > 0) {
            // 填充右侧
            val lastVisibleChildView = getChildAt(getChildCount() - 1) ?: return 0
            var lastPosition = getPosition(lastVisibleChildView)
            // A new view is added only when the last child's right edge is inside getWidth(). One call
            // adds one view at most, so a fling with a large dx may leave a gap.
            if (lastVisibleChildView.right < getWidth()) {
                // 最后层面末尾excess--开始加载相应的视图
                var excessView: View?
                if (lastPosition == getItemCount() - 1) {
                    //到最后一个view时，循环则接上第一个，否则不做处理
                    if (scrollLoop) excessView = recycler.getViewForPosition(0) else return 0
                } else excessView = recycler.getViewForPosition(++lastPosition)

                excessView ?: return dx
                addView(excessView)
                measureChildWithMargins(excessView, 0, 0)

                val measuredWidth = getDecoratedMeasuredWidth(excessView)
                val measuredHeight = getDecoratedMeasuredHeight(excessView)

                // The new view starts at the last child's right edge; with that edge at 900 and a
                // width of 300 it spans 900 to 1200.
                val left = lastVisibleChildView.right
                val top = 0
                val right = lastVisibleChildView.right + measuredWidth
                val bottom = top + measuredHeight

                // 摆放
                layoutDecoratedWithMargins(excessView, left, top, right, bottom)
            }
        } else {
            // 手指从左向右 填充左侧
            // 得到第0个位置视图
            val firstVisibleChildView = getChildAt(0) ?: return 0
            var firstVisibleChildPosition = getPosition(firstVisibleChildView)
            // A left edge at or past 0 means space is open on the left.
            if (firstVisibleChildView.left >= 0) {
                var excessView: View?
                if (firstVisibleChildPosition == 0) {
                    //到第一个view时，循环则接上最后一个，否则不做处理
                    if (scrollLoop) excessView =
                        recycler.getViewForPosition(getItemCount() - 1) else return 0
                } else excessView =
                    recycler.getViewForPosition(--firstVisibleChildPosition)

                excessView ?: return 0

                addView(excessView, 0)
                measureChildWithMargins(excessView, 0, 0)

                val measuredWidth = getDecoratedMeasuredWidth(excessView)
                val measuredHeight = getDecoratedMeasuredHeight(excessView)

                // Example: with the first child's left edge at 10, a 300 px view is placed at -290
                // to 10.
                val left = firstVisibleChildView.left - measuredWidth
                val top = 0
                val right = firstVisibleChildView.left
                val bottom = top + measuredHeight

                layoutDecoratedWithMargins(excessView, left, top, right, bottom)
            }
        }
        // The full dx is reported as consumed whether or not a view was added.
        return dx
    }

    private fun recycleOutOfBounds(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // 防止空指针
        if (recycler == null) return

        for (i in 0 until getChildCount()) {
            val child = getChildAt(i)
            if (child != null) {
                // For dx > 0 only children whose right edge is left of 0 are removed; otherwise
                // only those whose left edge is past getWidth().
                if (dx > 0) {
                    // 向左滑动  看右边
                    if (child.right < 0) {
                        //不能再用Recycler中的getViewForPosition方法，否则返回的是一个新的view
                        removeAndRecycleView(child, recycler)
                        Log.d(">>>", "循环: 移除 一个view  childCount=" + getChildCount())
                    }
                } else {
                    if (child.left > getWidth()) {
                        removeAndRecycleView(child, recycler)
                        Log.d(">>>", "循环: 移除 一个view  childCount=" + getChildCount())
                    }
                }
            }
        }
    }
}
