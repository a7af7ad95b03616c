/*
 * Builds the request body for deleting a bank card: chained setters fill a private map, and Moshi
 * writes that map as the keyValuePair object.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

@JsonClass(generateAdapter = true)
class DeleteUserBankCardInput {
    @Transient
    private val keyValuePair = HashMap<String, String>()

    fun setFundPwd(fundPwd: String): DeleteUserBankCardInput {
        keyValuePair["fundPwd"] = fundPwd
        return this
    }

    fun setUwId(uwId: String): DeleteUserBankCardInput {
        keyValuePair["uwId"] = uwId
        return this
    }

    /**
     * Points at keyValuePair until reassigned, so setter calls made later still show up here.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair
}
