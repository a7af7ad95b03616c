/*
 * A FrameLayout that shows a jackpot number as digit images and can run a slot-machine spin before
 * showing the final value. startSpin hides the static text image and shows three slot images,
 * offset down the view. It picks a random start and calls startScroll, which loops in a coroutine
 * launched in the scope from findLifecycleScope. Each step sets the slots to the next two numbers
 * and the current one, plays a slide-up, waits scrollVelocity ms and starts the next step.
 * stopSpin clears the animations, cancels the job and shows the text image again;
 * setNumberAfterAnimStop fills that image with a zero-padded value.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import app.common.view.exceptionHandler
import app.common.view.findLifecycleOwner as findLifecycleScope
import app.res2.AnimIds
import app.ui.binding2.FourImagesBinding
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveJackpotSlotAnimImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Step length in milliseconds, used both as the delay between steps and as the slide-up
     * duration.
     */
    var scrollVelocity = 100L
    /**
     * Its digit count sets the padding width; a value of 0 makes startSpin return at once.
     */
    var maxNumber = 100
    var minNumber = 0
    var isFillWithZero = true
    var content = ""
    private var currentNumber = 0
    private var animJob: Job? = null
    private var paddedNumber = ""

    private val binding = FourImagesBinding.inflate(LayoutInflater.from(context),
        this, true)

    /**
     * With maxNumber 100 (3 digits), "7" becomes "007"; input already that long or longer is
     * returned unchanged.
     */
    private fun padWithZeros(input: String): String {
        val maxDigits = maxNumber.toString().length
        val zerosToAdd = maxDigits - input.length
        var result = ""
        if (zerosToAdd > 0) {
            for (i in 0 until zerosToAdd) {
                result += "0"
            }
        }
        result += input
        return result
    }

    private fun getDigitDrawableId(digit: String): Int {
        // A comma maps to the name "comma"; getIdentifier returns 0 when no drawable has the built
        // name.
        val drawableName = "ic_live_jackpot_${if (digit == ",") "comma" else digit}"
        return context.resources.getIdentifier(
            drawableName,
            "drawable",
            context.packageName
        )
    }

    private fun ImageView.setDigitImage(digit: String) {
        setImageResource(getDigitDrawableId(digit))
    }

    // Shows the next numbers on the three slot views, then schedules the following step.
    private fun startScroll() {
        animJob = findLifecycleScope()?.launch(exceptionHandler) {
            // Near the top the upper slots wrap to small values: with maxNumber 100 and
            // currentNumber 99, the slots show 2, 100 and 99.
            val nextTwoDigits = if (currentNumber + 2 <= maxNumber) currentNumber + 2 else 2
            val nextOneDigit = if (currentNumber + 1 <= maxNumber) currentNumber + 1 else 1
            val nextTwoDigitsStr = nextTwoDigits.toString()
            val nextOneDigitStr = nextOneDigit.toString()
            val currentNumberStr = currentNumber.toString()
            binding.viewSlotUp.setDigitImage(if (isFillWithZero) padWithZeros(nextTwoDigitsStr) else nextTwoDigitsStr)
            binding.viewSlotMiddle.setDigitImage(if (isFillWithZero) padWithZeros(nextOneDigitStr) else nextOneDigitStr)
            binding.viewSlotDown.setDigitImage(if (isFillWithZero) padWithZeros(currentNumberStr) else currentNumberStr)
            // After maxNumber the counter starts again at minNumber.
            currentNumber = if (currentNumber < maxNumber) currentNumber + 1 else minNumber
            animateSlotView(binding.viewSlotUp)
            animateSlotView(binding.viewSlotMiddle)
            animateSlotView(binding.viewSlotDown)
            delay(scrollVelocity)
            // Each step launches a new coroutine and stores it in animJob, so stopSpin cancels the
            // step that is running.
            startScroll()
        }
    }

    fun startSpin() {
        if (maxNumber == 0) return
        binding.viewSlotText.visibility = GONE
        binding.viewSlotUp.visibility = VISIBLE
        binding.viewSlotMiddle.visibility = VISIBLE
        binding.viewSlotDown.visibility = VISIBLE
        // The offsets come from the text image's height, e.g. 40px gives 30px and 60px.
        binding.viewSlotMiddle.translationY = binding.viewSlotText.height * 0.75f
        binding.viewSlotDown.translationY = binding.viewSlotText.height * 1.5f
        // nextInt excludes maxNumber, so the spin never starts on it.
        currentNumber = Random.nextInt(minNumber, maxNumber)
        startScroll()
    }

    fun stopSpin() {
        binding.viewSlotUp.clearAnimation()
        binding.viewSlotMiddle.clearAnimation()
        binding.viewSlotDown.clearAnimation()
        binding.viewSlotUp.visibility = GONE
        binding.viewSlotMiddle.visibility = GONE
        binding.viewSlotDown.visibility = GONE
        binding.viewSlotText.visibility = VISIBLE
        animJob?.cancel()
        animJob = null
    }

    /**
     * Uses the same padding rule as padWithZeros, but only when isFillWithZero is set.
     */
    fun setNumberAfterAnimStop(number: String) {
        paddedNumber = ""
        val maxDigits = maxNumber.toString().length
        val zerosToAdd = maxDigits - number.length
        if (isFillWithZero && zerosToAdd > 0) {
            for (i in 0 until zerosToAdd) {
                paddedNumber += "0"
            }
        }
        paddedNumber += number
        // The whole padded string is looked up as one drawable name.
        binding.viewSlotText.setDigitImage(paddedNumber)
    }

    private fun animateSlotView(imageView: View) {
        // The animation is loaded again on each call, with its duration set to scrollVelocity so
        // each slide ends when the next step begins.
        val slideUp = AnimationUtils.loadAnimation(imageView.context, AnimIds.slide_up).apply {
            duration = scrollVelocity
        }
        imageView.startAnimation(slideUp)
    }

}
