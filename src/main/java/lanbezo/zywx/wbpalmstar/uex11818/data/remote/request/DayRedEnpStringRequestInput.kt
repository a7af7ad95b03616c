/*
 * Builds query parameters as string pairs through chained setters and renders them as a query
 * string prefixed with '?'. Each setter writes one key in keyValuePair, so calling the same setter
 * twice keeps only the last value.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import app.util.UiUtils

class DayRedEnpStringRequestInput : BaseInput {

    val keyValuePair = HashMap<String, String>()

    override fun toUrlParamsFormat(): String {
        // UiUtils.buildQueryString turns the map into text, and this method only adds the leading
        // '?'.
        return "?" + UiUtils.buildQueryString(keyValuePair)
    }

    fun setCreatedTime(createdTime: String): DayRedEnpStringRequestInput {
        keyValuePair["createdTime"] = createdTime
        return this
    }

    fun setEndTime(endTime: String): DayRedEnpStringRequestInput {
        keyValuePair["endTime"] = endTime
        return this
    }

    fun setId(id: String): DayRedEnpStringRequestInput {
        keyValuePair["id"] = id
        return this
    }

    fun setLoginSrc(loginSrc: String): DayRedEnpStringRequestInput {
        keyValuePair["loginSrc"] = loginSrc
        return this
    }

    fun setNonceStr(nonceStr: String): DayRedEnpStringRequestInput {
        keyValuePair["nonceStr"] = nonceStr
        return this
    }

    fun setPage(page: String): DayRedEnpStringRequestInput {
        keyValuePair["page"] = page
        return this
    }

    fun setPageSize(pageSize: String): DayRedEnpStringRequestInput {
        keyValuePair["pageSize"] = pageSize
        return this
    }

    fun setStartTime(startTime: String): DayRedEnpStringRequestInput {
        keyValuePair["startTime"] = startTime
        return this
    }

    fun setToken(token: String): DayRedEnpStringRequestInput {
        // The token is sent as an ordinary query parameter named x-session-token, next to the
        // other keys.
        keyValuePair["x-session-token"] = token
        return this
    }

    fun setUserId(userId: String): DayRedEnpStringRequestInput {
        keyValuePair["userId"] = userId
        return this
    }
}
