/*
 * Reacts once to the list's first view-tree scroll change. When the content can scroll up or down,
 * it shows the state's scroll indicator and notifies the owner's listener.
 */
package funny.adapter

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import qh.RecyclerViewHelper

// Handles the first scroll change only, then removes itself.
class ScrollSettleListener(
    private val target: RecyclerView,
    private val state: ScrollHelper.RecyclerState,
    private val owner: ScrollHelper
) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // The list can scroll down (1) or up (-1), meaning its content is taller than the view.
        if (target.canScrollVertically(1) || target.canScrollVertically(-1)) {
            val binding = state.binding
            RecyclerViewHelper.applyVisibility(binding.scrollIndicator, 0)
            owner.scrollListener?.onScrolled(target)
        }
        // The listener unregisters itself even when the list could not scroll, so it runs at most
        // once.
        target.getViewTreeObserver().removeOnScrollChangedListener(this)
    }
}
