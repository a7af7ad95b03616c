package app.jackpot

import androidx.lifecycle.viewModelScope
import app.account.ApiViewModel
import app.common.view.ResourceUtils
import app.common.view.exceptionHandler
import app.data.repository.JackpotRepository
import app.navigation.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameJackpotWinHistoryDetailOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameJackpotWinHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.GameLivePrizeInfoContentData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.GameJackpotMoneyOutput

/**
 * Holds the jackpot screen state. Repository results passed through the private shared flows are
 * mapped by collectors started in init into the three public state flows. The reload, auto-refresh
 * and reset flows only relay signals from the public methods to observers.
 */
class JackpotViewModel(private val jackpotRepository: JackpotRepository) :
    ApiViewModel() {
        var tableHeader: List<String>? = null
        private set

        var prizeRows: List<GameLivePrizeInfoContentData>? = null
        private set

        private var currentPage = 0


        /**
         * Results of fetchJackpotMoney go through this flow, and the first collector in init turns
         * each one into a LotteryState.
         */
        private val jackpotMoneyRequests = MutableSharedFlow<RepoApiResult<GameJackpotMoneyOutput>>()
    private val historyRequests = MutableSharedFlow<RepoApiResult<ApiOutput<GameJackpotWinHistoryOutput>>>()
    private val statusRequests = MutableSharedFlow<Any>()
    private val recordRequests = MutableSharedFlow<RepoApiResult<ApiOutput<GameJackpotWinHistoryDetailOutput>>>()

    /**
     * Stays Idle until the first jackpot result or a postViewState call replaces it.
     */
    private val jackpotState = MutableStateFlow<LotteryState>(LotteryState.Idle)
    val jackpotStateFlow: StateFlow<LotteryState> = jackpotState

    private val historyState = MutableStateFlow<HistoryState>(HistoryState.Loading)
    val historyStateFlow: StateFlow<HistoryState> = historyState

    private val recordState = MutableStateFlow<RewardResult>(RewardResult.Idle)
    val recordStateFlow: StateFlow<RewardResult> = recordState

    private val autoRefreshRequests = MutableSharedFlow<Boolean>()
    val autoRefreshFlow = autoRefreshRequests.asSharedFlow()

    private val reloadRequests = MutableSharedFlow<Any>()
    val reloadFlow = reloadRequests.asSharedFlow()

    private val resetRequests = MutableSharedFlow<Any>()
    val resetFlow = resetRequests.asSharedFlow()

    /**
     * Non-null while a polling loop runs, which lets startPolling refuse to launch a second loop.
     */
    private var pollJob: Job? = null
    /**
     * Cleared at the start of every Success record result, including one that then ends as Error,
     * and refilled from its rows.
     */
    val jackpotRecords: MutableList<GameJackpotWinHistoryDetailOutput> = ArrayList()
    /**
     * Sent to the repository as gdCode, and polling will not start while it is blank.
     */
    private var currentTurn: String = ""
    private var searchKey = ""

    var turnTitle = ""
        private set

    init {
        jackpotMoneyRequests
            .onEach { result ->
                when (result) {
                    is RepoApiResult.Loading -> jackpotState.value = LotteryState.Loading
                    is RepoApiResult.Error -> {
                        jackpotState.value = LotteryState.Error
                    }

                    is RepoApiResult.Success -> {
                        // A Success with null data returns early and leaves jackpotState as it
                        // was.
                        val data = result.data ?: return@onEach
                        val t = data.t

                        jackpotState.value = if (data.isSuccess && t != null) {
                            val turnNum = t.turnNum.orEmpty()
                            // A jackpot of exactly 0.0 is shown as "000". A null jackpot fails
                            // this test and falls through to 0.0.toString(), which gives "0.0".
                            // For example, 1250.5 becomes "1250.5".
                            if (t.jackpot == 0.0) {
                                LotteryState.Success(turnNum, "000")
                            } else {
                                LotteryState.Success(turnNum, (t.jackpot ?: 0.0).toString())
                            }
                        } else {
                            // Any response whose isSuccess is false or that has no t payload is
                            // treated as an error.
                            LotteryState.Error
                        }
                    }
                }
            }
            .launchIn(viewModelScope)
        // A request error and a Success whose success flag is not true, whose rows are null or
        // whose list is empty all end as HistoryState.Empty, so observers cannot tell a failure
        // from a period with no wins.
        historyRequests.onEach { result ->
            when(result) {
                is RepoApiResult.Loading -> historyState.value = HistoryState.Refreshing
                is RepoApiResult.Error ->
                    historyState.value = HistoryState.Empty

                is RepoApiResult.Success ->
                    historyState.value = result.data?.takeIf { it.success == true }
                        ?.rows?.takeIf { it.isNotEmpty() }
                        ?.let {
                            HistoryState.Success(it)

                        } ?: HistoryState.Empty
            }

        }.launchIn(viewModelScope)
        recordRequests.onEach { result ->
            when(result) {
                is RepoApiResult.Loading -> recordState.value = RewardResult.Loading
                is RepoApiResult.Error -> recordState.value = RewardResult.Error(currentPage)
                is RepoApiResult.Success -> {
                    jackpotRecords.clear()
                    // Only a response flagged success with at least one row reaches Success, and
                    // any other response reports Error with the current page.
                    result.data?.takeIf { it.success == true }?.rows?.takeIf { it.isNotEmpty() }?.let {
                        jackpotRecords.addAll(it)
                        recordState.value = RewardResult.Success(jackpotRecords, turnTitle, currentPage)
                    } ?: run {
                        recordState.value = RewardResult.Error(currentPage)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * reload, setAutoRefresh and reset emit from a coroutine because emit suspends. These shared
     * flows have no replay, so a signal sent while nothing collects is lost.
     */
    fun reload() {
        viewModelScope.launch(exceptionHandler) {
            reloadRequests.emit(Any())
        }
    }

    /**
     * Overwrites whatever lottery state is current, and the next jackpot result replaces it again.
     */
    fun postViewState(status: Boolean, needAnim: Boolean = true) {
        jackpotState.value = LotteryState.SwitchStatus2(status, needAnim)
    }

    fun setAutoRefresh(enabled: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            autoRefreshRequests.emit(enabled)
        }
    }

    fun reset() {
        viewModelScope.launch(exceptionHandler) {
            resetRequests.emit(Any())
        }
    }

    fun startPolling() {
        // Does nothing when a loop is already running or no turn has been set.
        if (pollJob != null) return
        if (currentTurn.isBlank()) return

        // Fetches at once and then every 10 seconds, until stopPolling cancels the job or
        // viewModelScope is cancelled.
        pollJob = viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            while (true) {
                fetchJackpotMoney()
                delay(10_000)
            }
        }
    }

    /**
     * A turn change while polling reuses the running loop. fetchJackpotMoney reads currentTurn on
     * each pass, so the next fetch already sends the new turn.
     */
    fun updateTurn(newTurn: String) {
        currentTurn = newTurn
        startPolling()
    }

    fun stopPolling() {
        pollJob?.cancel()
        // Clearing the reference lets a later startPolling or updateTurn start a fresh loop.
        pollJob = null
    }

    fun fetchJackpotMoney() {
        runRequest(jackpotMoneyRequests) {
            // Falls back to game id 0 when the last game code has no config entry.
            val gameId =
                GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId
                    ?: 0
            jackpotRepository.getGameJackpotMoney(
                lotteryId = gameId,
                gdCode = currentTurn
            )
        }
    }

    fun fetchWinHistory(startDate: String, endDate: String) {
        runRequest(historyRequests) {
            val gameId = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId
                ?: 0
            jackpotRepository.getGameJackpotWinHistory(
                lottId = gameId,
                startTime = startDate,
                endTime = endDate
            )
        }
    }

    fun loadPrizeInfo() {
        val d = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)

        // The local prize table and the repository prize values each come as a one-value flow.
        // combine waits for both and then fills tableHeader and prizeRows once, on
        // Dispatchers.Default.
        val prizeInfoFlow = flow {
            emit(
                GameConfigManager.getGameLivePrizeInfo(
                    d?.cateCode ?: ""
                )
            )
        }

        val prizeRowsFlow = flow {
            emit(jackpotRepository.getPrizeInfo(d?.gameId ?: 0L))
        }
        combine(prizeInfoFlow, prizeRowsFlow) { prizeInfo, prizeValues ->
            tableHeader = prizeInfo?.tableHeader
            // The matched value is written onto the objects returned by getGameLivePrizeInfo. A
            // non-null sort that differs from the index rejects a candidate without checking
            // rewardType. Rows with no match, or whose match has no winMoney, are filtered out, so
            // prizeRows can be shorter than tableContent and its positions no longer match the
            // table indices.
            prizeRows = prizeInfo?.tableContent?.mapIndexed { index, data ->
                data.value = prizeValues.rows?.firstOrNull {
                    // Match by sort index when present, otherwise by the reward type against the title's text
                    it.sort?.equals(index) ?: (it.rewardType == ResourceUtils.getStringOrNull(AppConfig.context, data.title))
                }
                data
            }?.filter { it.value?.winMoney != null }
        }.flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }
}
