/*
 * Loads the current game's draw time, last draw result, analysis result and odds and quota data,
 * and hands each result to the UI through LiveData or a SharedFlow. The game id comes lazily from
 * GameConfigManager's last game code and is sent with the draw-time and last-lottery requests.
 * Successful results also update shared fields on VietnamGameManager, and a new draw time is
 * broadcast on EventBus. A successful last-lottery load starts getAnalysisResult, whose result is
 * stored in analysisResultRepository, where mixAnalysisResult later reads it. Each IO launch is
 * stored in job, replacing whatever job held before.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.vm

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.common.view.JsonUtils
import app.common.view.exceptionHandler
import app.navigation.AppConfig
import app.navigation.ClassRegistry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import network.api.ServiceFactory

import org.greenrobot.eventbus.EventBus

import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.GameSolmeViaResultEntity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.AnalysisResultRepository
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.OddsAndQuotaRepository
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.UserDataRepository
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameTimeRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.UserMsgEvent
import lanbezo.zywx.wbpalmstar.uex11818.network.result.analysis.AnalysisResultOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.repository.ChineseGameRepository

import resource.Resource

import result.ApiResult

class ChineseGameViewModel(
    private val userDataRepository: UserDataRepository,
    private val chineseGameRepository: ChineseGameRepository,
    private val oddsAndQuotaRepository: OddsAndQuotaRepository,
    internal val analysisResultRepository: AnalysisResultRepository
) : BaseViewModel() {

    companion object {
        private const val TAG = "ChineseGameViewModel"
    }

    /**
     * Looked up on first use, so the game code current at that moment stays fixed for this view
     * model's lifetime; a later change to lastGameCode is not seen here.
     */
    private val mGameData by lazy {
        GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
    }

    /**
     * Null whenever mGameData is null, since the safe call stops there.
     */
    internal val mGameId by lazy {
        mGameData?.gameId
    }

    /**
     * Success and failure get separate LiveData, so observers of one are never handed the other's
     * payload type.
     */
    private val mGameTimeOutput = MutableLiveData<Resource<GameTimeOutput>>()
    private val mGameTimeOutputError = MutableLiveData<Resource<ErrorOutput>>()

    /**
     * Runs on Dispatchers.IO. On success the same output is written to VietnamGameManager and to
     * the repository, whose LiveData getAnalysisResultOutput exposes; a failure is only logged and
     * nothing is posted to the UI.
     */
    fun getAnalysisResult() {
        fun onError(errorOutput: ErrorOutput) {
            Log.e(
                TAG,
                "getAnalysisResult error = ${errorOutput.msg}"
            )
        }

        job = (
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                // When doNetwork yields null, the run block is skipped and nothing at all happens.
                doNetwork {
                    analysisResultRepository.getAnalysisResult()
                }?.run {
                    if (isSuccess) {
                        VietnamGameManager.analysisResultOutput = this
                        analysisResultRepository.setAnalysisResultOutput(this)
                    } else {
                        onError(ErrorOutput(message, code))
                    }
                }
            }
        )
    }

    fun getAnalysisResultOutput(): LiveData<Resource<AnalysisResultOutput?>> {
        return analysisResultRepository.analysisResultOutput
    }

    fun getBetResultResult(): LiveData<Resource<GameSolmeViaResultEntity>> {
        return chineseGameRepository.betResultResult
    }

    fun getGameTime() {
        fun onError(errorOutput: ErrorOutput) {
            Log.e(
                TAG,
                "獲取 當期遊戲開獎時間訊息 失敗！！！"
            )
            // The failure is posted to the UI before the 401 check, so observers see it whether or
            // not the session event follows.
            mGameTimeOutputError.postValue(Resource(errorOutput))

            try {
                // A null code skips the session check entirely; any exception in building or
                // posting the event is printed and swallowed.
                errorOutput.code?.let {
                    // 401: the login is no longer valid
                    if (it == 401) {
                        val userMsgEvent = UserMsgEvent()
                        userMsgEvent.error = errorOutput
                        EventBus.getDefault().post(userMsgEvent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        job = (
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                doNetwork {
                    val response = ServiceFactory.createProfileApi().getGameTime(
                        mGameId.toString()
                    )

                    // Reporting the HTTP failure here does not end the lambda: the response is
                    // still returned below and handed on to the run block.
                    if (!response.isSuccessful) {
                        val pair = getErrorCodeAndMsg(
                            response.errorBody(),
                            response.message(),
                            response.code()
                        )
                        onError(
                            ErrorOutput(
                                pair.first, pair.second
                            )
                        )
                    }
                    response
                }?.run {
                    if (isSuccess) {
                        Log.i(
                            TAG,
                            "獲取 當期遊戲開獎時間訊息 成功！！！"
                        )
                        // Set to null when the body has no t, so an older turn number is cleared
                        // rather than kept.
                        VietnamGameManager.turnNumber = t?.turnNum
                        mGameTimeOutput.postValue(Resource(this))
                        // Posted after the LiveData update, so EventBus subscribers get the same
                        // output the UI observers receive.
                        EventBus.getDefault().post(GameTimeRefreshEvent(this))
                    } else {
                        // Only the message is passed here, not a code, so the 401 branch in
                        // onError depends on how ErrorOutput fills its code by default.
                        onError(
                            ErrorOutput(
                                message
                            )
                        )
                    }
                }
            }
        )
    }

    fun getGameTimeOutput(): LiveData<Resource<GameTimeOutput>> {
        return mGameTimeOutput
    }

    fun getGameTimeOutputError(): LiveData<Resource<ErrorOutput>> {
        return mGameTimeOutputError
    }

    /**
     * Private, with a getter below; the matching error LiveData is internal and also has a getter.
     */
    private val mLastLotteryOutput = MutableLiveData<Resource<LastLotteryOutput>>()

    internal val mLastLotteryOutputError = MutableLiveData<Resource<ErrorOutput>>()

    fun getLastLottery() {
        job = (
            CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
                doNetwork {
                    // Unlike getGameTime, this uses createShortTimeoutApi for the request.
                    val response = ServiceFactory.createShortTimeoutApi()
                        .getLastLottery(
                            mGameId.toString()
                        )

                    if (!response.isSuccessful) {
                        val pair = getErrorCodeAndMsg(
                            response.errorBody(),
                            response.message(),
                            response.code()
                        )
                        val errorOutput = ErrorOutput(
                            pair.first, pair.second
                        )
                        // As in getGameTime, the response is still returned after the error is
                        // posted, so the run block below also runs.
                        mLastLotteryOutputError.postValue(Resource(errorOutput))
                    }
                    response
                }?.run {
                    // Catches failures from the JSON logging and the posting alike, and turns them
                    // into an ErrorOutput carrying only the exception message.
                    try {
                        Log.d(
                            TAG,
                            "getLastLottery lastLotteryOutput: ${JsonUtils.toJsonString(this, ClassRegistry.moshi, LastLotteryOutput::class.java)} "
                        )
                        if (this.isSuccess) {
                            // UI顯示
                            mLastLotteryOutput.postValue(Resource(this))
                            // 讀取 分析結果
                            getAnalysisResult()
                        } else {
                            val errorOutput = ErrorOutput(
                                this.message, this.code
                            )
                            mLastLotteryOutputError.postValue(Resource(errorOutput))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val errorOutput = ErrorOutput(
                            e.message
                        )
                        mLastLotteryOutputError.postValue(Resource(errorOutput))
                    }
                }
            }
        )
    }

    fun getLastLotteryOutput(): LiveData<Resource<LastLotteryOutput>> {
        return mLastLotteryOutput
    }

    fun getLastLotteryOutputError(): LiveData<Resource<ErrorOutput>> {
        return mLastLotteryOutputError
    }

    /**
     * Created with no replay and no extra buffer, so an emit made while nothing collects returns
     * at once and the value is lost; a collector that subscribes later never sees it.
     */
    internal val mOddsAndQuotaDataRepoResult = MutableSharedFlow<ApiResult>()

    val oddsAndQuotaDataRepoResult = mOddsAndQuotaDataRepoResult.asSharedFlow()

    fun getOddsAndQuotaData() {
        viewModelScope.launch(exceptionHandler) {
            // emit suspends, so each result from the callback is emitted in a new viewModelScope
            // coroutine. These are cancelled with the view model, unlike the IO launches above,
            // which use a standalone CoroutineScope.
            oddsAndQuotaRepository.updateOddsAndQuotaData { apiResult ->
                viewModelScope.launch(exceptionHandler) {
                    mOddsAndQuotaDataRepoResult.emit(apiResult)
                }
            }
        }
    }

    fun setBetResultEntity(betResultEntity: GameSolmeViaResultEntity) {
        chineseGameRepository.setBetResultEntity(betResultEntity)
    }

    /**
     * Reads and writes the lock flag directly on chineseGameRepository, so the flag is shared with
     * anything else holding that repository.
     */
    fun isBetResultEntityLock(): Boolean {
        return chineseGameRepository.isBetResultEntityLock
    }

    fun setBetResultEntityLock(isLock: Boolean) {
        chineseGameRepository.isBetResultEntityLock = isLock
    }

    /**
     * Rebuilds the shared list from the analysis result cached in the repository's LiveData at
     * call time; if getAnalysisResult has not yet delivered, the list stays empty. Non-empty parts
     * are added in the order unit, dozen, hundred, thousand. For example, unit "3", dozen null,
     * hundred "" and thousand "7" leave two entries: unit, then thousand.
     */
    fun mixAnalysisResult() {
        // Cleared first, so entries from an earlier call never carry over, even when the new
        // result is missing.
        VietnamGameManager.mixAnalysisResult.clear()
        analysisResultRepository.analysisResultOutput.value?.data?.t?.apply {
            if (!unit.isNullOrEmpty()) {
                VietnamGameManager.mixAnalysisResult.add(unit!!)
            }
            if (!dozen.isNullOrEmpty()) {
                VietnamGameManager.mixAnalysisResult.add(dozen!!)
            }
            if (!hundred.isNullOrEmpty()) {
                VietnamGameManager.mixAnalysisResult.add(hundred!!)
            }
            if (!thousand.isNullOrEmpty()) {
                VietnamGameManager.mixAnalysisResult.add(thousand!!)
            }
        }
    }

}
