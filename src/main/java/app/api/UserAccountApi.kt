/*
 * Retrofit calls for account work: login, guest and quick login, registration, binding, OTP and
 * SMS codes, password reset, token check and logout, plus a few index lookups. Most calls take a
 * map as the request body. Where the values are typed Any or Any?, @JvmSuppressWildcards stops
 * Kotlin from emitting a wildcard value type, which Retrofit rejects when it parses the method.
 * Calls returning Response<LoginOutput> let the caller read the status and error body of a failed
 * registration, while the others throw on a non-2xx reply.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CheckExistAccountOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.LoginOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OnlineUserOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.SendSmsOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ValidCodeOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.AgentNegativeProfitOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * checkToken is the only form-encoded call here. Its fields go into the body as name=value pairs,
 * and the token is passed in the x-session-token header on each call. Retrofit rejects a null key
 * or value in the field map.
 */
interface UserAccountApi {
    @POST("/api/front/index/onlineUser")
    suspend fun getOnlineUser(): OnlineUserOutput

    @POST("/api/front/index/agent/getvalidatecode")
    suspend fun getAgentValidateCode(@Body body: Map<String, String>): ValidCodeOutput

    /**
     * This path has no leading slash, so unlike most paths here it is appended to the base URL's
     * path instead of resolving from the host root.
     */
    @GET("api/front/index/agent/getDefaultZdl")
    suspend fun getAgentDefaultZdl(): AgentNegativeProfitOutput

    /**
     * 快速绑定
     */
    @POST("/api/front/index/quick/bind")
    suspend fun quickBind(@Body body: Map<String, String>): LoginOutput

    /**
     * Reset password
     */
    @POST("/api/front/index/forget/resetPassword")
    suspend fun resetPassword(@Body body: Map<String, String>): BaseResponseData

    /**
     * Check token validity
     */
    @FormUrlEncoded
    @POST("/api/front/index/checktoken")
    suspend fun checkToken(
        @Header("x-session-token") token: String,
        @FieldMap fields: Map<String, String>
    ): LoginOutput

    /**
     * Check forget password OTP
     */
    @POST("/api/front/index/forget/checkOtp")
    suspend fun checkForgetOtp(@Body body: Map<String, String>): BaseResponseData

    /**
     * Get navigation config (v2)
     */
    @GET("/api/front/index/navigateV2")
    suspend fun getNavigation(): Any

    /**
     * Check account exist
     */
    @GET("/api/front/index/checkexist/{userName}")
    suspend fun checkAccountExist(@Path("userName") userName: String): CheckExistAccountOutput

    /**
     * Quick login
     */
    @POST("/api/front/index/quick/login")
    suspend fun quickLogin(@Body body: Map<String, String>): LoginOutput

    /**
     * Get validate code
     */
    @POST("/api/front/index/getvalidatecode")
    suspend fun getValidateCode(@Body body: Map<String, String>): ValidCodeOutput

    /**
     * Login
     */
    @POST("/api/front/index/login")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any>): LoginOutput

    /**
     * Check OTP
     */
    @POST("/api/front/index/checkOtp")
    suspend fun checkOtp(@Body body: Map<String, String>): BaseResponseData

    /**
     * Guest login (试玩)
     */
    @POST("/api/front/index/loginforguest")
    suspend fun loginForGuest(@Body body: Map<String, @JvmSuppressWildcards Any>): LoginOutput

    /**
     * 注册
     */
    @POST("/api/front/index/quick/register")
    suspend fun  quickRegister(@Body body: Map<String,String>):Response<LoginOutput>

    /**
     * Quick rebind (重绑定)
     */
    @POST("/api/front/user/quick/rebind")
    suspend fun quickRebind(@Body body: Map<String, String>): BaseResponseData

    /**
     * Send SMS
     */
    @POST("/api/front/index/sendSms")
    suspend fun sendSms(@Body body: Map<String, @JvmSuppressWildcards Any?>): SendSmsOutput

    /**
     * Values may be null, and how a null entry is written into the body depends on the converter
     * the Retrofit instance uses.
     */
    @POST("/api/front/index/agent/register")
    suspend fun agentRegister(@Body body: Map<String, @JvmSuppressWildcards Any?>):Response<LoginOutput>

    /**
     * The phone number fills one path segment, and Retrofit encodes any slash in it so the value
     * cannot split the path.
     */
    @GET("/api/front/index/forget/checkQuickRegister/{phoneNumber}")
    suspend fun checkQuickRegister(@Path("phoneNumber") phoneNumber:String): BaseResponseData


    /**
     * Logout
     */
    @POST("/api/front/index/logout")
    suspend fun logout(): Any

    /**
     * Send OTP
     */
    @POST("/api/front/index/sendOtp")
    suspend fun sendOtp(@Body body: Map<String, String>): BaseResponseData

    /**
     * Get promotional notice
     */
    @GET("/api/front/index/promotenotice")
    suspend fun getPromoteNotice(): PushMsgListOutput


    /**
     * Register
     */
    @POST("/api/front/index/register")
    suspend fun register(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<LoginOutput>
}
