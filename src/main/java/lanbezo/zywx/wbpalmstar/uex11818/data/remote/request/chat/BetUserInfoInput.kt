/*
 * Collects string pairs for a user-info request through chainable setters; the one map behind them
 * feeds both the JSON body and the "?"-prefixed query string.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput
import app.util.UiUtils

@JsonClass(generateAdapter = true)
class BetUserInfoInput : BaseInput {

    @Transient
    private val keyValuePair: HashMap<String, String> = HashMap()

    /**
     * Starts as the same map object as keyValuePair, so setter calls show up in JSON until this
     * property is reassigned.
     */
    @Json(name = "keyValuePair") var bodyParams: Map<String, String> = keyValuePair

    fun setToken(token: String): BetUserInfoInput {
        keyValuePair["x-session-token"] = token
        return this
    }


    fun setUserId(userId: Long): BetUserInfoInput {
        keyValuePair["userId"] = userId.toString()
        return this
    }

    override fun toUrlParamsFormat(): String {
        return "?" + UiUtils.buildQueryString(keyValuePair)
    }
}
