package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State an activity shares with its fragments and dialogs: whether the loading indicator shows
 * (BaseActivity observes busy) and messages for the activity to show in a dialog.
 */
class MainViewModel : ViewModel() {

    /**
     * A StateFlow keeps only the latest value and skips equal ones, so a repeated setLoading(true)
     * notifies once.
     */
    private val _busy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = _busy.asStateFlow()

    /**
     * There is no replay or buffer, so a message emitted while nothing collects is dropped.
     */
    private val _messageFlow = MutableSharedFlow<String>()
    val messageFlow: SharedFlow<String> = _messageFlow.asSharedFlow()

    fun setLoading(show: Boolean) {
        _busy.value = show
    }

    /**
     * setBusy, showLoading and setLoadingState all write the same flag as setLoading.
     */
    fun setBusy(show: Boolean) = setLoading(show)

    fun showLoading(show: Boolean) = setLoading(show)

    fun setLoadingState(show: Boolean) = setLoading(show)

    /**
     * emit suspends, so it runs in viewModelScope and is cancelled when the view model is cleared.
     */
    fun postMessage(message: String) {
        viewModelScope.launch { _messageFlow.emit(message) }
    }
}
