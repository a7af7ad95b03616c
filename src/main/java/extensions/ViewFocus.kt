package extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Asks for focus after a short delay, once the view is laid out, and opens the soft keyboard on it.
 */
fun View.requestFocusDelayed(delayMillis: Long = 100L) {
    postDelayed({
        requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, delayMillis)
}
