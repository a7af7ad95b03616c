/*
 * Returns the MainViewModel owned by the host activity of the stored fragment and ignores the
 * fragment passed in, so every caller in that activity shares one instance.
 */
package app.teltevo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodel.MainViewModel

class ActivityModelLambda(
    private val fragment: Fragment
) : Function1<Fragment, ViewModel> {
    override fun invoke(it: Fragment): ViewModel =
        getActivityViewModel(it)

    private fun getActivityViewModel(it: Fragment): ViewModel {
        return ViewModelProvider(fragment.requireActivity())
            .get(MainViewModel::class.java)
    }
}
