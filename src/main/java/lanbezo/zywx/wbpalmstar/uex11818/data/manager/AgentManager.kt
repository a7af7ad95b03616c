/*
 * Maps numeric settlement-period codes to string resource IDs, in two variants that share codes 0
 * to 3 and differ only for code -1.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.res.StringRes

object AgentManager {
    /**
     * A null or unlisted code returns 0 rather than a resource.
     */
    fun getValidBetSettlementPeriodName(code: Int?): Int {
        return when (code) {
            0 -> StringRes.settlementPeriodWeek
            1 -> StringRes.settlementPeriodHalfMonth
            2 -> StringRes.settlementPeriodMonth
            3 -> StringRes.settlementPeriodThreeMonth
            -1 -> StringRes.validBetSettlementPeriodSettle
            else -> 0
        }
    }

    /**
     * Only code -1 maps differently from the valid-bet version.
     */
    fun getNegativeProfitSettlementPeriodName(code: Int?): Int {
        return when (code) {
            0 -> StringRes.settlementPeriodWeek
            1 -> StringRes.settlementPeriodHalfMonth
            2 -> StringRes.settlementPeriodMonth
            3 -> StringRes.settlementPeriodThreeMonth
            -1 -> StringRes.negativeProfitSettlementPeriodSettle
            else -> 0
        }
    }
}
