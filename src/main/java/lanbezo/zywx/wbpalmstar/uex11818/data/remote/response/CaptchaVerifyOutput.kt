/*
 * Moshi-readable response type that extends BaseOutput with one nullable String property.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CaptchaVerifyOutput : BaseOutput(){
    var t:String? = ""
}
