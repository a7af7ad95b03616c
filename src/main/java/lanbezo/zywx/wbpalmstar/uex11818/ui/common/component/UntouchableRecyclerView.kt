package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class UntouchableRecyclerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context!!, attrs, defStyle) {


    /**
     * Never intercepts or handles touches, so the list cannot be scrolled by the user and events
     * pass to the parent.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }


}
