/*
 * Builds the parameter map for a bill query. Each setter stores one entry under a fixed key and
 * returns this, so calls can be chained.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserBillInput {

    @Transient
    private val keyValuePair: HashMap<String, Any?> = HashMap()

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair


    /**
     * A null argument still adds the key, with null as its value.
     */
    fun setEndTime(endTime: String?): UserBillInput {
        this.keyValuePair.put("endTime", endTime)
        return this
    }

    /**
     * Shares the endTime key with setEndTime. Whichever runs last decides both the value and
     * whether it is a String or a Long.
     */
    fun setLongEndTime(endTime: Long?): UserBillInput {
        this.keyValuePair.put("endTime", endTime)
        return this
    }

    /**
     * Overwrites anything set by setStartTime, since both methods use the startTime key.
     */
    fun setLongStartTime(startTime: Long?): UserBillInput {
        this.keyValuePair.put("startTime", startTime)
        return this
    }

    fun setPage(page: Int?): UserBillInput {
        this.keyValuePair.put("page", page)
        return this
    }

    fun setPageSize(pageSize: Int?): UserBillInput {
        this.keyValuePair.put("pageSize", pageSize)
        return this
    }

    fun setStartTime(startTime: String?): UserBillInput {
        this.keyValuePair.put("startTime", startTime)
        return this
    }

    fun setTranType(tranType: Int?): UserBillInput {
        this.keyValuePair.put("tranType", tranType)
        return this
    }
}
