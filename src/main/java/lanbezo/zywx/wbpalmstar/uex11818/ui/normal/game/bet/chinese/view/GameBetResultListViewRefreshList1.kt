/*
 * Supplies the rows of one stored lottery page output, or a new empty mutable list when rows is
 * null, so invoke never returns null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view

import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageOutput

internal class GameBetResultListViewRefreshList1(
  private val output: GetLotteryResultByPageOutput
) : () -> List<GetLotteryResultByPageData> {
  override fun invoke(): List<GetLotteryResultByPageData> =
      output.rows ?: mutableListOf()
}
