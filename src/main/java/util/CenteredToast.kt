package util

import android.content.Context
import app.util.ToastUtils

/** Shows [message] as a long toast in the middle of the screen; without a context nothing shows. */
fun Context?.showCenteredLongToast(message: String?) {
    // The receiver is nullable so callers holding a Context? need no check of their own.
    if (this == null) return
    ToastUtils.showCenteredLongToast(this, message)
}

/** Shows the string [resId] as a short toast. */
fun showToast(context: Context, resId: Int) = ToastUtils.showToast(context, context.getString(resId))
