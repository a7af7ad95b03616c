package app.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/**
 * Property (a binding or a view model) owned by a [Fragment]; the cached value is dropped when
 * the fragment's view lifecycle is destroyed.
 */
class LazyProperty<V : Fragment, T : Any>(
    injection: (V) -> T
) : LifecycleBindingProperty<V, T>(injection) {
    override fun getLifecycleOwner(thisRef: V): LifecycleOwner {
        // Uses the view lifecycle, so the binding is dropped with the view even while the fragment
        // itself survives.
        return thisRef.viewLifecycleOwner
    }
}
