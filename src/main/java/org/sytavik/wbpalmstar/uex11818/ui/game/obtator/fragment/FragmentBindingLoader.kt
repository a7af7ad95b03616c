/*
 * Inflates a GameLayoutBinding for the fragment given at construction. It delegates to
 * FragmentBindingFactory with the stored container, attach flag and view mode.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.binding2.GameLayoutBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode

class FragmentBindingLoader(
    private val fragment: Fragment,
    private val container: ViewGroup,
    private val attachToRoot: Boolean,
    private val viewMode: ViewMode
) : (Fragment) -> ViewBinding {

    /**
     * Returns the binding typed only as ViewBinding, so callers that need its views must cast it
     * back to GameLayoutBinding.
     */
    override fun invoke(it: Fragment): ViewBinding {
        return createBinding()
    }

    private fun createBinding(): GameLayoutBinding {
        return FragmentBindingFactory.create(
            fragment,
            GameLayoutBinding::class.java,
            container,
            attachToRoot,
            viewMode,
        )
    }
}
