/*
 * Makes a view follow a finger in raw screen coordinates. recordTouchOffset must run first on each
 * gesture, because it stores the finger's distance from the view's corner in offsetX and offsetY.
 * The move methods subtract those offsets on every event. The offsets are shared object state, so
 * only one drag is tracked at a time.
 */
package app.util

import android.view.MotionEvent
import android.view.View

/**
 * 提供通用的拖动工具方法
 */
object DragHelper {

    private var offsetX = 0f
    private var offsetY = 0f

    /**
     * 记录最初的触摸偏移，以避免视图中心对齐手指
     */
    fun recordTouchOffset(view: View?, event: MotionEvent) {
        view ?: return
        offsetX = event.rawX - view.x
        offsetY = event.rawY - view.y
    }

    /**
     * 根据手指移动更新视图位置
     * （不做边界限制）
     */
    fun moveView(view: View?, event: MotionEvent) {
        view ?: return
        view.x = event.rawX - offsetX
        view.y = event.rawY - offsetY
    }

    /**
     * 拖动视图并限制在屏幕区域内
     */
    fun moveViewToBounds(
        view: View?,
        event: MotionEvent
    ) {
        view ?: return
        // Passing the view's height as topBound clamps y at 0. The 550 keeps the top edge at least
        // 550 px above the root's bottom.
        moveViewWithinBounds(view, event, view.height, 550)
    }

    fun moveViewWithinBounds(
        view: View?,
        event: MotionEvent,
        topBound: Int,
        bottomBound: Int
    ) {

        view ?: return

        val parentWidth = view.rootView.width
        val parentHeight = view.rootView.height

        // 水平方向固定保留 150 像素
        val nextX =
            when {
                // Keeps 150 px of the view on screen. With a 1080-wide root, a target x of 1000
                // becomes 930, and a 300-wide view stops at x = -150.
                parentWidth - (event.rawX - offsetX) <= 150 -> (parentWidth - 150).toFloat()
                (event.rawX - offsetX) + view.width <= 150 -> (150 - view.width).toFloat()
                else -> event.rawX - offsetX
            }

        val nextY =
            when {
                parentHeight - (event.rawY - offsetY) <= bottomBound -> (parentHeight - bottomBound).toFloat()
                (event.rawY - offsetY) + view.height <= topBound -> (topBound - view.height).toFloat()
                else -> event.rawY - offsetY
            }

        view.x = nextX
        view.y = nextY
    }
}
