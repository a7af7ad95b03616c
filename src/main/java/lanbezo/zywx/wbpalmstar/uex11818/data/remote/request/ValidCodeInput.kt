/*
 * Holds one request entry, lastIdentity, in a map that Moshi writes under keyValuePair.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ValidCodeInput {

    @Transient
    private val keyValuePair = hashMapOf<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    /**
     * Repeat calls overwrite the entry.
     */
    fun setLastIdentity(lastIdentity: String): ValidCodeInput {
        keyValuePair["lastIdentity"] = lastIdentity
        return this
    }
}
