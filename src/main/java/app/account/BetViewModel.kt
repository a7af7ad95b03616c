/*
 * Exposes bet placement, chase-bet and report requests to the UI as state flows. Each public
 * method hands a repository call to runRequest or runRequestOnIo from ApiViewModel, together with
 * the mutable flow that should receive its outcome. The UI then reads the matching read-only flow.
 * Plain and batch bets go through gameRepository, while chase bets and reports go through
 * betRepository. Every public flow starts as null, so null means that request has not been made
 * yet.
 */
package app.account

import app.data.repository.BetApi
import app.data.repository.GameRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetBatchInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseBetAddInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class BetViewModel(
    private val betRepository: BetApi,
    private val gameRepository: GameRepository
) : ApiViewModel() {

    private val _chaseBetAdd = MutableStateFlow<RepoApiResult<Any?>?>(null)
    private val chaseBetAdd: StateFlow<RepoApiResult<Any?>?> = _chaseBetAdd.asStateFlow()

    private val _betResult = MutableStateFlow<ErrorOutput?>(ErrorOutput())
    private val betResult = _betResult.asStateFlow()

    private val _dailyReport =
        MutableStateFlow<RepoApiResult<Any?>?>(null)
    val dailyReport =
        _dailyReport.asStateFlow()

    private val _weekReport =
        MutableStateFlow<RepoApiResult<Any?>?>(null)
    val weekReport = _weekReport.asStateFlow()

    private val _spareResult =
        MutableStateFlow<RepoApiResult<Any?>?>(null)
    private val spareResult = _spareResult.asStateFlow()

    private val _chaseBetAddState =
        MutableStateFlow<RepoApiResult<Any?>?>(null)
    val chaseBetAddResult = _chaseBetAddState.asStateFlow()

    private val _postBetState =
        MutableStateFlow<RepoApiResult<Any?>?>(null)
    val bet = _postBetState.asStateFlow()

    private val _postBetBatchState =
        MutableStateFlow<RepoApiResult<Any?>?>(null)
    val betBatch = _postBetBatchState.asStateFlow()

    fun chaseBetAdd(chaseBetInput: ChaseBetAddInput) {
        // Uses the IO variant and writes into _chaseBetAddState, which the UI reads as
        // chaseBetAddResult, not into the private chaseBetAdd flow.
        runRequestOnIo(_chaseBetAddState) {
            betRepository.chaseBetAdd(chaseBetInput)
        }
    }

    fun loadDailyReport(turnDate: String) {
        // Unlike the other requests, this block takes the body out of the repository result itself
        // instead of returning the result as is.
        runRequest(_dailyReport) {
            val result = betRepository.getDailyReport(turnDate)
            result.body()!!
        }
    }

    fun loadWeekReport() {
        runRequestOnIo(_weekReport) {
            betRepository.getWeekReport()
        }
    }

    fun postBet(betInput: BetInput) {
        runRequest(_postBetState) {
            gameRepository.postBet(betInput)
        }
    }

    fun postBetBatch(betBatchInput: BetBatchInput) {
        runRequest(_postBetBatchState) {
            gameRepository.postBetBatch(betBatchInput)
        }
    }

    companion object
}
