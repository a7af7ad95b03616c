/*
 * Runs a roulette promotion screen with a spinning prize wheel, a reward progress bar toward a
 * limit, a deadline countdown, rules text and a three-tab list of winners, personal rewards and
 * award records. onResume starts the view model loads, and the collectors registered in onCreate
 * push each result into the views, mostly through bindRouletteData and selectTab. A spin starts
 * from the wheel's pointer click and requests a lucky draw. The draw result stores pendingReward
 * and turns the wheel, and the wheel's finish callback reloads roulette data so the next
 * bindRouletteData shows the prize dialog. Jobs, the timer and animators are held in fields so
 * onDestroy can cancel them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.roulette

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import delegate.activityViewModel
import viewbinding.viewBinding
import util.dp
import app.ui.ConfirmDialog
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.loadImage
import app.common.view.setHeight
import app.common.view.setViewMargins as setMargins
import app.common.view.setSize
import app.common.view.updateMargins
import app.account.AppViewModelFactory as ViewModelFactory
import telvotro.InviteFriendDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RoulettePrizeOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityRouletteDetailBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import res.R
import app.util.formatNullableNumber
import app.util.openLoginPage
import app.util.openPage
import app.util.parseAndFormat
import android.view.HapticFeedbackConstants
import app.common.view.getStatusBarHeight
import app.util.ToastUtils
import roulette.RouletteAdapter2
import roulette.RouletteItem
import roulette.RouletteViewModel
import roulette.RouletteWinPrizeDialog
import roulette.RouletteWithdrawDialog
import app.inject.ViewMode as CreateMethod
import java.util.Locale
import java.util.TimeZone

class RouletteDetailActivity : BaseActivity() {
    /**
     * Shared roulette view model obtained through the app factory's single instance; its flows
     * feed every section of this screen.
     */
    private val viewModel: RouletteViewModel by activityViewModel(ViewModelFactory.getInstance())

    /**
     * Holds the auto-scroll coroutine from startCollecting; selectTab cancels it before filling a
     * new tab so only one scroll loop runs at a time.
     */
    private var loadJob: Job? = null
    private var secondaryJob: Job? = null
    /**
     * Replaced on every bindRouletteData call, and the old timer is cancelled first, so two timers
     * never write tvDeadline at once.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Counts tvPrize up from 0 to the reward amount; it is cancelled before each restart and in
     * onDestroy.
     */
    private var rewardAnimator: ValueAnimator? = null
    private var extraAnimator: ValueAnimator? = null
    /**
     * Set when a spin starts; the next bindRouletteData clears it and waits 4000 ms before writing
     * the server draw count over the counter the click already decremented.
     */
    private var drawPending = false
    /**
     * Reward from the latest lucky draw (null becomes 0.0); a nonzero value sends bindRouletteData
     * to the prize dialog branch, which then resets it, so a 0.0 reward is treated as no pending
     * reward.
     */
    private var pendingReward = 0.0

    private val binding: ActivityRouletteDetailBinding by viewBinding(CreateMethod.INFLATE)
    private val adapter by lazy { RouletteAdapter2() }
    /**
     * SNAP_TO_START places each target row at the top of the list, so every step of
     * startCollecting moves the list by one row.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(this@RouletteDetailActivity) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }
    /**
     * Placeholder dash rows shown when a tab's list is empty; built at construction, which forces
     * the lazy adapter and fixes the row count to the page size of its activityType at that
     * moment.
     */
    private val items = List(adapter.activityType.pageSize) { RouletteItem("------", "------", "------") }

    companion object {
        /**
         * Eight default prizes given to the wheel when the prize list is empty; kept in the
         * companion, so all instances share the one list.
         */
        private val placeholderPrizes = MutableList(8) { RoulettePrizeOutput.Data() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Lets content draw under a transparent status bar; styleViews sizes vStatusBar to the
        // status bar height to keep the header below it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        val c = binding
        // Sizes and listeners go on first, and bindHeader then fills placeholders until the first
        // roulette data arrives.
        styleViews(c)
        bindHeader(c)

        // Each roulette emission requests the reward list for its id (0 when the id is null),
        // binds the data and hides the loading shown in onResume.
        viewModel.rouletteData.collectWithLifecycleOwner(this) { data ->
            viewModel.loadRewardList(data.id ?: 0L)
            bindRouletteData(c, data)
            mainViewModel.showLoading(false)
        }

        // An empty prize list falls back to the eight placeholders so the wheel always has
        // segments to draw.
        viewModel.prizeList.collectWithLifecycleOwner(this) { list ->
            c.rouletteView.setPrizeList(if (list.isEmpty()) placeholderPrizes else list)
        }

        // The reward is stored for the win dialog shown on a later bindRouletteData, while
        // scrollToPrize turns the wheel toward the drawn prize id.
        viewModel.luckyDrawResult.collectWithLifecycleOwner(this) { (prizeId, reward) ->
            pendingReward = reward ?: 0.0
            c.rouletteView.scrollToPrize(prizeId)
        }

        // Any new winning list switches to the activity information tab; if that tab is already
        // selected, selectTab returns early and the new winners are not redrawn.
        viewModel.winningList.collectWithLifecycleOwner(this) {
            showActivityInfo(c)
        }

        // The flag is cleared before selectTab because selectTab ignores a tab that is already
        // selected.
        viewModel.awardRecordsLoaded.collectWithLifecycleOwner(this) {
            lifecycleScope.launch(exceptionHandler) {
                // Rebuild the award record tab when it is the one being shown
                if (c.tvAwardRecord.isSelected) {
                    c.tvAwardRecord.isSelected = false
                    selectTab(c.tvAwardRecord)
                }
            }
        }

        // On error the wheel stops and the counter returns to PromotionManager.drawTimes, undoing
        // the decrement made on the pointer click; when the error carries goHome, the dialog's
        // action opens the home page.
        viewModel.errorState.collectWithLifecycleOwner(this) { (errorOutput, goHome) ->
            mainViewModel.showLoading(false)
            c.rouletteView.stopSpin()
            c.rouletteView.setRouletteCounter(PromotionManager.drawTimes)
            showMessageDialogWithAction(errorOutput?.msg) {
                if (goHome) {
                    openPage(NavPage.Main.Home())
                }
            }
        }
    }

    override fun onDestroy() {
        // Every running job, timer and animator is cancelled so none of them writes to views after
        // the activity is gone.
        loadJob?.cancel()
        loadJob = null
        secondaryJob?.cancel()
        secondaryJob = null
        countDownTimer?.cancel()
        countDownTimer = null
        rewardAnimator?.cancel()
        rewardAnimator = null
        extraAnimator?.cancel()
        extraAnimator = null
        super.onDestroy()
    }

    /**
     * Each return to the screen refreshes the login-dependent views and refetches all four data
     * sets; the loading indicator is hidden by the roulette data or error collector.
     */
    override fun onResume() {
        super.onResume()
        updateLoginVisibility(binding)
        mainViewModel.showLoading(true)
        viewModel.loadRoulette()
        viewModel.loadPrize()
        viewModel.loadWinningList()
        viewModel.loadAwardRecords()
    }

    private val onBackClick = View.OnClickListener {
        finish()
    }

    /**
     * Scrolls the page to the rules title using its x and y offsets.
     */
    private val onScrollToTopClick = View.OnClickListener {
        binding.apply {
            scrollView.smoothScrollTo(tvRuleTitle.x.toInt(), tvRuleTitle.y.toInt())
        }
    }

    /**
     * Guests get the login prompt; a logged-in user gets the invite dialog built from
     * rouletteData, with empty strings for missing fields, and nothing opens when rouletteData is
     * null.
     */
    private val onInviteClick = View.OnClickListener {
        if (!LoginManager.isUserLogin()) {
            showLoginPrompt()
        } else {
            PromotionManager.rouletteData?.let {
                InviteFriendDialog(
                    true,
                    it.promoteAppSort ?: "",
                    it.promotionLink ?: ""
                ).show(supportFragmentManager, "InviteFriendDialog")
            }
        }
    }

    /**
     * All three tab listeners cast the clicked view to TextView and hand it to selectTab.
     */
    private val onActivityTabClick = View.OnClickListener { v ->
        selectTab(v as TextView)
    }

    private val onMyDetailsTabClick = View.OnClickListener { v ->
        selectTab(v as TextView)
    }

    private val onAwardRecordTabClick = View.OnClickListener { v ->
        selectTab(v as TextView)
    }

    /**
     * Reuses a withdraw dialog already registered under its class-name tag and shows it only if it
     * is not added, so repeated taps never add it twice; otherwise a new one is built from its
     * no-argument constructor.
     */
    private val showRecordDialog = View.OnClickListener {
        RouletteWithdrawDialog::class.java.simpleName.let { tag ->
            supportFragmentManager.let { fm ->
                (fm.findFragmentByTag(tag) as? RouletteWithdrawDialog).let {
                    if (it != null) {
                        if (!it.isAdded) {
                            it.show(fm, tag)
                        }
                    } else {
                        RouletteWithdrawDialog::class.java.getConstructor().newInstance().apply {
                            arguments = null
                        }.show(fm, tag)
                    }
                }
            }
        }
    }

    /**
     * Puts the header into a placeholder state before data arrives: dimmed sign and dashes, a
     * disabled dimmed withdraw button, empty progress, placeholder rows and a hidden no-data view.
     */
    private fun bindHeader(c: ActivityRouletteDetailBinding) {
        c.tvSign.apply {
            text = AppConfigManager.currencySign
            alpha = 0.6f
        }

        c.tvPrize.apply {
            text = "----------"
            alpha = 0.6f
        }

        c.tvWithdraw.apply {
            isClickable = false
            alpha = 0.4f
        }

        c.progressReward.setProgressCompat(0, false)
        adapter.updateData(items)
        c.llNoData.visibility = View.GONE

        PromotionManager.promotionRoulette?.let {
            // The description is used only when it is non-empty and does not contain the text
            // "null"; literal backslash-n pairs in it become real line breaks.
            if (it.activityDesc.isNullOrEmpty().not() && it.activityDesc?.contains("null") == false) {
                c.tvActivityDesc.text = it.activityDesc?.replace("\\n", "\n")
            }
        }
    }

    /**
     * Binds one roulette payload: draw counter, win dialogs, animated reward amount, progress and
     * withdraw state, finger hint, deadline countdown and rules text.
     */
    private fun bindRouletteData(c: ActivityRouletteDetailBinding, data: RouletteOutput.Data?) {
        // A null payload leaves the current views untouched.
        data ?: return

        // Guests always see a counter of 1; after a spin, the 4000 ms wait keeps the decremented
        // counter until the server count is applied.
        lifecycleScope.launch(exceptionHandler) {
            if (drawPending) {
                drawPending = false
                delay(4000)
            }
            c.rouletteView.setRouletteCounter(if (LoginManager.isGuestLogin()) 1L else PromotionManager.drawTimes)
        }

        // With no pending draw reward, the reached-goal dialog opens only when status is 2 and
        // isRouletteCloseAtSameDay is false.
        if (pendingReward == 0.0) {
            data.let { rouletteOut ->
                if (rouletteOut.status == 2 && with(PromotionManager) { isRouletteCloseAtSameDay() }.not()) {
                    // The find-or-create chain yields either the existing dialog or a new one, so
                    // the following also sets the prize type on whichever is shown.
                    RouletteWinPrizeDialog::class.java.simpleName.let { tag ->
                        supportFragmentManager.let { fm ->
                            (fm.findFragmentByTag(tag) as? RouletteWinPrizeDialog)?.also {
                                if (!it.isAdded) {
                                    it.show(fm, tag)
                                }
                            } ?: RouletteWinPrizeDialog::class.java.getConstructor().newInstance().apply {
                                arguments = null
                            }.also {
                                it.show(fm, tag)
                            }
                        }
                    }.also { dialog ->
                        dialog.setPrizeType(WinPrizeType.REACHED_GOAL)
                    }
                }
            }
        } else {
            // A pending draw reward always opens the prize dialog, reusing one already registered
            // under the tag.
            RouletteWinPrizeDialog::class.java.simpleName.let { tag ->
                supportFragmentManager.let { fm ->
                    (fm.findFragmentByTag(tag) as? RouletteWinPrizeDialog)?.also {
                        if (!it.isAdded) {
                            it.show(fm, tag)
                        }
                    } ?: RouletteWinPrizeDialog::class.java.getConstructor().newInstance().apply {
                        arguments = null
                    }.also {
                        it.show(fm, tag)
                    }
                }
            }.also { dialog ->
                dialog.setPrizeType(WinPrizeType.PRIZE)
                // Resetting after use keeps a later binding, such as the reload in onResume, from
                // showing the same prize again.
                dialog.setPrizeAmount(pendingReward)
                pendingReward = 0.0
            }
        }

        // Full opacity marks the header as holding real data instead of placeholders.
        c.tvSign.alpha = 1f
        c.tvPrize.alpha = 1f
        rewardAnimator?.cancel()
        rewardAnimator = null
        // Animates the amount over 2000 ms; a null reward animates to 0, so the text ends at a
        // formatted zero.
        ValueAnimator.ofFloat(0f, data.rewardMoney?.toFloat() ?: 0f).apply {
            this.duration = 2000
            this.addUpdateListener(this@RouletteDetailActivity::updateRewardText)
        }.also {
            rewardAnimator = it
            it.start()
        }

        // The limit comes from the payload, then PromotionManager, then 0.0.
        c.tvRewardLimit.text = "/ ${(data.rewardMoneyLimit ?: PromotionManager.rewardMoneyLimit ?: 0.0)
            .formatNullableNumber()}"

        // Example: reward 45 and limit 60 give rate 75, so progress is 75 and withdraw stays
        // disabled; reward 70 gives about 116.7, capped to 100, which enables withdraw. A limit of
        // 0 with a positive reward gives infinity, capped to 100, while 0/0 gives NaN, which fails
        // both comparisons and becomes progress 0.
        if (data.rewardMoneyLimit != null) {
            var rate = (data.rewardMoney ?: 0.0) /
                    data.rewardMoneyLimit!! * 100
            if (rate > 100.0) {
                rate = 100.0
            }

            c.progressReward.setProgressCompat(rate.toInt(), false)

            c.tvWithdraw.apply {
                // Withdraw is clickable only at exactly 100 after the cap, meaning the reward has
                // reached the limit.
                isClickable = rate >= 100.0
                alpha = if (rate >= 100.0) {
                    1f
                } else {
                    0.4f
                }
            }
        } else {
            // Without a limit in the payload there is no progress to show, so the bar is empty and
            // withdraw is disabled.
            c.progressReward.setProgressCompat(0, false)

            c.tvWithdraw.apply {
                isClickable = false
                alpha = 0.4f
            }
        }

        // The pulsing finger hint shows only when both values are present and the reward meets or
        // exceeds the limit (diff at or below 0); clearAnimation stops the infinite pulse when it
        // hides.
        if (data.rewardMoney != null && data.rewardMoneyLimit != null) {
            val diff = (data.rewardMoneyLimit!! - data.rewardMoney!!)
            if (diff > 0) {
                c.vClickEffect.apply {
                    clearAnimation()
                    visibility = View.GONE
                }

                c.vFinger.apply {
                    visibility = View.GONE
                }
            } else {
                c.vClickEffect.apply {
                    visibility = View.VISIBLE
                    startFingerAnimation(this)
                }

                c.vFinger.apply {
                    visibility = View.VISIBLE
                }
            }
        } else {
            c.vClickEffect.apply {
                clearAnimation()
                visibility = View.GONE
            }

            c.vFinger.apply {
                visibility = View.GONE
            }
        }

        // The old timer is stopped and the text cleared, so a payload without endTime shows no
        // deadline.
        countDownTimer?.cancel()
        countDownTimer = null

        c.tvDeadline.text = ""

        data.endTime?.let {
            // Remaining time is endTime in milliseconds minus now. A tick with 3723500 ms left
            // gives 3723 seconds, shown as 01:02:03; hours do not wrap, so 90000 seconds shows
            // 25:00:00. A remaining value at or below zero leaves the text empty.
            val remaining = it.toLong() - System.currentTimeMillis()
            countDownTimer = object : CountDownTimer(remaining, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    c.tvDeadline.text = String.format(
                        Locale.US,
                        "%02d:%02d:%02d",
                        seconds / 3600,
                        seconds / 60 % 60,
                        seconds % 60
                    )
                }

                // Only the reference is dropped, and the last ticked text stays on screen.
                override fun onFinish() {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
            }
            countDownTimer?.start()
        }

        // Seven rule lines: rule 4 takes the currency sign plus the limit formatted with argument
        // 0, and rule 5 takes cycleDays.
        c.tvRuleContent.text =
            "${getString(R.string.roulette_rule_1)}\n" +
            "${getString(R.string.roulette_rule_2)}\n" +
            "${getString(R.string.roulette_rule_3)}\n" +
            "${getString(
                R.string.roulette_rule_4,
                AppConfigManager.currencySign +
                        (data.rewardMoneyLimit ?: PromotionManager.rewardMoneyLimit
                        ?: 0.0).formatNullableNumber(0)
            )}\n" +
            "${getString(R.string.roulette_rule_5, data.cycleDays)}\n" +
            getString(R.string.roulette_rule_6) + '\n' +
            getString(R.string.roulette_rule_7)
    }

    /**
     * Used when a winning list arrives, so the winners tab is selected.
     */
    private fun showActivityInfo(c: ActivityRouletteDetailBinding) {
        selectTab(c.tvActivityInformation)
    }

    /**
     * Fills the adapter for the tapped tab, resets auto-scroll and restyles all tabs; a tab that
     * is already selected returns at once and changes nothing.
     */
    private fun selectTab(tabView: TextView) {
        binding.apply {
            llNoData.visibility = View.GONE

            when (tabView.id) {
                tvActivityInformation.id -> {
                    if (tvActivityInformation.isSelected) {
                        return
                    }

                    // Winners become rows of phone, a fixed description and the formatted reach
                    // amount, or placeholder rows when there are none.
                    adapter.updateData(
                        if (PromotionManager.rouletteWinningList.isEmpty()) {
                            items
                        } else {
                            PromotionManager.rouletteWinningList.map {
                                RouletteItem(
                                    it.phone ?: "",
                                    getString(R.string.roulette_winning_desc),
                                    it.activityReachMoney?.formatNullableNumber().toString()
                                )
                            }
                        },
                        RouletteActivityInformationType.ACTIVITY_INFORMATION
                    )
                }

                tvMyDetails.id -> {
                    if (tvMyDetails.isSelected) {
                        return
                    }

                    // Reward rows parse createdAt as epoch milliseconds (a null value becomes 0)
                    // and format it in the app's configured time zone.
                    adapter.updateData(
                        if (viewModel.rewardList.isEmpty()) {
                            items
                        } else {
                            viewModel.rewardList.map {
                                RouletteItem(
                                    TimeUtil.formatTime(
                                        (it.createdAt ?: "0").toLong(),
                                        "yyyy-MM-dd HH:mm:ss",
                                        TimeZone.getTimeZone(AppConfigManager.timezone())
                                    ),
                                    "",
                                    it.prizeSpec?.parseAndFormat().toString()
                                )
                            }
                        },
                        RouletteActivityInformationType.REWARD
                    )
                }

                tvAwardRecord.id -> {
                    if (tvAwardRecord.isSelected) {
                        return
                    }
                    // An empty award list shows the no-data view over an empty adapter instead of
                    // placeholder rows.
                    if (viewModel.awardRecords.isEmpty()) {
                        llNoData.visibility = View.VISIBLE
                        adapter.updateData(emptyList())
                    } else {
                        adapter.updateData(
                            if (viewModel.awardRecords.isEmpty()) {
                                items
                            } else {
                                viewModel.awardRecords.map {
                                    RouletteItem(
                                        TimeUtil.formatTime(
                                            (it.createdAt ?: "0").toLong(),
                                            "yyyy-MM-dd HH:mm",
                                            TimeZone.getTimeZone(AppConfigManager.timezone())
                                        ),
                                        it.prizeSpec?.parseAndFormat().toString(),
                                        (it.rewardStatus ?: 0L).toString()
                                    )
                                }
                            },
                            RouletteActivityInformationType.AWARD_RECORD
                        )
                    }
                }
            }

            // Any previous auto-scroll stops, and the list returns to its first row with the page
            // size of the adapter's current type.
            loadJob?.cancel()
            loadJob = null
            adapter.pageSize = adapter.activityType.pageSize
            rvInformation.scrollToPosition(0)

            // Auto-scroll runs only when rows exceed one page and never on the award record tab,
            // which the user scrolls by hand.
            if (adapter.items.size > adapter.activityType.pageSize && tabView.id != tvAwardRecord.id) {
                startCollecting(this)
            }

            // Only the award record list is made touchable; the other two move only by
            // auto-scroll.
            rvInformation.touchable = tabView.id == tvAwardRecord.id
            // All tabs are reset first, so exactly one ends up styled as selected.
            tvActivityInformation.setUnselectedStyle()
            tvMyDetails.setUnselectedStyle()
            tvAwardRecord.setUnselectedStyle()

            tabView.apply {
                isSelected = true
                alpha = 1.0f
                setTextColor(context.getColor(R.color.tab_selected_text))
                setBackgroundResource(R.drawable.bg_tab_selected)
            }
        }
    }

    /**
     * Unselected look: dimmed, with the unselected text color and background; it also clears
     * isSelected, which selectTab relies on.
     */
    private fun TextView.setUnselectedStyle() {
        this.isSelected = false
        this.alpha = 0.6f
        this.setTextColor(this.context.getColor(R.color.tab_unselected_text))
        this.setBackgroundResource(R.color.tab_unselected_bg)
    }

    /**
     * Within repeatOnLifecycle the loop pauses when the activity stops and starts over from the
     * first page position when it is started again. Example: page size 3 and 7 rows scroll to rows
     * 3, 4, 5 and 6, two seconds apart, then stop without looping.
     */
    private fun startCollecting(c: ActivityRouletteDetailBinding) {
        loadJob = Job()
        loadJob = lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Steps the information list past the first page one row at a time
                for (position in adapter.activityType.pageSize until adapter.items.size) {
                    delay(2000L)
                    smoothScroller.targetPosition = position
                    c.rvInformation.layoutManager?.startSmoothScroll(smoothScroller)
                }
            }
        }
    }

    /**
     * Confirming opens the login page and dismisses the prompt; after returning, onResume updates
     * the login-dependent views.
     */
    private fun showLoginPrompt() {
        ConfirmDialog(this).apply {
            setTitle(null)
            setMessage(getString(R.string.roulette_login_tip))
            setConfirmText(getString(R.string.login))
            setOnConfirmClick {
                openLoginPage(true, false)
                dismiss()
            }
        }.show()
    }

    /**
     * Pulses the view between 1x and 1.5x around its center every 500 ms, forever, until
     * bindRouletteData calls clearAnimation.
     */
    private fun startFingerAnimation(v: View) {
        ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            .apply {
                duration = 500
                fillAfter = false
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }.also {
                v.startAnimation(it)
            }
    }

    /**
     * Runs for every animator frame, writing the current value to tvPrize.
     */
    private fun updateRewardText(anim: ValueAnimator) {
        binding.tvPrize.text = (anim.animatedValue as Float).formatNullableNumber()
    }

    /**
     * Applies dp sizes and margins, loads remote images, wires click listeners and configures the
     * wheel and information list.
     */
    private fun styleViews(c: ActivityRouletteDetailBinding) {
        c.vStatusBar.setHeight(getStatusBarHeight(this))

        // The background is made visible only from the drawable-ready callback.
        c.ivBackground.loadImage(
            OnlineResourceManager.staticRouletteUrl(
                OnlineResourceManager.RouletteType.DETAIL,
                "bg_roulette_detail_full_screen"
            ),
            onDrawableReady = { c.ivBackground.visibility = View.VISIBLE }
        )

        c.ivBack.apply {
            setSize(36.dp<Int>(), 36.dp<Int>())
            updateMargins(left = 4.dp<Int>(), top = 7.dp<Int>())
            8.dp<Int>().let { setPadding(it, it, it, it) }
            setOnClickListener(onBackClick)
        }

        c.ivRule.apply {
            setSize(28.dp<Int>(), 28.dp<Int>())
            6.dp<Int>().let { setPadding(it, it, it, it) }
            setOnClickListener(onScrollToTopClick)
        }

        c.tvSign.updateMargins(left = 32.dp<Int>())

        c.tvPrize.updateMargins(left = 3.dp<Int>(), top = 76.dp<Int>(), right = 4.dp<Int>())

        c.tvWithdraw.apply {
            setSize(89.dp<Int>(), 28.dp<Int>())
            updateMargins(right = 32.dp<Int>())
            setPadding(8.dp<Int>(), 0, 8.dp<Int>(), 0)
            setOnClickListener(showRecordDialog)
        }

        c.vClickEffect.setSize(40.dp<Int>(), 40.dp<Int>())

        c.vFinger.apply {
            setSize(23.dp<Int>(), 41.dp<Int>())
            updateMargins(left = 30.dp<Int>(), top = 10.dp<Int>())
        }

        c.progressReward.apply {
            setSize(326.dp<Int>(), 6.dp<Int>())
            updateMargins(top = 115.dp<Int>())
            trackThickness = 6.dp<Int>()
            trackCornerRadius = 4.dp<Int>()
        }

        c.tvDeadline.updateMargins(top = 8.dp<Int>())

        c.vAgentInviteStroke.apply {
            setSize(358.dp<Int>(), 48.dp<Int>())
            // A stroke that fades from opaque to clear every 150 ms and restarts forever.
            startAnimation(AlphaAnimation(1.0f, 0.0f).apply {
                repeatCount = Animation.INFINITE
                duration = 150
            })
        }

        c.ivBanner.apply {
            setSize(366.dp<Int>(), 136.dp<Int>())
            updateMargins(top = 32.dp<Int>())
            // The banner image name ends with the language code from getXLang.
            loadImage(
                OnlineResourceManager.staticRouletteUrl(
                    OnlineResourceManager.RouletteType.DETAIL,
                    "ic_roulette_detail_banner_" + AppConfigManager.getXLang()
                )
            )
        }

        c.tvDesc2.updateMargins(left = 20.dp<Int>(), top = 524.dp<Int>(), right = 20.dp<Int>())

        c.vInvite.apply {
            setSize(350.dp<Int>(), 40.dp<Int>())
            updateMargins(top = 16.dp<Int>())
            setOnClickListener(onInviteClick)
        }

        c.ivInvite.apply {
            setSize(24.dp<Int>(), 24.dp<Int>())
            updateMargins(right = 8.dp<Int>())
        }

        c.llTabs.apply {
            setHeight(36.dp<Int>())
            updateMargins(top = 14.dp<Int>())
        }

        c.tvActivityInformation.apply {
            setMargins(4.dp<Int>(), 4.dp<Int>(), 2.dp<Int>(), 4.dp<Int>())
            setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
            setOnClickListener(onActivityTabClick)
        }

        c.tvMyDetails.apply {
            setMargins(2.dp<Int>(), 4.dp<Int>(), 4.dp<Int>(), 4.dp<Int>())
            setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
            setOnClickListener(onMyDetailsTabClick)
        }

        c.tvAwardRecord.apply {
            setMargins(2.dp<Int>(), 4.dp<Int>(), 4.dp<Int>(), 4.dp<Int>())
            setPadding(12.dp<Int>(), 0, 12.dp<Int>(), 0)
            setOnClickListener(onAwardRecordTabClick)
        }

        c.cvInformation.apply {
            setSize(354.dp<Int>(), 140.dp<Int>())
            updateMargins(top = 13.dp<Int>())
        }

        c.ivNoData.setSize(120.dp<Int>(), 100.dp<Int>())

        c.tvNoData.updateMargins(top = (-7).dp<Int>())

        c.vRule.updateMargins(top = 1.5.dp<Int>())

        c.vRuleLineStart.apply {
            setHeight(3.dp<Int>())
            updateMargins(top = 34.5.dp<Int>())
        }

        c.vRuleLineEnd.setHeight(3.dp<Int>())

        c.tvRuleTitle.setPadding(27.dp<Int>(), 0, 27.dp<Int>(), 2.dp<Int>())

        c.tvRuleContent.apply {
            updateMargins(left = 20.dp<Int>(), top = 30.5.dp<Int>(), right = 20.dp<Int>())
            // The lineHeight setter exists only from API 28, so older devices keep the default
            // spacing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lineHeight = 20.dp<Int>()
            }
        }

        c.tvActivityDesc.apply {
            updateMargins(left = 20.dp<Int>(), top = 6.dp<Int>(), right = 20.dp<Int>())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lineHeight = 20.dp<Int>()
            }
        }

        val b = c.rouletteView
        b.updateMargins(top = 155.dp<Int>())
        b.setType(RouletteType.DETAIL_ACTIVITY)
        // Reloading roulette data here triggers bindRouletteData, which opens the prize dialog for
        // the stored pendingReward.
        b.setWhenScrollFinish {
            viewModel.loadRoulette()
        }
        b.setAfterScrollFinish { }
        // Logged-in users on a roulette with status 2 get a toast and no spin. With draws left,
        // the counter drops by one, the wheel spins and a draw is requested; a null drawTimes also
        // passes the check and shows 0. Guests get the login prompt, and a logged-in user with
        // zero draws gets no response.
        b.setOnPointerClick {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            if (LoginManager.isUserLogin()) {
                val rouletteData = PromotionManager.rouletteData
                if (rouletteData != null && rouletteData.status == 2) {
                    ToastUtils.showToast(this, getString(R.string.roulette_goal_reached_tip))
                    return@setOnPointerClick
                }
            }
            if (LoginManager.isUserLogin() && PromotionManager.drawTimes != 0L) {
                b.setRouletteCounter(PromotionManager.drawTimes?.minus(1L) ?: 0L)
                c.rouletteView.startSpin()
                drawPending = true
                viewModel.loadLuckyDraw()
                return@setOnPointerClick
            }
            if (!LoginManager.isUserLogin()) {
                showLoginPrompt()
            }
        }

        // Touch starts disabled until selectTab picks the award record tab; the listener requests
        // more award records whenever the scroll state changes while the list cannot scroll
        // further down, on any tab.
        c.rvInformation.apply {
            touchable = false
            adapter = this@RouletteDetailActivity.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.loadAwardRecords()
                    }
                }
            })
        }
    }

    /**
     * Called from onResume so the top info and invite stroke appear for logged-in users, and the
     * banner for guests, after any login change.
     */
    private fun updateLoginVisibility(c: ActivityRouletteDetailBinding) {
        if (LoginManager.isUserLogin()) {
            c.clTopInfo.visibility = View.VISIBLE
            c.vAgentInviteStroke.visibility = View.VISIBLE
            c.ivBanner.visibility = View.GONE
        } else {
            c.clTopInfo.visibility = View.GONE
            c.vAgentInviteStroke.visibility = View.GONE
            c.ivBanner.visibility = View.VISIBLE
        }
    }
}
