/*
 * Caps the height a WebView measures to at maxHeight, which comes from a styled dimension
 * attribute or from setMaxHeight.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view

import app.res.AppStyleableRes

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * 自定义H5加载页面，可设置最大高度
 */
class CustomWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs) {
    private var maxHeight = -1

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AppStyleableRes.customWebView, 0, 0)
        maxHeight =
            typedArray.getDimension(AppStyleableRes.customWebViewMaxHeight, -1f).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // -1 means no limit; the cap only lowers a taller result and never raises a shorter one.
        if (maxHeight > -1 && measuredHeight > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }
}
