/*
 * Converts between dp and pixels using display density, and derives card and drawer sizes from the
 * screen width.
 */
package app.util

import android.content.Context
import android.content.res.Resources

object DimensionUtils {
    @JvmStatic
    fun dpToPxInt(context: Context, dp: Float): Int = dpToPx(dp, context).toInt()

    fun dpToPx(dp: Float, context: Context?): Float = dp * getDensity(context)

    fun dpToPx(dp: Int, context: Context?): Float = dpToPx(dp.toFloat(), context)

    fun pxToDp(px: Float, context: Context?): Float = px / getDensity(context)

    fun getDensity(context: Context?): Float {
        // A null context falls back to the system resources' metrics.
        return (if (context != null) context.resources.displayMetrics else Resources.getSystem().displayMetrics).density
    }

    fun getCardHeight(): Int {
        // Integer math keeps a 390:260 ratio; a 1080-pixel width gives 1080*260/390 = 720.
        return getScreenWidth() * 260 / 390
    }

    /** Side drawers are as wide as the card is high. */
    fun getDrawerWidth(): Int = getCardHeight()

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

}
