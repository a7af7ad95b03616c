/*
 * Read-only pairing of one of four Type values with optional TimelineOutput.RedEnpRainData, which
 * may be null under any Type.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput

class RedEnpRainEvent(val type: Type, val redEnpRainInfoOutput: TimelineOutput.RedEnpRainData?) {

    enum class Type {
        TIMER,
        RAIN,
        CLOSE_TIMER_BY_USER,
        CLOSE_RAIN,
    }

}
