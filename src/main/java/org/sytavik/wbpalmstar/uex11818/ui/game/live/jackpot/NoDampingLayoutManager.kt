/*
 * A LinearLayoutManager that returns a zero scroll vector for every target position, giving smooth
 * scrollers no direction.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager

class NoDampingLayoutManager(
    context: Context?,
) : LinearLayoutManager(context) {
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF = PointF(0f, 0f)
}
