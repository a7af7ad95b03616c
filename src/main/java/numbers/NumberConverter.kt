package numbers

import kotlin.math.roundToInt

/** Turns float sizes (dp times density) into whole pixels: rounded, or cut toward zero. */
object NumberConverter {

    /**
     * Ties round toward positive infinity: 2.5 gives 3, -2.5 gives -2. NaN throws.
     */
    fun roundToInt(value: Float): Int = value.roundToInt()

    fun round(value: Float): Int = value.roundToInt()

    /**
     * Cuts toward zero: 2.9 gives 2, -2.9 gives -2.
     */
    fun toInt(value: Float): Int = value.toInt()

    fun floatToInt(value: Float): Int = value.toInt()
}
