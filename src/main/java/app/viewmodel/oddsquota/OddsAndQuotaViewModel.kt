/*
 * Requests odds and quota data from the repository and relays each ApiResult through a shared
 * flow, which the UI collects via oddsAndQuotaDataRepoResult.
 */
package app.viewmodel.oddsquota

import androidx.lifecycle.viewModelScope
import app.common.view.exceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.OddsAndQuotaRepository
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel
import result.ApiResult

class OddsAndQuotaViewModel (private val oddsAndQuotaRepository: OddsAndQuotaRepository) : BaseViewModel() {

    /**
     * A default MutableSharedFlow has no replay, so a result emitted while nothing is collecting
     * is dropped.
     */
    private val resultFlow = MutableSharedFlow<ApiResult>()
    private val resultState: SharedFlow<ApiResult> = resultFlow.asSharedFlow()

    fun getOddsAndQuotaData() {
        viewModelScope.launch(exceptionHandler) {
            oddsAndQuotaRepository.updateOddsAndQuotaData {
                // Emits in a separate viewModelScope coroutine with exceptionHandler, so emission
                // stops when the ViewModel is cleared.
                viewModelScope.launch(exceptionHandler) {
                    resultFlow.emit(it)
                }
            }
        }
    }

    val oddsAndQuotaDataRepoResult: SharedFlow<ApiResult>
        get() = resultState
}
