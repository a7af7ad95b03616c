/*
 * Accumulates query parameters for the follow-plan list request in a mutable map. Each setter
 * returns this for chaining, and toUrlParamsFormat renders the map after a "?". The class is open
 * so FollowPlanPredictorPlanInput can add its keys to the same map.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import app.util.UiUtils

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput

/**
 * 追号期号入参
 */
open class FollowPlanListInput : BaseInput {

    var keyValuePair: MutableMap<String, String?> = HashMap()


    /**
     * Int and String arguments pass through toString(), so null becomes the text "null". Only
     * setToken keeps a real null. Calling a setter again overwrites its key.
     */
    fun setGameId(gameId: Int?): FollowPlanListInput {
        keyValuePair["gameId"] = gameId.toString()
        return this
    }


    fun setTurnNum(turnNum: String?): FollowPlanListInput {
        keyValuePair["turnNum"] = turnNum.toString()
        return this
    }


    fun setPlayCateId(playCateId: Int?): FollowPlanListInput {
        keyValuePair["playCateId"] = playCateId.toString()
        return this
    }

    fun setBallNums(ballNums: Int?): FollowPlanListInput {
        keyValuePair["ballNums"] = ballNums.toString()
        return this
    }

    fun setToken(token: String?): FollowPlanListInput {
        keyValuePair["x-session-token"] = token
        return this
    }

    val followOrderListInput: Map<String, String?>
        get() = keyValuePair

    override fun toUrlParamsFormat(): String {
        return "?${UiUtils.buildQueryString(keyValuePair)}"
    }
}
