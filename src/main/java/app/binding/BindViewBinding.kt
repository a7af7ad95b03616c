package app.binding

import android.view.View
import androidx.viewbinding.ViewBinding as BindingView

/** Creates a binding through the static `bind` method of the binding class and caches it. */
class BindViewBinding(
    viewBindingClass: Class<*>
) {
    private val bindMethod = viewBindingClass.getMethod(
        "bind",
        View::class.java
    )

    private var cachedBinding: BindingView? = null

    fun getBinding(view: View): BindingView {
        // The receiver is null because the method is static. The binding is reused only while the
        // same view is passed.
        val cached = cachedBinding
        if (cached != null && cached.root === view) return cached
        return (bindMethod(null, view) as BindingView).also {
            cachedBinding = it
        }
    }
}
