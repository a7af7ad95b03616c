/*
 * Linear layout manager whose smooth scroll brings the target item to the middle of the list
 * instead of just into view, with a speed set by durationPerItem and screen density.
 */
package org.sytavik.wbpalmstar.uex11818.common.view.custom

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterScrollLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    val durationPerItem:Float
) : LinearLayoutManager(context,orientation,reverseLayout){
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int,
    ) {
        // NO_POSITION, positions at or past the item count, and a missing adapter (count 0) start
        // no scroll.
        if (position != RecyclerView.NO_POSITION && position < (recyclerView.adapter?.itemCount ?: 0)) {
            val linearSmoothScroller = CenterSmoothScroller(recyclerView.context)
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }
    }

    private inner class CenterSmoothScroller(context: Context) :
        LinearSmoothScroller(context) {
        // Moves the target view so that its center lines up with the center of the box.
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Box center minus view center, e.g. box 0..1000 and view 100..300 give 500 - 200 =
            // 300. The view center uses integer division and the box center uses float.
            return (boxStart + (boxEnd - boxStart) / 2.toFloat() - (viewStart + (viewEnd - viewStart) / 2)).toInt()
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // The result is milliseconds per pixel, so a larger durationPerItem scrolls slower,
            // e.g. 100 / 400 dpi = 0.25 ms per pixel.
            return durationPerItem / displayMetrics.densityDpi
        }
    }
}
