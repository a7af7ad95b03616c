/*
 * Loops forever on the activity: it waits until the adapter has items, pauses 1.5 s, then
 * smooth-scrolls the touch list to the next target position, and repeats.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import app.ui.binding.RouletteResultBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

suspend fun RouletteDetailActivity.autoScrollTask(binding: RouletteResultBinding) {
    // Spins until the adapter has items
    while (adapter.itemCount == 0) { yield() }
    delay(1500)
    while (true) {
        binding.touchList.layoutManager?.apply {
            // Postfix increment, so the target is pageSize before it goes up by one, and each pass
            // scrolls one step further.
            recordAdapter.targetPosition = adapter.run { pageSize++ }
            startSmoothScroll(recordAdapter)
        }
        while (adapter.itemCount == 0) { yield() }
        delay(1500)
    }
}
