/*
 * Creates TelteVoBetBinding through FragmentBindingFactory, using the fragment, container, attach
 * flag and ViewMode captured at construction.
 */
package app.teltevo

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.binding.TelteVoBetBinding

class FragmentDelegateLambda(
    private val fragment: Fragment,
    private val container: ViewGroup,
    private val attach: Boolean,
    private val viewMode: ViewMode
) : Function1<Fragment, ViewBinding> {
    /**
     * The argument is ignored and every call uses the stored fragment, so the result depends only
     * on the constructor values.
     */
    override fun invoke(it: Fragment): ViewBinding =
        FragmentBindingFactory.create(
            fragment,
            TelteVoBetBinding::class.java, container, attach, viewMode
        )
}
