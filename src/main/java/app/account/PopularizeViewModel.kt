/*
 * Holds the state behind the member promotion screens: invite pages, rebates, game categories,
 * statistics, reports, subordinate users and their bets. Each public fetch or save method passes
 * one repository call and its own private MutableStateFlow to runRequest, and the screen collects
 * the matching read-only StateFlow. Every state starts at null and is typed Any?, so collectors
 * must check and cast what arrives. The paged calls wrap their result in a Pair with the caller's
 * isRefresh flag, and fetchUserCount alone returns its result through a callback instead of a
 * flow.
 */
package app.account

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.common.view.buildSafeFlow
import app.data.repository.PopularizeInviteRepository
import app.data.repository.PopularizeLowerRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserInvitePageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserInviteSaveEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerBetListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerStatListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUserCountEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersAddEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.RequestUserLowerUsersListEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.ResponseUserCountEntity

/**
 * Invite-side calls go to popularizeInviteRepository and subordinate-side calls go to
 * popularizeLowerRepository, while runRequest comes from ApiViewModel.
 */
class PopularizeViewModel(private val popularizeInviteRepository: PopularizeInviteRepository, private val popularizeLowerRepository: PopularizeLowerRepository) : ApiViewModel() {
    /**
     * Paired with pageFlow and fed by fetchInvitePage; each state below likewise has one fetch
     * method that feeds it.
     */
    private val pageState = MutableStateFlow<Any?>(null)

    val pageFlow: StateFlow<Any?> = pageState.asStateFlow()

    private val rebateState = MutableStateFlow<Any?>(null)

    val rebateFlow: StateFlow<Any?> = rebateState.asStateFlow()

    private val lowerRebateState = MutableStateFlow<Any?>(null)

    val lowerRebateFlow: StateFlow<Any?> = lowerRebateState.asStateFlow()

    private val gameCateState = MutableStateFlow<Any?>(null)

    val gameCateFlow: StateFlow<Any?> = gameCateState.asStateFlow()

    private val gameRebateState = MutableStateFlow<Any?>(null)

    val gameRebateFlow: StateFlow<Any?> = gameRebateState.asStateFlow()

    private val saveState = MutableStateFlow<Any?>(null)

    val saveFlow: StateFlow<Any?> = saveState.asStateFlow()

    private val statState = MutableStateFlow<Any?>(null)

    val statFlow: StateFlow<Any?> = statState.asStateFlow()

    private val reportState = MutableStateFlow<Any?>(null)

    val reportFlow: StateFlow<Any?> = reportState.asStateFlow()

    private val usersListState = MutableStateFlow<Any?>(null)

    val usersListFlow: StateFlow<Any?> = usersListState.asStateFlow()

    private val usersAddState = MutableStateFlow<Any?>(null)

    val usersAddFlow: StateFlow<Any?> = usersAddState.asStateFlow()

    private val betListState = MutableStateFlow<Any?>(null)

    val betListFlow: StateFlow<Any?> = betListState.asStateFlow()

    /**
     * Takes no arguments, so calling it again repeats the same rebate request into rebateState.
     */
    fun fetchRebate() {
        runRequest(rebateState) { popularizeInviteRepository.rebate() }
    }

    fun fetchReportList(
        request: RequestUserLowerStatListEntity, isRefresh: Boolean
    ) {
        // The Pair carries isRefresh together with the report page, so the collector can tell a
        // first load from a following page.
        runRequest(reportState) { Pair(isRefresh, popularizeLowerRepository.reportList(request)) }
    }

    /**
     * userId is optional and is passed to the repository exactly as given.
     */
    fun saveInvite(userId: String = "", request: RequestUserInviteSaveEntity) {
        runRequest(saveState) { popularizeInviteRepository.save(userId, request) }
    }

    fun fetchStat(promotionType: Int) {
        runRequest(statState) { popularizeLowerRepository.stat(promotionType) }
    }

    /**
     * This result skips the state flows, so nothing holds it after block runs and a new screen
     * must call this again to get it.
     */
    fun fetchUserCount(
        promotionType: Int, request: RequestUserLowerUserCountEntity, block: (ResponseUserCountEntity) -> Unit
    ) {
        // A failure goes only to extraErrorHandler, which logs it at debug level, and onSuccess
        // casts the result to ResponseUserCountEntity before calling block. The flow is launched
        // in viewModelScope, so it is cancelled when the ViewModel is cleared.
        buildSafeFlow(
            extraErrorHandler = { Log.d(this.javaClass.simpleName, "userCount error: $it") }, job = { popularizeLowerRepository.userCount(promotionType, request) }, onSuccess = {
                block(it as ResponseUserCountEntity)
            }).launchIn(this.viewModelScope)
    }

    fun addUsers(request: RequestUserLowerUsersAddEntity) {
        runRequest(usersAddState) { popularizeLowerRepository.usersAdd(request) }
    }

    fun fetchUsersList(request: RequestUserLowerUsersListEntity, isRefresh: Boolean) {
        // Like the report and bet lists, this page arrives with isRefresh as the first value of
        // the Pair.
        runRequest(usersListState) { Pair(isRefresh, popularizeLowerRepository.usersList(request)) }
    }

    fun fetchBetList(request: RequestUserLowerBetListEntity, isRefresh: Boolean) {
        runRequest(betListState) { Pair(isRefresh, popularizeLowerRepository.betList(request)) }
    }

    fun fetchGameCate() {
        runRequest(gameCateState) { popularizeInviteRepository.gameCate() }
    }

    /**
     * The game argument is passed as it stands to select which game's rebate is requested.
     */
    fun fetchGameRebate(game: Int) {
        runRequest(gameRebateState) { popularizeInviteRepository.gameRebate(game) }
    }

    fun fetchInvitePage(request: RequestUserInvitePageEntity, isRefresh: Boolean) {
        runRequest(pageState) { Pair(isRefresh, popularizeInviteRepository.list(request)) }
    }

    /**
     * The result for this userId goes into lowerRebateState, separate from the caller's own
     * rebateState.
     */
    fun fetchLowerRebate(userId: String) {
        runRequest(lowerRebateState) { popularizeInviteRepository.lowerRebate(userId) }
    }
}
