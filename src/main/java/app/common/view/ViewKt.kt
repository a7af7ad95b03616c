/*
 * Reports soft keyboard show and hide events through window insets. setKeyboardVisibilityListener
 * installs a listener that reads the IME insets and passes on only visibility and height pairs
 * that agree. The Activity and Fragment helpers attach it to their root view and launch a
 * coroutine for each event. On a hide they clear focus after a short delay, then call the block
 * with the height.
 */
package app.common.view

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Observe keyboard event for Activity
 * @param block called with the keyboard height
 */
fun ComponentActivity.observeKeyboardForActivity(block: (height: Int) -> Unit) {
    val contentRoot = window?.decorView?.findViewById<View>(android.R.id.content) ?: return
    contentRoot.setKeyboardVisibilityListener { isVisible, keyboardHeight ->
        contentRoot.findLifecycleOwner()?.launch(exceptionHandler) {
            if (!isVisible) {
                delay(100L)
                val focusedView = currentFocus
                focusedView?.clearFocus()
            }
            block(keyboardHeight)
        }
    }
}

/**
 * Observe keyboard event for Fragment
 * @param block called with the keyboard height
 */
fun Fragment.observeKeyboardForFragment(block: (height: Int) -> Unit) {
    // view is null before onCreateView and after onDestroyView, so this must be called while the
    // view exists or nothing is observed.
    val contentRoot = view ?: return
    contentRoot.setKeyboardVisibilityListener { isVisible, keyboardHeight ->
        lifecycleScope.launch(exceptionHandler) {
            if (!isVisible) {
                delay(100L)
                val focusedView = activity?.currentFocus
                focusedView?.clearFocus()
            }
            block(keyboardHeight)
        }
    }
}

fun View.setKeyboardVisibilityListener(listener: (isShowKeyboard: Boolean, keyboardHeight: Int) -> Unit) {
    // A view holds one such listener, so a later call replaces the earlier one.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets -> handleWindowInsets(listener, v, insets) }
}

private fun handleWindowInsets(listener: (isShowKeyboard: Boolean, keyboardHeight: Int) -> Unit, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val isShowKeyboard = insets.isVisible(WindowInsetsCompat.Type.ime())
    val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

    // Pairs whose visibility and height disagree, such as visible with height 0, are skipped, and
    // the insets are returned unchanged in every branch.
    if (isShowKeyboard && imeHeight == 0) {
        return insets
    }
    if (!isShowKeyboard && imeHeight != 0) {
        return insets
    }

    listener(isShowKeyboard, imeHeight)

    return insets
}
