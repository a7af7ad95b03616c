/*
 * Supplies GameBetViewModel, the imported alias of GameUiEventViewModel, scoped to the host
 * activity of the construction-time fragment, so every fragment there shares one instance.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import app.account.GameUiEventViewModel as GameBetViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ActivityLotteryViewModelLoader(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {

    override fun invoke(fragment: Fragment): ViewModel {
        return obtainViewModel(fragment)
    }

    private fun obtainViewModel(it: Fragment): GameBetViewModel {
        // Must run while that fragment is attached, because requireActivity throws otherwise.
        return ViewModelProvider(
            fragment.requireActivity(),
            factory
        ).get(GameBetViewModel::class.java)
    }
}
