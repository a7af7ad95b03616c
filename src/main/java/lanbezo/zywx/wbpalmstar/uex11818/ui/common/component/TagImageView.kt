/*
 * An image view that can draw a "hot" badge in its top-right corner on top of the image. setHot
 * only stores the two flags and does not invalidate, so the badge changes on the next draw. onDraw
 * chooses day or night drawing, which use different drawables, sizes and right insets.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.res.DrawableRes
import app.util.DisplayUtils2

/**
 * @desc 用于区分标签状态,承载图标绘制，支持日夜间显示
 *
 */
open class TagImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    private val className = TagImageView::class.java.simpleName
    private var hot = false//默认不显示
    private var night = false

    private fun drawHotTagDay(canvas: Canvas) {
        val tagSize = DisplayUtils2.dpToPx(34)
        val tagSize1 = DisplayUtils2.dpToPx(34)
        val drawable: Drawable = resources.getDrawable(DrawableRes.hot_tag_day, null)
        // The day badge is a 34dp square flush with the top-right corner.
        drawable.setBounds(canvas.width - tagSize - 0, 0+0, canvas.width - 0, tagSize1 + 0)
        drawable.draw(canvas)
    }

    private fun drawHotTagNight(canvas: Canvas) {
        val tagSize = DisplayUtils2.dpToPx(26)
        val tagSize1 = DisplayUtils2.dpToPx(14)
        val drawable: Drawable = resources.getDrawable(DrawableRes.hot_tag_night, null)
        // The night badge is 26dp wide and 14dp tall, inset 16 raw pixels, not dp, from the right
        // edge.
        drawable.setBounds(canvas.width - tagSize - 16, 0, canvas.width - 16, tagSize1 + 0)
        drawable.draw(canvas)
    }

    fun setHot(hot:Boolean,night:Boolean = false){
        this.hot = hot
        this.night = night
    }

    override fun onDraw(canvas: Canvas) {
        // The image is drawn first, so the badge is painted over it.
        super.onDraw(canvas)
        if(hot){
            if(night){
                drawHotTagNight(canvas)
            }else{
                drawHotTagDay(canvas)
            }
        }
    }
}
