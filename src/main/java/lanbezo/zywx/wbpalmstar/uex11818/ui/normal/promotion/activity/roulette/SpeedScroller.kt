/*
 * Smooth scroller that takes 200 ms divided by the density dpi per pixel, e.g. 0.5 ms at 400 dpi.
 * Missing metrics fall back to 1 dpi.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class SpeedScroller(activity: RouletteDetailActivity) : LinearSmoothScroller(activity) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        val validDpi = displayMetrics?.densityDpi ?: 1
        return 200f / validDpi
    }
}
