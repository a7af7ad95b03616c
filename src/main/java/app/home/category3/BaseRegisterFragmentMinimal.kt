package app.home.category3

import androidx.fragment.app.Fragment

/**
 * Base fragment with one abstract hook.
 */
abstract class BaseRegisterFragmentMinimal : Fragment() {

    /**
     * The only abstract hook; subclasses decide when to call it.
     */
    abstract fun setupViews()
}
