/*
 * Ties a SavedStateRegistry to an owner's lifecycle. performAttach must run while the owner is
 * still INITIALIZED. performRestore attaches on demand and must run before STARTED, and
 * performSave writes the registry's state into the given bundle.
 */
package app.state

import android.os.Bundle
import androidx.lifecycle.Lifecycle

/**
 * The constructor is private, so instances come only from create.
 */
class SavedStateController private constructor(private val owner: SavedStateOwner) {
    private var attached: Boolean = false

    val registry: SavedStateRegistry = SavedStateRegistry()

    fun performAttach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        // The Restarter observer is added before the registry attaches, in the same initialization
        // step.
        lifecycle.addObserver(Restarter(owner))
        registry.attachTo(lifecycle)
        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!attached) {
            performAttach()
        }
        val lifecycle = owner.lifecycle
        // Restoring is allowed only in states below STARTED.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw IllegalStateException("performRestore cannot be called when owner is ${lifecycle.currentState}")
        }
        // consume restored state
        registry.consumeRestoredState(savedState)
    }

    fun performSave(outBundle: Bundle) {
        registry.saveState(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }
}
