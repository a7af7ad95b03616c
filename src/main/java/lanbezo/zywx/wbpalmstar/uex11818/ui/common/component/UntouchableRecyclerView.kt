package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class UntouchableRecyclerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context!!, attrs, defStyle) {

    /** When true the list takes touches like a plain RecyclerView; false by default. */
    var touchable = false

    /**
     * Unless touchable, never intercepts or handles touches, so the list cannot be scrolled by the
     * user and events pass to the parent.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return touchable && super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return touchable && super.onTouchEvent(e)
    }


}
