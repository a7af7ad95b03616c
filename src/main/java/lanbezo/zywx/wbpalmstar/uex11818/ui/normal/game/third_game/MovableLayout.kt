/*
 * A draggable LinearLayout that follows the finger while staying inside its parent. It can snap to
 * the nearer left or right edge on release, and it tells a tap apart from a drag. ACTION_DOWN
 * records the grab offset that ACTION_MOVE relies on. ACTION_UP compares the release with the down
 * position to choose between performClick and onActionUp. The origin is captured after the first
 * layout, or later by saveOrigin, and moveTo falls back to it for a null coordinate.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

class MovableLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), View.OnTouchListener {
    private var originX = 0f
    private var originY = 0f
    private var downRawX = 0f
    private var downRawY = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    /**
     * When true, a release animates the view to the nearer parent edge and then reports the side
     * through onActionBoundary.
     */
    var enableAdsorption = false
    var onActionMove: (() -> Unit)? = null
    var onActionUp: (() -> Unit)? = null
    var onActionBoundary: ((isRight: Boolean) -> Unit)? = null
    /**
     * This is how many pixels the view may hang past the left and right parent edges while
     * dragging. The vertical limits ignore it.
     */
    var limitBoundaryMargin = 0f
    private var isMovable = true

    private fun captureOrigin(layout: MovableLayout) {
        layout.originX = layout.x
        layout.originY = layout.y
    }

    init {
        // This is posted so the origin is read after layout, when x and y hold the real position
        // rather than zero.
        post { captureOrigin(this) }
        setOnTouchListener(this)
    }

    fun setMovable(movable: Boolean) {
        isMovable = movable
    }

    /**
     * Each null coordinate falls back to the saved origin, so moveTo(null, null) returns the view
     * to where it started.
     */
    fun moveTo(mX: Float?, mY: Float?) {
        x = mX ?: originX
        y = mY ?: originY
    }

    fun saveOrigin() {
        originX = x
        originY = y
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (!isMovable) {
            // With dragging off, the event goes to the layout's own onTouchEvent, so normal click
            // handling still works.
            return super.onTouchEvent(motionEvent)
        }

        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // This offset keeps the grabbed point under the finger. For example, view.x 100
                // and rawX 150 give -50, so a finger later at rawX 300 puts the view at 250.
                offsetX = view.x - downRawX
                offsetY = view.y - downRawY
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val width = view.width
                val height = view.height
                val parentView = view.parent as View
                val parentWidth = parentView.width
                val parentHeight = parentView.height

                // x is clamped to the range from -limitBoundaryMargin to parentWidth - width +
                // limitBoundaryMargin. With a parent of 1080, a width of 200 and a margin of 20,
                // that range is -20 to 900. y is clamped to the range from 0 to parentHeight -
                // height, with no margin.
                val x = Math.max(
                    -limitBoundaryMargin,
                    motionEvent.rawX + offsetX
                )
                val x1 = Math.min(
                    parentWidth - (width - limitBoundaryMargin),
                    x
                )

                val y = Math.max(
                    0.0f,
                    motionEvent.rawY + offsetY
                )
                val y1 = Math.min((parentHeight - height).toFloat(), y)

                // A zero-duration animation applies the position at once. Clearing the listener
                // stops the snap listener left from an earlier release from firing on this move.
                view.animate()
                    .x(x1)
                    .y(y1)
                    .setDuration(0)
                    .setListener(null)
                    .start()

                onActionMove?.invoke()
                true
            }

            MotionEvent.ACTION_UP -> {
                val rawX = motionEvent.rawX
                val rawY = motionEvent.rawY
                val moveX = rawX - downRawX
                val moveY = rawY - downRawY

                if (enableAdsorption) {
                    // Snap to the nearer horizontal edge of the parent
                    val parentWidth = (parent as ViewGroup).width.toFloat()
                    // The side is chosen by where the finger was lifted. For example, a rawX of
                    // 600 in a 1080-wide parent is past 540, so the view slides to 1080 - width;
                    // otherwise it slides to 0. Only x is animated.
                    val areaTowards = rawX >= parentWidth / 2
                    view.animate()
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(500)
                        .x(if (areaTowards) parentWidth - width else 0f)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {

                            }

                            // The side is reported only after the 500 ms slide ends, with true
                            // meaning the right edge.
                            override fun onAnimationEnd(animation: Animator) {
                                onActionBoundary?.invoke(areaTowards)
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }
                        })
                        .start()
                }

                // A release within 10 pixels of the press on both axes counts as a tap and calls
                // performClick, whose result is returned. A longer move calls onActionUp and
                // consumes the event. The snap above runs in either case.
                val touchTargetTime = 10
                if (Math.abs(moveX) < touchTargetTime && Math.abs(moveY) < touchTargetTime) {
                    performClick()
                } else {
                    onActionUp?.invoke()
                    true
                }
            }

            else -> super.onTouchEvent(motionEvent)
        }
    }

    companion object
}
