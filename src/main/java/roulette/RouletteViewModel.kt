/*
 * Loads the roulette promotion's data through RouletteApi and turns each response into events for
 * the UI. Every request method hands one private result flow to runRequest, and a collector
 * started in init reads that flow. On success the collector updates shared PromotionManager state,
 * re-emits the unpacked payload on a public flow, or fills a field, while most failures go to
 * errorState. Award records are paged: each successful page is filtered, appended to awardRecords
 * and advances page. The flows are MutableSharedFlow with no replay, so a screen only sees events
 * emitted after it starts collecting.
 */
package roulette

import androidx.lifecycle.viewModelScope
import app.account.ApiViewModel
import app.common.view.exceptionHandler
import app.data.repository.RouletteApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteAwardRecordListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteLuckyDrawOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RoulettePrizeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteRewardListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteWinningListOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class RouletteViewModel(
    private val repository: RouletteApi,
) : ApiViewModel() {

    /**
     * One private result flow per endpoint; each is passed as state to runRequest and has its own
     * collector in init.
     */
    private val rouletteFlow = MutableSharedFlow<RepoApiResult<RouletteOutput>>()
    private val prizeFlow = MutableSharedFlow<RepoApiResult<RoulettePrizeOutput>>()
    private val luckyDrawFlow = MutableSharedFlow<RepoApiResult<RouletteLuckyDrawOutput>>()
    private val winningListRequestFlow = MutableSharedFlow<RepoApiResult<RouletteWinningListOutput>>()
    private val rewardListFlow = MutableSharedFlow<RepoApiResult<RouletteRewardListOutput>>()
    private val receivePrizeFlow = MutableSharedFlow<RepoApiResult<BaseResponseData>>()
    private val awardRecordFlow =
        MutableSharedFlow<RepoApiResult<RouletteAwardRecordListOutput>>()

    private val _prizeList = MutableSharedFlow<List<RoulettePrizeOutput.Data?>>()
    /**
     * Same flow as prizeList with a nullable element type; it never emits null, since _prizeList
     * only carries non-null lists.
     */
    val prizeListFlow: SharedFlow<List<RoulettePrizeOutput.Data?>?> = _prizeList.asSharedFlow()
    val prizeList: SharedFlow<List<RoulettePrizeOutput.Data?>> = _prizeList.asSharedFlow()

    private val _luckyDrawResult = MutableSharedFlow<Pair<Long, Double?>>()
    /**
     * Same flow as luckyDrawResult with its types widened; values are still Pair(prizeId,
     * rewardMoney).
     */
    val luckyDrawResultFlow: SharedFlow<Pair<Any?, Any?>?> = _luckyDrawResult.asSharedFlow()
    val luckyDrawResult: SharedFlow<Pair<Long, Double?>> = _luckyDrawResult.asSharedFlow()

    private val _rouletteData = MutableSharedFlow<RouletteOutput.Data>()
    /**
     * Same flow as rouletteData, typed nullable; only non-null data is ever emitted.
     */
    val rouletteDataFlow: SharedFlow<RouletteOutput.Data?> = _rouletteData.asSharedFlow()
    val rouletteData: SharedFlow<RouletteOutput.Data> = _rouletteData.asSharedFlow()

    private val _winningList = MutableSharedFlow<List<RouletteWinningListOutput.Data>>()
    val winningListFlow = _winningList
    val winningList: SharedFlow<List<RouletteWinningListOutput.Data>> = _winningList.asSharedFlow()

    /** Emits after each page of award records has been added to awardRecords. */
    private val _awardRecordsLoaded = MutableSharedFlow<Unit>()
    val awardRecordsLoaded: SharedFlow<Unit> = _awardRecordsLoaded.asSharedFlow()

    /** Reward totals of the dialog's count-up: from lastRewardMoney to rewardMoney. */
    var rewardMoney = 0f
    var lastRewardMoney = 0f

    var rewardList = emptyList<RouletteRewardListOutput.Data>()
    /**
     * Only the receivePrize collector emits load states.
     */
    private val _loadingState = MutableSharedFlow<LoadState>()
    val loadingStateFlow: SharedFlow<LoadState?> = _loadingState.asSharedFlow()

    private val _dismissState = MutableSharedFlow<Unit>()
    val dismissState: SharedFlow<Unit?> = _dismissState.asSharedFlow()

    /**
     * The first value is the error body, which may be null; the second is true only for failures
     * of the roulette load and false for every other request.
     */
    private val _errorState = MutableSharedFlow<Pair<ErrorOutput?, Boolean>>()
    val errorState: SharedFlow<Pair<ErrorOutput?, Boolean>> = _errorState.asSharedFlow()

    /**
     * Grows across pages and is never cleared here; page is the next page number to request,
     * starting at 1.
     */
    val awardRecords = ArrayList<RouletteAwardRecordListOutput.Data>()
    var page = 1
    /**
     * Guards loadAwardRecords against starting a second page request before the current one
     * returns Error or Success.
     */
    var isLoading: Boolean = false
    /**
     * Held in the ViewModel, these values survive configuration changes that recreate the view.
     */
    var wheelRotation: Float = 0f
    var wheelOffset: Float = 0f

    init {
        // Each collector runs in viewModelScope until the ViewModel is cleared; the else branches
        // ignore any other result state, such as Loading.
        rouletteFlow.onEach {
            when (it) {
                is RepoApiResult.Error -> {
                    _errorState.emit(Pair(it.error, true))
                }

                is RepoApiResult.Success -> {
                    if (it.data?.isSuccess == true) {
                        // If a successful response has a null t, nothing is emitted at all,
                        // neither data nor an error.
                        it.data.t?.let { t ->
                            PromotionManager.drawTimes = t.playTimes
                            PromotionManager.rouletteData = t
                            _rouletteData.emit(t)
                        }
                    } else {
                        _errorState.emit(
                            Pair(
                                it.data?.errorOutput,
                                true
                            )
                        )
                    }
                }

                else -> {
                }
            }
        }.launchIn(viewModelScope)

        // Only success is handled: request errors and unsuccessful payloads are dropped without an
        // error event.
        prizeFlow.onEach {
            when (it) {
                is RepoApiResult.Success -> {
                    if (it.data?.isSuccess == true) {
                        _prizeList.emit(it.data.rows)
                    }
                }

                else -> {
                }
            }
        }.launchIn(viewModelScope)

        luckyDrawFlow.onEach {
            when (it) {
                is RepoApiResult.Error -> {
                    _errorState.emit(Pair(it.error, false))
                }

                is RepoApiResult.Success -> {
                    if (it.data?.isSuccess == true) {
                        // Example: isSuccess true but prizeId null skips the return and falls
                        // through to errorState with the payload's errorOutput, the same path
                        // taken when isSuccess is false or null.
                        if (it.data.t?.prizeId != null) {
                            _luckyDrawResult.emit(Pair(it.data.t.prizeId, it.data.t.rewardMoney))
                            return@onEach
                        }
                    }
                    _errorState.emit(Pair(it.data?.errorOutput, false))
                }

                else -> {
                }
            }
        }.launchIn(viewModelScope)

        // Errors are ignored here; on success the rows are stored in PromotionManager before being
        // emitted.
        winningListRequestFlow.onEach {
            when (it) {
                is RepoApiResult.Success -> {
                    if (it.data?.isSuccess == true) {
                        PromotionManager.rouletteWinningList = it.data.rows
                        _winningList.emit(it.data.rows)
                    }
                }

                else -> {
                }
            }
        }.launchIn(viewModelScope)

        rewardListFlow.onEach {
            when (it) {
                is RepoApiResult.Error -> {
                    _errorState.emit(Pair(it.error, false))
                }

                is RepoApiResult.Success -> {
                    if (it.data?.isSuccess == true) {
                        // The list is replaced, not appended, and no event follows, so callers
                        // read the field rather than observe a change.
                        rewardList = it.data.rows
                    }
                }

                else -> {
                }
            }
        }.launchIn(viewModelScope)

        receivePrizeFlow.onEach {
            when (it) {
                is RepoApiResult.Error -> {
                    _errorState.emit(Pair(it.error, false))
                }

                is RepoApiResult.Loading -> {
                    _loadingState.emit(LoadState.Loading)
                }

                is RepoApiResult.Success -> {
                    if (it.data?.isSuccess == true) {
                        // Failures that arrive as unsuccessful payloads are reported through the
                        // error state, like failed requests.
                        _loadingState.emit(LoadState.Success(true))
                    } else {
                        _errorState.emit(Pair(it.data?.errorOutput, false))
                    }
                }

                else -> {
                }
            }
        }.launchIn(viewModelScope)

        awardRecordFlow.onEach {
            when (it) {
                is RepoApiResult.Error -> {
                    // Clearing isLoading on both Error and Success lets the next loadAwardRecords
                    // call through; other states leave the guard set.
                    isLoading = false
                }

                is RepoApiResult.Success -> {
                    isLoading = false

                    if (it.data?.isSuccess == true) {
                        val rows = it.data.rows
                        // Keep only records whose reward status is 2, 3 or 4
                        val filter = rows.filter { data ->
                            data.rewardStatus == 2L
                                    || data.rewardStatus == 3L
                                    || data.rewardStatus == 4L
                        }
                        awardRecords.addAll(filter)
                        // Example: page 1 returns 10 rows, 6 of them with status 2 to 4, so
                        // awardRecords grows by 6 and page becomes 2; a page with no matching rows
                        // still advances page and emits.
                        page++
                        _awardRecordsLoaded.emit(Unit)
                    }
                }

                else -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The result reaches the luckyDrawFlow collector, which emits either luckyDrawResult or
     * errorState.
     */
    fun loadLuckyDraw() {
        runRequest(
            state = luckyDrawFlow
        ) {
            repository.getRouletteLuckyDraw()
        }
    }

    fun loadPrize() {
        runRequest(
            state = prizeFlow
        ) {
            repository.getRoulettePrize()
        }
    }

    fun loadRewardList(rouletteId: Long) {
        // Guests get no request and no event.
        if (!LoginManager.isLogin) return

        runRequest(
            state = rewardListFlow
        ) {
            repository.getRouletteRewardList(rouletteId)
        }
    }

    fun loadRoulette() {
        // Reset before the request, so a failed load or a success without data leaves these
        // cleared rather than holding an earlier roulette.
        PromotionManager.drawTimes = 0L
        PromotionManager.rouletteData = null
        runRequest(
            state = rouletteFlow
        ) {
            // The login check is made inside the request block, choosing the member or the guest
            // endpoint.
            if (LoginManager.isLogin) {
                repository.getRoulette()
            } else {
                repository.getRouletteGuest()
            }
        }
    }

    fun loadWinningList() {
        // Guests get no request, so winningList stays silent for them.
        if (!LoginManager.isLogin) return

        runRequest(
            state = winningListRequestFlow
        ) {
            repository.getRouletteWinningList()
        }
    }

    /**
     * Progress and outcome arrive through loadingStateFlow and errorState.
     */
    fun receivePrize() {
        runRequest(
            state = receivePrizeFlow
        ) {
            repository.receiveRoulettePrize()
        }
    }

    fun loadAwardRecords() {
        // Drops the call while a page is still in flight; page is only advanced by a successful
        // response.
        if (isLoading) return
        runRequest(
            state = awardRecordFlow
        ) {
            // isLoading is set inside the request block; pages are requested 10 records at a time.
            isLoading = true
            repository.getRouletteAwardRecordList(page, 10)
        }
    }

    fun dismiss() {
        // emit is a suspend call, so it is launched in viewModelScope with exceptionHandler; with
        // no collector subscribed, the dismiss event is lost.
        viewModelScope.launch(exceptionHandler) {
            _dismissState.emit(Unit)
        }
    }
}
