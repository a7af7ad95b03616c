package app.binding

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.view.exceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * Property whose value is created on first access and cached until the lifecycle
 * of the owner returned by [getLifecycleOwner] is destroyed.
 */
abstract class LifecycleBindingProperty<in V : Any, out T : Any>(private val injection: (V) -> @UnsafeVariance T) :
    BindingProperty<V, T>(injection) {
    override fun getValue(thisRef: V, property: KProperty<*>): T {
        // If already initialized, return immediately
        @Suppress("UNCHECKED_CAST") cachedValue?.let { return it as T }

        return injection(thisRef).also { binding ->
            val lifecycle = getLifecycleOwner(thisRef).lifecycle
            // A binding for an already destroyed owner is returned but never cached, since no
            // destroy event would arrive to clear it.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@also
            // Observe this lifecycle to drop the cached value once it is destroyed
            GlobalScope.launch(Dispatchers.Main + exceptionHandler) {
                lifecycle.addObserver(DestroyObserver())
            }
            // Cached immediately, while the observer is only added once the main dispatcher runs
            // the launched block.
            cachedValue = binding
        }
    }

    /** Remove cached property value ref */
    open fun clearOnMainThread() {
        // Posted rather than cleared inline, so the reset happens on the main thread after
        // onDestroy returns.
        mainHandler.post {
            cachedValue = null
        }
    }

    /**
     * Called on first access, so the owner and its lifecycle must already be available then.
     */
    protected abstract fun getLifecycleOwner(thisRef: V): LifecycleOwner

    private inner class DestroyObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Clear the cached value on destroyed
            this@LifecycleBindingProperty.clearOnMainThread()
        }
    }

    private companion object {
        /**
         * One handler on the main looper, shared by every property instance.
         */
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
