/*
 * Sets an ImageView's width to a fixed fraction of the display width on the first global layout
 * pass, then unregisters itself.
 */
package app.teltevo

import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 按面板宽度的固定比例设置图片宽度，只执行一次
 */
class ViewWidthLayoutListener(
    private val view: ImageView,
    private val fragment: PridaDorFragment?
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val layoutParams = view.layoutParams
        // Throws ClassCastException unless the view's layout params are
        // ConstraintLayout.LayoutParams.
        val lParams = layoutParams as ConstraintLayout.LayoutParams

        // The width comes from the display, not from the parent. For example, a display 1080 px
        // wide gives 443.52, truncated to 443.
        lParams.width = (view.resources.displayMetrics.widthPixels * 0.41066667f).toInt()

        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
