/*
 * Provides RecyclerView helpers for paged, looping lists: one-step forward and backward scrolls,
 * installing a BannerAdapter at a centred start, and a scroll to a target that depends on whether
 * it is on screen. The caller owns the position and passes a callback, which these helpers call to
 * update it. RecyclerViewUtils forwards to the same extensions for callers that pass the list as
 * an argument.
 */
package app.home.gameMenu

import androidx.recyclerview.widget.RecyclerView
import app.home.banner.BannerAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * changePos runs before the scroll, but the target comes from the unchanged parameter, so an
 * incremented caller field matches it; at position 0 nothing happens.
 */
fun RecyclerView.scrollForward(currentPosition: Int, changePos: () -> Unit) {
    if (currentPosition > 0) {
        changePos()
        smoothScrollToPosition(currentPosition + 1)
    }
}

/**
 * With no adapter the bound is 0, so no scroll takes place.
 */
fun RecyclerView.scrollBackward(currentPosition: Int, changePos: () -> Unit) {
    if (currentPosition < (adapter?.itemCount ?: 0)) {
        changePos()
        smoothScrollToPosition(currentPosition - 1)
    }
}

fun RecyclerView.setupAdapter(
    list: List<HomeTabPageData>?,
    something: () -> Unit = {},
    category: String = "",
    i: Int = 1
) {
    val adapter = BannerAdapter(category).apply { setData(list) }
    this.adapter = adapter
    // Runs after the adapter is attached but before the initial scroll.
    something.invoke()
    val count = list?.size ?: 0
    // Start in the middle of the looping list, aligned to the first item
    var initialPosition = 0
    // Example: four games give 1073741823 - 1073741823 % 4 = 1073741820, which is a multiple of 4,
    // so the first game is shown.
    if (count > 1) initialPosition = Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % count
    scrollToPosition(initialPosition)
}

/**
 * Before the first attached child, it smooth scrolls. Within the attached range, it scrolls by the
 * child's left edge to align it to the start. Beyond the range, it scrolls and reports the last
 * visible position. Exceptions are printed and not rethrown.
 */
fun RecyclerView.scrollToPositionSafely(targetPosition: Int, changeTargetPosition: (Int) -> Unit) {
    try {
        val firstVisibleItemPosition = getChildLayoutPosition(getChildAt(0))
        val lastVisibleItemPosition = getChildLayoutPosition(getChildAt(childCount - 1))
        when {
            targetPosition < firstVisibleItemPosition -> smoothScrollToPosition(targetPosition)
            targetPosition in firstVisibleItemPosition..lastVisibleItemPosition -> {
                val i = targetPosition - firstVisibleItemPosition
                if (i in 0..<childCount) smoothScrollBy(getChildAt(i).left, 0)
            }
            else -> {
                smoothScrollToPosition(targetPosition)
                changeTargetPosition(lastVisibleItemPosition)
            }
        }
    } catch (e: Exception) { e.printStackTrace() }
}

/**
 * The same scrolls for callers that pass the list as an argument.
 */
object RecyclerViewUtils {
    fun scrollForward(recyclerView: RecyclerView, currentPosition: Int, changePos: () -> Unit) =
        recyclerView.scrollForward(currentPosition, changePos)

    fun scrollBackward(recyclerView: RecyclerView, currentPosition: Int, changePos: () -> Unit) =
        recyclerView.scrollBackward(currentPosition, changePos)

    fun scrollToPositionSafely(recyclerView: RecyclerView, targetPosition: Int, changeTargetPosition: (Int) -> Unit) =
        recyclerView.scrollToPositionSafely(targetPosition, changeTargetPosition)
}
