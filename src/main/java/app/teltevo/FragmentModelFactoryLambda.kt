/*
 * Returns the GameFunnyProcessViewModel scoped to the stored fragment and ignores the argument. On
 * repeat calls ViewModelProvider hands back the instance already in the fragment's store, and it
 * uses the factory only when none exists yet.
 */
package app.teltevo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.GameFunnyProcessViewModel

class FragmentModelFactoryLambda(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : Function1<Fragment, ViewModel> {
    override fun invoke(it: Fragment): ViewModel =
        createFragmentViewModel(it)

    private fun createFragmentViewModel(it: Fragment): ViewModel {
        return ViewModelProvider(fragment, factory).get(
            GameFunnyProcessViewModel::class.java
        )
    }
}
