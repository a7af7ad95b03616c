/*
 * Kotlin extensions for visibility, scroll checks, touch interception, soft-keyboard handling and
 * delayed focus. None of them share state. The ViewExtensions object forwards to several of them
 * for callers that use an object name.
 */
package app.util

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

//RecyclerView扩展
/**
 * 判断RecyclerView是否可横向滚动
 */
fun RecyclerView.canScrollHorizontally():Boolean{
    // True when the list can still scroll either way along the axis, and false when its content
    // fits.
    return canScrollHorizontally(1) || canScrollHorizontally(-1)
}

/**
 * 判断RecyclerView是否可纵向滚动
 */
fun RecyclerView.canScrollVertically():Boolean{
    return canScrollVertically(1) || canScrollVertically(-1)
}

//通用View扩展
fun View.hide() {
    // Only a VISIBLE view is hidden, so an INVISIBLE view stays INVISIBLE rather than becoming
    // GONE.
    if (View.VISIBLE == this.visibility) {
        this.visibility = View.GONE
    }
}

fun View.show() {
    if (View.VISIBLE != this.visibility) {
        this.visibility = View.VISIBLE
    }
}

fun View.setGone() {
    this.visibility = View.GONE
}

fun RecyclerView.disableParentIntercept(){
    this.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener{
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // A move stops the parent intercepting the current gesture only when the list can
            // scroll along both axes. Returning false leaves the event to the RecyclerView's
            // normal handling.
            if (e.action == MotionEvent.ACTION_MOVE && rv.canScrollHorizontally() && rv.canScrollVertically())
                rv.parent.requestDisallowInterceptTouchEvent(true)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    })
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun Activity.isKeyboardShown(): Boolean {
    val rect = Rect()
    val activityRoot = window.decorView.findViewById<View>(android.R.id.content)
    val visibleThreshold = Math.round(
        DimensionUtils.dpToPx(
            50f, this
        )
    )

    activityRoot.getWindowVisibleDisplayFrame(rect)

    // The visible frame shrinks when the keyboard covers the window. For example, content 2000 px
    // tall with 1200 px visible gives 800, which is above the threshold.
    val heightDiff = activityRoot.height - rect.height()

    return heightDiff > visibleThreshold
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.setVisibleIf(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}


fun Activity.showKeyboard(edittext : EditText) {
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.showSoftInput(edittext, 0)

}

fun View.toggleVisibility(){
    // isShown also requires visible ancestors, so a VISIBLE view under a hidden parent is set
    // VISIBLE again instead of GONE.
    this.visibility= if (isShown) View.GONE else View.VISIBLE

}

/**
 * 延迟请求焦点
 */
fun View.simulateClick(delay: Long = 200) {
    // Posts requestFocus on a new main-thread Handler after delay ms. Nothing is clicked.
    Handler(Looper.getMainLooper()).postDelayed({
        this.requestFocus()
    }, delay)
}

/** Ignores taps on this view for a moment, see [UiUtils.disableBriefly]. */
fun View.disableBriefly() = UiUtils.disableBriefly(this)

/** The view helpers above for callers that name their holder. */
object ViewExtensions {
    fun setVisible(view: View) = view.setVisible()

    fun setGone(view: View) = view.setGone()

    fun setInvisible(view: View) = view.setInvisible()

    fun toggleVisibility(view: View) = view.toggleVisibility()

    fun disableParentIntercept(recyclerView: RecyclerView) = recyclerView.disableParentIntercept()

    fun isKeyboardShown(activity: Activity): Boolean = activity.isKeyboardShown()

    fun showKeyboard(activity: Activity, edittext: EditText) = activity.showKeyboard(edittext)
}
