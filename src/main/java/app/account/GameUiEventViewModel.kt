/*
 * Lets screens signal one another through three shared flows: a toggle that carries a Boolean, and
 * two signals that each carry a fresh object.
 */
package app.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * GameUiEventViewModel - broadcasts one-shot UI events through shared flows.
 */
class GameUiEventViewModel : ApiViewModel() {

    /**
     * Has no replay and no buffer, so emit suspends until every current collector takes the value,
     * and a value sent while nothing collects is lost.
     */
    private val toggleEvents = MutableSharedFlow<Boolean>()
    val toggleEventsFlow = toggleEvents.asSharedFlow()

    private val primaryEvents = MutableSharedFlow<Any>()
    val primaryEventsFlow = primaryEvents.asSharedFlow()

    // Declared but never emitted to or exposed.
    private val reservedEvents = MutableSharedFlow<Any>()
    private val reservedEventsFlow = reservedEvents.asSharedFlow()

    private val secondaryEvents = MutableSharedFlow<Any>()
    val secondaryEventsFlow = secondaryEvents.asSharedFlow()

    /**
     * Returns at once. The emit runs on the main thread in the view model's scope and is cancelled
     * if the view model is cleared first.
     */
    fun sendPrimaryEvent() {
        viewModelScope.launch(Dispatchers.Main) {
            primaryEvents.emit(Any())
        }
    }

    fun sendSecondaryEvent() {
        viewModelScope.launch(Dispatchers.Main) {
            secondaryEvents.emit(Any())
        }
    }

    fun sendToggle(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            toggleEvents.emit(enabled)
        }
    }
}
