package app.binding

import androidx.activity.ComponentActivity

/**
 * Property (a binding or a view model) owned by a [ComponentActivity]; the cached value is
 * dropped when the activity is destroyed.
 */
class ViewBindingProperty<V : ComponentActivity, T : Any>(injection: (V) -> T) : LifecycleBindingProperty<V, T>(injection) {
    /**
     * The activity is its own owner, so the binding lives until the activity is destroyed.
     */
    override fun getLifecycleOwner(thisRef: V): ComponentActivity {
        return thisRef
    }
}
