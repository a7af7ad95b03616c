/*
 * Collects reply-feedback fields into one map through chainable setters, and Moshi serializes only
 * that map, under the key keyValuePair.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserReplyFeedbackInput {
    /**
     * Setters write here, and bodyParams starts as this same map, so their entries show up in the
     * JSON while bodyParams keeps that reference.
     */
    @Transient
    private val keyValuePair = hashMapOf<String, Any>()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any> = keyValuePair

    fun setContent(content: String): UserReplyFeedbackInput {
        keyValuePair["content"] = content
        return this
    }

    fun setFeedbackCode(feedbackCode: String): UserReplyFeedbackInput {
        keyValuePair["feedbackCode"] = feedbackCode
        return this
    }

    fun setStatus(status: Int): UserReplyFeedbackInput {
      keyValuePair["status"] = status
      return this
    }

    fun setType(type: Int): UserReplyFeedbackInput {
         keyValuePair["type"] = type
         return this
    }
}
