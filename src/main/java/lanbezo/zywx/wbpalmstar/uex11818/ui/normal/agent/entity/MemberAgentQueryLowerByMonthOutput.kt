/*
 * Holds a mutable list of NewAgentLowerEntity rows, which starts empty, and a nullable
 * AgentOtherEntity, on top of the BaseResponseData fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class MemberAgentQueryLowerByMonthOutput : BaseResponseData() {

    var rows: MutableList<NewAgentLowerEntity>? = mutableListOf()
    var other: AgentOtherEntity? = null
}
