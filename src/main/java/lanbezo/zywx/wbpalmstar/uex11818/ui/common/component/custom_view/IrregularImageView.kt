/*
 * Lets an image view refuse touches that start on fully transparent pixels. On the first check it
 * draws itself into an ARGB_8888 bitmap, keeps it in mBitmap and reads the pixel under the touch;
 * later checks reuse that snapshot until mBitmap is set back to null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

/**
 * 不规则图片按钮
 */
class IrregularImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var mBitmap: Bitmap? = null

    private fun captureView(view: View): Bitmap {
        val width = view.width
        val height = view.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) //创建一个相同大小的bitmap
        val canvas = Canvas(bitmap) //用该bitmap创建一个新的画布
        view.draw(canvas) //将view的内容绘制在新的画布上，也就是绘制在bitmap上了。
        return bitmap
    }

    private fun getPointColor(x: Int, y: Int): Int {
        var mx = x
        var my = y
        var color = Color.WHITE //默认白色
        // Negative coordinates, including -1 for a null event, return white, which is not
        // transparent, so the touch is kept.
        if (mx < 0 || my < 0) return color

        //初始化位图
        if (mBitmap == null) mBitmap = captureView(this)
        try {
            //根据处理拉伸后的坐标位置
            if (mBitmap != null) {
                // Points past the snapshot's edge are clamped to its last column or row.
                if (mx >= mBitmap!!.width) mx = mBitmap!!.width - 1
                if (my >= mBitmap!!.height) my = mBitmap!!.height - 1
            }
            // If reading the pixel throws, the catch below leaves the colour white.
            if (mBitmap != null) color = mBitmap!!.getPixel(mx, my)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return color
    }

    private fun isPointTransparent(event: MotionEvent?): Boolean {
        val x = event?.x?.toInt() ?: -1
        val y = event?.y?.toInt() ?: -1
        Log.d("IrregularImageView", "isPointTransparent: getPointColor: "+getPointColor(x, y))
        // Color.TRANSPARENT is 0, so only a pixel with every channel zero counts.
        return getPointColor(x, y) == Color.TRANSPARENT
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A touch that starts on a fully transparent pixel is refused, so it can go to views
        // underneath. The gesture is handled only when it starts where the image is drawn.
        return (event?.actionMasked != MotionEvent.ACTION_DOWN || !isPointTransparent(event)) &&
            super.onTouchEvent(event)
    }
}
