package app.binding

import androidx.activity.ComponentActivity
import fragment.BindingView

/**
 * Binding property owned by a [ComponentActivity]; the cached binding is
 * dropped when the activity is destroyed.
 */
internal class ViewBindingProperty<V : ComponentActivity>(injection: (V) -> BindingView) : LifecycleBindingProperty<V, BindingView>(injection) {
    /**
     * The activity is its own owner, so the binding lives until the activity is destroyed.
     */
    override fun getLifecycleOwner(thisRef: V): ComponentActivity {
        return thisRef
    }
}
