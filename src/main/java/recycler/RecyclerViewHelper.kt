package recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows or hides a view (a list, or the indicator beside it) by its visibility value, 0 being
 * View.VISIBLE.
 */
object RecyclerViewHelper {
    /**
     * JvmStatic lets Java code call RecyclerViewHelper.configure without INSTANCE.
     */
    @JvmStatic
    fun configure(view: View, visibility: Int) {
        view.visibility = visibility
    }

    /** Puts [spacing] pixels between consecutive items of a vertical list. */
    @JvmStatic
    fun setItemSpacing(recyclerView: RecyclerView, spacing: Int) {
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The first item gets no gap, so n items get n-1 gaps. A view with no adapter
                // position (-1) also gets no gap.
                if (parent.getChildAdapterPosition(view) > 0) outRect.top = spacing
            }
        })
    }
}
