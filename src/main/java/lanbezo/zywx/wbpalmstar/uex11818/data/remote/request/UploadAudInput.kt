/*
 * Builds an upload request whose setters put platCode and token into a private map that bodyParams
 * exposes under the JSON name keyValuePair.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadAudInput {
    @Transient
    private val keyValuePair = HashMap<String, String>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    fun setPlatCode(platCode: String) = apply { keyValuePair["platCode"] = platCode }

    fun setToken(token: String) = apply { keyValuePair["token"] = token }
}
