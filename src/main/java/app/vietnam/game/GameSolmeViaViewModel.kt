/*
 * Loads the analysis result on an IO coroutine and stores the response in both VietnamGameManager
 * and the repository. mixAnalysisResult then rebuilds the shared mixed list from the repository's
 * current value. A shared flow relays bet result events to collectors. mixAnalysisResult has
 * nothing to add until a result has been stored.
 */
package app.vietnam.game

import android.content.Context
import android.util.Log
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import retrofit2.Response as ApiResult
import androidx.lifecycle.viewModelScope
import app.common.view.exceptionHandler
import app.navigation.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.AnalysisResultRepository
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.OddsAndQuotaRepository
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.UserDataRepository
import event.BetResultEvent
import vietnam.bet.SolmeViaViewModel

class GameSolmeViaViewModel(
    private val userDataRepository: UserDataRepository,
    oddsAndQuotaRepository: OddsAndQuotaRepository,
    private val analysisResultRepository: AnalysisResultRepository,
) : SolmeViaViewModel(userDataRepository) {
    private val oddsAndQuotaRepository = oddsAndQuotaRepository

    companion object {
        private const val TAG = "GameSolmeViaPageVM"
    }



    fun getAnalysisResult() {

        // Runs on its own IO scope rather than viewModelScope, and the handle is kept in job. A
        // success writes to both stores, while a failure is only logged.
        job = (CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val context = AppConfig.context
            doNetwork(context,
                { analysisResultRepository.getAnalysisResult() },
                {
                    VietnamGameManager.analysisResultOutput = it
                    analysisResultRepository.setAnalysisResultOutput(it)
                },

                {
                    Log.e(TAG, "getAnalysisResult error = " + it.msg)
                }
            )

        })

    }

    // doNetwork that hands a successful result to onSuccess and a failed one to onError.
    private suspend inline fun <reified T : BaseResponseData> doNetwork(
        context: Context,
        noinline function: suspend () -> ApiResult<T>,
        onSuccess: (T) -> Unit,
        onError: (ErrorOutput) -> Unit
    ) {
        // When the inner doNetwork returns null, neither callback runs. Otherwise the response's
        // isSuccess flag decides between onSuccess and onError.
        doNetwork(context, true, function)?.let { if (it.isSuccess) onSuccess(it) else onError(it.errorOutput) }
    }

    fun getAnalysisResultOutput() = analysisResultRepository.analysisResultOutput

    /**
     * Clears the list first so repeated calls do not pile up entries. Each non-empty part is added
     * in the order unit, dozen, hundred, thousand. For example, if only unit and hundred have
     * content, the list holds two entries: unit, then hundred. If the stored output or its data is
     * null, the list stays empty.
     */
    fun mixAnalysisResult(){
        VietnamGameManager.mixAnalysisResult.clear()
        analysisResultRepository.analysisResultOutput.value?.data?.t?.unit?.let { unitT->
            if (unitT.isNotEmpty()){
                VietnamGameManager.mixAnalysisResult.add(unitT)
            }
        }
        analysisResultRepository.analysisResultOutput.value?.data?.t?.dozen?.let { dozenT->
            if (dozenT.isNotEmpty()){
                VietnamGameManager.mixAnalysisResult.add(dozenT)
            }
        }
        analysisResultRepository.analysisResultOutput.value?.data?.t?.hundred?.let { hundredT->
            if (hundredT.isNotEmpty()){
                VietnamGameManager.mixAnalysisResult.add(hundredT)
            }
        }
        analysisResultRepository.analysisResultOutput.value?.data?.t?.thousand?.let { thousandT->
            if (thousandT.isNotEmpty()){
                VietnamGameManager.mixAnalysisResult.add(thousandT)
            }
        }
    }
    /**
     * Has no replay, so an event emitted before anyone collects is not delivered to later
     * collectors.
     */
    private val _resultFlow = MutableSharedFlow<BetResultEvent>()
    val resultFlow = _resultFlow.asSharedFlow()


    fun emitEvent(event: BetResultEvent) {
        // Emitting inside viewModelScope keeps the caller from suspending while emit waits for
        // subscribers. The emission is dropped if that scope is already cancelled.
        viewModelScope.launch(exceptionHandler) {
            _resultFlow.emit(event)
        }
    }

}
