package skin

import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Keeps the background resource of a skinned view, so applySkin can set it again after a skin
 * change.
 */
class SkinViewHelper(private val view: View) {

    private var backgroundResId = 0

    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = view.context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background), defStyleAttr, 0)
        try {
            // A background that is not a resource reference, or none at all, gives 0.
            backgroundResId = typedArray.getResourceId(0, 0)
        } finally {
            // Recycling in finally frees the array even if the read throws.
            typedArray.recycle()
        }
        applySkin()
    }

    fun setBackgroundResourceId(resId: Int) {
        backgroundResId = resId
        applySkin()
    }

    fun applySkin() {
        // With 0 the view keeps whatever background it has.
        if (backgroundResId != 0) {
            view.background = ContextCompat.getDrawable(view.context, backgroundResId)
        }
    }
}
