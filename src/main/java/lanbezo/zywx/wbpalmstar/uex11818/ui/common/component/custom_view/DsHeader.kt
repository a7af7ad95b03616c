package lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** Pull-to-refresh header of the refresh layouts: a spinner in the pulled-out space. */
class DsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {
    private val spinner = ProgressBar(context)

    init {
        gravity = Gravity.CENTER
        addView(spinner, RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // Keeps the spinner centred in the header as the pulled-out space grows.
            addRule(CENTER_IN_PARENT)
        })
    }

    /** The skin's accent colour for the header: tints the spinner. */
    fun setAccentColor(color: Int) {
        // Tints the indeterminate drawable with one colour for every state.
        spinner.indeterminateTintList = ColorStateList.valueOf(color)
    }

    /** The skin's icon colour: filters the spinner's drawable. */
    fun setIconColorFilter(color: Int) {
        // Without an indeterminate drawable this changes nothing.
        spinner.indeterminateDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
