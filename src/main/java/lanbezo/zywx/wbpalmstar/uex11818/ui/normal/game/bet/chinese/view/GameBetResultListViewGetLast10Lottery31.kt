/*
 * A suspending step that hands the output of the last-ten request straight to the view's
 * refreshList once the request returns.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view

import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageOutput

internal suspend fun GameBetResultListView.refreshAfterLast10(output: GetLotteryResultByPageOutput) {
    refreshList(output)
}
