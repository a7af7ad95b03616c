/*
 * Builds the form fields for saving a follow-plan bet in one map, with plan items flattened into
 * indexed keys. followPlanSaveBetInput and bodyParams both return that same map.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import java.io.Serializable

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.FollowPlanManager

/**
 * 追号投注
 */
class FollowPlanSaveBetInput : Serializable {
    var keyValuePair: MutableMap<String, String?> = HashMap()

    /**
     * Each item yields three keys; for example, item 2 gives planItems[2].turnNum,
     * planItems[2].betVoteType and planItems[2].amount. A null turnNum becomes "", and betVoteType
     * is stored unchanged. A null list adds nothing. A later shorter list leaves the higher-index
     * keys from earlier calls in place.
     */
    fun setPlanItems(planItems: MutableList<FollowPlanManager.PlanItems>?): FollowPlanSaveBetInput {
        planItems?.let {
            for (i in it.indices) {
                it[i].let { items ->
                    keyValuePair["planItems[$i].turnNum"] = if (items.turnNum == null) "" else items.turnNum
                    keyValuePair["planItems[$i].betVoteType"] = items.betVoteType
                    keyValuePair["planItems[$i].amount"] = items.amount.toString()
                }
            }
        }
        return this
    }

    fun setGameId(gameId: Int?): FollowPlanSaveBetInput {
        keyValuePair["gameId"] = gameId.toString()
        return this
    }

    /**
     * startTurnNum is stored as given, as are betPlanId and the token, so null stays null. The Int
     * setters store the text "null" instead.
     */
    fun setStartTurnNum(startTurnNum: String?): FollowPlanSaveBetInput {
        keyValuePair["startTurnNum"] = startTurnNum
        return this
    }

    fun setPlanId(planId: Int?): FollowPlanSaveBetInput {
        keyValuePair["planId"] = planId.toString()
        return this
    }

    fun setBetPlanId(betPlanId: String?): FollowPlanSaveBetInput {
        keyValuePair["betPlanId"] = betPlanId
        return this
    }

    fun setBallNums(ballNums: Int?): FollowPlanSaveBetInput {
        keyValuePair["ballNums"] = ballNums.toString()
        return this
    }

    fun setToken(token: String?): FollowPlanSaveBetInput {
        keyValuePair["x-session-token"] = token
        return this
    }

    val followPlanSaveBetInput: Map<String, String?>
        get() = keyValuePair
    val bodyParams: Map<String, String?>
        get() = keyValuePair
}
