/*
 * Turns three repository calls about a drano-dor activity into event streams for observers. Each
 * public request method passes a repository call and one private request flow to runRequest, and
 * the collectors started in init read those flows in viewModelScope, filter or reshape each result
 * and emit it on a matching public SharedFlow. The collectors start at construction, so results
 * are handled for as long as viewModelScope stays active.
 */
package app.dranodor

import androidx.lifecycle.viewModelScope
import app.account.ApiViewModel
import app.data.repository.DranoDorApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.DranoDorApplyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.DranoDorUserProfitInfo
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RescueFundOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class DranoDorViewModel(val repository: DranoDorApi) : ApiViewModel() {

    /**
     * These request flows are written through runRequest and read only by the collectors in init.
     */
    private val rescueFundRequests = MutableSharedFlow<RepoApiResult<RescueFundOutput>>()
    private val applyDranoDorRequests = MutableSharedFlow<RepoApiResult<DranoDorApplyOutput>>()
    private val userProfitInfoRequests = MutableSharedFlow<RepoApiResult<DranoDorUserProfitInfo>>()
    /**
     * With default settings a MutableSharedFlow keeps no replay or buffer, so a value emitted
     * while nothing collects the public flow is lost.
     */
    private val rescueFundSuccessChannel = MutableSharedFlow<RescueFundOutput>()
    val rescueFundSuccesses: SharedFlow<RescueFundOutput> = rescueFundSuccessChannel.asSharedFlow()
    /**
     * The Boolean says whether the apply succeeded and the String carries its message.
     */
    private val applyDranoDorResultChannel = MutableSharedFlow<Pair<Boolean, String>>()
    val applyDranoDorResults: SharedFlow<Pair<Boolean, String>> = applyDranoDorResultChannel.asSharedFlow()
    private val userProfitInfoChannel = MutableSharedFlow<String>()
    val userProfitInfos: SharedFlow<String> = userProfitInfoChannel.asSharedFlow()
    private val rescueFundErrorChannel = MutableSharedFlow<ErrorOutput>()
    val rescueFundErrors: SharedFlow<ErrorOutput> = rescueFundErrorChannel.asSharedFlow()

    init {
        // A Success with null data or with isSuccess false emits nothing, and result kinds other
        // than Success and Error are ignored.
        rescueFundRequests.onEach { result ->
            when (result) {
                is RepoApiResult.Success ->
                    result.data?.let {
                        if (it.isSuccess) rescueFundSuccessChannel.emit(it)
                    }
                is RepoApiResult.Error ->
                    rescueFundErrorChannel.emit(result.error)
                else -> {}
            }
        }.launchIn(viewModelScope)
        // Null data counts as a failure with an empty message; a reply carries the server's
        // message. Errors pass msg, or "" when it is null.
        applyDranoDorRequests.onEach { result ->
            when (result) {
                is RepoApiResult.Success ->
                    applyDranoDorResultChannel.emit(Pair(result.data?.isSuccess == true, result.data?.message ?: ""))
                is RepoApiResult.Error ->
                    applyDranoDorResultChannel.emit(Pair(false, result.error.msg ?: ""))
                else -> {}
            }
        }.launchIn(viewModelScope)
        // Only successful replies emit, with a null t sent as "", so an Error or a failed reply
        // gives observers no signal.
        userProfitInfoRequests.onEach { result ->
            when (result) {
                is RepoApiResult.Success ->
                    result.data?.let {
                        if (it.isSuccess) userProfitInfoChannel.emit(it.t ?: "")
                    }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The outcome is not returned but arrives later on applyDranoDorResults.
     */
    fun applyDranoDor(dranoDorActivityID: String) {
        runRequest(applyDranoDorRequests) {
            repository.applyDranoDor(dranoDorActivityID)
        }
    }

    /**
     * The reply arrives on rescueFundSuccesses or rescueFundErrors.
     */
    fun requestRescueFundInfo(dranoDorActivityID: String) {
        runRequest(rescueFundRequests) {
            repository.getRescueFundInfo(dranoDorActivityID)
        }
    }

    /**
     * A successful reply arrives on userProfitInfos.
     */
    fun requestUserProfitInfo(dranoDorActivityID: String) {
        runRequest(userProfitInfoRequests) {
            repository.getUserProfitInfo(dranoDorActivityID)
        }
    }
}
