/*
 * Supplies a LotteryViewModel scoped to the host activity of the fragment passed at construction,
 * so fragments in that activity share one instance.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.lottery.LotteryViewModel

class ActivityGameViewModelLoader(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {

    override fun invoke(fragment: Fragment): ViewModel {
        return obtainViewModel(fragment)
    }

    private fun obtainViewModel(it: Fragment): LotteryViewModel {
        // The factory builds an instance only on the first request; requireActivity throws unless
        // that fragment is attached.
        return ViewModelProvider(
            fragment.requireActivity(),
            factory
        ).get(LotteryViewModel::class.java)
    }
}
