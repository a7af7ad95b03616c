/*
 * Displays a number across four inflated text rows in a FrameLayout, all styled alike from the
 * OfficialSlotAnim XML attributes at construction. After that only the viewSlotText row changes:
 * raw text through setDefault, or a zero-padded number through setNumberAfterAnimStop. It keeps no
 * skin helper.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.ui.binding2.TotalRowBinding
import kotlinx.coroutines.Job
import app.res2.StyleableAttrs

class OfficialSlotAnimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above init, which reads it, because initializers run in declaration order. With
     * attachToRoot true, the rows become children of this view.
     */
    private val binding: TotalRowBinding =
        TotalRowBinding.inflate(LayoutInflater.from(context), this, true)

    var minNumber: Int = 0

    /**
     * Its digit count sets the padded width, for example 3 for the default 100.
     */
    var maxNumber: Int = 100

    var scrollVelocity: Long = 100

    var fillWithZero: Boolean = true

    private var job = Job()

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.OfficialSlotAnim,
            0,
            0
        )
        // The finally block recycles the TypedArray even if styling a row throws.
        try {
            val textSize = typedArray.getInt(StyleableAttrs.OfficialTextSize, 0)
            val textColor = typedArray.getColor(StyleableAttrs.OfficialTextColor, 0)
            // The value 1 means bold; every other value, including the default 0, means normal.
            val textStyle = typedArray.getInt(StyleableAttrs.OfficialTextStyle, 0) // 获取属性值
            val fontFamily = typedArray.getResourceId(StyleableAttrs.OfficialFontFamily, 0)

            applySlotStyle(binding.viewSlotUp, textSize, textColor, textStyle, fontFamily, context)
            applySlotStyle(binding.viewSlotMiddle, textSize, textColor, textStyle, fontFamily, context)
            applySlotStyle(binding.viewSlotDown, textSize, textColor, textStyle, fontFamily, context)
            applySlotStyle(binding.viewSlotText, textSize, textColor, textStyle, fontFamily, context)

        } finally {
            typedArray.recycle()
        }
    }

    companion object {
        private fun applySlotStyle(
            slotView: TextView,
            textSize: Int,
            textColor: Int,
            textStyle: Int,
            fontFamily: Int,
            context: Context
        ) {
            slotView.textSize = textSize.toFloat()
            slotView.setTextColor(textColor)
            // A nonzero fontFamily then replaces this typeface entirely, so the bold choice
            // survives only when no font family is given.
            slotView.typeface = when (textStyle) {
                1 -> Typeface.DEFAULT_BOLD  // bold
                else -> Typeface.DEFAULT              // normal
            }
            if (fontFamily != 0) {
                slotView.typeface = ResourcesCompat.getFont(context, fontFamily)
            }
        }
    }

    fun setContentAlpha(alpha: Float) {
        binding.viewSlotText.alpha = alpha
    }

    fun setDefault(content: String) {
        binding.viewSlotText.text = content
    }

    fun setNumberAfterAnimStop(number: String) {

        var padding = ""
        val count = maxNumber.toString().length - number.length
        // With fillWithZero false, or with a number at least as long as the digit count of
        // maxNumber, the text is shown unchanged. For example, "42" with maxNumber 1000 becomes
        // "0042".
        if (fillWithZero && count > 0) {
            for (i in 0 until count) {
                padding += "0"
            }
        }
        val result = padding + number
        binding.viewSlotText.text = result
    }
}
