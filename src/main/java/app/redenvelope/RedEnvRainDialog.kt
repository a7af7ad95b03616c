/*
 * Runs a timed "rain" of falling coin images over a dialog, and the first coin the user taps
 * requests one grab. A countdown timer fires every 100 ms until the rain's end time, and each tick
 * schedules a spawn that adds a falling view with its own randomized animation set. A tap on a
 * coin sets the grabbed flag, pauses everything, and either shows a guest failure locally or calls
 * the grab repository and shows a success or failure result dialog. The dismissed and grabbed
 * flags stop pending spawns, and dismiss tears down every view still falling.
 */
package app.redenvelope

import app.res.AnimRes
import app.res.DrawableRes
import app.res.StringRes
import app.res.StyleRes
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.binding.ImageButtonBinding
import app.util.DimensionUtils
import kotlinx.coroutines.flow.launchIn
import app.common.view.buildSafeFlow
import app.common.view.exceptionHandler
import java.util.Stack
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.RedEnpRainManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GrabRedEnpOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.RedEnpRainEvent
import app.account.AppViewModelFactory
import app.base.RainTimerActivity
import org.greenrobot.eventbus.EventBus

class RedEnvRainDialog(
    val activity: AppCompatActivity, val rainData: TimelineOutput.RedEnpRainData?
) : AppCompatDialog(
    activity, StyleRes.rainDialog
) {
    /**
     * Guards requestGrab against a second concurrent request. It is set by the flow's loading
     * callback and cleared on success or error.
     */
    private var loading = false
    private var dismissed = false
    /**
     * Set once a coin is tapped. It stops further spawns and keeps the timer's finish from posting
     * the close event.
     */
    private var grabbed = false
    private lateinit var binding: ImageButtonBinding

    private var countDownTimer: CountDownTimer? = null
    /**
     * Centre of the random swing period; each rotation animator picks 1000–2000 ms.
     */
    private var baseDuration = 1500L
    /**
     * Maximum tilt in degrees, used for both the rotation and rotationY swings.
     */
    private var rotationRange = 40
    /**
     * Coin and small-envelope sizes are in dp and are converted to pixels when each view is
     * created.
     */
    private var minCoinSize = 50
    private var maxCoinSize = 60
    private var minRedSize = 20
    private var maxRedSize = 30
    /**
     * Centre of the fall time; each view falls for a random 3000–5000 ms.
     */
    private var fallDuration = 4000L
    /**
     * Tracks views still on screen so that dismiss can remove them all.
     */
    private val activeViews = Stack<View>()
    /**
     * Maps each falling view to its animator set so that removal can cancel it and pause can
     * freeze it.
     */
    private val animators = mutableMapOf<View, AnimatorSet>()
    /**
     * A single runnable instance is reused; each timer tick posts it again.
     */
    private val spawnTask = Runnable { spawnTick() }
    /**
     * Counts down from 3 so that a small envelope is added on every fourth spawn.
     */
    private var spawnCounter = 3

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImageButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The close image shakes until pauseAnimations clears it.
        val shakeAnim = AnimationUtils.loadAnimation(activity, AnimRes.shake)
        binding.closeImage.startAnimation(shakeAnim)
        startCountdown()
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.actionButton.setOnClickListener {
            onDoneClick(it)
        }
    }

    /**
     * Stores this rain's id for the current user before closing. Both a direct button press and
     * the success dialog's completion, through performClick, reach this method.
     */
    private fun onDoneClick(view: View) {
        val uid = UserDataManager.getUserInfo().userId.toString()
        RedEnpRainManager.saveLastRedEnpRainData(uid, rainData?.redenpId)
        dismiss()
    }

    private fun startCountdown() {
        // With no rain data the end time is 0, so the countdown value is negative.
        val endTimeText = rainData?.redenpEndTime ?: 0L
        val countdown = endTimeText.minus(System.currentTimeMillis())
        // Clears the host's suppression flag while the rain runs; onIconClick sets it back to
        // true.
        if (activity is RainTimerActivity) {
            activity.setRainDialogSuppressed(false)
        }
        countDownTimer = RedEnvRainTimer(this, countdown)
        countDownTimer?.start()
    }

    class RedEnvRainTimer(
        val dialog: RedEnvRainDialog, millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 100) {
        /**
         * Called about every 100 ms. Each tick schedules one spawn on the main looper after a
         * 0–100 ms delay.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Spawn with a small random delay so the drops don't land in lockstep
            val delay = (0L..100L).random()
            Handler(Looper.getMainLooper()).postDelayed(dialog.spawnTask, delay)
        }

        /**
         * Runs only if the user never tapped a coin. It shows the host's loading dialog,
         * broadcasts the close event with the rain data, and stops the timer, but it does not
         * dismiss this dialog.
         */
        override fun onFinish() {
            if (!dialog.grabbed) {
                if (dialog.activity is RainTimerActivity) {
                    dialog.activity.showLoadingDialog()
                }
                EventBus.getDefault().post(RedEnpRainEvent(RedEnpRainEvent.Type.CLOSE_RAIN, dialog.rainData))
                dialog.cancelTimer()
            }
        }
    }

    private fun spawnTick() {
        try {
            // Spawns posted before a dismiss or a tap may still run, so they check the flags and
            // drop out.
            if (dismissed || grabbed) {
                return
            }
            addFallingView(createCoinView())
            // Every fourth tick also drops a small non-clickable one
            if (spawnCounter-- == 0) {
                spawnCounter = 3
                addFallingView(createRedEnvView())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Places the view at a random x inside the banner's horizontal bounds minus 40 dp on each
     * side, just above the top edge, then adds it to the footer container and starts its fall.
     */
    private fun addFallingView(view: View) {
        val xPadding = DimensionUtils.dpToPx(40f, context).toInt()
        val minX = binding.bannerImage.left + xPadding
        val maxX = binding.bannerImage.right - xPadding - view.layoutParams.width
        // When the banner is narrower than twice the padding plus the view width, maxX falls below
        // minX. The range is then collapsed to minX, because an inverted range would throw on
        // random().
        val upperX = if (maxX < minX) {
            minX
        } else {
            maxX
        }
        view.x = (minX..upperX).random().toFloat()
        view.y = -view.layoutParams.height.toFloat()
        binding.footerContainer.addView(view)
        activeViews.push(view)
        createFallAnimation(view)?.start()
    }

    /**
     * Stops new spawns and freezes the falling views in place, so the tapped state stays visible
     * behind the result dialog.
     */
    private fun pauseAnimations() {
        countDownTimer?.cancel()
        binding.closeImage.clearAnimation()
        for (value in animators.keys) {
            animators[value]?.pause()
        }
    }

    /**
     * This can be reached twice for one view, once directly and once from the cancel listener.
     * Each step accepts a view that is already gone: the map removal returns null on the second
     * call.
     */
    private fun removeFallingView(view: View) {
        animators.remove(view)?.cancel()
        view.clearAnimation()
        binding.footerContainer.removeView(view)
        activeViews.remove(view)
    }

    private fun createFallAnimation(view: View): AnimatorSet? {
        val animationSet = AnimatorSet()
        // The swing runs from the start angle toward the opposite side by exactly rotationRange.
        // For example, a start of 30 swings to -10, and a start of -30 swings to 10.
        val rotationAngle = (-rotationRange..rotationRange).random()
        val rotationMin = if (rotationAngle < 0) {
            rotationAngle + rotationRange
        } else {
            rotationAngle - rotationRange
        }
        val rotationYAngle = (-rotationRange..rotationRange).random()
        val rotationYMin = if (rotationYAngle < 0) {
            rotationYAngle + rotationRange
        } else {
            rotationYAngle - rotationRange
        }
        val rotationAnimator = ObjectAnimator.ofFloat(
            view,
            "rotation",
            rotationAngle.toFloat(),
            rotationMin.toFloat(),
        )
        val rotationYAnimator = ObjectAnimator.ofFloat(
            view,
            "rotationY",
            rotationYAngle.toFloat(),
            rotationYMin.toFloat(),
        )

        // The two rotations get independent periods and reverse forever, so the wobble never
        // repeats in lockstep. They end only when the set is cancelled or the fall finishes.
        val rotationDuration = (baseDuration - 500L..baseDuration + 500L).random()
        rotationAnimator.duration = rotationDuration
        rotationAnimator.repeatCount = ValueAnimator.INFINITE
        rotationAnimator.repeatMode = ValueAnimator.REVERSE

        val rotationYDuration = (baseDuration - 500L..baseDuration + 500L).random()
        rotationYAnimator.duration = rotationYDuration
        rotationYAnimator.repeatCount = ValueAnimator.INFINITE
        rotationYAnimator.repeatMode = ValueAnimator.REVERSE

        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        // The horizontal drift ends anywhere from a third of a screen width left of the screen to
        // a third right of it.
        val xOffset = width / 3
        val minX = -xOffset
        val maxX = width + xOffset
        val endX = (minX..maxX).random().toFloat()
        val translationXAnimator = ObjectAnimator.ofFloat(view, "translationX", view.x, endX)
        translationXAnimator.duration = (fallDuration - 1000L..fallDuration + 1000L).random()

        val translationYAnimator = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.y,
            displayMetrics.heightPixels.toFloat(),
        )
        // Vertical motion is linear, so the fall speed is constant. The vertical, horizontal and
        // alpha animators share one duration and finish together.
        translationYAnimator.interpolator = LinearInterpolator()
        translationYAnimator.duration = translationXAnimator.duration
        translationYAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Ending or cancelling the vertical fall is the one place where an animated view
            // leaves the screen and the bookkeeping.
            override fun onAnimationEnd(animation: Animator) {
                removeFallingView(view)
            }

            override fun onAnimationCancel(animation: Animator) {
                removeFallingView(view)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        // A factor of 3 keeps the view nearly opaque for most of the fall, then fades it quickly
        // near the bottom.
        alphaAnimator.interpolator = AccelerateInterpolator(3f)
        alphaAnimator.duration = translationXAnimator.duration

        animationSet.playTogether(
            rotationAnimator,
            rotationYAnimator,
            translationXAnimator,
            translationYAnimator,
            alphaAnimator,
        )
        // The set is registered before it starts, so pause and removal can find it.
        animators[view] = animationSet
        return animationSet
    }

    private fun createCoinView(): ImageView {
        val randomSize = (minCoinSize..maxCoinSize).random()
        val size = DimensionUtils.dpToPx(randomSize.toFloat(), context).toInt()
        val imageView = ImageView(context)
        imageView.layoutParams = LinearLayout.LayoutParams(size, size)
        imageView.setImageResource(DrawableRes.rainCoin)
        // Only coins are clickable; the small envelopes from createRedEnvView have no listener.
        imageView.setOnClickListener {
            onIconClick(it)
        }
        return imageView
    }

    /**
     * Guests get a locally built failure result and no network call. In both branches the rain
     * pauses, the host is told to suppress the rain dialog, and grabbed blocks later spawns and
     * the finish event.
     */
    private fun onIconClick(v: View) {
        if (LoginManager.isGuestLogin()) {
            val output = GrabRedEnpOutput().also {
                it.msg = context.getString(StringRes.guestCannotGrab)
                it.success = false
            }
            showFailureDialog(output)
            pauseAnimations()
        } else {
            requestGrab()
            pauseAnimations()
        }
        if (activity is RainTimerActivity) {
            activity.setRainDialogSuppressed(true)
        }
        grabbed = true
    }

    private fun createRedEnvView(): ImageView {
        val randomSize = (minRedSize..maxRedSize).random()
        val size = DimensionUtils.dpToPx(randomSize.toFloat(), context).toInt()
        val imageView = ImageView(context)
        imageView.layoutParams = LinearLayout.LayoutParams(size, size)
        imageView.setImageResource(DrawableRes.rainRedEnvelope)
        return imageView
    }

    /**
     * Setting dismissed first makes any spawn already posted to the handler return without adding
     * a view. The views are then popped and removed before the dialog closes.
     */
    override fun dismiss() {
        dismissed = true
        cancelTimer()
        while (!activeViews.isEmpty()) {
            val view = activeViews.pop()
            removeFallingView(view)
        }
        super.dismiss()
    }

    /**
     * Closing the failure dialog dismisses this dialog directly, without saving the last rain data
     * the way onDoneClick does.
     */
    private fun showFailureDialog(output: GrabRedEnpOutput) {
        val failureDialog = RedEnvelopeResultDialog(context, output)
        failureDialog.setOnCompleteListener(object : RedEnvelopeResultDialog.OnCompleteListener {
            override fun onComplete() {
                dismiss()
            }
        })
        failureDialog.show()
    }

    /**
     * Nulls the timer after cancelling so that a repeated call does nothing.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Completion simulates the done button, so a successful grab saves the rain id before
     * dismissing.
     */
    private fun showSuccessDialog(output: GrabRedEnpOutput) {
        val successDialog = RedEnvelopeSuccessDialog(context, output)
        successDialog.setOnCompleteListener(object : RedEnvelopeSuccessDialog.OnCompleteListener {
            override fun onComplete() {
                binding.actionButton.performClick()
            }
        })
        successDialog.show()
    }

    /**
     * A null rainData or id produces the string "null" as the request id. The flow is launched in
     * the activity's lifecycle scope, so its lifetime follows the activity rather than this
     * dialog.
     */
    private fun requestGrab() {
        if (loading) {
            return
        }
        val id = rainData?.redenpId.toString()
        buildSafeFlow(isLoading = {
            loading = true
        }, onError = { throwable ->
            withContext(Dispatchers.Main + exceptionHandler) {
                Log.e("RedEnpRainDialog", "\u9886\u53d6\u7ea2\u5305\u63a5\u53e3 \u5931\u6557!!!")
                loading = false
                val output = GrabRedEnpOutput().also {
                    it.success = false
                    // The failure message comes from the error output that the throwable converts
                    // to.
                    it.msg = throwable.toErrorOutput().msg
                }
                showFailureDialog(output)
            }
        }, onDemand = {
            AppViewModelFactory.getInstance().redEnvelopeRepository.grabRedEnp(id)
        }) { output ->
            withContext(Dispatchers.Main + exceptionHandler) {
                Log.i("RedEnpRainDialog", "\u7372\u53d6 \u9886\u53d6\u7ea2\u5305\u63a5\u53e3 \u6210\u529f!!!")
                loading = false
                // A null success value counts as failure.
                if (output.success == true) {
                    showSuccessDialog(output)
                } else {
                    showFailureDialog(output)
                }
            }
        }.launchIn(activity.lifecycleScope)
    }
}
