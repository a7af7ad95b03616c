/*
 * Provides a full-size layout that carries a draggable countdown view, supplied by subclasses
 * through redEnpRainTimer and timerTextView, and remembers where the user dropped it. Touches on
 * that view go to DragHelper, and the resulting x/y is written to the "FloatingDraggedView"
 * preferences. setTimer counts down to the data's redenpStartTime one second at a time. When the
 * countdown ends, or if the start time has already passed, a RAIN RedEnpRainEvent is posted on the
 * default EventBus.
 */
package app.base

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.greenrobot.eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.RedEnpRainEvent
import app.util.DragHelper
import java.util.Calendar
import java.util.TimeZone

abstract class FloatingTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Every instance opens the same preferences file, so a position saved by one timer view is the
     * one the next view restores.
     */
    private val prefs = context.getSharedPreferences("FloatingDraggedView", Context.MODE_PRIVATE)       // 存儲字段名
    private val prefsEditor = prefs.edit()
    private var countDownTimer: CountDownTimer? = null

    /**
     * Chooses between saving and restoring the position in the posted attach callback, and flips
     * to true on this instance's first attach.
     */
    private var inited: Boolean = false

    abstract val timerTextView: TextView

    abstract val redEnpRainTimer: View


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Returns true for every event, so the view consumes all touches. DOWN, MOVE and UP are
        // each passed to DragHelper, and UP then persists the resulting x/y.
        this.redEnpRainTimer.setOnTouchListener { v: View, motionEvent: MotionEvent ->
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    v.let { DragHelper.recordTouchOffset(it, motionEvent) }
                }

                MotionEvent.ACTION_UP -> {
                    v.let { DragHelper.moveViewToBounds(it, motionEvent) }

                    this@FloatingTimerView.savePosition()
                }

                MotionEvent.ACTION_MOVE -> {
                    DragHelper.moveView(v, motionEvent)
                }
            }
            true
        }
        // Deferred with post so it runs after the work already queued. An instance's first attach
        // writes the view's current x/y to preferences, and later attaches read the stored x/y
        // back instead.
        this.post(Runnable {
            Log.e("RedEnpRainTimer", "onAttachedToWindow , inited = " + this.inited)
            if (!this.inited) {
                this.inited = !inited
                savePosition()
            } else this.restorePosition()
            Log.e("RedEnpRainTimer", "onAttachedToWindow , restorePosition")
            Log.e("RedEnpRainTimer", "onAttachedToWindow , inited = " + this.inited)
        })

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, a running timer could still post RAIN after the view has been removed.
        cancelCountdown()
    }


    open fun setTimer(redEnpRainInfoOutput: TimelineOutput.RedEnpRainData) {
        startCountdown(redEnpRainInfoOutput, this.timerTextView)
    }


    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }


    fun startCountdown(
        redEnpRainInfoOutput: TimelineOutput.RedEnpRainData,
        timerTextView: TextView
    ) {
        // 获取当前时间
        val currentTimestamp =
            Calendar.getInstance(TimeZone.getTimeZone(AppConfigManager.timezone())).timeInMillis
        // Positive only when the start time lies ahead. A null start time becomes 0, so the result
        // is negative and the event is posted at once. For example, a start 30,500 ms after now
        // gives a 30,500 ms countdown.
        val millisUntilFinished: Long =
            (redEnpRainInfoOutput.redenpStartTime ?: 0L) - currentTimestamp

        if (millisUntilFinished > 0) {
            // 创建倒计时
            cancelCountdown()
            countDownTimer = RainCountdownTimer(
                millisUntilFinished,
                redEnpRainInfoOutput,
                this,
                timerTextView
            )
            countDownTimer?.start()
        } else {
            // 如果时间戳小于当前时间，直接执行操作，打开红包雨
            EventBus.getDefault().post(
                RedEnpRainEvent(
                    RedEnpRainEvent.Type.RAIN,
                    redEnpRainInfoOutput
                )
            )
        }

    }

    class RainCountdownTimer(
        millisUntilFinished: Long,
        private val redEnpRainInfoOutput: TimelineOutput.RedEnpRainData,
        private val owner: FloatingTimerView,
        val secTextView: TextView
    ) : CountDownTimer(millisUntilFinished, 1000) {

        override fun onFinish() {
            EventBus.getDefault().post(
                RedEnpRainEvent(
                    RedEnpRainEvent.Type.RAIN,
                    redEnpRainInfoOutput
                )
            )
            owner.cancelCountdown()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds, truncated, so 9,999 ms left displays 9.
            Handler(Looper.getMainLooper()).post {
                secTextView.text = (millisUntilFinished / 1000).toString()
            }
        }
    }

    open fun restorePosition() {
        if (this.redEnpRainTimer == null) return
        // 恢复为上一次存储的位置，默认值为-1f，即右下角
        val x = this.prefs.getFloat(KEY_FLOATING_X, -1f)
        val y = this.prefs.getFloat(KEY_FLOATING_Y, -1f)
        // With nothing saved (-1f on both axes), the view's left and top edges go 150 px from the
        // root's right and 450 px from its bottom. For example, a 1080x2400 root gives x 930 and y
        // 1950.
        this.post {
            if (x == -1f && y == -1f) {
                this.redEnpRainTimer.x = (this.rootView.width - 150).toFloat()
                this.redEnpRainTimer.y = (this.rootView.height - 450).toFloat()
            } else {
                this.redEnpRainTimer.x = x
                this.redEnpRainTimer.y = y
            }
            Log.e("RedEnpRainTimer", "x = $x , y = $y")
        }
    }

    open fun savePosition() {
        val x = this.redEnpRainTimer.x
        val y = this.redEnpRainTimer.y
        this.prefsEditor.putFloat(KEY_FLOATING_X, x)
        this.prefsEditor.putFloat(KEY_FLOATING_Y, y)
        // commit writes synchronously on the calling thread, here the UI thread.
        this.prefsEditor.commit()
    }

    companion object {
        private const val KEY_FLOATING_X = "KEY_FLOATING_X"
        private const val KEY_FLOATING_Y = "KEY_FLOATING_Y"
    }
}
