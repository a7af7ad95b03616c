/*
 * A full-screen dialog that shows either a prize-won panel or a goal-reached panel, chosen by
 * prizeType. initView reads prizeType, so setPrizeType and setPrizeAmount take effect only if
 * called before it runs. It sets up the click listeners, starts the light pulse and then shows the
 * chosen panel. The prize panel moves on after 2 s or on a tap through resolveRouletteStatus. That
 * switches to the goal panel when PromotionManager's roulette status is 2 and dismisses otherwise.
 * The goal panel records a close day and dismisses itself after 2 s.
 */
package roulette

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.common.view.exceptionHandler
import app.common.view.loadImage
import app.common.view.updateMargins
import app.util.formatNumber
import app.inject.BaseBindingDialogFragment
import app.inject.ViewMode
import app.inject.FragmentBindingFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.databinding.DialogRouletteWinPrizeBinding
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette.WinPrizeType
import app.binding.LazyProperty
import util.dp

class RouletteWinPrizeDialog : BaseBindingDialogFragment<DialogRouletteWinPrizeBinding>() {

    /**
     * These defaults apply when no setter runs: the prize panel is shown with an amount of 0.0.
     */
    private var prizeType = WinPrizeType.PRIZE
    private var prizeAmount = 0.0

    /**
     * The binding is inflated on first access through the factory.
     */
    override val binding: DialogRouletteWinPrizeBinding by LazyProperty {
        FragmentBindingFactory.create(this, DialogRouletteWinPrizeBinding::class.java, null, false, ViewMode.INFLATE)
    }

    private fun onPrizeClicked(view: View) {
        resolveRouletteStatus()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * This is shared by the prize-panel tap and the 2 s timer. A null rouletteData or any status
     * other than 2 dismisses the dialog.
     */
    private fun resolveRouletteStatus() {
        val rouletteData = PromotionManager.rouletteData
        if (rouletteData?.status == 2) {
            showReachGoal()
            return
        }
        dismiss()
    }

    private fun showWinPrize() {
        with(binding) {
            clWinPrize.isVisible = true
            titleText.text = prizeAmount.formatNumber()

            // The timer runs in lifecycleScope, so it is cancelled with the fragment. Errors are
            // routed to exceptionHandler.
            lifecycleScope.launch(exceptionHandler) {
                delay(2000)
                resolveRouletteStatus()
            }
        }
    }

    private fun showReachGoal() {
        with(binding) {
            clWinPrize.isVisible = false
            clReachGoal.isVisible = true
            // saveRouletteCloseDay is a Context extension declared inside PromotionManager, so it
            // needs that object as a receiver scope.
            with(PromotionManager) { root.context.saveRouletteCloseDay() }

            lifecycleScope.launch(exceptionHandler) {
                delay(2000)
                dismiss()
            }
        }
    }

    /**
     * The view scales 1x to 1.5x around its centre over 500 ms and then reverses, repeating
     * forever: one full cycle takes 1 s. fillAfter is false, so the view's original scale returns
     * when the animation ends.
     */
    private fun startPulseAnimation(view: View) {
        val pulse = ScaleAnimation(
            1f, 1.5f, 1f, 1.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )
        pulse.duration = 500
        pulse.fillAfter = false
        pulse.repeatMode = Animation.REVERSE
        pulse.repeatCount = Animation.INFINITE
        view.startAnimation(pulse)
    }

    override fun DialogRouletteWinPrizeBinding.initView() {
        subtitleText.apply {
            updateMargins(
                bottom = 37.dp<Int>(),
            )
            text = AppConfigManager.getCurrencySign()
        }
        startPulseAnimation(ivLight)

        clWinPrize.setOnClickListener { view -> onPrizeClicked(view) }
        clReachGoal.setOnClickListener { view -> onCloseClicked(view) }

        // Any other WinPrizeType leaves both panels in their layout-defined visibility.
        when (prizeType) {
            WinPrizeType.PRIZE -> showWinPrize()
            WinPrizeType.REACHED_GOAL -> showReachGoal()
            else -> Unit
        }

        binding.ivLight.apply {
            loadImage(
                OnlineResourceManager.staticRouletteUrl(
                    OnlineResourceManager.RouletteType.DETAIL,
                    "roulette_detail_win_prize"
                )
            )
        }
        binding.ivLight.apply {
            loadImage(
                OnlineResourceManager.staticRouletteUrl(
                    OnlineResourceManager.RouletteType.DETAIL,
                    "ic_roulette_detail_completed_task"
                )
            )
        }
    }

    /**
     * Changing this after initView has run does not update the UI.
     */
    fun setPrizeType(type: WinPrizeType) {
        prizeType = type
    }

    fun setPrizeAmount(amount: Double) {
        prizeAmount = amount
    }

    /**
     * The window only exists once the dialog is created, hence this is done in onStart with
     * null-safe calls. The window gets a transparent background, full-screen size and a 0.6 dim
     * behind it.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setDimAmount(0.6f)
    }

}
