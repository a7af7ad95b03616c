/*
 * Returns the fragment-scoped TelteVoBetViewModel, which the given factory builds only the first
 * time. Later calls on the same fragment get that same instance, and the invoke argument is not
 * used.
 */
package app.teltevo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pridador.vm.TelteVoBetViewModel

class FragmentTypedModelLambda(
    private val fragment: Fragment,
    private val factory: ViewModelProvider.Factory
) : Function1<Fragment, ViewModel> {
    override fun invoke(it: Fragment): ViewModel =
        getFragmentViewModel(it)

    private fun getFragmentViewModel(it: Fragment): ViewModel {
        return ViewModelProvider(fragment, factory)
            .get(TelteVoBetViewModel::class.java)
    }
}
