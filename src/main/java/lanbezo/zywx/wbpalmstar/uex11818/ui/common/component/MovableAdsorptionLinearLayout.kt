/*
 * A LinearLayout that its own touch listener lets the user drag inside the parent. When released,
 * it slides to the nearer side. ACTION_DOWN records the finger and the offset to the view.
 * ACTION_MOVE places the view at finger plus offset, clamped to the parent and to topBound, and
 * reports each position through onActionMove. ACTION_UP animates x to 0 or to the parent's right
 * edge over 500 ms, passing that target x to savePosition, which stores it in FlowHolder only for
 * FLOATING_JACKPOT. A release that moved under 10 px on both axes also counts as a click.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import app.util.FlowHolder
import lanbezo.zywx.wbpalmstar.uex11818.utils.FloatingType

class MovableAdsorptionLinearLayout : LinearLayout, View.OnTouchListener {


    /**
     * The offset from the finger's raw screen coordinate to the view's position, set on touch
     * down, keeps the grab point under the finger while dragging.
     */
    var dX = 0f

    var dY = 0f

    private var touchDownX: Float = 0f // 用于存储触摸按下时的 X 坐标

    private var touchDownY: Float = 0f // 用于存储触摸按下时的 Y 坐标

    /**
     * The lowest y a drag may reach. At 0 it adds no limit beyond the parent clamp.
     */
    private var topBound = 0f

    private var floatingType: FloatingType? = null
    private var originalX = 0f
    private var originalY = 0f; // 用于存储原始位置

    /**
     * Called on each move with the clamped coordinates, before the view is moved there.
     */
    var onActionMove: (Float, Float) -> Unit = { _, _ ->
    }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // 在布局绘制之前记录原始位置
        post {
            // These are read inside the posted runnable, after layout has given the view a
            // position, rather than in the constructor.
            originalX = x
            originalY = y
        }
        setOnTouchListener(this)
    }


    fun setFloatingType(type: FloatingType) {
        floatingType = type
    }

    private fun savePosition(x: Float) {
        // Pairs the target x with the view's current y. For any floatingType other than
        // FLOATING_JACKPOT, including null, the pair is dropped.
        val pair = Pair(x, y)
        Log.d(MovableAdsorptionLinearLayout::class.java.name, "MovableAdsorptionLinearLayout savePosition: $pair")
        when (floatingType) {
            FloatingType.FLOATING_JACKPOT -> {
                FlowHolder.setSecondPair(pair)
            }

            else -> {}
        }
    }

    private fun getOriginalPair(): Pair<Float, Float>? {
        val originalPair = when (floatingType) {
            FloatingType.FLOATING_JACKPOT -> {
                FlowHolder.getFirstPair()
            }

            else -> null
        }
        Log.d(
            MovableAdsorptionLinearLayout::class.java.name,
            "originalPair originalX: ${originalPair?.first}, originalY: ${originalPair?.second}"
        )

        return originalPair
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                // For example, a view at x=100 with the finger at rawX=150 gives dX=-50. A later
                // rawX of 200 then moves the view to x=150.
                dX = view.x - touchDownX
                dY = view.y - touchDownY
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val parentView = view.parent as View
                val parentWidth = parentView.width
                val parentHeight = parentView.height
                val viewWidth = view.width
                val viewHeight = view.height

                // Kept within 0 to (parent width minus view width). With parent 1080 and view 200,
                // a raw target of 950 becomes 880.
                val newX = Math.min((parentWidth - viewWidth).toFloat(), Math.max(0f, event.rawX + dX))
                var newY = Math.min((parentHeight - viewHeight).toFloat(), Math.max(0f, event.rawY + dY))

                // 限制 Y 轴的拖动范围在指定的界限内
                if (newY < topBound) {
                    // This check runs after the parent clamp, so topBound wins even when it is
                    // larger than the parent-based maximum.
                    newY = topBound
                }

                onActionMove.invoke(newX, newY)

                // A duration of 0 moves the view at once, so it follows the finger without lag.
                view.animate().x(newX).y(newY).setDuration(0).start()

                true
            }

            MotionEvent.ACTION_UP -> {
                val upX = event.rawX
                val upY = event.rawY

                val parentView = parent as ViewGroup
                val parentWidth = parentView.width.toFloat()

                val deltaX = upX - touchDownX
                val deltaY = upY - touchDownY
                val distance = 10f // 设定一个阈值，根据需要调整

                val decelerateInterpolator = DecelerateInterpolator()

                // The side is chosen by comparing the finger's raw screen x, not the view's
                // centre, with half the parent's width.
                if (upX >= parentWidth / 2) {
                    // 吸附到右边
                    savePosition(parentWidth - width)
                    this.animate()
                        .setInterpolator(decelerateInterpolator)
                        .setDuration(500)
                        .xBy(parentWidth - width - this.x)
                        .start()
                } else {
                    // 吸附到左边
                    savePosition(0f)
                    ObjectAnimator.ofFloat(this, "x", this.x, 0f).apply {
                        interpolator = decelerateInterpolator
                        duration = 500
                        start()
                    }
                }

                // The snap animation has already started, so a tap both snaps the view and fires
                // its click listener.
                if (Math.abs(deltaX) < distance && Math.abs(deltaY) < distance) {
                    this.performClick()
                } else {
                    true
                }
            }

            else -> super.onTouchEvent(event)
        }
    }

    fun setInitialBottomMargin(bottomMargin: Float) {
        this.x = originalX
        // This uses the position captured by the runnable posted in init, so calling it before
        // that runnable runs starts from 0.
        this.y = originalY - bottomMargin // 将视图移到距离底部指定的 margin
    }

    fun setTopBounds(topBounds: Float) {
        topBound = topBounds
    }

    companion object
}
