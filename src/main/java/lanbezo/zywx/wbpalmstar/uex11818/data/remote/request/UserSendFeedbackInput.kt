/*
 * Builds the send-feedback request map through chainable setters, and Moshi writes only that map,
 * under the key keyValuePair.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserSendFeedbackInput {
    /**
     * bodyParams starts as this same map; calling a setter twice with the same key keeps the last
     * value.
     */
    @Transient
    private val keyValuePair = hashMapOf<String, Any>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any> = keyValuePair

    fun setContent(content: String): UserSendFeedbackInput {
        keyValuePair["content"] = content
        return this
    }

    fun setStatus(status: Int): UserSendFeedbackInput {
        keyValuePair["status"] = status
        return this
    }

    fun setType(type: Int): UserSendFeedbackInput {
        keyValuePair["type"] = type
        return this
    }
}
