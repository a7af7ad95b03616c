/*
 * Carries page and pageSize as a map of non-null Int values for a notice list request, set through
 * chained setters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserNoticeInput {
    /**
     * This field is transient and reaches JSON only through bodyParams, which starts as this map.
     */
    @Transient
    private val keyValuePair: HashMap<String,Int> = HashMap()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String,Int> = keyValuePair


    fun setPage(page: Int): UserNoticeInput {
        this.keyValuePair.put("page", page)
        return this
    }

    fun setPageSize(pageSize: Int): UserNoticeInput {
        this.keyValuePair.put("pageSize", pageSize)
        return this
    }
}
