/*
 * Adapts a Kotlin function into a LiveData Observer whose identity is the wrapped function, so two
 * wrappers around the same function compare equal and hash alike.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality requires the other side to be both an Observer and a FunctionAdapter, so a
        // plain Observer never matches.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
