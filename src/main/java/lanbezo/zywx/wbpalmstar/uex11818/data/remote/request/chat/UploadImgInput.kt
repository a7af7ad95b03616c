/*
 * Builds an image-upload request: token, platCode and imgType go through chaining setters into a
 * private map, and bodyParams refers to that same map, so its current contents serialize under
 * "keyValuePair"; nothing here reads the values back.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class UploadImgInput {

    @Transient
    private val keyValuePair: HashMap<String, String> = HashMap<String, String>()

    @Json(name = "keyValuePair")
    public var bodyParams: Map<String, String>

    public fun setToken(token: String): UploadImgInput {
        keyValuePair["token"] = token
        return this
    }

    public fun setPlatCode(platCode: String): UploadImgInput {
        keyValuePair["platCode"] = platCode
        return this
    }

    public fun setImgType(imgType: String): UploadImgInput {
        keyValuePair["imgType"] = imgType
        return this
    }

    init {
        bodyParams = keyValuePair
    }
}
