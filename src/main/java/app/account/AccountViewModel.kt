/*
 * Holds request state for account work: most public methods start one AccountApi or UserRepo call
 * and publish its result to a private mutable flow, which collectors read through a read-only
 * view. Most calls go through the inherited runRequest. The three registration methods build their
 * own flow instead: each turns a null body into an error, two of them also turn a failed status
 * into an error, and each records a registration event on success before handing the body on.
 * Logout uses two SharedFlows with no replay: logoutFlow for server or local logout, and
 * logoutSignalFlow as a bare signal. Some calls pair the result with an input so collectors get
 * both.
 */
package app.account

import android.util.Log
import androidx.lifecycle.viewModelScope
import retrofit2.Response as ApiResult
import app.common.view.exceptionHandler
import app.data.repository.AccountApi
import app.data.repository.UserRepo
import app.network2.NetworkUtils
import app.util.AppsFlyerEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.LoginInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.RegisterAgentInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.RegisterInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.SettingUserInfoInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UpdateFundPwdNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UpdatePwdNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.ValidCodeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckExistAccountOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.LoginOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SendSmsOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ValidCodeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import java.io.File

/**
 * Each operation publishes to its own StateFlow, which starts at null until its first result. Some
 * flows are shared: loginFlow is used by OTP and password login, otpCheckFlow by both OTP checks, and
 * fundPwdFlow by both password updates. A collector cannot tell which call produced a value in a
 * shared flow. StateFlow also drops a value equal to the current one, so collectors are not
 * notified again for an identical result.
 */
