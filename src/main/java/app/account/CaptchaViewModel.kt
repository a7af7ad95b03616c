/*
 * Runs captcha verification for the UI: verifyCaptcha passes its input to the captcha repository
 * through runRequest, with _captchaVerifyState as the target, and observers read the outcome from
 * captchaVerify, which stays null until the first verification is requested.
 */
package app.account

import app.data.repository.CaptchaRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CaptchaVerifyInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.CaptchaVerifyOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult

class CaptchaViewModel(
    private val captchaRepository: CaptchaRepo
) : ApiViewModel() {

    private val _captchaVerifyState =
        MutableStateFlow<RepoApiResult<CaptchaVerifyOutput>?>(null)
    val captchaVerify = _captchaVerifyState.asStateFlow()

    fun verifyCaptcha(captchaVerifyInput: CaptchaVerifyInput) {
        runRequest(_captchaVerifyState) {
            captchaRepository.captchaVerify(captchaVerifyInput)
        }
    }


}
