/*
 * Holds an agent's overview data. Most string fields default to "0" and levelName defaults to "".
 * Each of the three statistics fields defaults to its own fresh AgentStatisticsEntity, so a
 * missing field never leaves these null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonClass

/**
 * The annotation asks Moshi to generate an adapter. The adapter is AgentOverviewEntityJsonAdapter,
 * and its constructor fallback relies on these defaults.
 */
@JsonClass(generateAdapter = true)
data class AgentOverviewEntity(
    var commission: String? = "0",
    var totalCommission: String? = "0",
    var todayData: AgentStatisticsEntity? = AgentStatisticsEntity(),
    var monthData: AgentStatisticsEntity? = AgentStatisticsEntity(),
    var lastMonthData: AgentStatisticsEntity? = AgentStatisticsEntity(),
    var promotionLink: String? = "0",//推广链接
    var promoteAppSort: String? = "0",//推广app排序
    var minCommissionTransfer: String? = "0",//转入最小金额
    var filterRechType: String? = "0",
    var levelName: String? = "",//代理商等级
)
