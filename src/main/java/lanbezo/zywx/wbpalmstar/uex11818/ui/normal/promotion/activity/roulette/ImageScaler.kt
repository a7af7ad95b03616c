/*
 * Scales an ImageView's drawable evenly so its intrinsic width fills a 390 dp wide area, by
 * switching to MATRIX scale type and applying a scale matrix.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView
import display.DensityUtil
import kotlin.math.roundToInt

class ImageScaler(private val view: ImageView) : (Drawable) -> Unit {

    override fun invoke(drawable: Drawable) = scaleDrawable(drawable)

    fun scaleDrawable(drawable: Drawable) {
        val containerWidth = (390 * DensityUtil.getDensity()).roundToInt()
        // At density 3 the width is 1170 px, so a drawable 585 px wide scales by 2.0.
        val scaleFactor = containerWidth.toFloat() / drawable.intrinsicWidth
        view.scaleType = ImageView.ScaleType.MATRIX
        val matrix = Matrix()
        matrix.setScale(scaleFactor, scaleFactor)
        view.imageMatrix = matrix
    }
}
