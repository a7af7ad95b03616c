/*
 * Reacts to the visibility of the lottery history: it forwards the flag to the history fragment
 * and sets the page's history scrolling to the opposite value. On showing, it also returns the
 * page's scroll view to the top.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import org.sytavik.wbpalmstar.uex11818.ui.game.live.lottery.LotteryHistoryFragment

class LotteryVisibilityCallback(
    private val historyFragment: LotteryHistoryFragment,
    private val fragment: GameSolmeViaPageFragment
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        setLotteryVisible(visible)
    }

    private fun setLotteryVisible(visible: Boolean) {
        historyFragment.onSelectedChanged(visible)
        fragment.setHistoryScrollable(!visible)
        if (visible) {
            scrollToTopIfNeeded()
        }
    }

    private fun scrollToTopIfNeeded() {
        fragment.binding.scrollView.let {
            // canScrollVertically(-1) is true only when the view is scrolled away from the top, so
            // a view already at the top is left alone.
            if (it.canScrollVertically(-1)) {
                it.scrollTo(0, 0)
            }
        }
    }
}
