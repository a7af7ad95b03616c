/*
 * A function object that returns a new, empty mutable list of lottery result rows each time it is
 * invoked.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view

import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData

internal object GameBetResultListViewClearList1 : () -> List<GetLotteryResultByPageData> {
  override fun invoke(): List<GetLotteryResultByPageData> = mutableListOf()
}
