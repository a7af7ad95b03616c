package app.agent

import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentOverviewOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerByMonthOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerRequest
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryPlanOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Agent 代理相关网络接口
 */
interface AgentApi {
    /**
     * 查询代理统计概览
     */
    @GET("/api/front/memberAgent/overview")
    suspend fun getOverview(): MemberAgentOverviewOutput

    /**
     * 查询下级投注佣金
     */
    @POST("/api/front/memberAgent/queryLowerBetComm")
    suspend fun queryLowerBet(@Body body: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput

    /**
     * 查询下级月统计信息
     */
    @POST("/api/front/memberAgent/queryMonth")
    suspend fun queryMonthly(): MemberAgentQueryLowerByMonthOutput

    /**
     * 查询下级充值佣金
     */
    @POST("/api/front/memberAgent/queryLowerRechComm")
    suspend fun queryLowerRecharge(@Body body: MemberAgentQueryLowerRequest): MemberAgentQueryLowerOutput

    /**
     * 查询代理方案
     */
    @GET("/api/front/memberAgent/queryPlan")
    suspend fun getPlan(): MemberAgentQueryPlanOutput

    /**
     * 转入
     */
    @GET("/api/front/memberAgent/transferIn")
    suspend fun transferIn(): BaseResponseData
}
