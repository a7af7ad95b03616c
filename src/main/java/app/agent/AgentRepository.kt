package app.agent

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentOverviewOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerByMonthOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerRequest
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryPlanOutput

/**
 * Agent 代理仓库
 */
class AgentRepository(private val agentService: AgentApi) {
    /**
     * 查询代理统计概览
     */
    suspend fun getOverview(): MemberAgentOverviewOutput = agentService.getOverview()

    /**
     * 查询下级投注佣金
     */
    suspend fun queryLowerBet(request: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput =
        agentService.queryLowerBet(request)

    /**
     * 查询下级月统计信息
     */
    suspend fun queryMonthly(): MemberAgentQueryLowerByMonthOutput = agentService.queryMonthly()

    /**
     * 查询下级充值佣金
     */
    suspend fun queryLowerRecharge(request: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput =
        agentService.queryLowerRecharge(request)

    /**
     * 查询代理方案
     */
    suspend fun getPlan(): MemberAgentQueryPlanOutput =
        agentService.getPlan()

    /**
     * 转入
     */
    suspend fun transferIn(): BaseResponseData =
        agentService.transferIn()
}
