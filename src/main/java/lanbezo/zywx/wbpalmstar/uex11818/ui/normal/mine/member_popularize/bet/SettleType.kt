/*
 * Pairs each bet tab with the settle code passed to requestBetList and its title string.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.bet

import app.res.StringRes

enum class SettleType(val type: Int, val id: Int) {
    ALL(-1, StringRes.stringAll),
    SETTLEMENT(1, StringRes.stringSettlement),
    UNSETTLEMENT(0, StringRes.stringUnsettlement),
    WIN(5, StringRes.stringWin)
}
