package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding as BindingView

/** Creates a binding through the static `inflate` method of the binding class and caches it. */
class InflateViewBinding(
    viewBindingClass: Class<*>
) {
    /**
     * Looked up once per instance; getMethod throws NoSuchMethodException unless a public
     * inflate(LayoutInflater, ViewGroup, boolean) exists.
     */
    private val inflateMethod = viewBindingClass.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )

    private var cachedBinding: BindingView? = null
    private var cachedInflater: LayoutInflater? = null

    fun inflate(
        layoutInflater: LayoutInflater,
        container: ViewGroup? = null,
        attachToParent: Boolean = false
    ): BindingView {
        // The receiver is null because the method is static. The binding is reused only while the
        // same inflater is passed.
        val cached = cachedBinding
        if (cached != null && cachedInflater === layoutInflater) return cached
        return (inflateMethod(null, layoutInflater, container, attachToParent) as BindingView).also {
            cachedBinding = it
            cachedInflater = layoutInflater
        }
    }
}
