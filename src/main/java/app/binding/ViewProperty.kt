package app.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * Binding property owned by a [View]; the cached binding is dropped when the
 * view tree's lifecycle owner is destroyed.
 */
class ViewProperty<V : View, T : Any>(injection: (V) -> T) : LifecycleBindingProperty<V, T>(injection) {
    override fun getLifecycleOwner(thisRef: V): LifecycleOwner {
        // The non-null assertion throws when neither the view nor any ancestor has a lifecycle
        // owner set, such as before attachment.
        return thisRef.findViewTreeLifecycleOwner()!!
    }
}
