/*
 * Holds a response whose payload t is an optional AgentCommissionPlanEntity, alongside the
 * inherited base response fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class MemberAgentQueryPlanOutput : BaseResponseData() {
    var t: AgentCommissionPlanEntity? = null
}
