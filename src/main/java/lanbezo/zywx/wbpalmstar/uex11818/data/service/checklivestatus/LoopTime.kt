/*
 * Repeats a callback on the main-thread Handler every interval milliseconds, forever when count is
 * null and otherwise a set number of times; start clears any pending run before scheduling the
 * first one.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service.checklivestatus

import android.os.Handler
import android.os.Looper

class LoopTime(val interval: Long, val count: Int? = null, val event: (() -> Unit)? = null) {

    private var countTag = 0
    private var handler = Handler(Looper.getMainLooper())
    private val run = object : Runnable {
        override fun run() {
            event?.invoke()
            if (count == null) {
                handler.removeCallbacks(this)
                handler.postDelayed(this, interval)
            } else {
                // With count 3, countTag is 0, 1 and 2 on the three runs, and the third run stops;
                // a count of 0 or 1 fires once.
                if (countTag > count - 2) {
                    handler.removeCallbacks(this)
                } else {
                    countTag++
                    handler.postDelayed(this, interval)
                }
            }
        }
    }

    fun start() {
        stop()
        handler.postDelayed(run, interval)
    }

    fun stop() {
        handler.removeCallbacks(run)
    }
}
