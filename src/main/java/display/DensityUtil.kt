package display

import android.content.res.Resources

/** Screen density (pixels per dp) of the display. */
object DensityUtil {
    val density: Float
        @JvmName("densityValue") get() = Resources.getSystem().displayMetrics.density

    fun density(): Float = density

    fun getDensity(): Float = density

    fun getDensityValue(): Float = density

    fun scale(): Float = density
}
