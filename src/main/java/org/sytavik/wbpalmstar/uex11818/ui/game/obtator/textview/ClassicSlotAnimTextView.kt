/*
 * Displays a number across four inflated text rows in a FrameLayout, styled alike from the
 * ClassicSlotAnim XML attributes and skinnable through a SkinViewHelper. Styling happens once, in
 * the constructor. After that, calls change only the viewSlotText row: raw text through
 * setDefault, or a zero-padded number through setNumberAfterAnimStop.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.ui.binding2.FourTextBinding
import app.res2.StyleableAttrs
import skin.SkinSupportable
import skin.SkinViewHelper

class ClassicSlotAnimTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinSupportable {

    var minNumber: Int = 0

    /**
     * Its decimal digit count, 3 for the default 100, is the width that setNumberAfterAnimStop
     * pads to.
     */
    var maxNumber: Int = 100

    var scrollVelocity: Long = 100

    /**
     * When false, setNumberAfterAnimStop shows the number exactly as given.
     */
    var fillWithZero: Boolean = true

    /**
     * Loads from the same attrs and style; applySkin and setBackgroundResource delegate to it.
     */
    private val animator = SkinViewHelper(this).apply {
        loadFromAttributes(attrs, defStyleAttr)
    }

    /**
     * The rows are attached to this view on inflation. This property must stay above init, which
     * reads it, because initializers run in declaration order.
     */
    private val binding: FourTextBinding =
        FourTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // 加载样式属性
        val typedArray = context.obtainStyledAttributes(
            attrs,
            StyleableAttrs.ClassicSlotAnim,
            0,
            0
        )
        try {
            val textSize = typedArray.getInt(StyleableAttrs.ClassicTextSize, 0)
            val textColor = typedArray.getColor(StyleableAttrs.ClassicTextColor, 0)
            val textFont = typedArray.getResourceId(StyleableAttrs.ClassicFontFamily, 0)
            val textAppearance =
                typedArray.getResourceId(StyleableAttrs.ClassicTextAppearance, 0)
            // In applySlotStyle only the value 1 selects bold; any other value, including the
            // default 0, gives normal.
            val textStyle = typedArray.getInt(StyleableAttrs.ClassicTextStyle, 0) // 获取 textStyle 属性

            // 应用到每个子视图

            applySlotStyle(binding.viewSlotUp, textSize, textColor, textFont, context, textAppearance, textStyle)
            applySlotStyle(binding.viewSlotMiddle, textSize, textColor, textFont, context, textAppearance, textStyle)
            applySlotStyle(binding.viewSlotDown, textSize, textColor, textFont, context, textAppearance, textStyle)
            applySlotStyle(binding.viewSlotText, textSize, textColor, textFont, context, textAppearance, textStyle)

        } finally {
            typedArray.recycle()
        }
    }

    companion object {
        private fun applySlotStyle(
            slotView: TextView,
            textSize: Int,
            textColor: Int,
            textFont: Int,
            context: Context,
            textAppearance: Int,
            textStyle: Int // 接受 textStyle 参数
        ) {
            // The appearance is applied after size, color and font, so it may override them. The
            // style is applied last, on whatever typeface then remains.
            slotView.textSize = textSize.toFloat()
            slotView.setTextColor(textColor)
            if (textFont != 0) {
                slotView.typeface = ResourcesCompat.getFont(context, textFont)
            }
            if (textAppearance != 0) {
                slotView.setTextAppearance(textAppearance)
            }
            // 根据 textStyle 值设置 Typeface
            slotView.typeface = when (textStyle) {
                // Typeface.create keeps the family chosen above and changes only its weight style.
                1 -> Typeface.create(slotView.typeface, Typeface.BOLD)  // bold
                else -> Typeface.create(slotView.typeface, Typeface.NORMAL)              // normal
            }
        }
    }

    override fun applySkin() {
        animator.applySkin()
    }

    override fun setBackgroundResource(resid: Int) {
        super.setBackgroundResource(resid)
        // Lets the skin helper know the current background id.
        animator.setBackgroundResourceId(resid)
    }

    fun setContentAlpha(alpha: Float) {
        binding.viewSlotText.alpha = alpha

    }
    fun setDefault(content: String) {
        binding.viewSlotText.text = content

    }

    /**
     * Left-pads with zeros up to the digit count of maxNumber: with maxNumber 100, "7" becomes
     * "007", while "1234" gives a negative count and stays unchanged.
     */
    fun setNumberAfterAnimStop(number: String) {

        var padding = ""
        val count = maxNumber.toString().length - number.length
        if (fillWithZero && count > 0) {
            for (i in 0 until count) {
                padding += "0"
            }
        }
        val result = padding + number
        binding.viewSlotText.text = result

    }
}
