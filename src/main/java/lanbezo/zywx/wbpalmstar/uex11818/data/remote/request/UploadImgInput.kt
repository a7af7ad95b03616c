/*
 * Collects the string form fields for an image upload through chained setters, each of which
 * returns the same instance.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UploadImgInput {
    /**
     * This map is left out of JSON. bodyParams starts as this same map, so setter calls show up in
     * it only until bodyParams is reassigned.
     */
    @Transient
    private val keyValuePair: HashMap<String, String> = HashMap()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair


    fun setImgType(imgType: String): UploadImgInput {
        this.keyValuePair.put("imgType", imgType)
        return this
    }

    fun setToken(token: String): UploadImgInput {
        this.keyValuePair.put("token", token)
        return this
    }

    fun setPlatCode(platCode: String): UploadImgInput {
        this.keyValuePair.put("platCode", platCode)
        return this
    }
}
