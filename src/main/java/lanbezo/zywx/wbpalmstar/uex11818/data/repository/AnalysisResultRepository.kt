/*
 * Holds the latest analysis result as LiveData and fetches a fresh one from the lottery API.
 * getAnalysisResult first wipes the cached mixed result and output in VietnamGameManager, then
 * builds the request from GameConfigManager's last game code and current game pair. It returns the
 * raw Retrofit response without posting it; setAnalysisResultOutput is the separate way a value
 * reaches observers.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import network.api.ServiceFactory

import resource.Resource

import retrofit2.Response as ApiResult

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.network.request.GetAnalysisRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.analysis.AnalysisResultOutput

object AnalysisResultRepository {

    /** 開獎結果 */
    private val mAnalysisResultOutput = MutableLiveData<Resource<AnalysisResultOutput?>>()

    /** 開獎結果 */
    val analysisResultOutput: LiveData<Resource<AnalysisResultOutput?>>
        get() = mAnalysisResultOutput

    /** 開獎結果 */
    fun setAnalysisResultOutput(analysisResultOutput: AnalysisResultOutput?) {
        // postValue may be called from any thread, and observers receive the value on the main
        // thread; if several posts land before dispatch, only the last is delivered.
        mAnalysisResultOutput.postValue(Resource(analysisResultOutput))
    }

    /** 開獎結果Api - 走 Coroutine API */
    suspend fun getAnalysisResult(): ApiResult<AnalysisResultOutput> {
        val vietnamGameManager = VietnamGameManager
        // The cache is cleared before the network call, so the old result is gone even if the
        // request later fails or throws.
        vietnamGameManager.mixAnalysisResult.clear()
        vietnamGameManager.analysisResultOutput = null

        val gameConfigManager = GameConfigManager
        // gameData and subPlayInfo may both be null; their ids then go into the request as null
        // rather than stopping the call.
        val gameData = gameConfigManager.getGameDataByCode(gameConfigManager.lastGameCode)
        val subPlayInfo = gameConfigManager.nowGameData.second

        val playId = gameData?.gameId
        val schemeCode = subPlayInfo?.subPlayNameCode
        // nowGameData.first is sent as playCate, while its second element supplies the sub-play
        // code sent as play.
        val issueCode = gameConfigManager.nowGameData.first

        return ServiceFactory.createLotteryApi().getAnalysisResult(
            GetAnalysisRequest(gameId = playId, play = schemeCode, playCate = issueCode)
        )
    }
}
