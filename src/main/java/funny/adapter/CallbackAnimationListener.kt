/*
 * Adapts a Kotlin callback to an Android animation listener. The callback runs only when the
 * animation ends, and start and repeat events are ignored.
 */
package funny.adapter

import android.view.animation.Animation

class CallbackAnimationListener(private val callback: () -> Unit) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        callback.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
