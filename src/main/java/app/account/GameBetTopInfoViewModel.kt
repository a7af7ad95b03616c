/*
 * Starts three kinds of fetches through the inherited runRequest, each of which publishes into its
 * own state flow: upcoming game times for a game, the last ten draws, and a page of draw results
 * within a day range. Each fetch method hands runRequest a private mutable flow and a block that
 * calls a repository and unwraps the response body. Callers collect the public read-only views.
 * Both paged loaders write into one flow, so the value there comes from whichever of them ran
 * last.
 */
package app.account

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.data.repository.AnalysisApi
import app.data.repository.GameTimeRepository
import app.data.repository.LotteryRepository
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseNumberOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.request.GetLotteryResultByPageRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageOutput

/**
 * GameBetTopInfoViewModel: loads upcoming game times, the last ten draws and paged draw results.
 */
class GameBetTopInfoViewModel(
    private val gameTimeRepository: GameTimeRepository,
    private val lotteryRepository: LotteryRepository,
    private val analysisRepository: AnalysisApi
) : ApiViewModel() {

    /**
     * Holds null until the first fetch starts, then its result: the refresh flag with the payload.
     */
    private val gameTimeNext60Trigger = MutableStateFlow<RepoApiResult<Pair<Boolean, ChaseNumberOutput>>?>(null)
    val gameTimeNext60Results = gameTimeNext60Trigger.asStateFlow()

    /**
     * isRefresh is not sent to the server. It is paired with the payload so that a collector can
     * tell which kind of load produced the value. A null response body makes !! throw
     * NullPointerException inside the block.
     */
    fun fetchGameTimeNext60(isRefresh: Boolean, gameId: String) =
        runRequest(gameTimeNext60Trigger) {
            Pair(isRefresh, gameTimeRepository.gameTimeNext60(gameId).body()!!)
        }

    private val last10Trigger = MutableStateFlow<RepoApiResult<GetLotteryResultByPageOutput>?>(null)
    val last10Results = last10Trigger.asStateFlow()

    fun fetchLast10Lottery(gameId: String) =
        runRequest(last10Trigger) {
            lotteryRepository.last10Lottery(gameId).body()!!
        }

    private val pagedResultsTrigger = MutableStateFlow<RepoApiResult<Pair<Boolean, GetLotteryResultByPageOutput>>?>(null)
    val pagedResults = pagedResultsTrigger.asStateFlow()

    /**
     * startTime and endTime are expected as bare dates. For startTime D1 and endTime D2, the
     * request covers D1 00:00:00 through D2 23:59:59, so the end day is included in full.
     */
    fun loadPagedResults(isRefresh: Boolean, gameId: String, pageNumber: Int, pageSize: Int, startTime: String, endTime: String, mode: Boolean) =
        runRequest(pagedResultsTrigger) {
            val params = GetLotteryResultByPageRequest(pageNumber, pageSize, "$startTime 00:00:00", "$endTime 23:59:59", mode)
            Pair(isRefresh, lotteryRepository.getLotteryResultByPage(gameId, params).body()!!)
        }

    /**
     * Builds the same date window as loadPagedResults and differs only in calling the guest
     * variant of the repository method.
     */
    fun loadPagedResultsByGuest(isRefresh: Boolean, gameId: String, pageNumber: Int, pageSize: Int, startTime: String, endTime: String, mode: Boolean) =
        runRequest(pagedResultsTrigger) {
            val params = GetLotteryResultByPageRequest(pageNumber, pageSize, "$startTime 00:00:00", "$endTime 23:59:59", mode)
            Pair(isRefresh, lotteryRepository.getLotteryResultByPageByGuest(gameId, params).body()!!)
        }

    // Declared but not read or written anywhere in this class.
    private val secondaryTrigger = MutableStateFlow<Triple<Boolean, Any?, Throwable?>?>(null)
    private val secondaryResults = secondaryTrigger.asStateFlow()

    private val tertiaryTrigger = MutableStateFlow<Triple<Boolean, Any?, Throwable?>?>(null)
    private val tertiaryResults = tertiaryTrigger.asStateFlow()

    companion object
}
