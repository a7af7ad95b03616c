/*
 * Adds predictor, plan and current-turn keys to the map inherited from FollowPlanListInput, so one
 * query string carries both sets.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

import app.util.UiUtils

import java.io.Serializable

class FollowPlanPredictorPlanInput : FollowPlanListInput(), Serializable {

    /**
     * These setters return the base type, so a chain cannot reach setPlanId or setCurTurnNum after
     * any setter. Call them on the FollowPlanPredictorPlanInput reference itself.
     */
    fun setPredictorId(predictorId: Int?): FollowPlanListInput {
        keyValuePair["predictorId"] = predictorId.toString()
        return this
    }

    fun setPlanId(planId: Int?): FollowPlanListInput {
        keyValuePair["planId"] = planId.toString()
        return this
    }

    fun setCurTurnNum(curTurnNum: String?): FollowPlanListInput {
        keyValuePair["curTurnNum"] = curTurnNum.toString()
        return this
    }

    val followPlanPredictorPlanInput: Map<String, String?>
        get() = keyValuePair

    override fun toUrlParamsFormat(): String {
        return "?${UiUtils.buildQueryString(keyValuePair)}"
    }
}
