/*
 * Shows a number that rolls like a slot machine reel. Three stacked text views (up, middle, down)
 * hold consecutive numbers and replay the same slide animation on each tick, while a fourth static
 * text view is hidden during rolling. startSlot picks a random start and begins a self-relaunching
 * coroutine that advances currentNumber every scrollVelocity milliseconds. stopSlot cancels it and
 * brings back the static view, whose text comes from setNumberAfterAnimStop or setDefault.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.ui.binding2.RankRowBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import res.AnimIds
import app.res2.StyleableAttrs
import skin.SkinSupportable
import skin.SkinViewHelper
import app.common.view.exceptionHandler
import app.common.view.findLifecycleOwner as findLifecycleScope

/**
 * 老虎机式数字滚动动画
 *
 * 支持通过 XML 属性配置字号、颜色、字体、文字外观和文字样式。
 */
class SlotAnimTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SkinSupportable {

    /**
     * Inflated with attachToRoot true, so the row's four text views become children of this
     * layout.
     */
    private val binding = RankRowBinding.inflate(LayoutInflater.from(context), this, true)
    private val viewHelper = SkinViewHelper(this)

    /** 滚动速度（毫秒），数值越小滚动越快 */
    var scrollVelocity: Long = 100L

    /** 最大随机数值 */
    var maxNumber: Int = 100

    /** 最小随机数值 */
    var minNumber: Int = 0

    /** 是否填充0（如 maxNumber=1000 时显示 0012, 0099） */
    var isFillWithZero: Boolean = true

    /** 当前数值 */
    private var currentNumber = 0

    /** 动画 Job */
    private var animationJob: Job? = null

