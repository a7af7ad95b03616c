/*
 * Posts captcha verification input to one endpoint; the suspend call returns the decoded
 * CaptchaVerifyOutput and throws HttpException on a non-2xx status.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CaptchaVerifyInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CaptchaVerifyOutput
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 人机
 */
interface CaptchaApi {
    @POST("/api/v1/captcha/verify")
    suspend fun verifyCaptcha(@Body data: CaptchaVerifyInput): CaptchaVerifyOutput
}
