package app.util

import android.app.Activity
import android.content.Context

/** Status bar height for any context; contexts that are not an activity use the system dimension. */
object StatusBarUtils {
    /**
     * A context that is not an Activity is passed on as null rather than unwrapped.
     */
    fun getStatusBarHeight(context: Context?): Int = app.common.view.getStatusBarHeight(context as? Activity)
}
