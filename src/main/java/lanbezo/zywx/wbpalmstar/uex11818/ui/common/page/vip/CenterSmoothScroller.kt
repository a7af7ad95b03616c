/*
 * Scrolls a RecyclerView so the target item ends up centered in the list, and can use a slower
 * fixed speed instead of the library's default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.vip

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * calculateDtToFit ignores snapPreference and returns the gap between the two centers: a view at
 * 100..300 in a 0..1000 box has centers 200 and 500, so it returns 300.
 */
class CenterSmoothScroller(private val fastScroll: Boolean, context: Context) : LinearSmoothScroller(context) {
    /**
     * 计算滚动距离
     * @param viewStart 目标View开始位置
     * @param viewEnd 目标View结束位置
     * @param boxStart RecyclerView开始位置
     * @param boxEnd RecyclerView结束位置
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // 目标View的中心位置
        val viewCenter = viewStart + (viewEnd - viewStart) / 2
        // 容器的中心位置
        val containerCenter = boxStart + (boxEnd - boxStart) / 2
        // 需要移动的距离（目标View中心对齐到容器中心）
        return containerCenter - viewCenter
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // The library's default speed applies without fastScroll, and also when displayMetrics is
        // null through the elvis return below; with fastScroll, densityDpi 400 gives 100/400 =
        // 0.25 ms per pixel.
        if (!fastScroll) {
            return super.calculateSpeedPerPixel(displayMetrics)
        }
        // 每英寸 100ms 的放慢滚动速度
        return 100f / (displayMetrics?.densityDpi ?: return super.calculateSpeedPerPixel(displayMetrics))
    }
}
