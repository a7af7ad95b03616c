/*
 * Switches a RecyclerView inside a ConstraintLayout between two width:height ratios. At the same
 * width, "390:52" is half as tall as "390:104".
 */
package app.chat.permission

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * 聊天页 RecyclerView 的 ConstraintLayout dimensionRatio 调整。
 */
class RecyclerLayoutAdjuster {

    /**
     * True 缩短（"390:52"）/ False 还原（"390:104"）。
     */
    fun applyRecyclerRatio(recyclerView: RecyclerView, compact: Boolean) {
        val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = if (compact) "390:52" else "390:104"
        // Assigning the params back makes the view lay itself out again with the new ratio.
        recyclerView.layoutParams = layoutParams
    }
}
