/*
 * Holds the four string fields of a captcha verification request, each empty by default.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

class CaptchaVerifyInput {

    var captchaAppId: String = ""
    var platformCode: String = ""
    var randstr: String = ""
    var ticket: String = ""

}
