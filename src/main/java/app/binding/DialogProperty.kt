package app.binding

import android.app.Dialog
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

/**
 * Binding property owned by a [Dialog]; the cached binding is dropped when
 * the activity hosting the dialog is destroyed.
 */
class DialogProperty<V : Dialog, T : Any>(injection: (V) -> T) : LifecycleBindingProperty<V, T>(injection) {
    override fun getLifecycleOwner(thisRef: V): ComponentActivity {
        // Prefers the base context of a wrapped context. If that is not an activity, the dialog's
        // own context must be one, or the cast throws.
        return with((thisRef.context as? ContextWrapper)?.baseContext) {
            this as? ComponentActivity ?: (thisRef.getContext() as ComponentActivity)
        }
    }
}
