/*
 * Gathers gameId, playCateId, ballNums and x-session-token into one map for the follow-plan count
 * request. followPlanNumListInput returns that map, and toUrlParamsFormat renders it after a "?".
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import app.util.UiUtils

import java.io.Serializable

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput

/**
 * 追号期数入参
 */
class FollowPlanNumListInput : BaseInput, Serializable {
    var keyValuePair: MutableMap<String, String?> = HashMap()

    fun setGameId(gameId: Int?): FollowPlanNumListInput {
        keyValuePair["gameId"] = gameId.toString()
        return this
    }

    fun setPlayCateId(playCateId: Int?): FollowPlanNumListInput {
        keyValuePair["playCateId"] = playCateId.toString()
        return this
    }

    /**
     * A null count is stored as the text "null". A repeated call replaces the previous value under
     * the same key.
     */
    fun setBallNums(ballNums: Int?): FollowPlanNumListInput {
        keyValuePair["ballNums"] = ballNums.toString()
        return this
    }

    /**
     * The token is stored unchanged, so a null token stays null in the map.
     */
    fun setToken(token: String?): FollowPlanNumListInput {
        keyValuePair["x-session-token"] = token
        return this
    }

    val followPlanNumListInput: Map<String, String?>
        get() = keyValuePair

    override fun toUrlParamsFormat(): String {
        return "?${UiUtils.buildQueryString(keyValuePair)}"
    }
}
