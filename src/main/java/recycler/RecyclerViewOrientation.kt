package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Lays the list out in one line, [orientation] being RecyclerView.HORIZONTAL or VERTICAL. */
fun RecyclerView.setOrientation(orientation: Int) {
    // false means the items are not laid out in reverse. This replaces any existing layout
    // manager.
    layoutManager = LinearLayoutManager(context, orientation, false)
}
