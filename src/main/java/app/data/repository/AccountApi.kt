/*
 * Wraps the account service with suspend calls for registration, login (password, guest and
 * one-time code), token checks, password reset, verification codes and SMS. Each method makes one
 * service call. Typed inputs pass their bodyParams, while the code-based flows build String maps
 * here, and the login and registration maps carry loginSrc "2". Apart from the injected service
 * the class keeps no state, so calls can be made in any order.
 */
package app.data.repository

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.LoginInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.RegisterAgentInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.RegisterInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.ValidCodeInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckExistAccountOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.LoginOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OnlineUserOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SendSmsOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ValidCodeOutput
import retrofit2.Response as ApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.AgentNegativeProfitOutput
import app.api.UserAccountApi

class AccountApi(private val accountService: UserAccountApi) {

    /**
     * Returns the whole ApiResult (the Retrofit Response) rather than only the body, so callers
     * can read the HTTP status and error body; agentRegister does the same, while the login
     * methods return LoginOutput directly.
     */
    suspend fun register(input: RegisterInput): ApiResult<LoginOutput> {
        return accountService.register(input.bodyParams)
    }

    suspend fun registerWithOtp(
        userName: String,
        password: String,
        validAccount: String,
        deviceSn: String,
        inviteCode: String?,
        superId: String?
    ): ApiResult<LoginOutput> {
        // The map is inferred as MutableMap<String, String>, so the optional fields below can be
        // added only once they are known to be non-null; loginSrc is the fixed string "2", as in
        // loginWithOtp and activeOtp.
        val params = mutableMapOf(
            "userName" to userName,
            "password" to password,
            "validAccount" to validAccount,
            "deviceSn" to deviceSn,
            "loginSrc" to "2"
        )

        // isNullOrBlank smart-casts inviteCode to String inside the branch. A null, empty or
        // whitespace-only value such as "  " leaves the key out of the request instead of sending
        // it blank, and superId follows the same rule.
        if (!inviteCode.isNullOrBlank()) {
            params["inviteCode"] = inviteCode
        }
        if (!superId.isNullOrBlank()) {
            params["superId"] = superId
        }

        return accountService.quickRegister(params)
    }

    suspend fun agentRegister(input: RegisterAgentInput): ApiResult<LoginOutput>{
        return accountService.agentRegister(input.bodyParams)
    }

    suspend fun login(input: LoginInput): LoginOutput {
        return accountService.login(input.bodyParams)
    }

    suspend fun loginGuest(input: LoginInput): LoginOutput {
        return accountService.loginForGuest(input.bodyParams)
    }

    suspend fun loginWithOtp(
        validAccount: String,
        securityCode: String,
        deviceSn: String
    ): LoginOutput {
        // Same loginSrc and deviceSn fields as registerWithOtp, but the one-time code takes the
        // place of a username and password.
        val params = mapOf(
            "validAccount" to validAccount,
            "securityCode" to securityCode,
            "deviceSn" to deviceSn,
            "loginSrc" to "2"
        )
        return accountService.quickLogin(params)
    }

    suspend fun activeOtp(
        userName: String,
        password: String,
        validAccount: String,
        deviceSn: String
    ): LoginOutput  {
        // Same five keys as the base map in registerWithOtp, without the optional invite fields,
        // sent to quickBind.
        val params = mapOf(
            "userName" to userName,
            "password" to password,
            "validAccount" to validAccount,
            "deviceSn" to deviceSn,
            "loginSrc" to "2"
        )
        return accountService.quickBind(params)
    }

    suspend fun sendOtp(
        validAccount: String,
        validCodeIdentity: String,
        validCode: String
    ): BaseResponseData {
        // The validCodeIdentity and validCode pair is forwarded unchanged; nothing here checks the
        // values before sending.
        val params = mapOf(
            "validAccount" to validAccount,
            "validCodeIdentity" to validCodeIdentity,
            "validCode" to validCode
        )
        return accountService.sendOtp(params)
    }

    suspend fun checkToken(token: String): LoginOutput {
        // The token goes as its own argument and the body map is empty, so the check sends no
        // other fields.
        return accountService.checkToken(token, emptyMap())
    }

    suspend fun getOnlineUser(): OnlineUserOutput {
        return accountService.getOnlineUser()
    }

    suspend fun resetPassword(password: String, phoneNumber: String): BaseResponseData {
        // Only the new password and phone number are sent; no security code is part of this
        // request.
        return accountService.resetPassword(
            mapOf(
                "password" to password,
                "phoneNumber" to phoneNumber
            )
        )
    }

    suspend fun checkOtpForResetPassword(validAccount: String, securityCode: String): BaseResponseData {
        return accountService.checkForgetOtp(
            mapOf(
                "validAccount" to validAccount,
                "securityCode" to securityCode
            )
        )
    }

    /**
     * The return types of logout and navigate are inferred from the service methods.
     */
    suspend fun logout() = accountService.logout()

    suspend fun navigate() = accountService.getNavigation()

    suspend fun getValidCode(input: ValidCodeInput): ValidCodeOutput =
        accountService.getValidateCode(input.bodyParams)

    suspend fun getAgentValidCode(validCode: ValidCodeInput): ValidCodeOutput =
        accountService.getAgentValidateCode(validCode.bodyParams)

    suspend fun getAgentNegativeProfit(): AgentNegativeProfitOutput =
        accountService.getAgentDefaultZdl()

    suspend fun checkOtp(
        validAccount: String,
        securityCode: String,
    ): BaseResponseData{
        val params = mapOf(
            "validAccount" to validAccount,
            "securityCode" to securityCode
        )
        return accountService.checkOtp(params)
    }

    /**
     * validAccount is passed as a plain argument rather than inside a body map, as in
     * checkExistAccount.
     */
    suspend fun checkQuickRegister(validAccount: String): BaseResponseData {
        return accountService.checkQuickRegister(validAccount)
    }

    suspend fun changeVerifiedPhone(
        validAccount: String,
        securityCode: String,
    ):BaseResponseData{
        val params = mapOf(
            "validAccount" to validAccount,
            "securityCode" to securityCode
        )
        return accountService.quickRebind(params)
    }

    suspend fun getPromoteNotice(): PushMsgListOutput {
        return accountService.getPromoteNotice()
    }

    suspend fun checkExistAccount(validAccount: String): CheckExistAccountOutput{
        return accountService.checkAccountExist(validAccount)
    }

    suspend fun sendSms(phone: String): SendSmsOutput {
        // platformId is read from AppConfigManager on every call, so a change there applies to the
        // next SMS request.
        val params = mapOf(
            "platformId" to AppConfigManager.getPlatformId(),
            "phone" to phone
        )
        return accountService.sendSms(params)
    }

}
