/*
 * Moves the layout with the finger while keeping the grab point under it, held inside the parent's
 * bounds.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * A floating layout the user can drag anywhere inside its parent; a touch that doesn't move past
 * the touch slop counts as a click.
 */
class MovableLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * Offset from the finger's screen position to the view's x/y at ACTION_DOWN; adding it to
     * later raw positions keeps the view from jumping.
     */
    private var dX = 0f
    private var dY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                dX = x - downX
                dY = y - downY
            }
            MotionEvent.ACTION_MOVE -> {
                val parentView = parent as? View ?: return true
                // The range is 0 to parent width minus view width: in a 1080-wide parent, a
                // 200-wide view stays within 0..880. maxOf keeps the range valid when the view is
                // wider than the parent.
                x = (event.rawX + dX).coerceIn(0f, maxOf(0f, (parentView.width - width).toFloat()))
                y = (event.rawY + dY).coerceIn(0f, maxOf(0f, (parentView.height - height).toFloat()))
            }
            MotionEvent.ACTION_UP -> {
                // The click test uses total travel since ACTION_DOWN, not per-move travel.
                if (abs(event.rawX - downX) < touchSlop && abs(event.rawY - downY) < touchSlop) {
                    performClick()
                }
            }
        }
        // Consumes every event, including ACTION_DOWN, so later MOVE and UP events keep coming
        // here.
        return true
    }
}
