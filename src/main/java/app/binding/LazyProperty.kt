package app.binding

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import fragment.BindingView

/**
 * Binding property owned by a [Fragment]; the cached binding is dropped when
 * the fragment's view lifecycle is destroyed.
 */
internal class LazyProperty<V : Fragment>(
    injection: (V) -> BindingView
) : LifecycleBindingProperty<V, BindingView>(injection) {
    override fun getLifecycleOwner(thisRef: V): LifecycleOwner {
        // Uses the view lifecycle, so the binding is dropped with the view even while the fragment
        // itself survives.
        return thisRef.viewLifecycleOwner
    }
}
