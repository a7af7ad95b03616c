/*
 * Lets callers publish a busy flag and one-off text messages, each emitted from a viewModelScope
 * coroutine under exceptionHandler, and exposes both as read-only flows.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.common.view.exceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

class StatusViewModel : ApiViewModel() {


    private val _history = MutableSharedFlow<String>()
    private val history  = _history.asSharedFlow()

    /**
     * Unlike busy, which replays its latest value, messages has no replay, so a message posted
     * while nothing collects is lost.
     */
    private val _messages = MutableSharedFlow<String>()
    val messages = _messages.asSharedFlow()

    private val _busy = MutableStateFlow(false)
    val busy = _busy.asSharedFlow()

    fun setBusy(busy: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            // Emitting a value equal to the current one does not notify collectors.
            _busy.emit(busy)

        }
    }
    fun postMessage(message: String) {
        viewModelScope.launch(exceptionHandler) {
            _messages.emit(message)

        }
    }
}
