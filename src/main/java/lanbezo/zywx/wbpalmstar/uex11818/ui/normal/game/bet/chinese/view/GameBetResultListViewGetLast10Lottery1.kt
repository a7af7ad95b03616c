/*
 * Logs a failed last-ten-lottery request at debug level, tagged with the runtime class name of the
 * receiving collector.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.logLast10LotteryError(e: Throwable) {
    Log.d(javaClass.simpleName, "getLast10Lottery error: $e")
}
