/*
 * Holds one agent commission plan read from JSON: numeric settings arrive as nullable strings, the
 * game product and level lists default to empty mutable lists, and the recharge commission config
 * may be absent.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter for this class; a key missing from the JSON keeps its default, so both
 * lists start empty rather than null.
 */
@JsonClass(generateAdapter = true)
data class AgentCommissionPlanEntity(
    var id: String? = null, // 代理计划ID
    var commissionType: String? = null, // 棋牌导量类型
    var commMinReview: String? = null, // 佣金最小发放流水倍数
    var betAmountMultiple: String? = null, // 最小有效投注金额
    var maxCommissionLimit: String? = null, // 单次发放的最大金额
    var minCommissionTransfer: String? = null, // 佣金提成转余额最小值
    var promoteAppSort: String? = null, // 推广直链排序方式
    var feePercentage: String? = null, // 提成入账扣除手续费比例
    var commissionGameProductList: MutableList<CommissionGameProductEntity> = mutableListOf(), // 游戏产品列表
    var commissionLevelList: MutableList<CommissionLevelEntity> = mutableListOf(), // 提成级别设置
    var rechargeCommissionConfigVO: RechargeRewardConfigEntity? = null, // 充值返佣信息
    val minAccumulateRecharge: Long?=null, //存款最低限制
    var promotionLink:String?=null
)
