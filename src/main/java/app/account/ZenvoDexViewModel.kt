/*
 * Holds the state behind entering third-party game platforms and the account screens for them,
 * with each request's result kept in its own nullable RepoApiResult state flow. enterZenvoDex
 * picks a route from the login state: a firm under maintenance is ignored; a logged-out user gets
 * a guest login or the login page; a guest gets a login or a blocking dialog; a user with third
 * transfer on first auto-transfers, and the login follows when that flow completes. Every login
 * route ends in loginState, and release clears it so a later page does not receive the old result.
 * Balance, transfer, money-history and bet-record calls each go through runRequest with their own
 * flow.
 */
package app.account

import android.content.Context
import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.view.exceptionHandler
import app.data.repository.GameTimeRepository
import app.data.repository.LotteryRepository
import app.data.repository.ZenvoDexRepo
import app.res.R
import app.ui.ConfirmDialog
import app.util.openLoginPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.MoneyHistoryInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.OtherBetRecordNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.AutoTransferOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ConversionQuotaData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GetAllBalanceOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OtherBetRecordFirstOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OtherBetRecordSecondOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ThirdAllTransferOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ThirdTransferOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexLoginOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class ZenvoDexViewModel(
    private val gameTimeRepository: GameTimeRepository,
    private val zenvoDexRepository: ZenvoDexRepo,
    private val lotteryRepository: LotteryRepository
) : ApiViewModel() {
    /**
     * Null means no login request has run since creation or since release; guest and user logins
     * both write here.
     */
    private val loginStateMutable = MutableStateFlow<RepoApiResult<ZenvoDexLoginOutput>?>(null)
    val loginState = loginStateMutable.asStateFlow()

    private val balanceMutable = MutableStateFlow<RepoApiResult<ApiOutput<Map<String, GetAllBalanceOutput>>>?>(null)
    val balance = balanceMutable.asStateFlow()
    private val firstOtherBetRecordMutable = MutableStateFlow<RepoApiResult<ApiOutput<OtherBetRecordFirstOutput>>?>(null)
    private val firstOtherBetRecordState = firstOtherBetRecordMutable.asStateFlow()
    private val transferMutable = MutableStateFlow<RepoApiResult<ThirdTransferOutput>?>(null)
    val transferState = transferMutable.asStateFlow()
    private val allTransferOutMutable = MutableStateFlow<RepoApiResult<ApiOutput<ThirdAllTransferOutput>>?>(null)
    val allTransferOutState = allTransferOutMutable.asStateFlow()
    private val autoTransferMutable = MutableStateFlow<RepoApiResult<AutoTransferOutput>?>(null)
    val autoTransferState = autoTransferMutable.asStateFlow()
    /**
     * Loading seen here comes only from autoTransferZenvoDex, not from the other requests.
     */
    fun loadingState() = autoTransferState
    /**
     * The flag is paired with the page so collectors get the caller's refresh value together with
     * the page it came with.
     */
    private val transferListMutable = MutableStateFlow<RepoApiResult<Pair<Boolean, MoneyHistoryOutput>>?>(null)//boolean: refresh
    val transferListState = transferListMutable.asStateFlow()
    private val secondOtherBetRecordMutable = MutableStateFlow<RepoApiResult<ApiOutput<OtherBetRecordFirstOutput>>?>(null)
    private val secondOtherBetRecordState = secondOtherBetRecordMutable.asStateFlow()
    /**
     * Despite its name, this flow is fed only by loadSecondOtherBetRecord and read through
     * getSecondOtherBetRecordState.
     */
    private val autoTransferChannel = MutableStateFlow<RepoApiResult<Pair<Boolean, ApiOutput<OtherBetRecordSecondOutput>>>?>(null)//boolean: refresh
    private val autoTransferFlow = autoTransferChannel.asStateFlow()
    private val firmEventChannel = MutableSharedFlow<ZenvoDexOutput.GameFirm?>()
    private val firmEventFlow = firmEventChannel.asSharedFlow()
    private val secondOtherBetRecordChannel = MutableSharedFlow<Pair<Boolean, ApiOutput<OtherBetRecordSecondOutput>>?>()
    private val secondOtherBetRecordFlow = secondOtherBetRecordChannel.asSharedFlow()
    val recordList = mutableListOf<ConversionQuotaData>()
    var firmMap = hashMapOf<String, ZenvoDexOutput.GameFirm>()
    /** Firm type -> remark of its last loaded balance. */
    var remarkMap = hashMapOf<String, String?>()

    private fun guestLoginZenvoDex(firmType: String?, firmCode: String?, gameCode: String?) = runRequest(loginStateMutable) {
        // Picks gameCode unless it is null or blank, then firmCode, then an empty string; for
        // example gameCode "  " with firmCode "X1" sends "X1".
        val otherGameCode = gameCode?.takeIf { it.isNotBlank() } ?: firmCode ?: ""
        val loginOutput = zenvoDexRepository.loginGuestZenvoDex(firmType ?: "", otherGameCode)
        // Writes the caller's three values back onto the output, keeping the raw values (gameCode
        // included even when blank), so a loginState collector can tell which game the result
        // belongs to.
        loginOutput.apply {
            this.firmType = firmType
            this.firmCode = firmCode
            this.gameCode = gameCode
        }
    }

    private fun loginZenvoDex(firmType: String?, firmCode: String?, gameCode: String?) = runRequest(loginStateMutable) {
        // Same fallback as the guest login; only the repository call differs.
        val otherGameCode = gameCode?.takeIf { it.isNotBlank() } ?: firmCode ?: ""
        val loginOutput = zenvoDexRepository.loginZenvoDex(firmType ?: "", otherGameCode)
        loginOutput.apply {
            this.firmType = firmType
            this.firmCode = firmCode
            this.gameCode = gameCode
        }
    }

    /**
     * The View passed by the button callback is ignored.
     */
    private fun ConfirmDialog.dismissDialog(it: View) {
        dismiss()
    }

    private fun autoTransferZenvoDex(firmType: String?, firmCode: String?, gameCode: String?) {
        // Both early returns exit silently, so in that case no login is attempted either.
        if (!AppConfigManager.isThirdTransferOpen()) return
        if (LoginManager.isGuestLogin() || !LoginManager.isLogin()) return
        flow {
            val result = zenvoDexRepository.autoTransfer(firmType ?: "")
            emit(result.apply {
                this.firmType = firmType
                this.firmCode = firmCode
                this.gameCode = gameCode
            })
        }.onStart {
            // Loading is emitted before the repository call starts.
            autoTransferMutable.emit(RepoApiResult.Loading)
        }.onEach {
            autoTransferMutable.emit(RepoApiResult.Success(it))
        }.catch { e ->
            autoTransferMutable.emit(RepoApiResult.Error(e.toErrorOutput()))
        }.onCompletion {
            // onCompletion sits after catch, so it runs whether the transfer succeeded or failed;
            // the login therefore follows a failed transfer too. flowOn puts these upstream steps
            // on the IO dispatcher.
            if (LoginManager.isUserLogin()) {
                UserDataManager.getUserMoney().launchIn(viewModelScope)
            }
            // The game login starts only after the balance refresh has been launched.
            loginZenvoDex(firmType, firmCode, gameCode)
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /** Clears the last game login, so a game page opened later waits for its own. */
    fun release() {
        // A StateFlow gives its current value to each new collector, so without this the old login
        // would be replayed.
        loginStateMutable.value = null
    }

    fun enterZenvoDex(context: Context, firmType: String?, firmCode: String?, gameCode: String?) {
        // A firm under maintenance ends the call with no message.
        if (GameConfigManager.isMaintainStatus(firmCode)) return
        if (!LoginManager.isLogin()) {
            // A missing config, firm entry or flag makes this false, so the user goes to the login
            // page.
            if (GameConfigManager.getZenvoDexData()?.gameFirmMap?.get(firmCode)?.guestOpen == 2) {
                guestLoginZenvoDex(firmType, firmCode, gameCode)
                return
            }
            context.openLoginPage()
        } else if (LoginManager.isGuestLogin()) {
            // As with guestOpen, absent data leads to the dialog rather than the login.
            if (GameConfigManager.getZenvoDexData()?.gameFirmMap?.get(firmCode)?.enableDemo == 2) {
                loginZenvoDex(firmType, firmCode, gameCode)
            } else {
                // The dialog cannot be cancelled by back or by tapping outside, so only its
                // positive button closes it.
                val dialog = ConfirmDialog(context)
                dialog.setTitle(context.getString(R.string.s_tip))
                dialog.setMessage(context.getString(R.string.s_lottery_no_guest_msg))
                dialog.setNegativeButton(null)
                dialog.setPositiveButton { dialogWrapper -> dialog.dismissDialog(dialogWrapper) }
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            }
        } else {
            // autoTransferZenvoDex checks isThirdTransferOpen itself and returns without logging
            // in when it is false. This path therefore depends on thirdTransferOpen == "1"
            // agreeing with that check.
            if (LoginManager.isUserLogin() && AppConfigManager.appConfig.thirdTransferOpen == "1") {
                autoTransferZenvoDex(firmType, firmCode, gameCode)
            } else {
                loginZenvoDex(firmType, firmCode, gameCode)
            }
        }
    }

    /**
     * Nullable arguments go to the repository unchanged, unlike the login calls, which replace a
     * null firmType with an empty string.
     */
    fun transferOut(firmType: String?, firmCode: String?, gameCode: String?) = runRequest(transferMutable) {
        zenvoDexRepository.transfer(firmType, firmCode, gameCode)
    }

    fun transferAllOut() = runRequest(allTransferOutMutable) {
        zenvoDexRepository.allTransferOut()
    }

    fun autoTransferCg() {
        if (!AppConfigManager.isThirdTransferOpen()) return
        if (LoginManager.isGuestLogin() || !LoginManager.isLogin()) return
        // GlobalScope keeps this running after the ViewModel is cleared, unlike
        // autoTransferZenvoDex, which uses viewModelScope.
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            // runCatching drops any failure; if autoTransfer throws, the money refresh below is
            // skipped.
            runCatching {
                zenvoDexRepository.autoTransfer("CG")
                // The refresh is launched as a child of this coroutine, so it stays within the
                // same GlobalScope job.
                UserDataManager.getUserMoney().launchIn(this@launch)
            }
        }
    }

    fun loadAllBalance() = runRequest(balanceMutable) {
        zenvoDexRepository.getAllBalance()
    }

    fun loadMoneyHistory(refresh: Boolean, moneyHistoryInput: MoneyHistoryInput) = runRequest(transferListMutable) {
        refresh to zenvoDexRepository.getTransferList(moneyHistoryInput)
    }

    /**
     * Results go to secondOtherBetRecordMutable, which getFirstOtherBetRecordState exposes.
     */
    fun loadFirstOtherBetRecord(otherBetRecordInput: OtherBetRecordNewInput.FirstOtherBetRecordInput) = runRequest(secondOtherBetRecordMutable) {
        zenvoDexRepository.getFirstOtherBetRecord(otherBetRecordInput)
    }

    /**
     * Pairs with loadFirstOtherBetRecord, not with firstOtherBetRecordState.
     */
    fun getFirstOtherBetRecordState() = secondOtherBetRecordState

    /**
     * Returns the flow that loadSecondOtherBetRecord writes, paired with its refresh flag.
     */
    fun getSecondOtherBetRecordState() = autoTransferFlow

    fun loadSecondOtherBetRecord(isRefresh: Boolean, otherBetRecordInput: OtherBetRecordNewInput.SecondOtherBetRecordInput) = runRequest(autoTransferChannel) {
        isRefresh to zenvoDexRepository.getSecondOtherBetRecord(otherBetRecordInput)
    }
}
