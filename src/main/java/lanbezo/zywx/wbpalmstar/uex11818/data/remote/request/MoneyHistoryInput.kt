/*
 * Builds a paged money-history query whose four setters write Int values into a private map.
 * bodyParams exposes that map, and Moshi writes it as keyValuePair.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.HashMap

@JsonClass(generateAdapter = true)
class MoneyHistoryInput {
    @Transient
    private val keyValuePair = HashMap<String, Int>()

    fun setCheckStatus(checkStatus: Int): MoneyHistoryInput {
        keyValuePair["checkStatus"] = checkStatus
        return this
    }

    fun setPage(page: Int): MoneyHistoryInput {
        keyValuePair["page"] = page
        return this
    }

    fun setPageSize(pageSize: Int): MoneyHistoryInput {
        keyValuePair["pageSize"] = pageSize
        return this
    }

    fun setStatus(status: Int): MoneyHistoryInput {
        keyValuePair["status"] = status
        return this
    }

    /**
     * This is the same map object as keyValuePair unless the adapter assigns a decoded map.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Int> = keyValuePair
}
