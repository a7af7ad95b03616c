package viewbinding

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.binding.LazyProperty
import app.binding.ViewBindingProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode

/** Binding of type [T] created on first access and kept until the activity is destroyed. */
inline fun <reified T : ViewBinding> ComponentActivity.viewBinding(
    mode: ViewMode = ViewMode.INFLATE
): ViewBindingProperty<ComponentActivity, T> = ViewBindingProperty { FragmentBindingFactory.create(it, T::class.java, mode) }

/** Binding of type [T] created on first access and kept until the fragment's view is destroyed. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(
    mode: ViewMode = ViewMode.INFLATE
): LazyProperty<Fragment, T> = LazyProperty { FragmentBindingFactory.create(it, T::class.java, null, false, mode) }
