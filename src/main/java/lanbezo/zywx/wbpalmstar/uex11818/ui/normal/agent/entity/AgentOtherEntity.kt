/*
 * Holds commission amounts, all nullable; only totalCommission defaults to null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

data class AgentOtherEntity(
    val totalCommission: Double? = null,//总的待佣金额
    val withdrawnComm: Double? = 0.0,//累计划转到余额
    val minCommissionTransfer: Double? = 0.0,//转入佣金的最小值
)
