package app.home.category3

import androidx.fragment.app.Fragment

/**
 * Base fragment with two abstract hooks.
 */
abstract class BaseRegisterFragment : Fragment() {

    /**
     * Subclasses must implement both hooks; this base class never calls them itself.
     */
    abstract fun setupViews()

    abstract fun bindListeners()
}
