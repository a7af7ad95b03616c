/*
 * Shows a relief fund promotion for the activity id passed in the intent. It lays out its views
 * with dp sizes set in code and fills them with placeholders. It then asks the view model for the
 * fund details and the user's profit, and binds the results as they are emitted. onCreate runs in
 * a fixed order: set the content view, show loading, set up the views, reset the values (which
 * also fires both requests), then collect four flows. The loading indicator is hidden on fund
 * success, on an apply result or on a fund error. Two CountDownTimer fields are shared between the
 * click handlers and the binding code, and both are cancelled in onDestroy.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.promotion.activity.relief_fund

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.base.RainBaseActivity
import viewbinding.viewBinding
import delegate.viewModel
import app.common.view.collectWithLifecycleOwner
import util.dp
import app.common.view.loadImage
import app.common.view.setHeight
import app.common.view.setSize
import app.common.view.setWidth
import app.common.view.updateMargins
import app.account.AppViewModelFactory
import lanbezo.zywx.wbpalmstar.uex11818.R
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RescueFundOutput
import app.ui.binding.ActivityDranoDorBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.common.view.getStatusBarHeight
import app.util.openPage
import app.util.parseAndFormat
import app.dranodor.DranoDorViewModel
import app.dranodor.ReliefLevelAdapter

class DranoDorActivity : RainBaseActivity() {

    /**
     * Built through the shared AppViewModelFactory instance; every request below passes it the
     * activityId.
     */
    private val viewModel: DranoDorViewModel by viewModel(AppViewModelFactory.getInstance())

    private val binding: ActivityDranoDorBinding by viewBinding()

    /**
     * Drives the day, hour and minute labels; it is cancelled and replaced each time fund data is
     * bound, and cancelled again in onDestroy.
     */
    private var periodCountDown: CountDownTimer? = null

    /**
     * Keeps the refresh icon hidden for three seconds after a tap; because an INVISIBLE view takes
     * no clicks, a second timer normally cannot start while one is running.
     */
    private var refreshCountDown: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The layout draws under the status bar, so setupViews gives vStatusBar the status bar
        // height to keep content below it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT

        // Stays visible until the fund success, apply result or fund error flow emits, since each
        // of those collectors hides it.
        mainViewModel.showLoading(true)

        setupViews(binding)

        resetValues(binding)

        // Binds only when the payload is non-null, but hides loading in either case, so an empty
        // success leaves the placeholders from resetValues on screen.
        viewModel.rescueFundSuccesses.collectWithLifecycleOwner(this) {
            it.t?.let { data -> bindActivityData(binding, data) }
            mainViewModel.showLoading(false)
        }

        // Shows the second element of the emitted pair as the dialog message; the first element is
        // not used here.
        viewModel.applyDranoDorResults.collectWithLifecycleOwner(this) {
            mainViewModel.showLoading(false)
            showMessageDialog(it.second)
        }

        viewModel.userProfitInfos.collectWithLifecycleOwner(this) {
            binding.tvNowNegativeProfit.text = it
        }

        // On a fund error the dialog's action leaves this screen for the home page, because
        // without fund data nothing on the page can be filled.
        viewModel.rescueFundErrors.collectWithLifecycleOwner(this) {
            mainViewModel.showLoading(false)
            showMessageDialogWithAction(it.msg) {
                openPage(NavPage.Main.Home())
            }
        }
    }

    /**
     * Both timers are cancelled before the view is destroyed so their callbacks do not update
     * views of a finished activity.
     */
    override fun onDestroy() {
        refreshCountDown?.cancel()
        refreshCountDown = null
        periodCountDown?.cancel()
        periodCountDown = null
        super.onDestroy()
    }

    /**
     * Sets every size, margin and padding in code through the dp helper, and wires the back,
     * refresh and apply clicks; it must run before any data is bound.
     */
    private fun setupViews(binding: ActivityDranoDorBinding) = with(binding) {
        vStatusBar.setHeight(getStatusBarHeight(this@DranoDorActivity))
        btnBack.setSize(60.dp<Int>(), 60.dp<Int>())
        val btnBackPad = 16.dp<Int>()
        btnBack.setPadding(btnBackPad, btnBackPad, btnBackPad, btnBackPad)
        btnBack.setOnClickListener { onBackPressed() }
        // The "tl" locale uses the English title image
        ivTitle.loadImage(
            OnlineResourceManager.staticDranoDorUrl(
                "ic_title_" + (if (AppConfigManager.xLang == "tl") "en" else AppConfigManager.xLang)
            )
        )
        vSmoke.loadImage(OnlineResourceManager.staticDranoDorUrl("bg_smoke"))
        tvPeriod.updateMargins(top = 9.dp<Int>())
        tvTitle.setPadding(16.dp<Int>(), 0, 16.dp<Int>(), 0)
        ivFirstFrame.updateMargins(left = 16.dp<Int>(), top = 16.dp<Int>(), right = 16.dp<Int>())
        tvCountDownTitle.updateMargins(top = 16.dp<Int>())
        tvTimeDay.setSize(72.dp<Int>(), 40.dp<Int>())
        tvTimeDay.updateMargins(left = 53.dp<Int>(), top = 40.dp<Int>())
        tvTimeHour.setSize(72.dp<Int>(), 40.dp<Int>())
        tvTimeHour.updateMargins(top = 40.dp<Int>())
        tvTimeMinute.setSize(72.dp<Int>(), 40.dp<Int>())
        tvTimeMinute.updateMargins(top = 40.dp<Int>(), right = 53.dp<Int>())
        tvNowNegativeProfitTitle.updateMargins(top = 92.dp<Int>())
        ivRefresh.setSize(40.dp<Int>(), 40.dp<Int>())
        ivRefresh.updateMargins(right = 28.dp<Int>(), bottom = 20.dp<Int>())
        val refreshPad = 12.dp<Int>()
        ivRefresh.setPadding(refreshPad, refreshPad, refreshPad, refreshPad)
        // Hides the refresh icon and shows tvCountDown for 3000 ms. onTick is empty, so this timer
        // never changes tvCountDown's text. The new profit value arrives through the
        // userProfitInfos collector.
        ivRefresh.setOnClickListener {
            ivRefresh.visibility = View.INVISIBLE
            tvCountDown.visibility = View.VISIBLE
            refreshCountDown = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    tvCountDown.visibility = View.GONE
                    ivRefresh.visibility = View.VISIBLE
                }
            }.start()
            viewModel.requestUserProfitInfo(activityId)
        }
        tvNowNegativeProfit.updateMargins(left = 68.dp<Int>(), right = 68.dp<Int>())
        tvCountDown.updateMargins(right = 52.dp<Int>())
        tvCountDown.setPadding(8.dp<Int>(), 4.dp<Int>(), 8.dp<Int>(), 4.dp<Int>())
        ivSecondFrame.updateMargins(left = 16.dp<Int>(), top = 12.dp<Int>(), right = 12.dp<Int>())
        tvPreviousNegativeProfitTitle.updateMargins(top = 16.dp<Int>())
        tvPreviousNegativeProfit.setHeight(40.dp<Int>())
        tvPreviousNegativeProfit.updateMargins(left = 28.dp<Int>(), top = 40.dp<Int>(), right = 28.dp<Int>())
        tvDranoDorTitle.updateMargins(bottom = 68.dp<Int>())
        tvDranoDor.setHeight(40.dp<Int>())
        tvDranoDor.updateMargins(left = 28.dp<Int>(), right = 28.dp<Int>(), bottom = 20.dp<Int>())
        ivMainInfoTop.setSize(48.dp<Int>(), 48.dp<Int>())
        ivMainInfoTop.updateMargins(right = 62.dp<Int>(), bottom = (-26).dp<Int>())
        vDranoDorTableTop.updateMargins(left = 16.dp<Int>(), top = 20.dp<Int>(), right = 16.dp<Int>())
        tvTableTitle.updateMargins(bottom = 3.dp<Int>())
        vDranoDorTableMiddle.updateMargins(left = 16.dp<Int>(), right = 16.dp<Int>())
        vDranoDorTableBottom.updateMargins(left = 16.dp<Int>(), right = 16.dp<Int>())
        clActivityInfo.setWidth(334.dp<Int>())
        clActivityInfo.updateMargins(top = 60.dp<Int>())
        sCvBottom.setHeight(12.dp<Int>())
        tvTableTitleNegativeProfit.setHeight(45.dp<Int>())
        tvTableTitleDranoDor.setHeight(45.dp<Int>())
        tvTableTitleDranoDorLimit.setHeight(45.dp<Int>())
        vBorderNegativeProfit.setSize(1.dp<Int>(), 45.dp<Int>())
        vBorderDranoDor.setSize(1.dp<Int>(), 45.dp<Int>())
        // This is the first access to the lazy adapter, so the adapter is created here.
        rvRescueLevels.adapter = adapter
        ivMainInfoBottom.setSize(88.dp<Int>(), 88.dp<Int>())
        ivMainInfoBottom.updateMargins(top = (-34).dp<Int>())
        flMarquee.setSize(64.dp<Int>(), 64.dp<Int>())
        flMarquee.updateMargins(top = 43.dp<Int>())
        vSmoke.updateMargins(top = (-101).dp<Int>(), bottom = 75.dp<Int>())
        ivEndings.setSize(64.dp<Int>(), 64.dp<Int>())
        ivEndings.updateMargins(bottom = (-13).dp<Int>())
        vInfoTop.updateMargins(left = 16.dp<Int>(), top = 20.dp<Int>(), right = 16.dp<Int>())
        vInfoMiddle.updateMargins(left = 16.dp<Int>(), right = 16.dp<Int>())
        vInfoBottom.updateMargins(left = 16.dp<Int>(), right = 16.dp<Int>())
        tvContent.updateMargins(left = 80.dp<Int>(), top = 20.dp<Int>(), right = 80.dp<Int>())
        // The size is given in pixels converted from dp, so it follows screen density and not the
        // user's font scale.
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20.dp<Float>())
        tvInfoContent.updateMargins(left = 20.dp<Int>(), top = 10.dp<Int>(), right = 20.dp<Int>())
        btnMainInfoBottom.setHeight(20.dp<Int>())
        btnMainInfoBottom.updateMargins(bottom = 116.dp<Int>())
        ivLoading.setSize(20.dp<Int>(), 20.dp<Int>())
        ivLoading.updateMargins(left = 47.dp<Int>(), top = 4.dp<Int>())
        ivCheckInBottom.setSize(48.dp<Int>(), 48.dp<Int>())
        ivCheckInBottom.updateMargins(bottom = 30.dp<Int>())
        vApply.updateMargins(top = 20.dp<Int>())
        btnCheckInTop.setSize(342.dp<Int>(), 48.dp<Int>())
        btnCheckInTop.setPadding(0, 0, 0, 4.dp<Int>())
        // Loading stays on until applyDranoDorResults emits; the button is enabled only when
        // bindActivityData finds status 1 outside the latest period.
        btnCheckInTop.setOnClickListener {
            mainViewModel.showLoading(true)
            viewModel.applyDranoDor(activityId)
        }
    }

    /**
     * Puts placeholder text in every value field, then requests the fund info and the profit info
     * for the same activityId.
     */
    private fun resetValues(binding: ActivityDranoDorBinding) {
        with(binding) {
            tvTimeDay.text = "--"
            tvTimeHour.text = "--"
            tvTimeMinute.text = "--"
            tvNowNegativeProfit.text = "0"
            tvPreviousNegativeProfit.text = "0"
            tvDranoDor.text = "0"
        }
        viewModel.requestRescueFundInfo(activityId)
        viewModel.requestUserProfitInfo(activityId)
    }

    /**
     * Fills the title and period, starts or clears the countdown, builds the level table for the
     * amount type, and sets the previous figures and the apply button from the first draw record
     * and the latest-period check.
     */
    private fun bindActivityData(binding: ActivityDranoDorBinding, data: RescueFundOutput.Data) =
        with(binding) {
            tvTitle.text = data.activity?.name
            // A missing begin or end time is formatted as epoch 0 rather than being hidden.
            tvPeriod.text =
                "${TimeUtil.formatDotDateTime(data.activity?.beginAt?.toLong() ?: 0L)} - ${
                    TimeUtil.formatDotDateTime(data.activity?.endAt?.toLong() ?: 0L)
                }"

            // The countdown runs only when a period end exists and the current time falls within
            // the activity's beginAt to endAt range; outside that range the labels show "--". When
            // periodEndTime is null the labels keep whatever they already showed.
            val periodEndTime = data.rescueFundActivityInfo?.periodEndTime
            if (periodEndTime != null) {
                if (System.currentTimeMillis() >= (data.activity?.beginAt?.toLong() ?: 0L) &&
                    System.currentTimeMillis() <= (data.activity?.endAt?.toLong() ?: 0L)
                ) {
                    periodCountDown?.cancel()
                    periodCountDown = null
                    periodCountDown =
                        object : CountDownTimer(
                            periodEndTime.toLong() - System.currentTimeMillis(),
                            1000
                        ) {
                            override fun onTick(millisUntilFinished: Long) {
                                // With 90,061,000 ms left, day is 1 and the rest is 3,661,000 ms.
                                // That gives hour 1, and minute is 61,000 / 60,000 = 1. Seconds
                                // are dropped.
                                val day = millisUntilFinished / (1000 * 60 * 60 * 24)
                                val hour =
                                    (millisUntilFinished - (day * 1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                                val minute =
                                    (millisUntilFinished - (day * 1000 * 60 * 60 * 24) - (hour * 1000 * 60 * 60)) / (1000 * 60)
                                binding.tvTimeDay.text = day.toString()
                                binding.tvTimeHour.text = hour.toString()
                                binding.tvTimeMinute.text = minute.toString()
                            }

                            override fun onFinish() {
                            }
                        }.start()
                } else {
                    tvTimeDay.text = "--"
                    tvTimeHour.text = "--"
                    tvTimeMinute.text = "--"
                }
            }

            // Only the string "1" selects the percentage table; any other value, including null,
            // selects the fixed table.
            val tableType =
                if (data.rescueFundActivityInfo?.rescueAmountType == "1") TableType.PERCENTAGE else TableType.FIXED
            when (tableType) {
                TableType.PERCENTAGE -> {
                    // The percentage table narrows the first two columns to leave room for the
                    // limit column. The fixed table below hides that column and its border, and
                    // gives 167 dp to each of the two columns.
                    tvTableTitleNegativeProfit.setWidth(134.dp<Int>())
                    tvTableTitleDranoDor.setWidth(75.dp<Int>())
                    tvTableTitleDranoDor.text = getString(R.string.relief_fund_amount)
                    vBorderDranoDor.visibility = View.VISIBLE
                    tvTableTitleDranoDorLimit.visibility = View.VISIBLE
                    tvTableTitleDranoDorLimit.text = getString(R.string.relief_fund_limit)
                    tvDranoDorLimit.visibility = View.VISIBLE
                    // A missing limit is shown as "0", formatted through parseAndFormat.
                    tvDranoDorLimit.text =
                        (data.rescueFundActivityInfo?.rescueAmountLimit ?: "0").parseAndFormat(0, false)
                }

                TableType.FIXED -> {
                    tvTableTitleNegativeProfit.setWidth(167.dp<Int>())
                    tvTableTitleDranoDor.setWidth(167.dp<Int>())
                    tvTableTitleDranoDor.text = getString(R.string.relief_fund_amount)
                    vBorderDranoDor.visibility = View.GONE
                    tvTableTitleDranoDorLimit.visibility = View.GONE
                    tvDranoDorLimit.visibility = View.GONE
                }
            }
            // The adapter receives the same table type so its rows match the header columns set
            // above; missing level settings give an empty table.
            adapter.setData(
                tableType,
                data.rescueFundActivityInfo?.levelSettings ?: emptyList()
            )
            // The period counts as the latest when its end time is after the next period's start.
            // For example, an end of 2000 and a start of 1000 give true. When both are missing, 0
            // > 0 is false.
            val isLatest =
                (data.rescueFundActivityInfo?.periodEndTime?.toLong()
                    ?: 0L) > (data.rescueFundActivityInfo?.nextPeriodStartTime?.toLong()
                    ?: 0L)
            // With no draw records the button is always disabled; only its look and text depend on
            // isLatest.
            if (data.drawStatusVOS.isEmpty()) {
                tvPreviousNegativeProfit.setTextColor(root.context.getColor(R.color.relief_fund_amount_empty))
                tvPreviousNegativeProfit.text = getString(R.string.relief_fund_no_record)
                tvDranoDor.text = "0"
                btnCheckInTop.isEnabled = false
                if (isLatest) {
                    btnCheckInTop.setBackgroundResource(R.drawable.bg_relief_fund_button_latest)
                    btnCheckInTop.setTextColor(btnCheckInTop.context.getColor(R.color.relief_fund_button_text_inactive))
                    btnCheckInTop.alpha = 1F
                    btnCheckInTop.text = getString(R.string.relief_fund_apply_latest)
                } else {
                    btnCheckInTop.setBackgroundResource(R.drawable.bg_relief_fund_button_inactive)
                    btnCheckInTop.setTextColor(btnCheckInTop.context.getColor(R.color.relief_fund_button_text_inactive))
                    btnCheckInTop.alpha = 1F
                    btnCheckInTop.text = getString(R.string.relief_fund_apply_unavailable)
                }
            } else {
                // Only the first draw record drives the previous figures and the button.
                val status = data.drawStatusVOS[0]
                tvPreviousNegativeProfit.setTextColor(root.context.getColor(R.color.relief_fund_amount))
                // The first character of netAmount is dropped before formatting; for instance
                // "-150" is formatted as "150".
                tvPreviousNegativeProfit.text =
                    (status.netAmount?.substring(1) ?: "0").parseAndFormat()
                tvDranoDor.text =
                    (status.rescueAmount ?: "0").parseAndFormat(3, false)
                // In the latest period the button is disabled whatever the record's status.
                if (isLatest) {
                    btnCheckInTop.isEnabled = false
                    btnCheckInTop.setBackgroundResource(R.drawable.bg_relief_fund_button_latest)
                    btnCheckInTop.setTextColor(btnCheckInTop.context.getColor(R.color.relief_fund_button_text_inactive))
                    btnCheckInTop.alpha = 1F
                    btnCheckInTop.text = getString(R.string.relief_fund_apply_latest)
                } else {
                    // Status 1 enables applying. Status 2 shows pending at half opacity. Status 3
                    // shows unavailable. Any other value leaves the button as the previous bind or
                    // the layout set it.
                    when (status.status) {
                        1 -> {
                            btnCheckInTop.isEnabled = true
                            btnCheckInTop.setBackgroundResource(R.drawable.bg_relief_fund_button)
                            btnCheckInTop.setTextColor(btnCheckInTop.context.getColor(R.color.relief_fund_button_text))
                            btnCheckInTop.alpha = 1F
                            btnCheckInTop.text = getString(R.string.relief_fund_apply)
                        }

                        2 -> {
                            btnCheckInTop.isEnabled = false
                            btnCheckInTop.setBackgroundResource(R.drawable.bg_relief_fund_button)
                            btnCheckInTop.setTextColor(btnCheckInTop.context.getColor(R.color.relief_fund_button_text))
                            btnCheckInTop.alpha = .5F
                            btnCheckInTop.text = getString(R.string.relief_fund_apply_pending)
                        }

                        3 -> {
                            btnCheckInTop.isEnabled = false
                            btnCheckInTop.setBackgroundResource(R.drawable.bg_relief_fund_button_inactive)
                            btnCheckInTop.setTextColor(btnCheckInTop.context.getColor(R.color.relief_fund_button_text_inactive))
                            btnCheckInTop.alpha = 1F
                            btnCheckInTop.text = getString(R.string.relief_fund_apply_unavailable)
                        }
                    }
                }
            }
            // The info section is hidden when the description is null or empty.
            setInfoVisible(binding, !data.activity?.activityDesc.isNullOrEmpty())
            // Turns literal backslash-n sequences in the description into real line breaks.
            tvInfoContent.text = data.activity?.activityDesc?.replace("\\n", "\n")
        }

    /**
     * Shows or hides the description views. Only hiding changes a constraint; showing does not
     * reconnect vInfoBottom.
     */
    private fun setInfoVisible(binding: ActivityDranoDorBinding, isVisible: Boolean) {
        binding.vInfoMiddle.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvInfoContent.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (!isVisible) {
            // Without a description the info box bottom attaches directly to its top
            val constraintSet = ConstraintSet().apply { clone(binding.clContent) }
            constraintSet.connect(
                binding.vInfoBottom.id,
                ConstraintSet.TOP,
                binding.vInfoTop.id,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.clContent)
        }
    }

    /**
     * Created on first use, which is in setupViews, so setData in bindActivityData always reaches
     * the adapter attached to rvRescueLevels.
     */
    private val adapter: ReliefLevelAdapter by lazy {
        ReliefLevelAdapter()
    }

    /**
     * An empty string when the intent or the extra is missing, and that empty id is still sent
     * with every request.
     */
    private val activityId: String by lazy {
        intent?.getStringExtra(KEY_ACTIVITY_ID) ?: ""
    }

    companion object {

        /**
         * The intent extra key that callers must set to the activity id this screen loads.
         */
        const val KEY_ACTIVITY_ID = "activity_id"

    }

}
