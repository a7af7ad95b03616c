package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.vietnam.game.GameSolmeViaViewModel

/**
 * Returns a GameSolmeViaViewModel scoped to the activity, so every fragment in that activity
 * shares one instance.
 */
class ActivityViewModelLoader(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : (Fragment) -> ViewModel {

    override fun invoke(fragment: Fragment): ViewModel {
        return obtainViewModel(fragment)
    }

    /**
     * The argument is ignored, and the scope always comes from the constructor's fragment. This
     * throws if that fragment is not attached.
     */
    private fun obtainViewModel(it: Fragment): GameSolmeViaViewModel {
        return ViewModelProvider(
            fragment.requireActivity(),
            factory
        ).get(GameSolmeViaViewModel::class.java)
    }
}
