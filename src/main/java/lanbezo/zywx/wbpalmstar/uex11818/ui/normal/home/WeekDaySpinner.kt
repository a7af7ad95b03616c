/*
 * An AppCompatSpinner that tracks whether its dropdown is open and tells a listener on both
 * transitions. performClick sets the flag and calls onPopupOpened before the popup appears.
 * Regaining window focus while the flag is set runs notifyPopupClosed, which clears the flag and
 * calls onPopupClosed. notifyPopupClosed is public and calls the listener every time it runs, even
 * if the flag was already false.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatSpinner

class WeekDaySpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    private var spinnerEventsListener: SpinnerEventsListener? = null
    private var popupOpened = false

    fun isPopupOpened() = popupOpened
    fun notifyPopupClosed() {
        popupOpened = false
        spinnerEventsListener?.onPopupClosed(this)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (isPopupOpened() && hasFocus) {
            notifyPopupClosed()
        }
    }

    /**
     * Nothing guards against repeated clicks, so each click reports an open again.
     */
    override fun performClick(): Boolean {
        popupOpened = true
        spinnerEventsListener?.onPopupOpened(this)
        return super.performClick()
    }

    fun setSpinnerEventsListener(onSpinnerEventsListener: SpinnerEventsListener?) {
        spinnerEventsListener = onSpinnerEventsListener
    }

    interface SpinnerEventsListener {
        fun onPopupClosed(spinner: Spinner?)
        fun onPopupOpened(spinner: Spinner?)
    }
}
