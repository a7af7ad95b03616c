/*
 * Every public method reaches one of the two create overloads, one for activities and one for
 * fragments. The mode argument alone chooses between inflating and binding, whatever the method's
 * name. The other methods are aliases with identical arguments.
 */
package app.inject

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.BindViewBinding
import app.binding.InflateViewBinding

/**
 * Creates view bindings for activities and fragments through the static `inflate`/`bind` methods
 * of the binding class: [ViewMode.INFLATE] inflates a new view, [ViewMode.BIND] binds the view
 * the owner already shows (the activity's content view, the fragment's view).
 */
object FragmentBindingFactory {

    /**
     * For BIND, the activity must already have called setContentView. The first child of
     * android.R.id.content is its content view, and getChildAt(0) returns null before that.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> create(activity: ComponentActivity, bindingClass: Class<T>, mode: ViewMode): T =
        when (mode) {
            ViewMode.INFLATE -> InflateViewBinding(bindingClass).inflate(activity.layoutInflater)
            ViewMode.BIND -> BindViewBinding(bindingClass).getBinding(
                activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            )
        } as T

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> create(
        fragment: Fragment,
        bindingClass: Class<T>,
        container: ViewGroup? = null,
        attachToParent: Boolean = false,
        mode: ViewMode
    ): T = when (mode) {
        // container and attachToParent matter only to INFLATE. With the defaults, null and false,
        // the new view stays detached, so onCreateView can return it without it already having a
        // parent.
        ViewMode.INFLATE -> InflateViewBinding(bindingClass).inflate(fragment.layoutInflater, container, attachToParent)
        // requireView() throws IllegalStateException until the fragment's view exists, so BIND
        // works only from onViewCreated onward.
        ViewMode.BIND -> BindViewBinding(bindingClass).getBinding(fragment.requireView())
    } as T

    /**
     * This overload and the ones below forward their arguments unchanged, so bind(...,
     * ViewMode.INFLATE) still inflates a new view.
     */
    fun <T : ViewBinding> createBinding(activity: ComponentActivity, bindingClass: Class<T>, mode: ViewMode): T =
        create(activity, bindingClass, mode)

    fun <T : ViewBinding> createBinding(
        fragment: Fragment, bindingClass: Class<T>, container: ViewGroup? = null, attachToParent: Boolean = false, mode: ViewMode
    ): T = create(fragment, bindingClass, container, attachToParent, mode)

    fun <T : ViewBinding> inflateBinding(activity: ComponentActivity, bindingClass: Class<T>, mode: ViewMode): T =
        create(activity, bindingClass, mode)

    fun <T : ViewBinding> inflateBinding(
        fragment: Fragment, bindingClass: Class<T>, container: ViewGroup? = null, attachToParent: Boolean = false, mode: ViewMode
    ): T = create(fragment, bindingClass, container, attachToParent, mode)

    fun <T : ViewBinding> bind(activity: ComponentActivity, bindingClass: Class<T>, mode: ViewMode): T =
        create(activity, bindingClass, mode)

    fun <T : ViewBinding> bind(
        fragment: Fragment, bindingClass: Class<T>, container: ViewGroup? = null, attachToParent: Boolean = false, mode: ViewMode
    ): T = create(fragment, bindingClass, container, attachToParent, mode)

    fun <T : ViewBinding> inflate(
        fragment: Fragment, bindingClass: Class<T>, container: ViewGroup? = null, attachToParent: Boolean = false, mode: ViewMode
    ): T = create(fragment, bindingClass, container, attachToParent, mode)
}
