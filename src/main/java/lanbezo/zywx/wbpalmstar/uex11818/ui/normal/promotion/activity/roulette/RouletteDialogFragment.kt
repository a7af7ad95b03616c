/*
 * Shows a roulette prize wheel in a full-screen dialog, feeds it from view-model flows, and swaps
 * to a detail panel once no draws are left. setupView first lays out the views and sets
 * placeholder content. It then subscribes to the prize, draw-result, roulette-data, winning-list
 * and error flows, and only after that requests prizes with loadPrize. A draw starts from a
 * pointer tap and its result adds to a running reward total. The wheel's scroll-finish callbacks
 * reload roulette data and count the shown reward up from the previous total to the new one.
 * Animators and the scroll job are kept in fields so onDetach can cancel them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.inject.BaseBindingDialogFragment
import app.inject.ViewMode
import viewbinding.viewBinding
import display.DensityUtil
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.loadImage
import app.common.view.setSize
import app.common.view.updateMargins
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RoulettePrizeOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.DialogRouletteBinding
import app.res.StringRes
import roulette.RouletteItem
import roulette.RouletteAdapter2
import roulette.RouletteViewModel
import delegate.viewModel
import androidx.recyclerview.widget.LinearSmoothScroller
import app.util.CurrencyFormatter
import app.util.UiUtils
import app.account.AppViewModelFactory
import app.ui.binding.RouletteActivityBinding
import kotlinx.coroutines.delay

class RouletteDialogFragment : BaseBindingDialogFragment<DialogRouletteBinding>() {
    private val viewModel by viewModel<RouletteViewModel>(AppViewModelFactory.getInstance())
    override val binding: DialogRouletteBinding by viewBinding(ViewMode.INFLATE)
    /**
     * Called by both close buttons just before dismiss; the default does nothing, so callers may
     * leave it unset.
     */
    var onCancelCallback: () -> Unit = {}

    private val adapter by lazy { RouletteAdapter2() }
    private val layoutManager: LinearLayoutManager by lazy { object : LinearLayoutManager(context) {} }
    /**
     * Scroller that snaps the target row to the top of the visible list; autoScroll drives it.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }

    /**
     * Holds the scroll job started by collectWinnings, so a later call cancels the earlier one and
     * at most one runs.
     */
    private var pollingJob: Job? = null
    /**
     * Cleared on error and in onDetach, together with re-enabling the wheel.
     */
    private var spinAnimator: ValueAnimator? = null
    private var rewardAnimator: ValueAnimator? = null

    /**
     * Order matters: setupContent registers the wheel callbacks and may already animate a stored
     * reward, and showEmptyState fills dashed placeholders before any flow delivers data.
     */
    override fun setupView(binding: DialogRouletteBinding) {
        setupContent(binding)
        applyDialogSizes(binding)
        showEmptyState(binding)

        // An empty prize list is replaced with eight blank prizes, so the wheel still has segments
        // to draw.
        viewModel.prizeList.collectWithLifecycleOwner(viewLifecycleOwner) { prizes ->
            binding.rouletteView.setPrizeList(prizes.ifEmpty { placeholderPrizes })
        }
        // Each draw result reloads the winning list, whether or not it carries an amount.
        viewModel.luckyDrawResult.collectWithLifecycleOwner(viewLifecycleOwner) { (prizeId, amount) ->
            viewModel.loadWinningList()
            amount?.let {
                binding.tvSecondaryTitle.visibility = View.VISIBLE
                binding.tvSign.alpha = 1.0f
                // Example: if rewardMoney is 5 and the draw amount is 3, lastRewardMoney becomes 5
                // and rewardMoney 8, so animateReward counts from 5 to 8. A null amount leaves
                // both totals unchanged, but the wheel still scrolls.
                viewModel.lastRewardMoney = viewModel.rewardMoney
                viewModel.rewardMoney = it.toFloat() + viewModel.lastRewardMoney
            }
            binding.rouletteView.scrollToPrize(prizeId)
        }
        viewModel.rouletteData.collectWithLifecycleOwner(viewLifecycleOwner) { data ->
            binding.rouletteView.setRouletteData(data)
        }
        viewModel.winningList.collectWithLifecycleOwner(viewLifecycleOwner) { winnings ->
            if (winnings.isEmpty()) return@collectWithLifecycleOwner
            val items = winnings.map { record ->
                RouletteItem(
                    record.phone.orEmpty(),
                    getString(StringRes.reachLabel),
                    record.activityReachMoney?.let { CurrencyFormatter.formatNumber(it) }.toString()
                )
            }
            adapter.updateData(items)
        }
        // After any error the wheel is enabled again so the user can retry a draw.
        viewModel.errorState.collectWithLifecycleOwner(viewLifecycleOwner) {
            spinAnimator?.cancel()
            spinAnimator = null
            binding.rouletteView.isEnabled = true
        }

        // Prizes are requested only after every collector is registered.
        viewModel.loadPrize()
    }

    private fun setupContent(binding: DialogRouletteBinding) {
        // Every size below is a dp value multiplied by this density and rounded. For example, 54
        // at density 2.75 gives 148.5, which rounds to 149 px.
        val dp = DensityUtil.getDensity()

        // 主背景图
        binding.ivBg4.setSize(width = (452 * dp).roundToInt(), height = (452 * dp).roundToInt())

        // 关闭按钮
        binding.ivClose.apply {
            setSize(width = (54 * dp).roundToInt(), height = (54 * dp).roundToInt())
            val padding = (12 * dp).roundToInt()
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                onCancelCallback()
                dismiss()
            }
        }

        // 转盘
        val rouletteView = binding.rouletteView
        rouletteView.setType(RouletteType.DIALOG)
        rouletteView.setWhenScrollFinish {
            // Once the wheel stops, roulette data is reloaded through the rouletteData flow and
            // the reward is counted up.
            viewModel.loadRoulette()
            animateReward()
        }
        rouletteView.setAfterScrollFinish {
            try {
                // 还有抽奖次数且活动状态不是 2 时留在转盘页
                if (binding.rouletteView.times.toInt() > 0 && PromotionManager.rouletteData?.status != 2) return@setAfterScrollFinish

                // The winning list is scrolled to its last row only when it holds more rows than
                // one page.
                if (adapter.items.size > adapter.activityType.pageSize) {
                    collectWinnings(binding)
                }
                // Hides the wheel panel, shows the detail panel and enables the detail links that
                // showEmptyState disabled.
                binding.clRoulette.visibility = View.GONE
                binding.clDetail.visibility = View.VISIBLE
                binding.tvDetail.alpha = 1.0f
                binding.tvDetail.isClickable = true
                binding.ivDetailButton.isClickable = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        rouletteView.setOnPointerClick {
            // A tap only requests a draw; the result comes back through luckyDrawResult.
            viewModel.loadLuckyDraw()
        }

        binding.tvRewardMoneySign.apply {
            updateMargins(right = (4 * dp).roundToInt(), bottom = (113 * dp).roundToInt())
            text = AppConfigManager.currencySign
        }

        binding.tvRewardMoney.updateMargins(bottom = (110 * dp).roundToInt())
        // The reward is seeded from stored promotion data, defaulting to 0 when there is none. The
        // animation then starts from whatever lastRewardMoney holds.
        viewModel.rewardMoney = PromotionManager.rouletteData?.rewardMoney?.toFloat() ?: 0f
        if (viewModel.rewardMoney != 0f) {
            animateReward()
        }
    }

    private fun applyDialogSizes(binding: DialogRouletteBinding) {
        val dp = DensityUtil.getDensity()

        with(binding.ivDetailBg) {
            loadImage(OnlineResourceManager.staticRouletteUrl(OnlineResourceManager.RouletteType.DETAIL, "bg_roulette_result_detail"))
            setSize(width = (286 * dp).roundToInt(), height = (392 * dp).roundToInt())
        }

        binding.ivDetailClose.apply {
            setSize(width = (36 * dp).roundToInt(), height = (36 * dp).roundToInt())
            updateMargins(top = (6 * dp).roundToInt())
            val padding = (13 * dp).roundToInt()
            setPadding(padding, padding, padding, padding)
            setOnClickListener {
                onCancelCallback()
                dismiss()
            }
        }

        with(binding.ivMoneyIcon) {
            setSize(width = (16 * dp).roundToInt(), height = (16 * dp).roundToInt())
            updateMargins(top = (60 * dp).roundToInt())
        }
        binding.tvMoneyDesc.updateMargins(left = (4 * dp).roundToInt())

        binding.tvSecondaryTitle.updateMargins(top = (92 * dp).roundToInt())
        binding.tvSign.updateMargins(left = (8 * dp).roundToInt(), top = (8 * dp).roundToInt())
        binding.tvPrize.updateMargins(left = (3 * dp).roundToInt(), top = (4 * dp).roundToInt())

        with(binding.ivDetailButton) {
            setSize(width = (144 * dp).roundToInt(), height = (60 * dp).roundToInt())
            updateMargins(top = (192 * dp).roundToInt())
            setOnClickListener { openDetail(it) }
        }

        binding.tvDetail.apply {
            updateMargins(bottom = (10 * dp).roundToInt())
            setOnClickListener { openDetail(it) }
        }

        // 进度条
        with(binding.progressIndicator) {
            setSize(width = (228 * dp).roundToInt(), height = (6 * dp).roundToInt())
            updateMargins(top = (24 * dp).roundToInt())

            trackThickness = (6 * dp).roundToInt()
            trackCornerRadius = (4 * dp).roundToInt()
        }

        with(binding.tvDesc) {
            updateMargins(left = (12 * dp).roundToInt(),
                top = (10 * dp).roundToInt(),
                right = (12 * dp).roundToInt())
        }

        with(binding.cardWinningList) {
            setSize(width = (260 * dp).roundToInt(), height = (140 * dp).roundToInt())
            updateMargins(top = (245 * dp).roundToInt())
        }

        with(binding.ivBanner) {
            setSize(width = (240 * dp).roundToInt(), height = (49 * dp).roundToInt())
            updateMargins(top = (16 * dp).roundToInt())
        }

        // 设置RecyclerView
        binding.rvWinningList.adapter = adapter
    }

    /**
     * Shared by the detail button and the detail text. It opens the detail activity and closes the
     * dialog.
     */
    private fun openDetail(view: View) {
        UiUtils.disableBriefly(view)
        startActivity(Intent(requireContext(), RouletteDetailActivity::class.java))
        dismiss()
    }

    private fun showEmptyState(binding: DialogRouletteBinding) {
        // The title is built from the fixed text "100" plus the configured currency.
        binding.tvTitle.text = getString(StringRes.rouletteTitle, "100 ${AppConfigManager.currency}")
        binding.tvSecondaryTitle.visibility = View.INVISIBLE
        binding.tvSign.apply {
            text = AppConfigManager.currencySign
            alpha = 0.6f
        }
        binding.tvPrize.apply {
            text = "----------"
            alpha = 0.6f
        }
        binding.tvDesc.text = "--------"
        binding.tvDetail.apply {
            // The detail links are dimmed and made unclickable until the detail page shows after
            // the last draw, although their click listeners are already set.
            alpha = 0.4f
            isClickable = false
        }
        binding.ivDetailButton.isClickable = false
        // Progress is reset to zero without animation.
        binding.progressIndicator.setProgressCompat(0, false)
        // A single dashed row stands in until a non-empty winning list arrives.
        adapter.updateData(listOf(RouletteItem("------", "------", "------")))
    }

    private fun collectWinnings(binding: DialogRouletteBinding) {
        // repeatOnLifecycle reruns the block each time the fragment reaches STARTED, so the scroll
        // is reissued after a return. Cancelling pollingJob first keeps only one scroll active.
        lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                pollingJob?.cancel()
                pollingJob = launch {
                    binding.rvWinningList.smoothScrollToPosition(adapter.itemCount - 1)
                }
            }
        }
    }

    /**
     * Each cycle waits 1.5 s, grows the adapter's pageSize by one and smooth-scrolls to the old
     * size as an index. For example, a pageSize of 5 becomes 6 and the scroll targets row 5,
     * snapped to the top.
     */
    private suspend fun autoScroll(
        binding: RouletteActivityBinding,
    ) {
        while (true) {
            // 等待适配器有数据
            while (adapter.itemCount == 0) {
            }

            // 等待1.5秒
            delay(1500)

            // 获取布局管理器
            val layoutManager = binding.recyclerView.layoutManager
            if (layoutManager != null) {
                // 设置滚动目标项目位置
                val pageSize2 = adapter.pageSize
                // 添加一个项目
                adapter.pageSize = pageSize2 + 1
                smoothScroller.targetPosition = pageSize2
                // 启动平滑滚动
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }
    }

    private fun animateReward() {
        val binding = binding
        binding.tvRewardMoneySign.visibility = View.VISIBLE
        binding.tvRewardMoney.visibility = View.VISIBLE
        // The previous animator is cancelled so two animators never write the amount text at once.
        rewardAnimator?.cancel()
        rewardAnimator = null
        // Counts from lastRewardMoney to rewardMoney over 2 s and formats the amount text on every
        // frame.
        val animator = ValueAnimator.ofFloat(viewModel.lastRewardMoney, viewModel.rewardMoney)
        animator.duration = 2000L
        animator.addUpdateListener { updated ->
            binding.tvRewardMoney.text = CurrencyFormatter.formatNumber(updated.animatedValue as Float)
        }
        rewardAnimator = animator
        animator.start()
    }

    /**
     * The dialog window exists by onStart. Outside taps do not close it, and it fills the screen
     * on a transparent background with 60% dim.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)

            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setDimAmount(0.6f)
        }
    }

    /**
     * Stops the scroll job and both animators so they no longer update views after the fragment
     * detaches.
     */
    override fun onDetach() {
        pollingJob?.cancel()
        pollingJob = null

        spinAnimator?.cancel()
        spinAnimator = null

        rewardAnimator?.cancel()
        rewardAnimator = null

        super.onDetach()
    }

    companion object {
        // 占位奖品数据
        private val placeholderPrizes = List(8) { RoulettePrizeOutput.Data() }
    }
}
