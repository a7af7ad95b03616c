/*
 * Assembles the login request body through chained setters, each writing one field into a private
 * map and returning the same instance. Moshi serializes only bodyParams, which starts as that map,
 * under the name keyValuePair. The values are typed Any because they mix strings with the Int
 * loginSrc.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

@JsonClass(generateAdapter = true)
class LoginInput {
    /**
     * Transient, so the generated adapter skips it; its contents reach JSON only through
     * bodyParams.
     */
    @Transient
    private val keyValuePair = HashMap<String, Any>()

    fun setAccount(account: String): LoginInput {
        keyValuePair["account"] = account
        return this
    }

    fun setAppVersion(appVersion: String): LoginInput {
        keyValuePair["appVersion"] = appVersion
        return this
    }

    fun setCaptchaToken(captchaToken: String): LoginInput {
        keyValuePair["captchaToken"] = captchaToken
        return this
    }

    fun setDeviceSn(deviceSn: String): LoginInput {
        keyValuePair["deviceSn"] = deviceSn
        return this
    }

    /**
     * Stored as a number, so unlike the other fields it serializes as a JSON number.
     */
    fun setLoginSrc(loginSrc: Int): LoginInput {
        keyValuePair["loginSrc"] = loginSrc
        return this
    }

    fun setPassword(password: String): LoginInput {
        keyValuePair["password"] = password
        return this
    }

    fun setValidCode(validCode: String): LoginInput {
        keyValuePair["validCode"] = validCode
        return this
    }

    fun setValidCodeIdentity(validCodeIdentity: String): LoginInput {
        keyValuePair["validCodeIdentity"] = validCodeIdentity
        return this
    }

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any> = keyValuePair
}
