package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent

import androidx.drawerlayout.widget.DrawerLayout

/**
 * 滑动抽屉
 */
class CustomDrawerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : DrawerLayout(context, attrs, defStyle) {

    private var gestureEnable: Boolean = false
    private var gravity: Int = Gravity.END

    fun getGravity(): Int {
        return gravity
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setGestureEnable(gestureEnable: Boolean) {
        this.gestureEnable = gestureEnable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Touches reach the drawer when gestures are enabled or when the drawer at that gravity is open. In every
        // other case the touch is neither intercepted nor consumed, so it passes to the views
        // below.
        if (gestureEnable || isDrawerOpen(gravity)) {
            return super.onInterceptTouchEvent(ev)
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (gestureEnable || isDrawerOpen(gravity)) {
            return super.onTouchEvent(ev)
        }
        return false
    }
}
