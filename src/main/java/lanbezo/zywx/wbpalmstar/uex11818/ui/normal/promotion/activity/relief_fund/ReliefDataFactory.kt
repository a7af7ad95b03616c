/*
 * Supplies a new ReliefLevelAdapter on each call, never a shared one.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund

import app.dranodor.ReliefLevelAdapter

object ReliefDataFactory : () -> ReliefLevelAdapter {
    override fun invoke(): ReliefLevelAdapter = ReliefLevelAdapter()
}
