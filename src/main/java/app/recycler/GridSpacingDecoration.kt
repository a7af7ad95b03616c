/*
 * Computes per-item insets for a RecyclerView driven by a GridLayoutManager, so that spans are
 * separated by the given spacing and the outer edges get their own gaps. On its first call,
 * getItemOffsets caches the manager, span count and item count, then picks an axis from the
 * orientation. Across the spans, four mutually recursive helpers split a fixed per-item total
 * between each span's start and end side. Along the scroll axis, the spacing is halved, and the
 * first and last span groups get the edge values instead.
 */
package app.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * ItemDecoration to render the spacing of the recyclerView grid.
 *
 * @param horizontalSpacing horizontal space between grids.
 * @param verticalSpacing vertical space between grids.
 * @param leftEdging gap to left edge.
 * @param rightEdging gap to right edge.
 * @param topEdging gap to top edge.
 * @param bottomEdging gap to bottom edge.
 */
open class GridSpacingDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val leftEdging: Int = 0,
    private val rightEdging: Int = 0,
    private val topEdging: Int = 0,
    private val bottomEdging: Int = 0
) : RecyclerView.ItemDecoration() {

    /**
     * These are set only by refreshLayoutState on the first getItemOffsets call and are never
     * re-read, so later changes to span count or item count are not seen.
     */
    private lateinit var mManager: GridLayoutManager
    private var aSpanCount: Int = 0
    private var aItemCount: Int = 0

    // 首次获取偏移量时需要初始化布局数据
    private var isFirst = true

    /**
     * 计算底部偏移量
     */
    private fun horizontalEndOffset(spanIndex: Int, offset: Int): Int {
        // Each span's start and end add up to offset, and one span's end plus the next span's
        // start add up to the spacing. Indices at or above half the span count resolve through the
        // span after them, and the rest through their own start. Recursion therefore walks toward
        // the nearer edge index, whose edge value ends it. With 3 spans the threshold is 1.5, so
        // only index 2 counts as the upper half.
        return when {
            spanIndex == aSpanCount - 1 -> bottomEdging
            spanIndex >= aSpanCount / 2f ->
                verticalSpacing - verticalStartOffset(spanIndex + 1, offset)
            else -> offset - verticalStartOffset(spanIndex, offset)
        }
    }

    /**
     * 计算左侧偏移量
     */
    private fun horizontalStartOffset(spanIndex: Int, offset: Int): Int {
        // Example with spacing 10, 3 spans, no edges and offset 7: span 0 gets (0,7), span 1 gets
        // (3,4) and span 2 gets (7,0) as start and end. Every span's total is 7.
        return when {
            spanIndex == 0 -> leftEdging
            spanIndex >= aSpanCount / 2f ->
                offset - verticalEndOffset(spanIndex, offset)
            else -> horizontalSpacing - verticalEndOffset(spanIndex - 1, offset)
        }
    }

    /**
     * 计算右侧偏移量
     */
    private fun verticalEndOffset(spanIndex: Int, offset: Int): Int {
        return when {
            spanIndex == aSpanCount - 1 -> rightEdging
            spanIndex >= aSpanCount / 2f ->
                horizontalSpacing - horizontalStartOffset(spanIndex + 1, offset)
            else -> offset - horizontalStartOffset(spanIndex, offset)
        }
    }

    /**
     * 计算顶部偏移量
     */
    private fun verticalStartOffset(spanIndex: Int, offset: Int): Int {
        // This mirrors horizontalStartOffset but uses topEdging and verticalSpacing. It is reached
        // from getGridOffsetsVertical, where spans are stacked top to bottom.
        return when {
            spanIndex == 0 -> topEdging
            spanIndex >= aSpanCount / 2f ->
                offset - horizontalEndOffset(spanIndex, offset)
            else -> verticalSpacing - horizontalEndOffset(spanIndex - 1, offset)
        }
    }

    /**
     * 读取列数
     */
    private fun readSpanCount() = mManager.spanCount

    /**
     * 计算网格偏移量-垂直方向
     */
    private fun getGridOffsetsVertical(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {

        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val position = parent.getChildAdapterPosition(view)
        val spanSize = layoutParams.spanSize
        val spanIndex = layoutParams.spanIndex
        //获取子的宽度,spanCount是横向单元格数量，由这就可以看出什么需要减一
        //间隔一共是spanCount-1个，那知道间隔长度求子的长度就是用总宽度减去间隔长度在除以子的个数就得到单个子宽度
        val offsetWidth = ((verticalSpacing * (aSpanCount - 1.0f) + topEdging + bottomEdging) / aSpanCount).roundToInt()

        //表示当前是第几列
        outRect.top = verticalStartOffset(spanIndex, offsetWidth)
        //只有当合并单元格的个数不等于外层宽度的单元格总个数且，合并单元格最后一个Index不等于最后一个单元格的index，分支成立
        //也就是只有在有合并单元格的情况下，且合并单元格又在最后一个的情况下才会走下面分支
        if (spanSize == 0 || spanIndex == spanSize - 1 && spanSize == aSpanCount) {
            // This keeps the item's two insets summing to offsetWidth.
            outRect.bottom = offsetWidth - outRect.top
        } else {
            // An item covering several spans takes its end inset from the last span it covers.
            outRect.bottom = horizontalEndOffset(spanIndex + spanSize - 1, offsetWidth)
        }

        // An odd spacing gives the extra pixel to the leading side, so 11 becomes 6 and 5.
        outRect.left = horizontalSpacing / 2 + if (horizontalSpacing % 2 == 1) 1 else 0
        outRect.right = horizontalSpacing / 2
        // Items in the same span group as position 0, or as the last item, replace the half
        // spacing with the edge gap.
        if (isFirstSpanItem(position))
            outRect.left = leftEdging
        if (isLastSpanItem(position))
            outRect.right = rightEdging
    }

    /**
     * 计算网格偏移量-水平方向
     */
    private fun getGridOffsetsHorizontal(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // This is used for vertical grids, where spans run across the width, so left and right
        // come from the span helpers.
        val lp = view.layoutParams as GridLayoutManager.LayoutParams
        val position = parent.getChildAdapterPosition(view)
        //获取子的宽度,spanCount是横向单元格数量，由这就可以看出什么需要减一
        //间隔一共是spanCount-1个，那知道间隔长度求子的长度就是用总宽度减去间隔长度在除以子的个数就得到单个子宽度
        val offsetWidth = ((horizontalSpacing * (aSpanCount - 1.0f) +
                leftEdging + rightEdging) / aSpanCount).roundToInt()

        val spanSize = lp.spanSize
        val spanIndex = lp.spanIndex
        //表示当前是第几列
        outRect.left = horizontalStartOffset(spanIndex, offsetWidth)
        //只有当合并单元格的个数不等于外层宽度的单元格总个数且，合并单元格最后一个Index不等于最后一个单元格的index，分支成立
        //也就是只有在有合并单元格的情况下，且合并单元格又在最后一个的情况下才会走下面分支
        if (spanSize == 0 || spanIndex == spanSize - 1 && spanSize == aSpanCount) {
            // The right inset is whatever remains of offsetWidth after the left inset.
            outRect.right = offsetWidth - outRect.left
        } else {
            // The right inset is the end offset of the last span the item covers (spanIndex +
            // spanSize - 1).
            outRect.right = verticalEndOffset(spanIndex + spanSize - 1, offsetWidth)
        }

        // Odd spacing puts the extra pixel on top, so 11 becomes 6 on top and 5 below.
        outRect.top = verticalSpacing / 2 + if (verticalSpacing % 2 == 1) 1 else 0
        outRect.bottom = verticalSpacing / 2
        if (isFirstSpanItem(position))
            outRect.top = topEdging
        if (isLastSpanItem(position))
            outRect.bottom = bottomEdging
    }

    private fun refreshLayoutState(parent: RecyclerView) {
        val manager = parent.layoutManager
        if (manager is GridLayoutManager) {
            mManager = manager
        } else {
            // Any layout manager other than GridLayoutManager, including none, fails on the first
            // offset request.
            throw IllegalArgumentException(
                "LayoutManger must instance of GridLayoutManager " +
                        "while using GridSpaceDecoration"
            )
        }
        // The item count falls back to 0 without an adapter, which turns off the first and last
        // group checks.
        aSpanCount = readSpanCount()
        // 读取条目数量
        aItemCount = parent.adapter?.itemCount ?: 0
    }

    /**
     * measure grid offsets by position. recyclerView scrolled or layout.
     */
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //第一次加载初始化数据
        if (isFirst) {
            refreshLayoutState(parent)
            isFirst = false
        }

        // A vertical grid lays spans across the width, so it uses the horizontal calculation.
        if (mManager.orientation == LinearLayoutManager.VERTICAL) {
            getGridOffsetsHorizontal(outRect, view, parent, state)
        } else {
            getGridOffsetsVertical(outRect, view, parent, state)
        }
    }

    protected fun isFirstSpanItem(position: Int): Boolean {
        // With no items, no position counts as first, so the half spacing stays.
        if (aItemCount <= 0) {
            return false
        }
        // This compares the position's span group, meaning its row or column, with that of item 0.
        val manger = mManager.spanSizeLookup
        return manger.getSpanGroupIndex(position, aSpanCount) ==
                manger.getSpanGroupIndex(0, aSpanCount)
    }

    protected fun isLastSpanItem(position: Int): Boolean {
        if (aItemCount <= 0) {
            return false
        }
        // This compares against the span group of the last adapter item.
        val manger = mManager.spanSizeLookup
        return manger.getSpanGroupIndex(position, aSpanCount) ==
                manger.getSpanGroupIndex(aItemCount - 1, aSpanCount)
    }
}
