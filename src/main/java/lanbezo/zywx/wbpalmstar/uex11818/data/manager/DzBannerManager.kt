package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import kotlin.random.Random

/** The floating jackpot banners of the third-party games, as the home data last delivered them. */
object DzBannerManager {
    var data: List<ZenvoDexOutput.FloatingJackpot> = listOf()

    /** The banners as shown: copies of [data] whose prize the timer moves on. */
    var showData: List<ZenvoDexOutput.FloatingJackpot> = listOf()
        private set

    /**
     * One buffer slot, so tryEmit never suspends the timer. A tick that finds the slot still full
     * is dropped, which costs nothing because the signal only means "redraw".
     */
    private val notifyChannel = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Emits after each tick of the timer, when [showData] has changed. */
    val notifyFlow: SharedFlow<Unit> = notifyChannel.asSharedFlow()

    private var timerJob: Job? = null

    /**
     * Starts the banner timer in the scope [scopeProvider] gives, from the prizes in [data]: once a
     * second each jackpot's currentPrize grows by a random part of its addRandomNum.
     */
    fun createTimer(scopeProvider: () -> CoroutineScope) {
        // Stops any earlier loop, so only one loop moves the prizes.
        clearTimer()
        // Taken from data on each start, so a restart begins again from the delivered prizes.
        showData = data.map { it.copy() }
        timerJob = scopeProvider().launch {
            while (isActive) {
                // Random.nextDouble is in [0, 1): with addRandomNum 10, a prize grows by between 0
                // and just under 10 each second.
                showData.forEach { it.currentPrize += it.addRandomNum * Random.nextDouble() }
                notifyChannel.tryEmit(Unit)
                // The first tick runs at once on start; the loop ends with clearTimer or with the
                // scope's cancellation.
                delay(1000)
            }
        }
    }

    fun clearTimer() {
        timerJob?.cancel()
        timerJob = null
    }
}
