/*
 * Holds a list of AgentLowerEntity rows and a nested Other with four nullable string totals, on
 * top of the BaseResponseData fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

@JsonClass(generateAdapter = true)
class MemberAgentQueryLowerOutput : BaseResponseData() {
  var rows: MutableList<AgentLowerEntity>? = mutableListOf()
  /**
   * other defaults to an empty Other rather than null, and rows defaults to an empty list.
   */
  var other: Other? = Other()

  @JsonClass(generateAdapter = true)
  class Other {
      var totalCommAmount: String? = null
      var totalFirstRechAmount: String? = null
      var totalRechAmount: String? = null
      var totalValidBetAmount: String? = null

  }
}
