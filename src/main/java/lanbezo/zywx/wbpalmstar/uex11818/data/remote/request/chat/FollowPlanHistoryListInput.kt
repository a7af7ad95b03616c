/*
 * Collects query parameters for the follow-plan history request. Chained setters store values in
 * keyValuePair. toUrlParamsFormat renders that map after a "?", and followOrderHistoryListInput
 * returns it. Some setters only update a property, so those values never reach the query.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import app.util.UiUtils

import java.io.Serializable

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput

/**
 * 追号历史入参
 */
class FollowPlanHistoryListInput : BaseInput, Serializable {
    var keyValuePair: MutableMap<String, String?> = HashMap()
    var turnNum: String? = ""
    var gameId: Int? = 0
    var betPlanId: String? = ""
    var ballNums: Int? = 0
    var predictorId: Int? = 0
    var playCateId: Int? = 0
    var planId: Int? = 0

    /**
     * Writes only the map and leaves the turnNum property unchanged. A null argument becomes the
     * text "null".
     */
    fun setTurnNum(turnNum: String?): FollowPlanHistoryListInput {
        keyValuePair["turnNum"] = turnNum.toString()
        return this
    }

    fun setGameId(gameId: Int?): FollowPlanHistoryListInput {
        this.gameId = gameId
        keyValuePair["gameId"] = gameId.toString()
        return this
    }

    /**
     * setPlanId and setBetPlanId only update properties, so planId and betPlanId never appear in
     * keyValuePair or the query string.
     */
    fun setPlanId(planId: Int?): FollowPlanHistoryListInput {
        this.planId = planId
        return this
    }

    fun setBetPlanId(betPlanId: String?): FollowPlanHistoryListInput {
        this.betPlanId = betPlanId
        return this
    }

    fun setBallNums(ballNums: Int?): FollowPlanHistoryListInput {
        this.ballNums = ballNums
        keyValuePair["ballNums"] = ballNums.toString()
        return this
    }

    fun setPredictorId(predictorId: Int?): FollowPlanHistoryListInput {
        this.predictorId = predictorId
        keyValuePair["predictorId"] = predictorId.toString()
        return this
    }

    fun setPlayCateId(playCateId: Int?): FollowPlanHistoryListInput {
        this.playCateId = playCateId
        keyValuePair["playCateId"] = playCateId.toString()
        return this
    }

    /**
     * The token is stored as given, so a null token leaves a null value under x-session-token.
     */
    fun setToken(token: String?): FollowPlanHistoryListInput {
        keyValuePair["x-session-token"] = token
        return this
    }

    /**
     * Returns the same map object, so values added by later setters also appear here.
     */
    val followOrderHistoryListInput: Map<String, String?>
        get() {
            return keyValuePair
        }

    override fun toUrlParamsFormat(): String {
        return "?".plus(UiUtils.buildQueryString(keyValuePair))
    }
}