class AccountViewModel(
    private val accountRepository: AccountApi,
    private val userRepository: UserRepo
) : ApiViewModel() {
    private val validCodeFlow = MutableStateFlow<RepoApiResult<ValidCodeOutput>?>(null)
    val validCodeState = validCodeFlow.asStateFlow()

    private val agentValidCodeFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    val agentValidCodeState = agentValidCodeFlow.asStateFlow()

    private val registerFlow = MutableStateFlow<RepoApiResult<LoginOutput>?>(null)
    val registerState = registerFlow.asStateFlow()

    private val registerAgentFlow = MutableStateFlow<RepoApiResult<LoginOutput>?>(null)
    val registerAgentState = registerAgentFlow.asStateFlow()

    private val loginFlow = MutableStateFlow<RepoApiResult<LoginOutput>?>(null)
    val loginState = loginFlow.asStateFlow()

    private val guestLoginFlow = MutableStateFlow<RepoApiResult<LoginOutput>?>(null)
    val guestLoginState = guestLoginFlow.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until every current subscriber has taken the value,
     * and a value emitted while nobody is subscribed is dropped. Collectors must therefore already
     * be subscribed when a logout happens.
     */
    private val logoutFlow = MutableSharedFlow<Any>()
    val logoutState = logoutFlow.asSharedFlow()

    /**
     * The first item is the user name as the caller passed it, untrimmed; see checkExistAccount.
     */
    private val otpFlow = MutableStateFlow<RepoApiResult<Pair<String, CheckExistAccountOutput>>?>(null)
    val otpState = otpFlow.asStateFlow()

    private val otpResetFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    private val otpResetState = otpResetFlow.asStateFlow()

    private val smsFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    val smsState = smsFlow.asStateFlow()

    private val phoneSmsFlow = MutableStateFlow<RepoApiResult<SendSmsOutput>?>(null)
    val phoneSmsState = phoneSmsFlow.asStateFlow()

    private val otpSendFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    private val otpSendState = otpSendFlow.asStateFlow()

    private val validAccountFlow = MutableStateFlow<RepoApiResult<UserInfoOutput>?>(null)
    val validAccountState = validAccountFlow.asStateFlow()

    /**
     * The Boolean is the isHide flag the caller gave fetchBalance, returned together with the
     * balance response.
     */
    private val balanceFlow = MutableStateFlow<RepoApiResult<Pair<Boolean, Any>>?>(null)
    val balanceState = balanceFlow.asStateFlow()

    private val fundPwdFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    val fundPwdState = fundPwdFlow.asStateFlow()

    /**
     * The String is the nickname that was sent, so the collector has it beside the server's
     * answer.
     */
    private val nicknameFlow = MutableStateFlow<RepoApiResult<Pair<String, Any>>?>(null)
    val nicknameState = nicknameFlow.asStateFlow()

    private val withdrawInfoFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val withdrawInfoState = withdrawInfoFlow.asStateFlow()

    private val rechargeInfoFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val rechargeInfoState = rechargeInfoFlow.asStateFlow()

    private val imageFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    val imageState = imageFlow.asStateFlow()

    private val userInfoFlow = MutableStateFlow<RepoApiResult<UserInfoOutput>?>(null)
    private val userInfoState = userInfoFlow.asStateFlow()

    private val resetOtpFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    val resetOtpState = resetOtpFlow.asStateFlow()

    private val otpCheckFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val otpCheckState = otpCheckFlow.asStateFlow()

    private val accountChangeFlow = MutableStateFlow<RepoApiResult<BaseResponseData>?>(null)
    val accountChangeState = accountChangeFlow.asStateFlow()

    private val quickRegFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    val quickRegState = quickRegFlow.asStateFlow()

    private val resetPwdFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    val resetPwdState = resetPwdFlow.asStateFlow()

    private val negativeProfitFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    val negativeProfitState = negativeProfitFlow.asStateFlow()

    /**
     * Replay 0, as for logoutFlow, so an emit with no subscriber is lost.
     */
    private val logoutSignalFlow = MutableSharedFlow<Unit>(0)
    val logoutSignal = logoutSignalFlow.asSharedFlow()

    private val tokenFlow = MutableStateFlow<RepoApiResult<Any>?>(null)
    private val tokenSate = tokenFlow.asSharedFlow()

    private var logged = true


    fun fetchAgentNegativeProfit() {
        runRequest(negativeProfitFlow) {
            accountRepository.getAgentNegativeProfit()
        }
    }

    fun checkToken(token: String) {
        runRequest(smsFlow) {
            accountRepository.checkToken(token)
        }
    }

    fun checkQuickRegister(phoneNumber: String) {
        runRequest(quickRegFlow) {
            accountRepository.checkQuickRegister(phoneNumber)
        }
    }


    fun setAgentFlag(flag: Boolean) {
        logged = flag
    }

    private var refreshing = false

    fun setRefreshing(flag: Boolean) {
        refreshing = flag
    }

    fun checkOtpForResetPassword(validAccount: String, securityCode: String) {
        runRequest(otpCheckFlow) {
            accountRepository.checkOtpForResetPassword(
                validAccount, securityCode
            )
        }
    }

    fun changeVerifiedPhone(validAccount: String, securityCode: String) {
        runRequest(accountChangeFlow) {
            accountRepository.changeVerifiedPhone(validAccount, securityCode)
        }
    }


    fun requestValidCode(validCodeInput: ValidCodeInput) {
        runRequest(validCodeFlow) {
            accountRepository.getValidCode(validCodeInput)
        }
    }

    fun fetchAgentValidCode(validCodeInput: ValidCodeInput) {
        runRequest(agentValidCodeFlow) {
            accountRepository.getAgentValidCode(validCodeInput)
        }
    }

    fun loginWithOtp(validAccount: String, securityCode: String, deviceSn: String) {
        runRequest(loginFlow) {
            accountRepository.loginWithOtp(
                validAccount, securityCode, deviceSn
            )
        }
    }

    fun login(loginInput: LoginInput) {
        runRequest(loginFlow) {
            accountRepository.login(
                loginInput
            )
        }
    }

    fun loginAsGuest(loginInput: LoginInput) {
        runRequest(guestLoginFlow) {
            accountRepository.loginGuest(loginInput)
        }
    }

    fun checkExistAccount(userName: String) {
        runRequest(otpFlow) {
            // Only the request uses the trimmed name; the pair keeps the raw input. For example, "
            // 0912 " is sent as "0912", but otpState carries " 0912 " as its first item.
            accountRepository.checkExistAccount(userName.trim()).let {
                Pair(userName, it)
            }
        }
    }

    fun checkOtp(validAccount: String, securityCode: String) {
        runRequest(otpCheckFlow) {
            accountRepository.checkOtp(validAccount, securityCode)
        }
    }

    fun registerWithOtp(
        userName: String,
        password: String,
        validAccount: String,
        deviceSn: String,
        validCodeIdentity: String?,
        ref: String?,
        from: String
    ) {
        // Unlike registerUser and registerAgent, this path does not check isSuccessful(). A null
        // body, which an error status also gives, is published to registerFlow as an error.
        flow {
            // Nothing is requested while the network is unavailable
            if (!NetworkUtils.isNetworkAvailable()) return@flow

            // Because of the flowOn below, only this block, the network call, runs on
            // Dispatchers.IO. The onEach and catch run in viewModelScope's context.
            val apiResult = accountRepository.registerWithOtp(
                userName,
                password,
                validAccount,
                deviceSn,
                validCodeIdentity,
                ref
            )
            emit(apiResult)
        }.flowOn(Dispatchers.IO)
            .onEach { apiResult ->
                val registerResponse = apiResult.body()
                // A null body ends here with an error built from the raw response, and no
                // registration event is recorded.
                if (registerResponse == null) {
                    registerFlow.emit(RepoApiResult.Error(apiResult.toErrorOutput()))
                    return@onEach
                }

                // isSuccess is nullable. False or null skips the event, but the body is still
                // published below.
                if (registerResponse.isSuccess == true) {
                    recordAppsFlyerRegistration(apiResult, from)
                }

                // The block handed to runRequest only returns the body already fetched, so it
                // makes no second request. Any exception thrown by the request or by this onEach
                // reaches the catch below, which publishes it to registerFlow as an error.
                runRequest(registerFlow) {
                    registerResponse
                }
            }.catch { exception ->
                registerFlow.emit(RepoApiResult.Error(exception.toErrorOutput()))
            }.launchIn(viewModelScope)
    }

    fun resetPassword(password: String, phoneNumber: String) {
        runRequest(resetPwdFlow) {
            accountRepository.resetPassword(
                password,
                phoneNumber
            )
        }
    }

    fun sendOtp(validAccount: String, validCodeIdentity: String, validCode: String) {
        runRequest(resetOtpFlow) {
            accountRepository.sendOtp(
                validAccount,
                validCodeIdentity,
                validCode
            )
        }
    }

    fun sendSms(phoneNumber: String) {
        runRequest(phoneSmsFlow) {
            accountRepository.sendSms(phoneNumber)
        }
    }

    fun registerUser(registerInput: RegisterInput, from: String) {
        flow {
            // Nothing is requested while the network is unavailable
            if (!NetworkUtils.isNetworkAvailable()) return@flow

            // flowOn(Dispatchers.IO) moves only this block onto IO. The checks below run on
            // viewModelScope's dispatcher, which on Android is the main thread.
            val apiResult = accountRepository.register(registerInput)
            emit(apiResult)
        }.flowOn(Dispatchers.IO)
            .onEach { apiResult ->
                if (!apiResult.isSuccessful()) {
                    // A status outside 200..299 becomes an error before body() is read. For such a
                    // status Retrofit's body() is null anyway.
                    registerFlow.emit(RepoApiResult.Error(apiResult.toErrorOutput()))
                    return@onEach
                }

                val registerResponse = apiResult.body()
                // A successful status can still come with no body. Retrofit, for example, gives a
                // null body for 204 and 205.
                if (registerResponse == null) {
                    registerFlow.emit(RepoApiResult.Error(apiResult.toErrorOutput()))
                    return@onEach
                }

                // The event is recorded before the body is published, and only when isSuccess is
                // exactly true.
                if (registerResponse.isSuccess == true) {
                    recordAppsFlyerRegistration(apiResult, from)
                }

                runRequest(registerFlow) {
                    registerResponse
                }
            }.catch { exception ->
                registerFlow.emit(RepoApiResult.Error(exception.toErrorOutput()))
            }.launchIn(viewModelScope)
    }

    fun registerAgent(registerInput: RegisterAgentInput, from: String) {
        flow {
            // Nothing is requested while the network is unavailable
            if (!NetworkUtils.isNetworkAvailable()) return@flow

            // The checks are the same as in registerUser, but every result goes to
            // registerAgentFlow, so registerState collectors never see an agent registration.
            val apiResult = accountRepository.agentRegister(registerInput)
            emit(apiResult)
        }.flowOn(Dispatchers.IO)
            .onEach { apiResult ->
                if (!apiResult.isSuccessful()) {
                    registerAgentFlow.emit(RepoApiResult.Error(apiResult.toErrorOutput()))
                    return@onEach
                }

                val registerResponse = apiResult.body()
                if (registerResponse == null) {
                    registerAgentFlow.emit(RepoApiResult.Error(apiResult.toErrorOutput()))
                    return@onEach
                }

                if (registerResponse.isSuccess == true) {
                    recordAppsFlyerRegistration(apiResult, from)
                }

                // As in registerUser, the block only returns the body already fetched.
                runRequest(registerAgentFlow) {
                    registerResponse
                }
            }.catch { exception ->
                registerAgentFlow.emit(RepoApiResult.Error(exception.toErrorOutput()))
            }.launchIn(viewModelScope)
    }

    /**
     * Builds the registration event from the new user's id, the URL of the request that was made
     * and the caller's from tag, then passes it to AppsFlyerEvents.
     */
    private fun recordAppsFlyerRegistration(apiResult: ApiResult<LoginOutput>, from: String) {
        val registerResponse = apiResult.body() ?: return
        // raw().request.url is the OkHttp HttpUrl of the call actually made. It is stored as is
        // under "domain", and its string form is the full URL, path and query included.
        val currentDomain = apiResult.raw().request.url

        val afEvent: HashMap<String, Any> = hashMapOf()
        // A missing t or userId gives an empty string, so the user_id key is always present in the
        // event.
        afEvent["user_id"] = registerResponse.t?.userId ?: ""
        afEvent["domain"] = currentDomain
        afEvent["from"] = from

        Log.v("recordRegisterAppsFlyer", "${afEvent["user_id"]}, ${afEvent["domain"]}, ${afEvent["from"]}")

        AppsFlyerEvents.logCompleteRegister(afEvent)
    }

    fun observeLogout() {
        // The logout event is emitted whether the request succeeds or fails
        flow {
            // flowOn comes after catch here, so the call, the onEach and the catch all run on IO.
            val apiResult = accountRepository.logout()
            emit(apiResult)
        }.onEach {
            // The response is not inspected: any completed call, whatever its status or body,
            // triggers the same event as a thrown exception.
            logoutFlow.emit(Any())
        }.catch { exception ->
            logoutFlow.emit(Any())
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Ends the session on this device without a server call: collectors of logoutState remove the
     * stored login data and token.
     */
    fun clearLoginState() {
        viewModelScope.launch(exceptionHandler) {
            logoutFlow.emit(Any())
        }
    }

    fun logout() {
        viewModelScope.launch(exceptionHandler) {
            // Only signals collectors of logoutSignal. No request is made and logoutFlow is not
            // touched, unlike observeLogout and clearLoginState.
            logoutSignalFlow.emit(Unit)
        }
    }

    fun fetchBalance(isHide: Boolean) {
        runRequest(balanceFlow) {
            // The caller's isHide flag is paired with the response inside the request block, so
            // balanceState delivers both together.
            userRepository.getUserBalance().let { Pair(isHide, it) }
        }
    }

    fun fetchUserInfo() {
        runRequest(validAccountFlow) {
            userRepository.getUserInfo().also {
                // Runs inside the request block right after the call returns, so UserDataManager
                // is updated before runRequest receives the result. If the call throws, nothing is
                // stored.
                UserDataManager.setUserInfo(it.t)
            }
        }
    }

    fun updateLoginPassword(updatePwdNewInput: UpdatePwdNewInput) {
        runRequest(fundPwdFlow) {
            userRepository.updateLoginPwd(
                updatePwdNewInput
            )
        }
    }

    fun updateFundPassword(updateFundPwdNewInput: UpdateFundPwdNewInput) {
        runRequest(fundPwdFlow) {
            userRepository.updateFundPwd(updateFundPwdNewInput)
        }
    }

    fun updateNickname(nickName: String) {
        runRequest(nicknameFlow) {
            // The nickname sent is paired with the response, so nicknameState shows which name the
            // result belongs to.
            userRepository.updateNickname(nickName).let { Pair(nickName, it) }
        }
    }

    fun updateWithdrawInfo(settingUserInfoInput: SettingUserInfoInput) {
        runRequest(withdrawInfoFlow) {
            userRepository.updateUserWithdrawInfo(settingUserInfoInput)
        }
    }

    fun updateRechargeInfo(settingUserInfoInput: SettingUserInfoInput) {
        runRequest(rechargeInfoFlow) {
            userRepository.updateUserRechargeInfo(settingUserInfoInput)
        }
    }


    fun uploadImage(file: File) {
        runRequest(imageFlow) {
            userRepository.uploadImage(file)
        }
    }

    /** The user has opened the messages: the notices count as read and the red point stays off. */
    fun updateMessageStatusList() {
        MessageManager.notifyRedPoint = false
    }

}
