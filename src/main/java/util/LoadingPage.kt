package util

import android.app.Activity
import android.content.Context
import app.base.BaseActivity
import app.util.openRegisterPage

/** Takes down the activity's loading page, also when it was shown with the keep flag set. */
fun Activity?.hideLoading() {
    (this as? BaseActivity)?.run {
        // This is cleared first, otherwise dismissLoadingFragmentIfNotKept would leave a kept
        // loading page on screen.
        keepLoadingFragment = false
        dismissLoadingFragmentIfNotKept()
    }
}

/** Opens the registration page. */
fun Context?.showRegisterDialog() = openRegisterPage()
