/*
 * Keeps the live game's current selection (game, config, play category, play data, tab and
 * category id) in plain mutable properties and tells the UI about changes through flows.
 * loadGameConfig must run first: it looks up the game from the last stored game code, loads that
 * game's config, selects the first play category, and then signals selectedGameFlow. The other
 * methods mostly send event tokens, booleans or a GameAction on shared flows, and observers are
 * expected to read the properties themselves. Play-data work runs on the IO dispatcher, while
 * plain signals run in viewModelScope's default context.
 */
package app.jackpot

import androidx.lifecycle.viewModelScope
import app.account.ApiViewModel
import app.chat.permission.isInstantGameId
import app.common.view.exceptionHandler
import app.livegame2.LiveGameDataLoader
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import org.sytavik.wbpalmstar.uex11818.model.data.LiveGameConfigData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayCateData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayData

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

class LiveGameViewModel : ApiViewModel() {
    var selectedGame: NavGameInfoOutput.Game? = null
    var gameConfig: LiveGameConfigData? = null

    var selectedPlayCate: LiveGamePlayCateData? = null
    var selectedPlayData: LiveGamePlayData? = null

    var selectedTab: String = ""
    var selectedCateId: String = ""

    /**
     * Each signal is a fresh Any(), which is equal only to itself, so the StateFlow never drops an
     * emission as a duplicate of the current value.
     */
    private val _selectedGame = MutableStateFlow<Any?>(null)
    val selectedGameFlow: StateFlow<Any?> = _selectedGame.asStateFlow()

    /**
     * These flows have no replay and no buffer, so an emission made while nothing is collecting is
     * lost, and a new collector does not get past events.
     */
    private val _clearChannel = MutableSharedFlow<Any>()
    val clearFlow: SharedFlow<Any> = _clearChannel.asSharedFlow()

    private val _refreshChannel = MutableSharedFlow<Any>()
    val refreshFlow: SharedFlow<Any> = _refreshChannel.asSharedFlow()

    private val _reactionLiveInfo = MutableSharedFlow<Any>()
    val betInfoFlow: SharedFlow<Any> = _reactionLiveInfo.asSharedFlow()

    private val _refreshLiveData = MutableSharedFlow<Any>()
    val displayInfoFlow: SharedFlow<Any> = _refreshLiveData.asSharedFlow()

    private val _resultLiveData = MutableSharedFlow<Any>()
    val bannerFlow: SharedFlow<Any> = _resultLiveData.asSharedFlow()

    private val _tabsLayout = MutableSharedFlow<Any>()
    val panelVisibilityFlow: SharedFlow<Any> = _tabsLayout.asSharedFlow()

    private val _bottom = MutableSharedFlow<Any>()
    val overlayVisibilityFlow: SharedFlow<Any> = _bottom.asSharedFlow()

    private val _reactionUserState = MutableSharedFlow<Any>()
    val reactionFlow: SharedFlow<Any> = _reactionUserState.asSharedFlow()

    fun loadGameConfig() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            selectedTab = GameConfigManager.lastGameCode
            selectedGame = LiveGameDataLoader.getGameByCode(selectedTab)
            // If no game matches the stored code, both codes become empty strings and loadConfig
            // is still called with them.
            val cateGameCode = selectedGame?.cateCode ?: ""
            val gameCode = selectedGame?.code ?: ""
            val config = LiveGameDataLoader.loadConfig(cateGameCode, gameCode)
            if (config != null) {
                // The clearing runs in a child coroutine, so it can still be running when
                // gameConfig is assigned and the signal below is sent.
                launch(Dispatchers.IO) {
                    config.clearSelectedContents()
                }
            }
            gameConfig = config
            // With an empty or missing playCates list, the category is null and selectedCateId is
            // "".
            selectedPlayCate = gameConfig?.playCates?.getOrNull(0)
            selectedCateId = gameConfig?.playCates?.getOrNull(0)?.uniqueId ?: ""
            _selectedGame.emit(Any())
        }
    }

    fun hasGameId(): Boolean {
        // When there is no game or no gameId, Kotlin's nullable toString() passes the text "null"
        // to isInstantGameId.
        return isInstantGameId(selectedGame?.gameId.toString())
    }

    fun onPlayItemsChanged() {
        viewModelScope.launch(exceptionHandler) {
            _refreshChannel.emit(Any())
        }
    }

    fun refreshPlayData() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // With no selectedPlayData, only the two signals are sent. Bet info is signalled
            // before display info.
            selectedPlayData?.let {
                it.clearSelectedContents()
                it.updateBetInfo()
                it.updateDisplayInfo()
            }
            _reactionLiveInfo.emit(Any())
            _refreshLiveData.emit(Any())
        }
    }

    fun resetReaction() {
        viewModelScope.launch(exceptionHandler) {
            _reactionUserState.emit(GameAction.ResetAction)
        }
    }

    fun clearSelection() {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            selectedPlayData?.let {
                it.clearSelectedContents()
                it.updateBetInfo()
                it.updateDisplayInfo()
            }
            // resetSelection launches its own coroutine, so the order of clearFlow relative to the
            // displayInfoFlow emission below is not fixed.
            resetSelection()
            _refreshLiveData.emit(Any())
        }
    }

    fun setInfoVisible(visible: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            _reactionUserState.emit(GameAction.ShowAction(visible))
        }
    }

    /**
     * Sends the Boolean itself on overlayVisibilityFlow.
     */
    fun setPrizeButtonVisible(visible: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            _bottom.emit(visible)
        }
    }

    /**
     * Sends the Boolean itself on panelVisibilityFlow.
     */
    fun setTuChonButtonVisible(visible: Boolean) {
        viewModelScope.launch(exceptionHandler) {
            _tabsLayout.emit(visible)
        }
    }

    fun resetSelection() {
        viewModelScope.launch(exceptionHandler) {
            _clearChannel.emit(Any())
        }
    }

    /** The skin changed: the play pages are redrawn. */
    fun refreshSkin() = onPlayItemsChanged()

    fun refreshBanner() {
        viewModelScope.launch(exceptionHandler) {
            _resultLiveData.emit(Any())
        }
    }

    /**
     * These are the values carried on reactionFlow: ResetAction comes from resetReaction, and
     * ShowAction comes from setInfoVisible with the requested visibility.
     */
    sealed class GameAction {
        data object ResetAction : GameAction()
        data class ShowAction(val show: Boolean) : GameAction()
    }
}
