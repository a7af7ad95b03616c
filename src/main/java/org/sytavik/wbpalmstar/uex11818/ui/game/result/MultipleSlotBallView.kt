package org.sytavik.wbpalmstar.uex11818.ui.game.result

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import kotlin.math.roundToInt
import app.res2.ColorRes
import app.res2.StyleableAttrs
import display.DensityUtil
import ui.betslot.RollingNumberView

class MultipleSlotBallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var textSize = 0F
    var textColor = 0
    var velocity = 1000L
    var maxNum = 45

    private val ballViewList by lazy {
        ArrayList<RollingNumberView>()
    }

    private val ballNumList by lazy {
        ArrayList<Int>()
    }

    private var ballCount = 0

    private var delayMillis = 300L

    init {
        context.obtainStyledAttributes(attrs, StyleableAttrs.num_view).apply {
            textSize = getFloat(StyleableAttrs.num_view_number_text_size, 15f)
            textColor = getInteger(StyleableAttrs.num_view_number_text_color, ColorRes.defaultColor)
            velocity = getInteger(StyleableAttrs.num_view_number_view_velocity, 1000).toLong()
            recycle()
        }
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }

    private fun createBallView(currentNum: Int): RollingNumberView {
        return RollingNumberView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 18 * DensityUtil.density())
            textColor = this@MultipleSlotBallView.textColor
            velocity = this@MultipleSlotBallView.velocity
            maxNum = this@MultipleSlotBallView.maxNum
            setCurrentNumber(currentNum)
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1F
                gravity = Gravity.CENTER
                // Only balls after the first get an 8dp left margin, so the row has gaps between
                // balls but not before the first.
                if (this@MultipleSlotBallView.childCount != 0) {
                    setMargins((8 * DensityUtil.density()).roundToInt(), 0, 0, 0)
                }
            }
        }
    }

    private fun addBallViews() {
        // Balls of an earlier number list are taken out first.
        removeAllViews()
        // This relies on ballCount matching ballNumList.size, which setNumList keeps in step.
        for (i in 0 until ballCount) {
            createBallView(ballNumList[i]).let {
                ballViewList.add(it)
                addView(it)
            }
        }
    }

    var animStop: Boolean = false

    fun setBallTextSize(unit: Int, size: Float) {
        ballViewList.forEach {
            it.setTextSize(unit, size)
        }
    }

    fun startAll() {
        ballViewList.forEach { it.showRealBackground() }
    }

    // Stops the balls one after another, each one delay step later; the last one reports completion.
    fun startStaggeredAnimation() {
        // The delays accumulate: with 300 ms steps and four balls the stops fire at 300, 600, 900
        // and 1200 ms.
        var delay = 0L
        ballViewList.forEachIndexed { index, view ->
            delay += delayMillis
            view.postDelayed({
                view.stop()
                // With an empty list nothing is posted, so animStop stays false and the callback
                // never runs.
                if (index == ballViewList.lastIndex) {
                    animStop = true
                    animCompletelyStop.invoke()
                }
            }, delay)
        }
    }

    var animCompletelyStop: () -> Unit = {}

    fun stopAll() {
        ballViewList.forEach { it.stop() }
    }

    /**
     * Balls are built from the stored numbers when the view attaches, so setNumList must come
     * before attachment for them to appear. Attached again, the view keeps the balls it has.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (ballViewList.isEmpty()) addBallViews()
    }

    fun setNumList(list: ArrayList<Int>) {
        // Only the references are dropped here; the existing child views are replaced when the
        // balls are next built, on the next attach.
        ballViewList.clear()
        ballNumList.clear()
        ballNumList.addAll(list)
        ballCount = ballNumList.size
        Log.d("MultipleSlotBallView", "setNumList: mBallCount: $ballCount")
    }
}
