/*
 * Declares the user account calls: profile and balance reads, password and fund-password updates,
 * nickname and avatar edits, bank details for withdrawal and recharge, a per-game timeline and an
 * image upload to a URL the caller chooses. Every call returns its decoded body and throws
 * HttpException on a non-2xx status.
 */
package app.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.SettingUserInfoInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UploadImageOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserBalanceData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PartMap
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Url

interface UserApi {
    @POST("/api/front/user/updatefundpwd")
    suspend fun updateFundPassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData

    @GET("/api/front/user/info")
    suspend fun getUserInfo(): UserInfoOutput

    /**
     * Unlike the fixed-path calls, this endpoint comes entirely from url. Each partMap entry is
     * sent as a part named by its key, alongside the file part.
     */
    @Multipart
    @POST
    suspend fun uploadImage(
        @Url url: String,
        @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part
    ): UploadImageOutput

    @POST("/api/front/user/updatepwd")
    suspend fun updatePassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): BaseResponseData

    @GET("/api/front/user/timeline/{gameId}")
    suspend fun getTimeline(@Path("gameId") gameId: String): TimelineOutput

    @GET("/api/front/user/money")
    suspend fun getUserBalance(): UserBalanceData

    /**
     * 设置个人提款银行账户信息
     */
    @POST("/api/front/user/setWdUserInfo")
    suspend fun setWithdrawUserInfo(@Body data: SettingUserInfoInput): BaseResponseData

    /**
     * 设置个人充值银行账户信息
     */
    @POST("/api/front/user/setRechargeInfo")
    suspend fun setRechargeInfo(@Body data: SettingUserInfoInput): BaseResponseData

    @POST("/api/front/user/editNickName")
    suspend fun editNickName(@Body body: Map<String, String?>): BaseResponseData

    @POST("/api/front/user/editIconUrl")
    suspend fun editIconUrl(@Body body: Map<String, String?>): BaseResponseData
}
