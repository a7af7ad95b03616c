/*
 * Maps account calls onto the user API: balance, profile, timeline, login and fund passwords,
 * recharge and withdraw info, nickname, avatar path and image uploads. Most methods pass on their
 * input or a small field map and return the parsed response unchanged. getTimeline reads shared
 * state from LoginManager and GameConfigManager. The two upload methods read AppConfigManager and
 * UserDataManager, so the results of these three depend on that state at the time of the call.
 */
package app.data.repository

import java.io.File
import app.api.UserApi
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.SettingUserInfoInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UpdateFundPwdNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UpdatePwdNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UploadImageOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserBalanceData

class UserRepo(private val userService: UserApi) {
    suspend fun getUserBalance(): UserBalanceData {
        return userService.getUserBalance()
    }

    suspend fun getUserInfo(): UserInfoOutput {
        return userService.getUserInfo()
    }

    suspend fun getTimeline(): TimelineOutput {
        // A logged-in user sends the id mapped from GameConfigManager.lastGameCode as a string, so
        // id 7 becomes "7". If that code has no id, an empty string is sent. A guest always sends
        // "guest".
        val gameId = if (LoginManager.isLogin()) {
            GameConfigManager.getGameIdByGameCode(GameConfigManager.lastGameCode)?.toString() ?: ""
        } else {
            "guest"
        }
        return userService.getTimeline(gameId)
    }

    suspend fun updateLoginPwd(input: UpdatePwdNewInput): BaseResponseData {
        return userService.updatePassword(input.bodyParams)
    }

    suspend fun updateFundPwd(input: UpdateFundPwdNewInput): BaseResponseData {
        return userService.updateFundPassword(input.bodyParams)
    }

    suspend fun updateUserRechargeInfo(input: SettingUserInfoInput): BaseResponseData {
        return userService.setRechargeInfo(input)
    }

    suspend fun updateUserWithdrawInfo(input: SettingUserInfoInput): BaseResponseData {
        return userService.setWithdrawUserInfo(input)
    }

    suspend fun updateNickname(nickname: String): BaseResponseData {
        // The nickname is sent as the single field "nickName", with a capital N in the key.
        return userService.editNickName(mapOf("nickName" to nickname))
    }

    suspend fun updateIconPath(path: String): BaseResponseData {
        return userService.editIconUrl(mapOf("path" to path))
    }

    suspend fun uploadImage(file: File): UploadImageOutput {
        // Uploads go to resServerHost from the app config rather than the usual API host. The full
        // URL is therefore built here and passed to the API on each call.
        val url = "${AppConfigManager.appConfig.resServerHost}/api/upload/image"
        // The user id is read from UserDataManager.loginData, so the upload carries whichever user
        // is stored there at the moment of the call.
        val userId = UserDataManager.loginData.userId.toString()
        // Every form part here has a fixed value except userId. The thumb "1" and size "80*80"
        // parts are sent only by this method, not by uploadImageForChat.
        val params = mapOf(
            "projectCode" to "vn".toRequestBody(),
            "platformCode" to "def".toRequestBody(),
            "userId" to userId.toRequestBody(),
            "expireAfterDays" to "0".toRequestBody(),
            "thumb" to "1".toRequestBody(),
            "size" to "80*80".toRequestBody()
        )
        // The part name "file" and the file name "upload.jpg" are fixed, whatever the real file is
        // called or what type it is.
        val multipart = MultipartBody.Part.createFormData("file", "upload.jpg", file.asRequestBody())
        return userService.uploadImage(url, params, multipart)
    }

    suspend fun uploadImageForChat(file: File): UploadImageOutput {
        val url = "${AppConfigManager.appConfig.resServerHost}/api/upload/image"
        val userId = UserDataManager.loginData.userId.toString()
        // Sends the same fields to the same URL as uploadImage, but without the thumb and size
        // parts.
        val params = mapOf(
            "projectCode" to "vn".toRequestBody(),
            "platformCode" to "def".toRequestBody(),
            "userId" to userId.toRequestBody(),
            "expireAfterDays" to "0".toRequestBody()
        )
        val multipart = MultipartBody.Part.createFormData("file", "upload.jpg", file.asRequestBody())
        return userService.uploadImage(url, params, multipart)
    }
}
