package utils

import util.dp

/**
 * This rounds as Int.dp does, e.g. 3 dp at density 1.5 is 4.5, giving 5.
 */
object DpUtils {
    /** dp in whole pixels, e.g. 8 is 24 at density 3. */
    fun dpToPx(dp: Int): Int = dp.dp
}
