/*
 * Tracks the current turn of the last selected game by polling once a second. The polling loop
 * calls checkOpenTime, which compares the stored turn's open time with a clock corrected by the
 * user's time difference. Once that time has passed, it requests fresh turn data. A successful
 * load stores the result in gameTime, runs the check again and publishes the turn number through
 * turnNumFlow. refreshJob holds the loop and also decides whether error retries continue.
 */
package app.account

import androidx.lifecycle.viewModelScope
import app.chat.permission.isInstantGameId
import app.common.view.exceptionHandler
import app.data.repository.GameTimeRepository
import app.network2.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UserMsgEvent
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput

class GameTimeViewModel(
    private val gameTimeRepository: GameTimeRepository
) : ApiViewModel() {

    private var refreshJob: Job? = null

    private var gameTime: GameTimeOutput? = null

    private val _turnNum = MutableStateFlow("")
    val turnNumFlow = _turnNum.asStateFlow()

    private fun checkOpenTime(){
        val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        // Local time shifted by the stored difference, so with a difference of 2000 ms the check
        // runs two seconds behind the device clock.
        val nowTimeMillis = System.currentTimeMillis() - UserDataManager.getDiffTime()
        gameTime?.t?.apply {
            val closingTime = betEndTime ?: 0
        }
        // With no stored turn the open time is 0, so the difference is negative and a load follows
        // at once.
        val openTime = gameTime?.t?.openTime ?: 0
        val openLeftTime = openTime - nowTimeMillis
        if (openLeftTime < 0){
            // a banned game does not load the next turn
            if (gameData?.ban == 1) {
                return
            }
            loadTurnNum()
        }
    }

    /**
     * The 401 error is posted on the event bus before the one-second retry, which repeats only
     * while the polling loop is still running.
     */
    private fun loadTurnNum(){
        ioFlow(
            onError = { error ->
                if (error.code == 401) {
                    EventBus.getDefault().post(UserMsgEvent().apply { this.error = error })
                }
                // retry after one second while the same polling loop is still running
                val pollingJob = refreshJob
                viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    delay(1000)
                    if (pollingJob?.isActive == true) {
                        loadTurnNum()
                    }
                }
            },
            onSuccess = {
                gameTime = it
                checkOpenTime()
                _turnNum.value = it?.t?.turnNum ?: ""
            }
        ) {
            if (!NetworkUtils.isNetworkAvailable()){
                return@ioFlow
            }
            emit(gameTimeRepository.gameTime(GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.gameId.toString()))
        }
    }

    fun reset(){
        // Clearing the stored turn makes the next check treat the open time as 0 and reload.
        gameTime = null
        stopPolling()
    }

    fun startPolling() {
        val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        // A loop starts only when none is held, and never for instant games.
        if (refreshJob == null && !isInstantGameId(gameData?.gameId.toString())) {
            refreshJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                while (true) {
                    checkOpenTime()
                    delay(1000)
                }
            }
        }
    }

    fun stopPolling() {
        refreshJob?.cancel()
        // Clearing the reference lets startPolling launch a new loop later.
        refreshJob = null
    }
}
