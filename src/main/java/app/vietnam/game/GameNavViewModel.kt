/*
 * Lazily finds the configuration of the last chosen game through GameConfigManager and derives its
 * id from it. It also holds private LiveData holders and exposes two read-only shared flows, one
 * for events and one for results.
 */
package app.vietnam.game

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.AnalysisResultRepository
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel

class GameNavViewModel(
    private val analysisResultRepository: AnalysisResultRepository,
) : BaseViewModel() {
    companion object

    /**
     * Looked up on first access, using the value of lastGameCode at that moment. Later changes to
     * that code are not seen, and the value stays null if the lookup returned null.
     */
    private val mGameData: NavGameInfoOutput.Game? by lazy {
        GameConfigManager.let {
            GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
        }
    }

    /**
     * Null whenever mGameData is null. It is computed once, from the game data cached above.
     */
    private val mGameId: Long? by lazy {
        mGameData?.gameId
    }

    private val _messageLiveData = MutableLiveData<Any>()
    private val _errorLiveData = MutableLiveData<Any>()
    private val _loadingLiveData = MutableLiveData<Any>()
    private val _resultLiveData = MutableLiveData<Any>()
    private val _stateLiveData = MutableLiveData<Any>()
    private val _eventLiveData = MutableLiveData<Any>()


    /**
     * Has no replay, so collectors see only values emitted after they subscribe. The public events
     * flow is read-only.
     */
    private val _events = MutableSharedFlow<Any>()
    val events = _events.asSharedFlow()

    private val _results = MutableSharedFlow<Any>()
    val results = _results.asSharedFlow()

}
