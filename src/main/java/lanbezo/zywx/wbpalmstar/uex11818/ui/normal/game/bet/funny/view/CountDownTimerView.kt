/*
 * Shows a circular countdown made of a number label, a progress bar and oval backgrounds, which
 * are inflated through ProgressOverlayBinding and colored from XML attributes in init. Callers set
 * countDownStartTime, and optionally the interval, warning time and progressMax, then call
 * startCountDown. That starts an Android CountDownTimer that ticks every millisecond. Each tick is
 * posted to the main looper, where it updates the bar and label, switches to the warning look once
 * the threshold is reached, and raises Listener.onAlmostFinish once per run. The running and
 * almostFinishedNotified flags are shared by start, cancel and the tick code, and cancelCountDown
 * resets both.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.res.AnimRes
import app.res.AppStyleableRes
import res.ColorRes
import app.res.ViewIds
import app.ui.binding.ProgressOverlayBinding
import app.util.DisplayUtils2

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType

class CountDownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the layout is already inflated when init looks up its
     * views.
     */
    private val binding = ProgressOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Tracks whether a run is active, but startCountDown leaves it false until the first tick
     * posts, and markStopped can clear it while the timer keeps going.
     */
    private var running = false
    /**
     * Limits onAlmostFinish to one call per run, and only cancelCountDown resets it.
     */
    private var almostFinishedNotified = false
    lateinit var tvCountDownTime: TextView
    lateinit var progressBar: ProgressBar
    private lateinit var topOval: View
    /**
     * Total duration in milliseconds passed to CountDownTimer; 0 makes startCountDown return
     * without starting a timer.
     */
    var countDownStartTime: Long = 0
    /**
     * Counted in units of countDownInterval and compared with the displayed count; 0 turns off the
     * warning pulse during ticks.
     */
    var countDownWarningTime: Int = 0
    /**
     * Divisor that turns remaining milliseconds into the displayed count; it is not the tick rate,
     * which is fixed at 1 ms.
     */
    var countDownInterval: Long = 1000
    /**
     * Bar maximum in milliseconds, 45000 by default; while more time than this remains, the bar
     * stays full.
     */
    var progressMax: Int = 45 * 1000

    // 添加设置颜色的变量
    var countDownWarningColor: ColorStateList? = null
    var timerTextColor: ColorStateList? = null
    var progressBarColor: ColorStateList? = null

    var strokeWidth: Int = 0

    // 添加样式类型变量
    var styleType: FunnySkinStyleType = FunnySkinStyleType.BLUE
        set(value) {
            // Each assignment recolors both ovals at once; the initial value does not go through
            // the setter, so this only runs after init.
            field = value
            applyStyle(value)
        }

    var listener: Listener? = null

    /**
     * Absent attributes yield 0 for colors and integers and null for color lists; svBgColor first
     * holds the oval fill and is then reused for the ring stroke color.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, AppStyleableRes.countDownTimerView, 0, 0
        )
        try {
            countDownWarningTime = typedArray.getInteger(AppStyleableRes.warningTime, 0)
            countDownWarningColor = typedArray.getColorStateList(AppStyleableRes.warningColor)
            var svBgColor = typedArray.getColor(AppStyleableRes.backgroundColor, 0)
            findViewById<View>(ViewIds.countDownTimerBackground)!!
                .background = createOvalDrawable(svBgColor)

            strokeWidth = typedArray.getInteger(AppStyleableRes.strokeWidth, 0)
            svBgColor = typedArray.getColor(AppStyleableRes.strokeColor, 0)

            topOval = findViewById(ViewIds.countDownTimerTopOval)!!
            topOval.background = createRingDrawable(strokeWidth, svBgColor)

            progressBarColor = typedArray.getColorStateList(AppStyleableRes.progressBarColor)
            progressBar = findViewById(ViewIds.countDownTimerProgress)!!
            progressBar.progressTintList = progressBarColor

            timerTextColor = typedArray.getColorStateList(AppStyleableRes.timerTextColor)
            tvCountDownTime = findViewById(ViewIds.countDownTimerText)!!
            tvCountDownTime.setTextColor(timerTextColor)
        } finally {
            // Recycled in finally, so the TypedArray is released even if a view lookup throws.
            typedArray.recycle()
        }
    }

    // 添加应用样式的方法
    private fun applyStyle(styleType: FunnySkinStyleType) {
        // Only BLUE, GREEN and PURPLE recolor; any other value hits the empty branch and keeps the
        // current backgrounds, and the ring keeps the strokeWidth read in init.
        when (styleType) {
            FunnySkinStyleType.BLUE -> {
                binding.topDivider.background = createOvalDrawable(
                    ContextCompat.getColor(
                        context,
                        ColorRes.blueOval
                    )
                )
                topOval.background = createRingDrawable(
                    strokeWidth, ContextCompat.getColor(
                        context,
                        ColorRes.blueStroke
                    )
                )
            }

            FunnySkinStyleType.GREEN -> {
                binding.topDivider.background = createOvalDrawable(
                    ContextCompat.getColor(
                        context,
                        ColorRes.greenOval
                    )
                )
                topOval.background = createRingDrawable(
                    strokeWidth, ContextCompat.getColor(
                        context,
                        ColorRes.greenStroke
                    )
                )
            }

            FunnySkinStyleType.PURPLE -> {
                binding.topDivider.background = createOvalDrawable(
                    ContextCompat.getColor(
                        context,
                        ColorRes.purpleOval
                    )
                )
                topOval.background = createRingDrawable(
                    strokeWidth, ContextCompat.getColor(
                        context,
                        ColorRes.purpleStroke
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Used for the temporary top oval during a countdown; it builds the same drawable as
     * createOvalDrawable but assigns it directly.
     */
    private fun setOvalColor(view: View, color: Int) {
        val oval = ShapeDrawable(OvalShape())
        oval.paint.color = color
        view.background = oval
    }

    private fun createOvalDrawable(backgroundColor: Int): ShapeDrawable {
        val drawable = ShapeDrawable()
        drawable.shape = OvalShape()
        drawable.paint.color = backgroundColor
        return drawable
    }

    /**
     * Builds an outline-only oval: no fill color is set, and strokeWidth passes through
     * DisplayUtils2.dpToPx before use.
     */
    private fun createRingDrawable(strokeWidth: Int, strokeColor: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setStroke(
            DisplayUtils2.dpToPx(strokeWidth),
            strokeColor
        )
        return drawable
    }

    private fun notifyAlmostFinished() {
        if (!almostFinishedNotified) {
            almostFinishedNotified = true
            listener?.onAlmostFinish()
        }
    }


    private var countDownTimer: CountDownTimer? = null

    /**
     * Returns early when running is false, so a timer cleared by markStopped, or one that has not
     * posted a tick yet, is not cancelled here; nulling countDownTimer makes already-posted ticks
     * discard themselves.
     */
    fun cancelCountDown() {
        if (!running) return
        running = false
        almostFinishedNotified = false
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // 获取当前显示的倒计时秒数（无法解析时为 0，读取出错时为 -1）
    fun getDisplayedSeconds(): Int {
        return try {
            binding.message.text.toString().toIntOrNull() ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }
    }

    // 获取是否正在运行
    fun isRunning(): Boolean {
        return running
    }

    // 标记为未运行状态
    fun markStopped() {
        // Clears only the flag; the timer keeps running, and its next posted tick sets running
        // back to true.
        running = false
    }

    fun startCountDown() {
        if (running) {
            return
        }
        // Set before cancelCountDown so that call passes its guard, cancels any earlier timer and
        // clears almostFinishedNotified; it then leaves running false until the first tick runs.
        running = true
        progressBar.max = progressMax
        cancelCountDown()
        // With no duration, the method stops after that reset and leaves running false.
        if (countDownStartTime == 0L) {
            return
        }

        // Integer division: with a 1000 ms interval, 10000 ms gives 10, which is above a warning
        // time of 5, so normal colors apply; 5000 ms gives 5, which is not above 5, so the run
        // starts in warning colors.
        val countDownSeconds = countDownStartTime / countDownInterval
        if (countDownSeconds > countDownWarningTime) {
            tvCountDownTime.setTextColor(timerTextColor)
            progressBar.progressTintList = progressBarColor
            // Without a text color attribute, 0 is used as the oval color.
            setOvalColor(binding.vCountDownTimerTopOvalTemp, timerTextColor?.defaultColor ?: 0)

        } else {
            tvCountDownTime.setTextColor(countDownWarningColor)
            progressBar.progressTintList = countDownWarningColor
            setOvalColor(binding.vCountDownTimerTopOvalTemp, countDownWarningColor?.defaultColor ?: 0)
        }

        // Per-run state captured by the timer: avoidSetRepeat applies the warning colors once, and
        // avoidAnimRepeat remembers the last count that played the pulse.
        var avoidSetRepeat = false
        var avoidAnimRepeat = 0L
        // A 1 ms interval lets the bar follow the remaining milliseconds closely, while the label
        // changes only once per countDownInterval.
        countDownTimer = object : CountDownTimer(countDownStartTime, 1) {
            override fun onTick(millisUntilFinished: Long) {
                val h = Handler(Looper.getMainLooper())
                h.post {
                    // Inside this lambda, this is the timer object, so ticks from a cancelled or
                    // replaced timer are dropped.
                    if (countDownTimer !== this) return@post
                    running = true
                    // Progress is clamped to progressMax, as remaining time above the bar max would
                    // otherwise be out of range.
                    if (millisUntilFinished < progressMax) {
                        progressBar.progress = millisUntilFinished.toInt()
                    } else {
                        progressBar.progress = progressMax
                    }

                    // Floors the remaining time, so 4999 ms shows 4 and the label reads 0 during
                    // the last interval.
                    val curCountDownSeconds = millisUntilFinished / countDownInterval
                    tvCountDownTime.text = curCountDownSeconds.toString()

                    // 在剩余4秒时提前通知
                    if (curCountDownSeconds == 4L) {
                        // Many 1 ms ticks share the count 4, and the flag in notifyAlmostFinished
                        // keeps this to one callback; the 4 counts intervals, so it equals seconds
                        // only with the default 1000.
                        notifyAlmostFinished()
                    }

                    // Plays the pulse once for each new count at or below the warning time; with a
                    // warning time of 3, it pulses at 3, 2, 1 and 0.
                    if (countDownWarningTime != 0 && curCountDownSeconds <= countDownWarningTime
                        && avoidAnimRepeat != curCountDownSeconds
                    ) {
                        avoidAnimRepeat = curCountDownSeconds
                        tvCountDownTime.startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                AnimRes.countDownWarning
                            )
                        )

                        // Applies the warning colors once per run and only if a warning color was
                        // configured; runs that started at or below the threshold already have
                        // them.
                        if (countDownWarningColor != null && !avoidSetRepeat) {
                            avoidSetRepeat = true
                            tvCountDownTime.setTextColor(countDownWarningColor)
                            progressBar.progressTintList = countDownWarningColor
                            setOvalColor(binding.vCountDownTimerTopOvalTemp, countDownWarningColor?.defaultColor ?: 0)
                        }

                    }
                }
            }

            // Runs without the Handler post and calls the listener before cancelCountDown, which
            // resets the flags only if a tick has set running.
            override fun onFinish() {
                listener?.onFinish2()
                cancelCountDown()
            }
        }

        countDownTimer?.start()
    }

    interface Listener {
        /**
         * Called from onFinish when the timer completes, before the view resets its state.
         */
        fun onFinish2()

        /**
         * 当倒计时即将结束（剩余4秒）时回调
         */
        fun onAlmostFinish()
    }
}
