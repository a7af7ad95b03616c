/*
 * Makes a LinearLayout draggable within its parent's bounds by listening to its own touch events.
 * A touch-down records where the finger grabbed the view, and each move places the view at the
 * finger position plus that offset, clamped so it stays inside the parent. On release, a movement
 * under 10 px on both axes counts as a tap and calls performClick. A longer movement stores the
 * final x and y in JackpotFloatView.savedPosition so the floating view can restore it later.
 */
package jackpot.floating

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** 可拖动控件 */
class DraggableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnTouchListener {

    companion object

    // 记录控件初始位置的相关变量
    private var originalX = 0f
    private var originalY = 0f

    // 记录手指按下位置的相关变量
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Gap between the view's left edge and the finger's raw X at touch-down, so the grab point
     * stays under the finger while dragging.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    /**
     * The view is its own touch listener, so the view passed to onTouch is always this layout.
     */
    init {
        // 通过 touch 事件监听器处理拖动和点击
        setOnTouchListener(this)
        // 确定原始坐标位置
        post { savePosition() }
    }

    // 保存当前位置
    private fun savePosition() {
        originalX = x
        originalY = y
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // Example: view.x 800 and a press at rawX 850 give an offset of -50, so a later
                // move to rawX 900 puts the view at x 850.
                offsetX = view.x - downRawX
                offsetY = view.y - downRawY
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val width = view.width
                val height = view.height

                val parent = view.parent as View
                val parentWidth = parent.width
                val parentHeight = parent.height

                var moveX = motionEvent.rawX + offsetX
                var moveY = motionEvent.rawY + offsetY

                // Clamps x to the range 0 to parentWidth − width. For example, a 1080 px parent
                // and a 240 px view allow x from 0 to 840.
                moveX = max(0f, moveX) // 掐头
                moveX = min(parentWidth - width.toFloat(), moveX) // 去尾
                moveY = max(0f, moveY)
                moveY = min(parentHeight - height.toFloat(), moveY)

                // A zero-duration animation applies the new position at once.
                view.animate().x(moveX).y(moveY).setDuration(0).start()
                true
            }

            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY
                val dX = upRawX - downRawX
                val dY = upRawY - downRawY
                // 如果是点击事件，松手的位置跟按下的位置没有距离变化
                if (abs(dX) < 10 && abs(dY) < 10) {
                    // 点击事件
                    performClick()
                } else {
                    // 否则记录拖动后的位置
                    JackpotFloatView.savedPosition= x to y
                    true
                }
            }

            else -> super.onTouchEvent(motionEvent!!)
        }
    }
}
