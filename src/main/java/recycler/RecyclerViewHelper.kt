package recycler

import android.view.View

/**
 * Shows or hides a view (a list, or the indicator beside it) by its visibility value, 0 being
 * View.VISIBLE.
 */
object RecyclerViewHelper {
    @JvmStatic
    fun configure(view: View, visibility: Int) {
        view.visibility = visibility
    }
}
