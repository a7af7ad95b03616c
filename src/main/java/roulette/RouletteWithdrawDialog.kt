/*
 * Shows a roulette reward dialog with two panels: a withdraw panel that counts up to the reward
 * limit and offers a spin button, and a success panel. setupView sizes the views, fills
 * placeholders, then binds PromotionManager.rouletteData. The spin button calls receivePrize on
 * the activity-scoped RouletteViewModel, and its loading flow drives the busy flag on
 * StatusViewModel and the switch to the success panel. Any error emission closes the dialog, and
 * the close and success buttons start a reload of roulette and prize data before dismissing.
 */
package roulette

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.account.AppViewModelFactory
import app.account.StatusViewModel
import app.common.view.collectWithLifecycleOwner
import app.common.view.setSize
import app.common.view.updateMargins
import app.inject.BaseBindingDialogFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.StringRes
import app.ui.binding.ProgressItemBinding
import app.util.CurrencyFormatter
import display.DensityUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteOutput
import app.binding.LazyProperty
import kotlin.math.roundToInt

class RouletteWithdrawDialog : BaseBindingDialogFragment<ProgressItemBinding>() {

    /**
     * The ViewModel is scoped to the activity, so the same instance and its state are shared with
     * anything else that asks the same activity for it.
     */
    private val viewModel: RouletteViewModel by LazyProperty {
        ViewModelProvider(
            requireActivity(),
            AppViewModelFactory.getInstance(),
        )[RouletteViewModel::class.java]
    }

    /**
     * Uses the default factory and is also activity-scoped; this dialog only toggles its busy
     * flag.
     */
    private val mainViewModel: StatusViewModel by LazyProperty {
        ViewModelProvider(requireActivity())[StatusViewModel::class.java]
    }

