/*
 * Builds a withdrawal request of three string entries through chainable setters; only the map,
 * named keyValuePair in JSON, is serialized.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WithdrawAddInput {
    /**
     * Transient keeps this field out of the JSON, but bodyParams shares the same map, so setter
     * entries appear there.
     */
    @Transient private val keyValuePair = hashMapOf<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setApplyMoney(applyMoney: String): WithdrawAddInput {
        keyValuePair["applyMoney"] = applyMoney
        return this
    }

    fun setUwAccountId(uwAccountId: String): WithdrawAddInput {
        keyValuePair["uwAccountId"] = uwAccountId
        return this
    }

    fun setWithdrawPwd(withdrawPwd: String): WithdrawAddInput {
        keyValuePair["withdrawPwd"] = withdrawPwd
        return this
    }
}
