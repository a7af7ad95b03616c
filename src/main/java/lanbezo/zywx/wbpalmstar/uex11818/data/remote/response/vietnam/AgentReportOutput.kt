/*
 * Holds the agent report response: t carries one Rows of team totals, with the sums as Number and
 * the head counts as Int. Every property is a nullable var that defaults to null, so a key missing
 * from the JSON stays null rather than becoming zero.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class AgentReportOutput : BasicOutput() {
    /**
     * Null until the response sets it, so every read of a total needs a null check first.
     */
    var t: Rows? = null
    class Rows{
        /**
         * 充值总金额
         */
        var rechMoney: Number? = null
        /**
         *提现总金额
         */
        var withDrawMoney: Number? = null
        /**
         * 投注总金额
         */
        var betMoney: Number? = null
        /**
         * 盈亏总额
         */
        var winBetMoney: Number? = null
        /**
         * 团队流水
         */
        var teamMoney: Number? = null
        /**
         * 洗码总额
         */
        var agentRebateMoney: Number? = null
        /**
         * 累计充值人数
         */
        var lowerNum: Int? = null
        /**
         * 新增会员
         */
        var regNum: Int? = null
        /**
         * 新增充值会员数
         */
        var firstRechNum: Int? = null
        /**
         * 活跃玩家（下注人数）
         */
        var betUserNum: Int? = null
        /**
         * VIP晋升礼金
         */
        var vipRewardMoneyWithRebate: Number? = null
        /**
         * 活动礼金
         */
        var activityMoney: Number? = null
        /**
         * 团队赔率金额
         */
        var teamOddsMoney: Number? = null
        /**
         * 代理赔率总额
         */
        var agentOddsMoney: Number? = null
    }
}