    init {
        viewHelper.loadFromAttributes(attrs, defStyleAttr)

        // 读取自定义样式属性
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.SlotAnimTextView, 0, 0)
        try {
            // textSize is read as a plain integer and later applied in sp; both size and colour
            // fall back to 0 when the attribute is absent.
            val textSize = typedArray.getInt(StyleableAttrs.SlotAnimTextView_textSize, 0)
            val textColor = typedArray.getColor(StyleableAttrs.SlotAnimTextView_textColor, 0)
            val font = typedArray.getResourceId(StyleableAttrs.SlotAnimTextView_font, 0)
            val textAppearance = typedArray.getResourceId(StyleableAttrs.SlotAnimTextView_textAppearance, 0)
            val textStyle = typedArray.getInt(StyleableAttrs.SlotAnimTextView_textStyle, 0)

            // 应用样式到四个文本组件
            applyTextStyle(binding.viewSlotUp, textSize, textColor, font, context, textAppearance, textStyle)
            applyTextStyle(binding.viewSlotMiddle, textSize, textColor, font, context, textAppearance, textStyle)
            applyTextStyle(binding.viewSlotDown, textSize, textColor, font, context, textAppearance, textStyle)
            applyTextStyle(binding.viewSlotText, textSize, textColor, font, context, textAppearance, textStyle)
        } finally {
            typedArray.recycle()
        }
    }

    private fun applyTextStyle(
        textView: TextView,
        textSize: Int,
        textColor: Int,
        font: Int,
        context: Context,
        textAppearance: Int,
        textStyle: Int
    ) {
        // 1. 设置字体大小和颜色
        textView.textSize = textSize.toFloat()
        textView.setTextColor(textColor)

        // 2. 设置字体类型（如果指定了）
        if (font != 0) {
            textView.typeface = ResourcesCompat.getFont(context, font)
        }

        // 3. 应用样式资源（如果指定了）
        if (textAppearance != 0) {
            textView.setTextAppearance(textAppearance)
        }

        // 4. 设置文本样式（最后设置，确保生效）
        textView.typeface = when (textStyle) {
            // Only textStyle value 1 adds bold; any other value keeps whatever typeface the font
            // and appearance steps left.
            1 -> Typeface.create(textView.typeface, Typeface.BOLD)
            else -> textView.typeface
        }
    }

    override fun applySkin() {
        viewHelper.applySkin()

    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Passes the background id to the skin helper so a later applySkin can reload it for the
        // new skin.
        viewHelper.setBackgroundResourceId(resId)
    }

    /**
     * 开始老虎机滚动动画
     */
    fun startSlot() {
        // With maxNumber 0 nothing changes: the static text stays visible and no animation starts.
        if (maxNumber == 0) return
        binding.viewSlotText.isVisible = false
        binding.viewSlotUp.isVisible = true
        binding.viewSlotMiddle.isVisible = true
        binding.viewSlotDown.isVisible = true
        // The static text's height sets the step: for a 40 px height, middle sits 30 px and down
        // 60 px below up.
        binding.viewSlotMiddle.translationY = binding.viewSlotText.height * .75f
        binding.viewSlotDown.translationY = binding.viewSlotText.height * 1.5f

        // The upper bound is exclusive, so with the defaults the start is 0 to 99.
        currentNumber = kotlin.random.Random.nextInt(minNumber, maxNumber)

        // Cancelling first keeps a second startSlot call from leaving an older loop running beside
        // the new one.
        animationJob?.cancel()
        launchSlotAnimation()
    }

    /**
     * 停止老虎机滚动动画
     */
    fun stopSlot() {
        binding.viewSlotUp.clearAnimation()
        binding.viewSlotMiddle.clearAnimation()
        binding.viewSlotDown.clearAnimation()
        binding.viewSlotUp.isVisible = false
        binding.viewSlotMiddle.isVisible = false
        binding.viewSlotDown.isVisible = false
        binding.viewSlotText.isVisible = true

        animationJob?.cancel()
        animationJob = null
    }

    /**
     * 设置最终确定的数字（动画停止后）
     */
    fun setNumberAfterAnimStop(number: String) {
        // Pads to the digit count of maxNumber: with maxNumber 1000 and "12", zerosNeeded is 2 and
        // the text becomes "0012"; a longer input stays as it is.
        val zerosNeeded = maxNumber.toString().length - number.length
        val finalNumber = buildString {
            if (isFillWithZero && zerosNeeded > 0) {
                repeat(zerosNeeded) { append("0") }
            }
            append(number)
        }
        binding.viewSlotText.text = finalNumber
    }

    /**
     * 设置默认显示文本
     */
    fun setDefault(content: String) {
        binding.viewSlotText.text = content
    }

    private fun launchSlotAnimation() {
        // When no lifecycle owner is found the call yields null, so no tick runs and animationJob
        // stays null.
        animationJob = findLifecycleScope()?.launch(Dispatchers.Main + exceptionHandler) {
            val nextNumber = currentNumber + 1
            val nextNextNumber = currentNumber + 2

            // Past maxNumber the upper reels show fixed "1" and "2": with maxNumber 100 and
            // currentNumber 100, down shows 100, middle 1 and up 2.
            val nextNextNumberStr = if (nextNextNumber > maxNumber) "2" else nextNextNumber.toString()
            val nextNumberStr = if (nextNumber > maxNumber) "1" else nextNumber.toString()
            val currentNumberStr = currentNumber.toString()

            binding.viewSlotUp.text = if (isFillWithZero) padWithZeros(nextNextNumberStr) else nextNextNumberStr
            binding.viewSlotMiddle.text = if (isFillWithZero) padWithZeros(nextNumberStr) else nextNumberStr
            binding.viewSlotDown.text = if (isFillWithZero) padWithZeros(currentNumberStr) else currentNumberStr

            // Wraps after maxNumber: with the defaults, 100 becomes 0 for the next tick.
            currentNumber = if (currentNumber < maxNumber) currentNumber + 1 else minNumber

            animateSlot(binding.viewSlotUp)
            animateSlot(binding.viewSlotMiddle)
            animateSlot(binding.viewSlotDown)

            // Each tick waits one animation duration, then launches a new coroutine that replaces
            // animationJob, so cancelling the stored job stops the loop.
            delay(scrollVelocity)
            launchSlotAnimation()
        }
    }

    private fun padWithZeros(number: String): String {
        val zerosNeeded = maxNumber.toString().length - number.length
        return if (zerosNeeded > 0) {
            "0".repeat(zerosNeeded) + number
        } else {
            number
        }
    }

    private fun animateSlot(view: View) {
        // A fresh animation is loaded for each view and given scrollVelocity as its duration, so
        // each slide ends as the next tick starts.
        val anim = AnimationUtils.loadAnimation(view.context, AnimIds.slot)
        anim.duration = scrollVelocity
        view.startAnimation(anim)
    }
}
