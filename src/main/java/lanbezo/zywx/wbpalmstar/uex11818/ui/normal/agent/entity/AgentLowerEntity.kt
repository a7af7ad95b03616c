package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

/**
 * 下级实体类
 */
data class AgentLowerEntity (
    var userId: String? = null,
    var userName: String? = null,
    var nickName: String? = null,
    var totalValidAmount: String? = null,
    var commRate: String? = null,
    var betAmountReward: String? = null,
    var lineCommission: String? = null,
    var commission: String? = null,
    var subCommission: String? = null,
    var statDate: String? = null,
    var rechAmount :  String? = null,
    var type :String?=null,
    var validBetAmount :String?= null
)
