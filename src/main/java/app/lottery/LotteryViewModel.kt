/*
 * Drives a lottery screen's state from repository calls. fetchGameTime loads the current turn's
 * timing and, on success, starts getLastLottery; the per-second countdown loop started by
 * startCountdown calls checkLotteryTime, which fetches the game time again once the open time has
 * passed. Results arrive through two paths: fetchLast10 goes through refreshEvents to the
 * collector set up in init, and submitBet writes the draw states directly. The emit methods only
 * forward values to one-shot shared flows.
 */
package app.lottery

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.account.ApiViewModel
import app.chat.permission.isInstantGameId
import app.common.view.exceptionHandler
import app.data.repository.GameTimeRepository
import app.data.repository.LotteryRepository
import event.UserEvent
import app.network2.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.GameSolmeViaResultEntity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UserMsgEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.request.GetLotteryResultByPageRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageOutput
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import org.greenrobot.eventbus.EventBus

class LotteryViewModel(
    private val lotteryRepository: LotteryRepository,
    private val gameTimeRepository: GameTimeRepository
) : ApiViewModel() {

    /**
     * Set only by fetchGameTime's success callback and cleared by reset; checkLotteryTime and
     * getLastLottery both read it.
     */
    var gameTime: GameTimeOutput? = null
        private set
    /**
     * Non-null while the countdown loop runs; startCountdown tests it so that a second loop is not
     * launched.
     */
    private var refreshJob: Job? = null

    /**
     * Written by runRequest in fetchLast10 and read only by the collector in init.
     */
    private val refreshEvents = MutableSharedFlow<RepoApiResult<*>>()
    private var firstLoad = true
    private val headerState = MutableStateFlow<LotteryDrawState>(LotteryDrawState.Empty)
    val header: StateFlow<LotteryDrawState> = headerState

    private val resultState = MutableStateFlow<DrawState>(DrawState.Empty)
    val result: StateFlow<DrawState> = resultState

    private val jackpotState = MutableStateFlow<LotteryState>(LotteryState.Idle)
    val jackpot: StateFlow<LotteryState> = jackpotState

    private val countdownState = MutableStateFlow<RefreshState>(RefreshState.Pending)
    val countdown: StateFlow<RefreshState> = countdownState

    private val turnNumState = MutableStateFlow<TurnState>(TurnState.Empty)
    val turnNum: StateFlow<TurnState> = turnNumState

    private val betState = MutableStateFlow<PageState>(PageState.Empty)
    val bet: StateFlow<PageState> = betState

    private val statusState = MutableStateFlow<Progress>(Progress.Loading)
    val status: StateFlow<Progress> = statusState

    private val betResults = MutableSharedFlow<Boolean>()
    val betResultsFlow = betResults.asSharedFlow()

    private val last10Events = MutableSharedFlow<List<Int>>()
    val last10Flow: SharedFlow<List<Int>> = last10Events.asSharedFlow()

    /**
     * Starts as an empty object rather than null, so the first success in getLastLottery takes the
     * apply branch, not the run branch.
     */
    private val lastLotteryState =
        MutableStateFlow<LastLotteryOutputData?>(LastLotteryOutputData())
    val lastLotteryFlow: SharedFlow<LastLotteryOutputData?> = lastLotteryState.asSharedFlow()

    private val betResultEvents = MutableSharedFlow<GameSolmeViaResultEntity>()
    val betResultFlow: SharedFlow<GameSolmeViaResultEntity> = betResultEvents.asSharedFlow()

    private val userEvents = MutableSharedFlow<UserEvent>()
    val userEventsFlow: SharedFlow<UserEvent> = userEvents.asSharedFlow()

    init {
        // mapLatest drops an unfinished result when a newer one arrives; the collector lives as
        // long as viewModelScope. A request in flight shows as DrawState.Failed, as in submitBet's
        // onStart.
        refreshEvents.mapLatest { result ->
            when (result) {
                is RepoApiResult.Loading -> resultState.value = DrawState.Failed
                is RepoApiResult.Error -> resultState.value = DrawState.Pending
                is RepoApiResult.Success<*> -> {
                    // A success whose data is not a page output, whose isSuccess is not true, or
                    // whose rows are null or empty ends as Pending.
                    val data = result.data as? GetLotteryResultByPageOutput
                    resultState.value = if (data?.isSuccess == true) {
                        data.rows?.takeIf { it.isNotEmpty() }
                            ?.let { DrawState.Loaded(it) } ?: DrawState.Pending
                    } else DrawState.Pending
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun getLastLottery() {
        next(toApiResult(flow {
            // With no network the flow completes without emitting anything.
            if (!NetworkUtils.isNetworkAvailable()) return@flow
            // If no game matches the last code, the null id becomes the string "null".
            val gameId = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId.toString()
            emit(lotteryRepository.lastLottery(gameId))
        }.flowOn(Dispatchers.IO)), onError = {
            // Retry after a second
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // Every error schedules another attempt one second later, with no limit on the
                // number of retries.
                delay(1000L)
                getLastLottery()
            }
        }, onSuccess = {
            lastLotteryState.value?.apply {
                // A new turn number replaces the whole held object. The same turn, or a held turn
                // that is null, only copies the turn number onto the object already held.
                if (this.turnNum != null  && this.turnNum != it?.t?.turnNum) {
                    lastLotteryState.value = it?.t
                } else {
                    lastLotteryState.value?.turnNum = it?.t?.turnNum
                }
            } ?: run {
                // Reached only when the held value is null, for example after an earlier success
                // stored a null t.
                lastLotteryState.value = it?.t
            }

            headerState.value = LotteryDrawState.Lottery(
                it?.t?.turnNum ?: "",
                (it?.t?.jackpotWinner ?: 0) != 0,
                it?.t?.openNum?.split(",") ?: emptyList()
            )

            if (it?.t?.jackpotWinnerVOs == null) {
                jackpotState.value = LotteryState.Idle
            } else {
                jackpotState.value = LotteryState.Success(it?.t?.turnNum ?: "", it.t?.jackpotWinnerVOs!!)
            }

            // The draw does not belong to the turn announced by the game time yet
            if (gameTime?.t?.lastTurnNum != it?.t?.turnNum && !gameTime?.t?.lastTurnNum.isNullOrEmpty()) {
                throw Exception("Not last lottery data.")
            }
        })

    }

    private fun checkLotteryTime() {
        try {
            gameTime?.t?.let {
                val game = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
                val currentTime = System.currentTimeMillis()
                // Subtracting UserDataManager.diffTime shifts the device clock, and both deadlines
                // are measured from that shifted time.
                val diff = currentTime - UserDataManager.diffTime
                // Example: betEndTime 100000 with diff 40000 leaves 60000 ms, which is formatted
                // and split on ":" for display.
                val betTime = (it.betEndTime ?: 0) - diff
                val time = (it.openTime ?: 0) - diff

                countdownState.value = when {
                    // A banned game hides the countdown, even when betting time has already run
                    // out.
                    game?.ban == 1 -> RefreshState.Empty
                    betTime < 0 -> RefreshState.Failed
                    else -> RefreshState.RefreshTime(TimeUtil.formatDuration(betTime).split(":"))
                }

                // Called on every tick, so game time is fetched again each second until a newer
                // openTime is later than the shifted clock.
                if (time < 0 && game?.ban != 1) {
                    fetchGameTime()
                }
            }
        } catch (e: Exception) {
            // Any failure, including one from formatting, is logged and answered with a fresh
            // game-time fetch.
            Log.e("checkLotteryTime", e.toString())
            fetchGameTime()
        }
    }

    /**
     * The body's result is passed to refreshEvents and mapped to resultState by the collector in
     * init.
     */
    fun fetchLast10() {
        runRequest(refreshEvents) {
            val gameId = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId.toString()
            lotteryRepository.last10Lottery(gameId).body()
        }
    }

    /**
     * On success the order matters: gameTime must be stored before getLastLottery runs, because
     * that method compares the draw against gameTime's lastTurnNum.
     */
    fun fetchGameTime() {
        next(
            store = toApiResult(flow {
                if (!NetworkUtils.isNetworkAvailable()) return@flow
                val gameId = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId.toString()
                emit(gameTimeRepository.gameTime(gameId))
            }.flowOn(Dispatchers.IO)),
            onError = { error ->
                if (error.code == 401) {
                    // A 401 also posts a UserMsgEvent on the default EventBus, and the one-second
                    // retry below still runs.
                    val event = UserMsgEvent()
                    event.error = error
                    EventBus.getDefault().post(event)
                }
                // Retry after a second
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    delay(1000L)
                    fetchGameTime()
                }
            },
            onSuccess = {
                gameTime = it
                checkLotteryTime()
                turnNumState.value = TurnState.Selected(it?.t?.turnNum ?: "")
                getLastLottery()
            },
        )
    }

    /**
     * Requests the first page of ten lottery results for gameId; totalCost and totalWinnableMoney
     * only pass through into PageState.
     */
    fun submitBet(
        gameId: String,
        totalCost: String,
        totalWinnableMoney: String,
        skipPageUpdate: Boolean = false
    ) {
        next(
            store = toApiResult(flow {
                if (!NetworkUtils.isNetworkAvailable()) return@flow
                emit(
                    lotteryRepository.getLotteryResultByPage(
                        gameId,
                        GetLotteryResultByPageRequest(1, 10, "", "", true)
                    )
                )
            }.flowOn(Dispatchers.IO)),
            onStart = { resultState.value = DrawState.Failed },
            onError = {
                headerState.value = LotteryDrawState.Waiting
                resultState.value = DrawState.Pending
            },
            onSuccess = {
                if (it?.rows?.isEmpty() == true) throw Exception("No lottery data.")

                val openedNumbers = it?.rows?.get(0)?.openNum?.let { n ->
                    when {
                        // Numbers with commas split on them, so "1,12" gives ["1","12"]; numbers
                        // without commas split per character, so "123" gives ["1","2","3"].
                        n.contains(",") -> n.split(",")
                        else -> n.toCharArray().map { it.toString() }
                    }
                } ?: emptyList()

                if (!skipPageUpdate) {
                    // With skipPageUpdate set, the header and result list still update, but
                    // betState keeps its previous value.
                    betState.value = PageState.Loaded(
                        it?.rows?.get(0), totalCost, totalWinnableMoney
                    )
                }

                headerState.value = LotteryDrawState.Lottery(
                    it?.rows?.get(0)?.turnNum ?: "",
                    (it?.rows?.get(0)?.jackpotWinner ?: 0) != 0,
                    openedNumbers
                )

                resultState.value = DrawState.Loaded(it?.rows ?: emptyList())
            }
        )
    }

    fun startCountdown() {
        val gameId = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId.toString()
        // Does nothing while a loop exists or when the game id counts as instant.
        if (refreshJob == null && !isInstantGameId(gameId))
            refreshJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                // Ticks once a second on Dispatchers.Default until stopCountdown cancels the loop
                // or the scope ends.
                while (true) {
                    checkLotteryTime()
                    delay(1000L)
                }
            }
    }

    fun stopCountdown() {
        refreshJob?.cancel()
        // Clearing the reference lets a later startCountdown launch a new loop.
        refreshJob = null
    }

    fun hideCountdown() {
        // While the loop runs, the next checkLotteryTime tick overwrites this value.
        countdownState.value = RefreshState.Empty
    }

    fun reset() {
        countdownState.value = RefreshState.Failed
        headerState.value = LotteryDrawState.Empty
        jackpotState.value = LotteryState.Idle
        // With gameTime null, checkLotteryTime skips its whole body, so the Failed countdown stays
        // until a new game time loads.
        gameTime = null
        stopCountdown()
    }

    /**
     * Example with the defaults count 2 and total 6: "DDDB" gives [0,1], "DU" gives [4], "DI"
     * gives [5], and an unlisted title gives the inclusive range [4,5,6], which has count + 1
     * entries.
     */
    fun emitSelections(gameTitle: String, count: Int = 2, total: Int = 6) {
        viewModelScope.launch(exceptionHandler) {
            last10Events.emit(when (gameTitle) {
                "3CGN", "DDGN", "1DR4P", "2DY4P", "DGN", "STG", "3CD", "DDU", "DG7" -> emptyList()
                "DDDB", "L2SD" -> (0 until count).toList()
                "DU" -> listOf(total - 2)
                "DI" -> listOf(total - 1)
                "vnmg_b1" -> listOf(0)
                "vnmg_b2" -> listOf(1)
                "vnmg_b3" -> listOf(2)
                "vnmg_b4" -> listOf(3)
                "vnmg_b5" -> listOf(4)
                "vnmg_b6" -> listOf(5)
                "vnmg_ym", "vnmg_quick_number_selection" -> (0..6).toList()
                else -> ((total - count)..total).toList()
            })
        }
    }

    /**
     * The flow has no replay, so a value emitted while nothing collects is lost.
     */
    fun emitBetResult(entity: GameSolmeViaResultEntity) {
        viewModelScope.launch(exceptionHandler) {
            betResultEvents.emit(entity)
        }
    }

    fun emitUserEvent(event: UserEvent) {
        viewModelScope.launch(exceptionHandler) {
            userEvents.emit(event)
        }
    }

    /**
     * Like the other emit methods, this launches in viewModelScope so callers do not need to
     * suspend.
     */
    fun emitFlag(flag: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            betResults.emit(flag)
        }
    }

}
