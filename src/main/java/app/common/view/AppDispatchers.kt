package app.common.view

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher view models hand their one-shot UI events out on.
 */
object AppDispatchers {
    /**
     * Main, so event collectors can touch views directly on the UI thread.
     */
    fun dispatcher(): CoroutineDispatcher = Dispatchers.Main
}
