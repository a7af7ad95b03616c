package app.agent

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentOverviewOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerByMonthOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerRequest
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryPlanOutput
import vr.a_2
import vr.f_2
import vr.o_2

/**
 * Agent 代理相关网络接口
 */
interface AgentApi {
    /**
     * 查询代理统计概览
     */
    @f_2("/api/front/memberAgent/overview")
    suspend fun getOverview(): MemberAgentOverviewOutput

    /**
     * 查询下级投注佣金
     */
    @o_2("/api/front/memberAgent/queryLowerBetComm")
    suspend fun queryLowerBet(@a_2 body: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput

    /**
     * 查询下级月统计信息
     */
    @o_2("/api/front/memberAgent/queryMonth")
    suspend fun queryMonthly(): MemberAgentQueryLowerByMonthOutput

    /**
     * 查询下级充值佣金
     */
    @o_2("/api/front/memberAgent/queryLowerRechComm")
    suspend fun queryLowerRecharge(@a_2 body: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput

    /**
     * 查询代理方案
     */
    @f_2("/api/front/memberAgent/queryPlan")
    suspend fun getPlan(): MemberAgentQueryPlanOutput

    /**
     * 转入
     */
    @f_2("/api/front/memberAgent/transferIn")
    suspend fun transferIn(): BaseResponseData
}
