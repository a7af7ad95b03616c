/*
 * Shows a number in a LinearLayout, either as static text or as rows of digits that scroll through
 * animations run on a Handler. Attributes are read in init but applied in onAttachedToWindow,
 * which also shows a "- -" placeholder and, if enabled, randomizes the counters. Three counters
 * each feed their own animation step. The two-digit step is first posted by showTwoDigitsScroll
 * and reposts itself every velocity ms until stopScrolling removes it.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.result

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import org.sytavik.wbpalmstar.uex11818.R
import app.ui.binding2.StatTextsBinding

class ScrollNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: StatTextsBinding
    private var randomInitCountEnable = false
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so posted
     * steps run on that thread.
     */
    private val handler = Handler()
    /**
     * Each lazy runnable is a single instance, so removeCallbacks can match and cancel exactly the
     * object that was posted.
     */
    private val animRunnable by lazy { Runnable { animateUnitScroll() } }
    private val oneTimeAnimRunnable by lazy { Runnable { animateFilledScroll() } }
    private val twoDigitsAnimRunnable by lazy { Runnable { animateTwoDigitsScroll() } }
    /**
     * Sets both the length of each animation step and the delay between steps, in ms.
     */
    var velocity = 1000L

    /**
     * upCounter drives animateUnitScroll, middleCounter drives animateFilledScroll and downCounter
     * drives animateTwoDigitsScroll.
     */
    private var upCounter = 1
    private var middleCounter = 1
    private var downCounter = 1

    /**
     * Upper bound for the two-digit counter and for random start values.
     */
    var maxNumber = 45

    private var textSize: Float = 0f
    private var textColor: Int = 0

    init {
        binding = StatTextsBinding.inflate(LayoutInflater.from(context), this, true)

        //获取自定义属性和默认值
        context.obtainStyledAttributes(attrs, R.styleable.ScrollNumberView).run {
            textSize = getFloat(R.styleable.ScrollNumberView_textSize, 15f)
            textColor = getInteger(R.styleable.ScrollNumberView_textColor, context.getColor(R.color.scroll_number_text))
            velocity = getInteger(R.styleable.ScrollNumberView_velocity, 1000).toLong()
            // The TypedArray is recycled after all three values are read.
            recycle()
        }
    }

    /**
     * Each counter gets an independent value in the inclusive range 0..max. A maxNumber of 0 is
     * treated as 45, so the range becomes 0..45.
     */
    private fun randomizeInitCounters() {
        if (randomInitCountEnable) {
            val condition = maxNumber
            val max = if (condition == 0) 45 else condition
            upCounter = (0..max).random()
            middleCounter = (0..max).random()
            downCounter = (0..max).random()
        }
    }

    private fun showPlaceholder() {
        binding.fourthText.text = "- -"
        binding.fourthText.visibility = View.VISIBLE
    }

    /**
     * Digits wrap at 9. With a counter of 9, the up row shows 0, the down row shows 9, and the
     * counter becomes 0. The step then reposts itself.
     */
    private fun animateUnitScroll() {
        val animBottomToTop = AnimationUtils.loadAnimation(context, R.anim.boom_ball_orb_bottom_to_top)
        val animTopToBottom = AnimationUtils.loadAnimation(context, R.anim.boom_ball_orb_top_to_bottom)

        animBottomToTop.duration = velocity
        animTopToBottom.duration = velocity

        binding.viewScrollNumberUp.startAnimation(animBottomToTop)
        binding.viewScrollNumberDown.startAnimation(animTopToBottom)

        val currentUp = upCounter
        val nextUp = if (currentUp + 1 > 9) 0 else currentUp + 1

        binding.viewScrollNumberUp.text = nextUp.toString()
        binding.viewScrollNumberDown.text = currentUp.toString()

        upCounter = if (currentUp < 9) currentUp + 1 else 0

        handler.postDelayed(animRunnable, velocity)
    }

    /**
     * Uses the same 0–9 stepping as animateUnitScroll but on middleCounter, and runs once without
     * reposting.
     */
    private fun animateFilledScroll() {
        val bottomTop = AnimationUtils.loadAnimation(context, R.anim.boom_ball_orb_bottom_to_top)
        val topBottom = AnimationUtils.loadAnimation(context, R.anim.boom_ball_orb_top_to_bottom)

        bottomTop.duration = velocity
        topBottom.duration = velocity

        bottomTop.fillAfter = true
        topBottom.fillAfter = true
        bottomTop.isFillEnabled = false
        topBottom.isFillEnabled = false

        binding.viewScrollNumberUp.startAnimation(bottomTop)
        binding.viewScrollNumberDown.startAnimation(topBottom)

        val currentMid = middleCounter
        val nextMid = if (currentMid + 1 > 9) 0 else currentMid + 1

        binding.viewScrollNumberUp.text = nextMid.toString()
        binding.viewScrollNumberDown.text = currentMid.toString()

        middleCounter = if (currentMid < 9) currentMid + 1 else 0
    }

    private fun animateTwoDigitsScroll() {
        val scrollUpAnim = AnimationUtils.loadAnimation(context, R.anim.boom_ball_scroll_left_up)

        scrollUpAnim.duration = velocity

        animateWithVisibility(scrollUpAnim, binding.viewScrollNumberUp)
        // Staggers the rows 0.75 and 1.5 row heights below the up row. Before layout the height is
        // 0, so there is no offset.
        binding.viewScrollNumberMiddle.translationY = binding.viewScrollNumberUp.height * 0.75f
        animateWithVisibility(scrollUpAnim, binding.viewScrollNumberMiddle)
        binding.viewScrollNumberDown.translationY = binding.viewScrollNumberUp.height * 1.5f
        animateWithVisibility(scrollUpAnim, binding.viewScrollNumberDown)

        val currentDown = downCounter
        val maxVal = maxNumber

        // With maxNumber 45 and downCounter 45, the sums 47 and 46 pass 45. The rows then read
        // "02", "01" and "45", and the counter resets to 1.
        val topDigit = if (currentDown + 2 <= maxVal) currentDown + 2 else 2
        val middleDigit = if (currentDown + 1 <= maxVal) currentDown + 1 else 1
        val bottomDigit = currentDown

        var topStr = topDigit.toString()
        var midStr = middleDigit.toString()
        var botStr = bottomDigit.toString()

        // Values below 10 get a leading zero so that every row shows two characters.
        if (topDigit < 10) topStr = "0$topStr"
        if (middleDigit < 10) midStr = "0$midStr"
        if (bottomDigit < 10) botStr = "0$botStr"

        binding.viewScrollNumberUp.text = topStr
        binding.viewScrollNumberMiddle.text = midStr
        binding.viewScrollNumberDown.text = botStr

        // The counter advances by 2, so starting from 1 the bottom row reads 1, 3, 5, and so on.
        // It resets to 1 when the next value would pass maxNumber.
        downCounter = if (currentDown + 2 <= maxVal) currentDown + 2 else 1

        // Loops until stopScrolling removes this runnable.
        handler.postDelayed(twoDigitsAnimRunnable, velocity)
    }

    /**
     * For example, 7 with isFillUpZero set shows "07", while 12 shows "12".
     */
    fun showCurrentNumber(currentNumber: Int, isFillUpZero: Boolean) {
        var numberStr= currentNumber.toString()
        if(isFillUpZero && currentNumber<10){
            //补 0
            numberStr="0$numberStr"
        }
        binding.firstText.text =numberStr
    }
    /**
     * unit is a TypedValue unit, applied to all five text views.
     */
    fun setDigitTextSize(unit: Int,size:Float){
        binding.fourthText.setTextSize(unit,size)
        binding.firstText.setTextSize(unit,size)
        binding.viewScrollNumberUp.setTextSize(unit,size)
        binding.viewScrollNumberDown.setTextSize(unit,size)
        binding.viewScrollNumberMiddle.setTextSize(unit,size)
    }

    fun showTwoDigitsScroll() {
        binding.fourthText.visibility = View.GONE
        binding.firstText.visibility = View.GONE
        binding.viewScrollNumberUp.visibility = View.VISIBLE
        binding.viewScrollNumberMiddle.visibility = View.VISIBLE
        binding.viewScrollNumberDown.visibility = View.VISIBLE

        // The first step runs after one velocity delay, not right away.
        handler.postDelayed(twoDigitsAnimRunnable, velocity)
    }
    /**
     * Cancels pending two-digit steps, then swaps the scrolling rows out for the static firstText.
     */
    fun stopScrolling() {
        handler.removeCallbacks(twoDigitsAnimRunnable)
        binding.fourthText.visibility = View.GONE
        binding.viewScrollNumberUp.clearAnimation()
        binding.viewScrollNumberMiddle.clearAnimation()
        binding.viewScrollNumberDown.clearAnimation()
        binding.viewScrollNumberUp.visibility = View.GONE
        binding.viewScrollNumberMiddle.visibility = View.GONE
        binding.viewScrollNumberDown.visibility = View.GONE
        binding.firstText.visibility = View.VISIBLE
    }


    fun setOnScrollTimeListener(onScrollTimeListener: OnScrollTimeListener){

    }

    /**
     * Runs on every attach, so the attribute size and colour replace any setDigitTextSize or
     * setTextColor calls made before attaching. Random counters, when enabled, replace values from
     * setInitNumber.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showPlaceholder()
        randomizeInitCounters()
        setDigitTextSize(TypedValue.COMPLEX_UNIT_SP,textSize)
        setTextColor(textColor)
    }

    fun setInitNumber(initCount: Int) {
        upCounter = initCount
        middleCounter = initCount
        downCounter = initCount
    }

    /**
     * Takes effect at the next attach, when randomizeInitCounters runs.
     */
    fun setRandomInitCountEnable(isEnable: Boolean){
        randomInitCountEnable=isEnable
    }

    fun setTextColor(color: Int) {
        binding.fourthText.setTextColor(color)
        binding.firstText.setTextColor(color)
        binding.viewScrollNumberUp.setTextColor(color)
        binding.viewScrollNumberDown.setTextColor(color)
        binding.viewScrollNumberMiddle.setTextColor(color)
    }

    interface OnScrollTimeListener
    //动画开始时显示视图，结束时隐藏视图
    companion object {
        /**
         * Replaces any listener already on the animation. The view becomes visible when the
         * animation starts and is hidden when it ends.
         */
        private fun animateWithVisibility(animation: Animation, a: View) {
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    a.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    a.visibility = View.GONE
                }
            })
            a.startAnimation(animation)
        }
    }
}
