/*
 * Maps floating item kinds to integer codes; FLOATING_JACKPOT uses 0.
 */
package lanbezo.zywx.wbpalmstar.uex11818.utils

enum class FloatingType(val type: Int) {
    FLOATING_JACKPOT(0)
}
