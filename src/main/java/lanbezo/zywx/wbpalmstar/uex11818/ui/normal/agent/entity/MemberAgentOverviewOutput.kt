/*
 * Carries one nullable AgentOverviewEntity in t, alongside the response fields inherited from
 * BaseResponseData.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class MemberAgentOverviewOutput : BaseResponseData() {

  var t: AgentOverviewEntity? = null

}
