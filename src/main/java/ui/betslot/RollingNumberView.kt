/*
 * Wraps a rolling-digit score view together with two background images. Text color and velocity
 * come from XML attributes, and the setters only store values in fields. setup copies those fields
 * to the score view each time the view is attached, so setters must be called before attachment to
 * take effect. setTextSize, setCurrentNumber, showRealBackground and stop act on the score view
 * right away.
 */
package ui.betslot

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.common.view.setSize
import app.ui.binding2.ScrollScoreBinding
import display.DensityUtil
import kotlin.math.roundToInt
import app.res2.ColorRes
import app.res2.StyleableAttrs

class RollingNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context, attrs, defStyle) {

    companion object {

    }

    private val binding: ScrollScoreBinding
    private val textSize: Float
    private var textColor: Int = 0
    /**
     * These defaults apply when no attribute or setter overrides them: 1000 for velocity and 45 as
     * the highest number.
     */
    private var velocity = 1000L
    private var maxNum = 45
    private var initNumber = 0
    private var randomInitCountEnable = false

    init {
        binding = ScrollScoreBinding.inflate(LayoutInflater.from(context), this, true)
        // The TypedArray must be recycled after all reads, which happens once velocity has been
        // read.
        val typeArray = context.obtainStyledAttributes(attrs, StyleableAttrs.RollingNumberView)
        textSize = typeArray.getFloat(StyleableAttrs.RollingNumberView_textSize, 15f)
        // The fallback is the rolling_number_text color when the attribute is absent.
        textColor = typeArray.getInteger(
            StyleableAttrs.RollingNumberView_textColor,
            context.resources.getColor(ColorRes.rolling_number_text)
        )
        velocity = typeArray.getInteger(StyleableAttrs.RollingNumberView_velocity, 1000).toLong()
        typeArray.recycle()
    }

    /**
     * Runs on every attach and overwrites the score view's settings with the stored fields.
     */
    private fun setup() {
        binding.scoreView.setVisibility(View.VISIBLE)
        binding.scoreView.setTextColor(textColor)
        binding.scoreView.velocity = velocity
        binding.scoreView.maxNumber = maxNum
        binding.scoreView.setInitNumber(initNumber)
        binding.scoreView.setRandomInitCountEnable(randomInitCountEnable)

        // Sizes are given in dp and converted to pixels
        binding.ivBackground.setSize(
            (32 * DensityUtil.density()).roundToInt(),
            (32 * DensityUtil.density()).roundToInt()
        )

        // The placeholder background gets the same 32dp size as the real background.
        binding.ivDefaultBackground.setSize(
            (32 * DensityUtil.density()).roundToInt(),
            (32 * DensityUtil.density()).roundToInt()
        )
        // 18dp is converted to pixels, for example 36px at density 2. This replaces any
        // setTextSize call made before attachment.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, 18 * DensityUtil.density())
    }

    /**
     * Applied straight to the score view, so it only lasts if called after attachment.
     */
    fun setTextSize(unit: Int, size: Float) {
        binding.scoreView.setDigitTextSize(unit, size)
    }

    /**
     * Hides the placeholder background, shows the real one and switches the score view to
     * two-digit scrolling.
     */
    fun showRealBackground() {
        binding.ivDefaultBackground.visibility = View.GONE
        binding.ivBackground.visibility = View.VISIBLE
        binding.scoreView.showTwoDigitsScroll()
    }

    fun stop() {
        binding.scoreView.stopScrolling()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setup()
    }

    /**
     * Forwarded straight to the score view rather than stored, so it is not replayed by setup.
     */
    fun setCurrentNumber(number: Int) {
        binding.scoreView.showCurrentNumber(number, true)
    }

    /**
     * Like the other setters below, this only stores the value, which reaches the score view at
     * the next attach.
     */
    fun setInitNumber(initNumber: Int) {
        this.initNumber = initNumber
    }

    fun setMaxNum(maxNum: Int) {
        this.maxNum = maxNum
    }

    fun setRandomInitCountEnable(randomInitCountEnable: Boolean) {
        this.randomInitCountEnable = randomInitCountEnable
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor
    }

    fun setVelocity(velocity: Long) {
        this.velocity = velocity
    }
}
