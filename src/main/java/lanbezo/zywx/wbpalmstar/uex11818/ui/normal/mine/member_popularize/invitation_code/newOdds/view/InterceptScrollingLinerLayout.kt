/*
 * A LinearLayout that claims every touch gesture at the interception step and logs it. Touches
 * then go to its own onTouchEvent instead of to its children.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.invitation_code.newOdds.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout

class InterceptScrollingLinerLayout : LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Intercepts every touch so child views never receive it
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Logs each call under TAG at info level before claiming the touch.
        Log.i(TAG, "onInterceptTouchEvent" + ev)
        return true
    }

    companion object {
        private val TAG: String = InterceptScrollingLinerLayout::class.java.name
    }
}
