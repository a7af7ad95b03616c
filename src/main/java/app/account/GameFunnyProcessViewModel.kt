/*
 * Drives a game's draw countdown and result polling for the game whose code GameConfigManager last
 * recorded. getGameTime stores each fetched turn time in gameTimeRequests, but passes it straight
 * to gameTimeFlow only when that flow has never emitted. The countdown moves on to the stored time
 * only when requestLastLottery handles the previous turn's result or fails. requestLastLottery
 * compares the result's turn with the countdown's turn and then publishes a win check,
 * result-dialog data or a bet result, counting unproductive polls in retryCount. Each flow replays
 * its latest value, so a late collector gets the last state at once.
 */
package app.account

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network2.NetworkUtils
import app.common.view.exceptionHandler
import app.data.repository.GameTimeRepository
import app.data.repository.LotteryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.GameSolmeViaResultEntity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UserMsgEvent
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutput

class GameFunnyProcessViewModel(
    private val gameTimeRepository: GameTimeRepository,
    private val lotteryRepository: LotteryRepository,
) : ApiViewModel() {

    /**
     * Counts consecutive polls that found no usable current result. Once it reaches 8, polls with
     * showResultDialog false are ignored until a dialog request or an error resets it to 0.
     */
    private var retryCount = 0

    /**
     * Resolved on first access and then kept, so a later change of the last game code does not
     * reach this view model.
     */
    private val gameData by lazy {
        GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
    }

    private val gameId by lazy {
        gameData?.gameId
    }

    private val gameTimeFlow = MutableSharedFlow<GameTimeOutput?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Holds the latest fetched game time, which may be a turn ahead of what gameTimeFlow shows.
     * Calling first() on it suspends until getGameTime has succeeded once, then returns the
     * replayed value at once.
     */
    private val gameTimeRequests = MutableSharedFlow<GameTimeOutput?>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /** The game time the countdown shows; it moves to a new turn once the previous result is handled. */
    val gameTimeFlowView = gameTimeFlow.asSharedFlow()
    val gameTimeRequestsView = gameTimeRequests.asSharedFlow()

    private val errorFlow = MutableSharedFlow<ErrorOutput>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Receives only errors with status 502 or code -1.
     */
    val errorFlowView = errorFlow.asSharedFlow()

    private val lastLotteryFlow = MutableSharedFlow<LastLotteryOutput>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val lastLotteryFlowView = lastLotteryFlow.asSharedFlow()

    private val winLotteryFlow = MutableSharedFlow<LastLotteryOutput>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val winLotteryFlowView = winLotteryFlow.asSharedFlow()

    private val betResultFlow = MutableSharedFlow<GameSolmeViaResultEntity>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val betResultFlowView = betResultFlow.asSharedFlow()

    private val resultFlow = MutableSharedFlow<ErrorOutput>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val resultFlowView = resultFlow.asSharedFlow()

    /**
     * 獲取 游戏现在开奖时间
     */
    fun getGameTime() {
        next(
            toApiResult(
                flow {
                    // With no network the flow completes without emitting, so no request is made.
                    if (!NetworkUtils.isNetworkAvailable()) return@flow
                    emit(gameTimeRepository.gameTime(gameId.toString()))
                }.flowOn(Dispatchers.IO)
            ),
            onError = { data ->
                viewModelScope.launch(exceptionHandler) {
                    Log.e("GameFunnyProcessVM", "獲取 當期遊戲開獎時間訊息 失敗！！！")
                    Log.d(
                        "GameFunnyProcessVM",
                        "onError: statusCode: ${data.statusCode}, code: ${data.code}, msg: ${data.msg}"
                    )
                    try {
                        // Example: status 401 with code 0 posts a UserMsgEvent carrying the error;
                        // status 500 with code 0 is only logged; status 502, or any status with
                        // code -1, goes to errorFlow.
                        if (data.statusCode != 502 && data.code != -1) {
                            if (data.statusCode == 401) {
                                val event = UserMsgEvent()
                                event.error = data
                                EventBus.getDefault().post(event)
                            }
                        } else {
                            errorFlow.tryEmit(data)
                        }
                    } catch (ex: Exception) {
                        Log.e("GameFunnyProcessVM", "onError: e: ${ex.message}")
                        ex.printStackTrace()
                    }
                }
            },
            onSuccess = { data ->
                viewModelScope.launch(exceptionHandler) {
                    VietnamGameManager.turnNumber = data?.t?.turnNum
                    val oldData = gameTimeFlow.replayCache
                    // After the first success, gameTimeFlow keeps replaying the turn already
                    // shown, so the new time waits in gameTimeRequests.
                    if (oldData.isEmpty()) gameTimeFlow.tryEmit(data)
                    gameTimeRequests.tryEmit(data)
                }
            },
        )
    }

    /**
     * 獲取 上期開獎資訊
     */
    fun requestLastLottery(showResultDialog: Boolean) {
        next(
            toApiResult(
                flow {
                    if (!NetworkUtils.isNetworkAvailable()) return@flow
                    emit(lotteryRepository.lastLottery(gameId.toString()))
                }.flowOn(Dispatchers.IO)
            ),
            onError = {
                viewModelScope.launch(exceptionHandler) {
                    retryCount = 0
                    // On failure the countdown still advances to the latest fetched time,
                    // suspending until one exists, and the error goes to resultFlow.
                    gameTimeFlow.tryEmit(gameTimeRequests.first())
                    resultFlow.tryEmit(it)
                }
            },
            onSuccess = {
                viewModelScope.launch(exceptionHandler) {
                    if (it == null || it.isSuccess.not()) return@launch
                    // Example: after 8 silent polls without a current result, retryCount is 8 and
                    // every further silent poll stops here. A call with showResultDialog true
                    // still passes and resets the count.
                    if (retryCount >= 8 && !showResultDialog) return@launch
                    val turnNumber = it.t?.turnNum
                    if (isTurnAlike(turnNumber)) winLotteryFlow.tryEmit(it)
                    if (showResultDialog) {
                        retryCount = 0
                        lastLotteryFlow.tryEmit(it)
                        // The cast throws if the latest fetched value is null, which ends this
                        // block before the countdown is updated.
                        val gameTime = gameTimeRequests.first() as GameTimeOutput
                        // With no turn number the time is fetched again instead of shown. That
                        // fetch reaches gameTimeFlow only if gameTimeFlow has never emitted.
                        if (gameTime.t?.turnNum == null) {
                            getGameTime()
                        } else {
                            gameTimeFlow.tryEmit(gameTimeRequests.first())
                        }
                    } else {
                        // Example: countdown turn "1001" and result turn "1001" count as current;
                        // result turn "1000" adds 1 to retryCount so the poll can be repeated.
                        if (isLotteryCurrent(it)) {
                            val betPlay = it.t?.winPlays
                            // A current result with no winning plays yet is treated as not ready
                            // and counts as a retry.
                            if (betPlay.isNullOrEmpty()) {
                                retryCount += 1
                            } else {
                                retryCount = 0
                                betResultFlow.tryEmit(
                                    GameSolmeViaResultEntity(
                                        gameName = gameData?.name,
                                        output = it.t
                                    )
                                )
                                // Once the bet result is published, the countdown moves on to the
                                // latest fetched time.
                                gameTimeFlow.tryEmit(gameTimeRequests.first())
                            }
                        } else {
                            retryCount += 1
                        }
                    }
                }
            }
        )
    }

    // Returns true when the current turn differs from the given one, or on failure
    private suspend fun isTurnAlike(turnNumber: String?): Boolean {
        return try {
            // first() suspends until gameTimeFlow has a value; a replayed null makes the cast
            // throw, so this returns true through the catch.
            val data = gameTimeFlow.first() as GameTimeOutput
            ((data.t?.turnNum ?: "") == (turnNumber ?: "")).not()
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * A countdown without a turn number matches any result. Unlike isTurnAlike, a null countdown
     * value makes the cast throw to the caller.
     */
    private suspend fun isLotteryCurrent(lotteryOutput: LastLotteryOutput): Boolean {
        val gameTime = gameTimeFlow.first() as GameTimeOutput
        return gameTime.t?.turnNum == null || gameTime.t?.turnNum == lotteryOutput.t?.turnNum
    }
}
