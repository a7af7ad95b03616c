package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

/**
代理下级
 */

data class NewAgentLowerEntity (
        val addDeduct: Double,
        val betAmountReward: Double,
        val commRate: Double,
        val commission: Double,
        val firstRechComm: Double,
        val netCommission: Double,
        val rechComm: Double,
        val regNumber: Int,
        val statDate: Long,
        val subCommission: Double,
        val totalComm: Double,
        val totalValidAmount: Double,
        val userId: Double
)
