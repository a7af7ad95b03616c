package app.binding

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import fragment.BindingView

/**
 * Binding property owned by a [View]; the cached binding is dropped when the
 * view tree's lifecycle owner is destroyed.
 */
internal class ViewProperty<V : View>(injection: (V) -> BindingView) : LifecycleBindingProperty<V, BindingView>(injection) {
    override fun getLifecycleOwner(thisRef: V): LifecycleOwner {
        // The non-null assertion throws when neither the view nor any ancestor has a lifecycle
        // owner set, such as before attachment.
        return ViewTreeLifecycleOwner.get(thisRef)!!
    }
}
