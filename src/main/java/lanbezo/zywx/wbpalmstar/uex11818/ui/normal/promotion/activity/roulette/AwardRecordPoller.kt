/*
 * Checks the view model's loading flag every 100 ms and, once loading stops, selects the
 * award-record tab.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import app.ui.binding.RouletteResultBinding
import kotlinx.coroutines.delay

suspend fun RouletteDetailActivity.pollAwardRecords(binding: RouletteResultBinding) {
    while (viewModel.isLoading()) {
        delay(100)
    }

    selectTab(binding.tvAwardRecord)
}
