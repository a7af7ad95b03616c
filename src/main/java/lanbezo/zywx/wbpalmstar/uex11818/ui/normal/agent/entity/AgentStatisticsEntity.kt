/*
 * Holds six statistics as strings; each defaults to "0", so a key missing from the JSON reads as
 * zero, while an explicit JSON null still leaves the property null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity

import com.squareup.moshi.JsonClass

/**
 * Parsed by AgentStatisticsEntityJsonAdapter, which applies these "0" defaults only to keys that
 * are absent from the input.
 */
@JsonClass(generateAdapter = true)
data class AgentStatisticsEntity (
    /**
     * 新增注册数
     */
    var newRegister: String? = "0",
    /**
     * 有效会员数
     */
    var validPlayer: String? = "0",
    /**
     * 有效投注金额
     */
    var validBetAmount: String? = "0",
    /**
     * 投注返佣
     */
    var commission: String? = "0",
    /**
     * 团队首存金额
     */
    var teamFirstRechMoney: String? = "0",
    /**
     * 团队存款金额
     */
    var teamRechMoney: String? = "0",
)
