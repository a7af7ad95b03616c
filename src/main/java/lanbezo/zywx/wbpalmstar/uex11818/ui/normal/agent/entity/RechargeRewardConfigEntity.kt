package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

/**
 * 充值返佣信息 (AgentCommissionPlanEntity.rechargeCommissionConfigVO). No caller reads its fields, so
 * it holds none; Moshi decodes it reflectively and skips the keys of the payload.
 */
class RechargeRewardConfigEntity
