/*
 * A Spinner that caps the height of its dropdown list and reports when the list opens and closes.
 * setPopupLimits stores the item count, the item height and the maximum height, and every layout
 * pass compares their product against the maximum. When the list is too tall, reflection reaches
 * the popup object that Spinner holds and sets its height. performClick marks the popup open and
 * notifies the listener. When the window later regains focus while the popup is marked open, the
 * popup is treated as closed.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ListPopupWindow
import android.widget.Spinner

@SuppressLint("AppCompatCustomView")
class LimitPopupHeightSpinner : Spinner {

    private var spinnerEventsListener: SpinnerEventsListener? = null
    private var itemCount: Int = 0
    private var itemHeight: Int = 0
    private var maxHeightSpinner: Int = 0
    private var popupOpened = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun isPopupOpened() = popupOpened

    private fun limitPopupHeight() {
        try {
            // If the field is missing or inaccessible, the exception is printed and swallowed, so
            // the popup keeps its normal height. If the popup is not a ListPopupWindow, the safe
            // cast yields null and nothing changes.
            val mPopup = Spinner::class.java.getDeclaredField("mPopup")
            mPopup.isAccessible = true

            val popupWindow = mPopup.get(this) as? ListPopupWindow
            popupWindow?.height = maxHeightSpinner
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun notifyPopupClosed() {
        popupOpened = false
        spinnerEventsListener?.onPopupClosed(this)
    }

    fun setPopupLimits(itemCount: Int, itemHeight: Int, maxHeightSpinner: Int) {
        this.itemCount = itemCount
        this.itemHeight = itemHeight
        this.maxHeightSpinner = maxHeightSpinner
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Example: 10 items of 48 px give 480, which is more than a maximum of 300, so the popup
        // is set to 300. With the defaults all 0, 0 > 0 is false, so nothing happens until
        // setPopupLimits is called.
        if (itemCount * itemHeight > maxHeightSpinner)
            limitPopupHeight()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The open popup takes window focus. Focus coming back while popupOpened is true is the
        // only signal used here to detect that the popup closed.
        if (isPopupOpened() && hasFocus) {
            notifyPopupClosed()
        }
    }

    override fun performClick(): Boolean {
        // The flag is set and the listener is called before super.performClick, so the listener
        // hears about the open before the popup is shown.
        popupOpened = true
        spinnerEventsListener?.onPopupOpened(this)
        return super.performClick()
    }

    fun setSpinnerEventsListener(onSpinnerEventsListener: SpinnerEventsListener?) {
        spinnerEventsListener = onSpinnerEventsListener
    }

    interface SpinnerEventsListener {
        fun onPopupClosed(spinner: Spinner)
        fun onPopupOpened(spinner: Spinner)
    }
}
