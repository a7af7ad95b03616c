/*
 * Passes a captcha verification input straight to the captcha API and returns its response
 * unchanged, with no caching or error handling in between.
 */
package app.data.repository

import app.api.CaptchaApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CaptchaVerifyInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CaptchaVerifyOutput

class CaptchaRepo(private val captchaService: CaptchaApi) {
    suspend fun captchaVerify(input: CaptchaVerifyInput): CaptchaVerifyOutput {
        return captchaService.verifyCaptcha(input)
    }
}
