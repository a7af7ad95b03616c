/*
 * Holds the parameters of a follow-plan money request: chaining setters put projectId and turnNum
 * into one private map, the getters read them back with an empty string for unset keys, and
 * toUrlParamsFormat renders the map as a query string after a leading "?".
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput
import app.util.UiUtils

@JsonClass(generateAdapter = true)
public class GetFollowPlanProjectMoneyInput : BaseInput {

    @Transient
    private val keyValuePair: HashMap<String, String> = HashMap<String, String>()

    @Json(name = "keyValuePair")
    public var bodyParams: Map<String, String>

    public fun setProjectId(projectId: String): GetFollowPlanProjectMoneyInput {
        keyValuePair["projectId"] = projectId
        return this
    }

    public fun setTurnNum(turnNum: String): GetFollowPlanProjectMoneyInput {
        keyValuePair["turnNum"] = turnNum
        return this
    }

    public fun getProjectId(): String {
        return keyValuePair["projectId"] ?: ""
    }

    public fun getTurnNum(): String {
        return keyValuePair["turnNum"] ?: ""
    }

    override fun toUrlParamsFormat(): String {
        val query = UiUtils.buildQueryString(keyValuePair)
        return "?$query"
    }

    /**
     * bodyParams shares this map, so setter calls made after construction still reach
     * serialization.
     */
    init {
        bodyParams = keyValuePair
    }
}
