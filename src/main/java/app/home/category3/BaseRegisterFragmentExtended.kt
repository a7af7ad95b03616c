package app.home.category3

import androidx.fragment.app.Fragment

/**
 * Base fragment with four abstract hooks.
 */
abstract class BaseRegisterFragmentExtended : Fragment() {

    /**
     * Four hooks that subclasses must implement; none of them is invoked from this base class.
     */
    abstract fun setupViews()

    abstract fun bindListeners()

    abstract fun onStepChanged()

    abstract fun onResultReceived()
}
