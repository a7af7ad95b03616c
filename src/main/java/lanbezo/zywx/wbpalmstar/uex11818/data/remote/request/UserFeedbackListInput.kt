/*
 * Holds the filters and paging for a feedback list query as a map keyed by field name. The map is
 * filled through chained setters, each of which returns this.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserFeedbackListInput {

    /**
     * This map is not serialized itself. bodyParams initially points at it, which is how setter
     * calls reach the JSON body until bodyParams is replaced.
     */
    @Transient
    private val keyValuePair: HashMap<String, Any?> = HashMap()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair



    /**
     * Every setter overwrites its key on a repeat call. A null argument stores the key with a null
     * value instead of removing it.
     */
    fun setStatus(status: Int?): UserFeedbackListInput {
        this.keyValuePair.put("status", status)
        return this
    }

    fun setPlatformId(platformId: Int?): UserFeedbackListInput {
        this.keyValuePair.put("platformId", platformId)
        return this
    }

    fun setPage(page: Int?): UserFeedbackListInput {
        this.keyValuePair.put("page", page)
        return this
    }

    fun setPageSize(pageSize: Int?): UserFeedbackListInput {
        this.keyValuePair.put("pageSize", pageSize)
        return this
    }

    fun setEndTime(endTime: String?): UserFeedbackListInput {
        this.keyValuePair.put("endTime", endTime)
        return this
    }

    fun setStartTime(startTime: String?): UserFeedbackListInput {
        this.keyValuePair.put("startTime", startTime)
        return this
    }

    fun setUserName(userName: String?): UserFeedbackListInput {
        this.keyValuePair.put("userName", userName)
        return this
    }

    fun setFeedbackCode(feedbackCode: String?): UserFeedbackListInput {
        this.keyValuePair.put("feedbackCode", feedbackCode)
        return this
    }

    /**
     * Accepts any Number, so the stored value keeps the caller's boxed type, such as Long or Int.
     */
    fun setUserId(userId: Number?): UserFeedbackListInput {
        this.keyValuePair.put("userId", userId)
        return this
    }

    fun setType(type: Int?): UserFeedbackListInput {
        this.keyValuePair.put("type", type)
        return this
    }
}
