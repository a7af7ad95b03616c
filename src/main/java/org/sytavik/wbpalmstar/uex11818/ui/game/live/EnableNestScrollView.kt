/*
 * A NestedScrollView whose touch scrolling can be switched off at runtime through scrollable.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class EnableNestScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    var scrollable: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // super runs first in each override, so the view still tracks the gesture while scrollable
        // is false; it just reports the event as unhandled.
        return super.onInterceptTouchEvent(ev) && scrollable
    }

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        return super.onTouchEvent(motionEvent) && scrollable
    }

    override fun performClick(): Boolean {
        return super.performClick() && scrollable
    }
}
