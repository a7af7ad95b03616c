/*
 * Holds state for a favorites screen: two StateFlows seeded with a fresh Any(), one seeded with
 * null, and an unbounded event channel.
 */
package app.account

import app.data.repository.FavoriteRepository

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class FavoriteViewModel(private val favoriteRepository: FavoriteRepository) : ApiViewModel() {

    private val refreshTrigger = MutableStateFlow(Any())
    private val refreshState = refreshTrigger.asStateFlow()

    private val toggleTrigger = MutableStateFlow(Any())

    private val toggleState = toggleTrigger.asStateFlow()

    private val listTrigger = MutableStateFlow<Any?>(null)
    private val listState = listTrigger.asStateFlow()

    /**
     * UNLIMITED capacity means a send never suspends; events are buffered until a collector takes
     * them.
     */
    private val eventChannel = Channel<Any>(Channel.UNLIMITED)
}
