/*
 * Carries firm selections: emitFirm pushes a GameFirm into a shared flow inside viewModelScope,
 * and firmFlow exposes it read-only to collectors.
 */
package zenvodex

import androidx.lifecycle.viewModelScope
import app.account.ApiViewModel
import app.common.view.exceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput

class ZenvoDexViewModel : ApiViewModel() {

    /**
     * With default settings nothing is replayed, so collectors only receive firms emitted after
     * they start collecting.
     */
    private val firmChannel = MutableSharedFlow<ZenvoDexOutput.GameFirm>()
    val firmFlow: SharedFlow<ZenvoDexOutput.GameFirm> = firmChannel.asSharedFlow()
    var firmCode: String = ""

    private val detailChannel = MutableSharedFlow<ZenvoDexOutput.GameFirm>()
    private val detailFlow: SharedFlow<ZenvoDexOutput.GameFirm> = detailChannel.asSharedFlow()

    fun emitFirm(firm: ZenvoDexOutput.GameFirm) {
        // Emission runs in a coroutine so callers return at once, and failures go to
        // exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            // The value goes to firmChannel, so firmFlow collectors get it.
            firmChannel.emit(firm)
        }
    }
}
