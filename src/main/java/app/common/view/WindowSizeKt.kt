/*
 * Measures the activity's window width and the status bar height, using WindowMetrics on Android R
 * and later and older display or resource lookups before that.
 */
package app.common.view

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import androidx.fragment.app.Fragment

fun Activity.getActivityScreenWidth(): Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    displayMetrics.widthPixels
} else {
    val windowMetrics = windowManager.currentWindowMetrics
    val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
    // Side system bars are subtracted even while hidden, so bounds 2400 wide with a 126 px right
    // bar gives 2274.
    windowMetrics.bounds.width() - insets.left - insets.right
}

/**
 * activity!! throws if the fragment is not attached.
 */
fun Fragment.getFragmentScreenWidth(): Int = activity!!.getActivityScreenWidth()

fun getStatusBarHeight(activity: Activity?): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    val metrics = activity?.windowManager?.currentWindowMetrics
    val insets = metrics?.windowInsets?.getInsets(WindowInsets.Type.statusBars())
    val height = insets?.top
    // A missing activity or a zero inset falls back to the system resource.
    if (height == null || height <= 0) getStatusBarHeightResource() else height

} else {
    getStatusBarHeightResource()
}

private fun getStatusBarHeightResource(): Int {
    val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        Resources.getSystem().getDimensionPixelSize(resourceId)
    } else {
        // Without the resource, 24 dp is converted to pixels, giving 66 px at density 2.75.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, Resources.getSystem().displayMetrics).toInt()
    }
}
