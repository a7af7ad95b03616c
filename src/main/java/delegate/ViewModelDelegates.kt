package delegate

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Looks up a [T] in [owner]'s store, built by [factory] when one is given. */
inline fun <reified T : ViewModel> viewModelOf(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?): T =
    (if (factory == null) ViewModelProvider(owner) else ViewModelProvider(owner, factory))[T::class.java]

/** ViewModel scoped to this activity. */
inline fun <reified T : ViewModel> ComponentActivity.viewModel(factory: ViewModelProvider.Factory? = null): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { viewModelOf<T>(this, factory) }

/** ViewModel scoped to this activity (an activity is its own host). */
inline fun <reified T : ViewModel> ComponentActivity.activityViewModel(factory: ViewModelProvider.Factory? = null): Lazy<T> =
    viewModel(factory)

/** ViewModel scoped to this fragment. */
inline fun <reified T : ViewModel> Fragment.viewModel(factory: ViewModelProvider.Factory? = null): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { viewModelOf<T>(this, factory) }

/** ViewModel scoped to the fragment's activity, shared with the activity and its other fragments. */
inline fun <reified T : ViewModel> Fragment.activityViewModel(factory: ViewModelProvider.Factory? = null): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { viewModelOf<T>(requireActivity(), factory) }
