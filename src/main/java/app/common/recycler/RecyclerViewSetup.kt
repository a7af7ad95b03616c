package app.common.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays this list out as a plain linear list in [orientation] (RecyclerView.VERTICAL or HORIZONTAL). */
fun RecyclerView.setupForList(orientation: Int) {
    // false keeps the order unreversed: the first item is at the top or start.
    layoutManager = LinearLayoutManager(context, orientation, false)
}
