/*
 * Waits for the first scroll change in the list's view tree. If the list can then scroll either
 * way, it shows the state's scroll indicator and notifies the owner's listener.
 */
package funny.adapter

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import qh.RecyclerViewHelper

// Handles the first scroll change only, then removes itself.
class ListScrollSettleListener(
    private val target: RecyclerView,
    private val state: ScrollHelper.ListState,
    private val owner: ScrollHelper
) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // Direction 1 tests scrolling down and -1 tests up, so this is true when the content
        // overflows in either direction.
        if (target.canScrollVertically(1) || target.canScrollVertically(-1)) {
            val binding = state.binding
            RecyclerViewHelper.applyVisibility(binding.scrollIndicator, 0)
            owner.scrollListener?.onScrolled(target)
        }
        // The listener is removed even when the list could not scroll, so later changes never
        // reach it.
        target.getViewTreeObserver().removeOnScrollChangedListener(this)
    }
}
