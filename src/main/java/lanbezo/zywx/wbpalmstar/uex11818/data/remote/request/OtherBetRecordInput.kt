/*
 * Builds a bet-record query from string pairs set through chained setters. The same map feeds two
 * outputs: Moshi writes it as keyValuePair through bodyParams, and toUrlParamsFormat turns it into
 * a query string.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.util.UiUtils

import java.util.HashMap

@JsonClass(generateAdapter = true)
class OtherBetRecordInput : BaseInput {
    /**
     * Transient, so the generated adapter ignores it and serializes bodyParams instead.
     */
    @Transient
    private val keyValuePair = HashMap<String, String>()

    fun setDate(date: String): OtherBetRecordInput {
        keyValuePair["date"] = date
        return this
    }

    fun setEndDate(endDate: String): OtherBetRecordInput {
        keyValuePair["endDate"] = endDate
        return this
    }

    fun setFirmType(firmType: String): OtherBetRecordInput {
        keyValuePair["firmType"] = firmType
        return this
    }

    fun setPage(page: String): OtherBetRecordInput {
        keyValuePair["page"] = page
        return this
    }

    fun setRow(row: String): OtherBetRecordInput {
        keyValuePair["row"] = row
        return this
    }

    fun setStartDate(startDate: String): OtherBetRecordInput {
        keyValuePair["startDate"] = startDate
        return this
    }

    /**
     * The token is stored under the key x-session-token, so it goes into both the JSON body and
     * the query string.
     */
    fun setToken(token: String): OtherBetRecordInput {
        keyValuePair["x-session-token"] = token
        return this
    }

    @Json(name = "keyValuePair")
    var bodyParams: Map<String, String> = keyValuePair

    /**
     * Reads keyValuePair rather than bodyParams, and always prefixes the built string with ?.
     */
    override fun toUrlParamsFormat(): String {
        return "?${UiUtils.buildQueryString(keyValuePair)}"
    }
}
