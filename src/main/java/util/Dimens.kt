package util

import display.DensityUtil
import kotlin.math.roundToInt

/** This many dp in whole pixels, e.g. 12.dp is 36 at density 3. */
val Int.dp: Int
    get() = (this * DensityUtil.density).roundToInt()

/** This many dp in pixels. */
val Float.dp: Float
    get() = this * DensityUtil.density

/** This many dp in pixels, as [T]: whole pixels for Int and Long, exact for Float and Double. */
inline fun <reified T : Number> Number.dp(): T {
    // Every input is scaled as a Float, which keeps about 7 digits, so large Long or Double values
    // lose precision first.
    val px = toFloat() * DensityUtil.density
    return when (T::class) {
        // roundToInt goes to the nearest whole pixel, e.g. 1.5 dp at density 1.5 is 2.25 px,
        // giving 2.
        Int::class -> px.roundToInt()
        Long::class -> px.roundToInt().toLong()
        Double::class -> px.toDouble()
        else -> px
    } as T
}

/** [dp] density-independent pixels as whole pixels for this context. */
fun android.content.Context.dpToPxInt(dp: Float): Int = app.util.DimensionUtils.dpToPxInt(this, dp)
