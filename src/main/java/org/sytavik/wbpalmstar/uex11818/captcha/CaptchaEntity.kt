/*
 * Holds the parsed captcha success result; each field defaults to an empty string.
 */
package org.sytavik.wbpalmstar.uex11818.captcha

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CaptchaEntity {
    var captchaAppId: String = ""
    var ret: String = ""
    var ticket: String = ""
    var randstr: String = ""
}
