package lanbezo.zywx.wbpalmstar.uex11818.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A horizontal scroll view whose scroll position other views follow through
 * setOnScrollChangeListener (the two halves of a table scroll together).
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr)