    override val binding: ProgressItemBinding by LazyProperty {
        FragmentBindingFactory.create(this, ProgressItemBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Holds the current count-up animation so it can be cancelled before it is replaced and when
     * the fragment detaches.
     */
    private var animator: ValueAnimator? = null

    /**
     * Order matters: the placeholders must run before bindRewardData, which raises their alpha to
     * 1 when a limit exists.
     */
    override fun setupView(binding: ProgressItemBinding) {
        val binding = requireBinding()
        applyWithdrawLayout(binding)
        applySuccessLayout(binding)
        applyWithdrawPlaceholders(binding)
        bindRewardData(binding, PromotionManager.rouletteData)
        // Any state other than LoadState.Loading counts as finished. The records are cleared and
        // the page is reset to 1 so that loadAwardRecords reloads from the first page instead of
        // appending.
        viewModel.loadingStateFlow.collectWithLifecycleOwner(viewLifecycleOwner) { state ->
            if (state == LoadState.Loading) {
                mainViewModel.setBusy(true)
            } else {
                // Request finished: reload the records and switch to the success panel
                mainViewModel.setBusy(false)
                viewModel.awardRecords.clear()
                viewModel.page = 1
                viewModel.loadAwardRecords()
                binding.bottomPanel.visibility = View.GONE
                binding.topPanel.visibility = View.VISIBLE
            }
        }
        // Every emission dismisses the dialog, whatever its value.
        viewModel.errorState.collectWithLifecycleOwner(viewLifecycleOwner) {
            dismiss()
        }
    }

    /**
     * Each size is in dp, multiplied by the screen density and rounded with roundToInt. For
     * example, 38 dp at density 2.75 gives 104.5 and becomes 105 px.
     */
    private fun applyWithdrawLayout(binding: ProgressItemBinding) = binding.run {
        iconOne.setSize(
            width = (284f * DensityUtil.density()).roundToInt(),
            height = (280f * DensityUtil.density()).roundToInt(),
        )

        footerView.updateMargins(top = (13f * DensityUtil.density()).roundToInt())

        iconThree.setSize(
            width = (38f * DensityUtil.density()).roundToInt(),
            height = (38f * DensityUtil.density()).roundToInt()
        )
        iconThree.setPadding(
            (14f * DensityUtil.density()).roundToInt(),
            (14f * DensityUtil.density()).roundToInt(),
            (14f * DensityUtil.density()).roundToInt(),
            (14f * DensityUtil.density()).roundToInt()
        )
        // Only closes the dialog, with no data reload.
        iconThree.setOnClickListener(::onCancelClick)


        timeView.updateMargins(
            left = (32f * DensityUtil.density()).roundToInt(),
            top = (77f * DensityUtil.density()).roundToInt(),
            right = (100f * DensityUtil.density()).roundToInt()
        )

        iconFour.setSize(
            width = (30f * DensityUtil.density()).roundToInt(),
            height = (30f * DensityUtil.density()).roundToInt()
        )

        iconFour.updateMargins(top = (12f * DensityUtil.density()).roundToInt())

        countView.updateMargins(
            left = (8f * DensityUtil.density()).roundToInt(),
            top = (16f * DensityUtil.density()).roundToInt()
        )

        statusView.updateMargins(
            left = (3f * DensityUtil.density()).roundToInt(),
            top = (11f * DensityUtil.density()).roundToInt()
        )

        progressBar.setSize(
            width = (236f * DensityUtil.density()).roundToInt(),
            height = (6f * DensityUtil.density()).roundToInt()
        )

        progressBar.updateMargins(top = (165f * DensityUtil.density()).roundToInt())

        progressBar.setTrackThickness((6f * DensityUtil.density()).roundToInt())
        progressBar.setTrackCornerRadius((4f * DensityUtil.density()).roundToInt())

        // The bar is set to 100 with animation off and is never updated afterwards in this class.
        progressBar.setProgressCompat(100, false)

        detailView.updateMargins(bottom = (4f * DensityUtil.density()).roundToInt())

        subtitleView.setSize(
            width = (182f * DensityUtil.density()).roundToInt(),
            height = (56f * DensityUtil.density()).roundToInt()
        )

        subtitleView.updateMargins(bottom = (33f * DensityUtil.density()).roundToInt())

        subtitleView.setPadding(
            0,
            0,
            0,
            (14f * DensityUtil.density()).roundToInt()
        )

        // Starts the prize request. Its result arrives through loadingStateFlow, which switches
        // the panels.
        subtitleView.setOnClickListener(::onSpinClick)
    }

    /**
     * Lays out the panel that becomes visible once the request leaves the Loading state.
     */
    private fun applySuccessLayout(binding: ProgressItemBinding) = binding.run {
        iconTwo.setSize(
            width = (284f * DensityUtil.density()).roundToInt(),
            height = (280f * DensityUtil.density()).roundToInt(),
        )

        noteView.updateMargins(top = (17f * DensityUtil.density()).roundToInt())

        iconFive.setSize(
            width = (38f * DensityUtil.density()).roundToInt(),
            height = (38f * DensityUtil.density()).roundToInt()
        )

        iconFive.setPadding(
            (14f * DensityUtil.density()).roundToInt(),
            (14f * DensityUtil.density()).roundToInt(),
            (14f * DensityUtil.density()).roundToInt(),
            (14f * DensityUtil.density()).roundToInt()
        )

        // Starts the roulette and prize reload, then closes the dialog.
        iconFive.setOnClickListener(::onCloseClick)

        amountView.updateMargins(
            left = (16f * DensityUtil.density()).roundToInt(),
            top = (158f * DensityUtil.density()).roundToInt(),
            right = (16f * DensityUtil.density()).roundToInt()
        )

        titleView.setSize(
            width = (150f * DensityUtil.density()).roundToInt(),
            height = (56f * DensityUtil.density()).roundToInt()
        )

        titleView.updateMargins(top = (12f * DensityUtil.density()).roundToInt())

        titleView.setPadding(
            0,
            0,
            0,
            (14f * DensityUtil.density()).roundToInt()
        )

        // Also calls dismiss on the ViewModel before closing the dialog itself.
        titleView.setOnClickListener(::onSuccessClick)
    }

    /**
     * Placeholders at 40% opacity. They stay dimmed when rouletteData has no limit, because the
     * animation that restores full opacity never starts.
     */
    private fun applyWithdrawPlaceholders(binding: ProgressItemBinding) = binding.run {
        countView.alpha = 0.4f
        countView.text = AppConfigManager.currencySign
        statusView.alpha = 0.4f
        statusView.text = "----------"
    }

    private fun bindRewardData(binding: ProgressItemBinding, data: RouletteOutput.Data?) = binding.run {
        // A null data object or a null limit falls back to 100. Both texts below then show the
        // same payout string, which is the number with no decimals, a space and the currency.
        val max = data?.rewardMoneyLimit ?: 100
        val payout = buildString {
            append(CurrencyFormatter.formatNumber(max, 0))
            append(" ")
            append(AppConfigManager.currency)
        }
        footerView.text = resources.getString(StringRes.rewardLimitText, payout)
        amountView.text = resources.getString(StringRes.rewardLimitPrizeText, payout)
        // The animation runs only for a real limit, not for the fallback of 100.
        data?.rewardMoneyLimit?.let { value ->
            countView.alpha = 1f
            statusView.alpha = 1f
            // Cancelled first so that two animators never write to statusView at once.
            animator?.cancel()
            animator = null
            // Counts from 0 to the limit over 2000 ms. For a limit of 500, the text passes through
            // formatted values such as 250.0 at about halfway, depending on the default
            // interpolator.
            animator = ValueAnimator.ofFloat(0f, value.toFloat()).apply {
                duration = 2_000
                addUpdateListener { onRewardAnimationUpdate(statusView, it) }
            }
            animator?.start()
        }
    }

    private fun onRewardAnimationUpdate(
        textView: TextView,
        animation: ValueAnimator,
    ) {
        // The cast holds because the animator was built with ofFloat.
        textView.text = CurrencyFormatter.formatAmount(animation.animatedValue as Float)
    }

    /**
     * Both ViewModels are activity-scoped, so these requests keep running after the dialog is
     * dismissed.
     */
    private fun resetRouletteState() {
        mainViewModel.setBusy(true)
        viewModel.loadRoulette()
        viewModel.loadPrize()
    }

    private fun onCloseClick(view: View) {
        resetRouletteState()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSpinClick(view: View) {
        viewModel.receivePrize()
    }

    private fun onSuccessClick(view: View) {
        resetRouletteState()
        viewModel.dismiss()
        dismiss()
    }

    /**
     * Stops the update listener from writing to statusView once the fragment has left its
     * activity.
     */
    override fun onDetach() {
        animator?.cancel()
        animator = null
        super.onDetach()
    }

    private fun requireBinding(): ProgressItemBinding {
        return binding
    }
}
