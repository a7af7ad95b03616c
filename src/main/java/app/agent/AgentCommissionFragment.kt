/*
 * Shows an agent's commission totals and a horizontally scrolling table of lower-level agents, and
 * lets the user request a withdrawal. initView sizes the layout, links the two horizontal scroll
 * views, wires the withdraw button, attaches the list adapter and subscribes to the view model's
 * two result streams. Refreshes come from onResume, pull-to-refresh and the initial setup, each
 * only for a logged-in user. Lower results fill the table, the totals and the withdraw button
 * state, while withdraw results end in a dialog; both streams raise the activity-wide busy flag on
 * Loading and clear it on Success or Error.
 */
package app.agent

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.AppConfig
import databinding.FragmentReportBinding
import app.ui.ConfirmDialog
import display.DensityUtil
import app.common.view.collectWithLifecycleOwner
import app.common.view.getFragmentScreenWidth
import app.common.view.loadImage
import app.common.view.setHeight
import app.common.view.setWidth
import app.common.view.updateMargins
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerByMonthOutput
import res.R
import app.binding.LazyProperty as LazyDelegate
import app.util.CurrencyFormatter
import app.util.setGone
import app.util.setVisible
import app.account.AppViewModelFactory
import viewmodel.MainViewModel

/**
 * Agent Commission Fragment
 * Displays agent commission summary and lower-level agent list
 *
 * Features:
 * - Commission summary (total, withdrawable)
 * - Lower-level agent list with commission details
 * - Column widths synced with the header row
 * - Scroll synchronization between the two horizontal scroll views
 * - Empty state handling with placeholder
 * - Withdrawal functionality with eligibility check
 */
class AgentCommissionFragment : BaseBindingFragment<FragmentReportBinding>() {

    // 提现按钮当前是否可用
    private var withdrawEnabled = false

    /**
     * Scoped to the activity, so the busy flag set here is the same one the activity and any other
     * fragment using MainViewModel see; first access needs the fragment to be attached.
     */
    private val mainViewModel: MainViewModel by LazyDelegate { _: Fragment ->
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    /**
     * Scoped to this fragment through the shared factory; it supplies refresh, withdraw and the
     * lowerResult and withdrawResult streams collected in loadSummary.
     */
    private val viewModel: AgentViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyDelegate<Fragment, AgentViewModel>> { factory ->
        LazyDelegate { _: Fragment ->
            ViewModelProvider(this, factory)[AgentViewModel::class.java]
        }
    }

    /**
     * Holds the table rows and the column widths copied from the header cells in
     * updateLayoutWidths.
     */
    private val adapter = AgentLowerAdapter()

    // Reusable spacing value for cell padding (16dp horizontal)
    private val spacingPx = (16 * DensityUtil.density()).roundToInt()

    /**
     * Inflated on first access; methods that also take a binding parameter still reach some views
     * through this property.
     */
    override val binding: FragmentReportBinding by LazyDelegate { _: Fragment ->
        FragmentBindingFactory.inflateBinding(
            this,
            FragmentReportBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }

    // 根据可提现佣金与最低提现额设置提现按钮状态
    private fun applyWithdrawState(withdrawnComm: Double, minCommissionTransfer: Double) {
        // Branch order decides the result: withdrawnComm 0 with minimum 0 is disabled because the
        // first branch wins; 50 with minimum 0 is enabled; 50 with minimum 100 is disabled; 100
        // with minimum 100 falls to else and is enabled.
        when {
            withdrawnComm <= 0 -> setWithdrawEnabled(false)        // 提现金额为0，禁用
            minCommissionTransfer == 0.0 -> setWithdrawEnabled(true) // 无门槛，启用
            withdrawnComm < minCommissionTransfer -> setWithdrawEnabled(false) // 金额不足门槛，禁用
            else -> setWithdrawEnabled(true)                        // 达到门槛，启用
        }
    }

    /**
     * Layout sizing and scroll linking come first; initRecyclerView already requests a refresh
     * before loadSummary starts collecting the result streams.
     */
    override fun FragmentReportBinding.initView() {
        bindLayout(this)
        initScrollViews(this)
        bindCommissionViews(this)
        initRecyclerView(this)
        loadSummary(this)

        // 🌍 Apply country theme background color
        when (AppConfig.countryTheme) {
            "ph" -> binding.bottomLayout.setBackgroundColor(Color.parseColor("#F6F6FF"))
            else -> binding.bottomLayout.setBackgroundColor(Color.parseColor("#F0F0F0"))
        }
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user gets no request, so the table and totals keep whatever was last shown.
        if (!LoginManager.isUserLogin()) return
        // 页面恢复时刷新数据
        viewModel.refresh()
    }

    /**
     * Setup layout dimensions and padding
     * Applies responsive sizing using DPI-based scaling
     */
    private fun bindLayout(binding: FragmentReportBinding) {
        // Main container
        binding.refreshLayout.setWidth(
            (390 * DensityUtil.density()).roundToInt()
        )

        // Sizes are given in dp and scaled by screen density: at density 2.0, 16dp of top padding
        // becomes 32px and the 390dp container width becomes 780px.
        binding.bottomLayout.setPadding(
            0, (16 * DensityUtil.density()).roundToInt(), 0, 0
        )

        // Header row height
        binding.lnTop.setHeight((48 * DensityUtil.density()).roundToInt())

        // 默认最小宽度
        binding.tvRow1.minWidth = (88 * DensityUtil.density()).roundToInt()
        // Every header cell gets the same 88dp floor, e.g. 88 × 2.75 = 242px; list columns later
        // copy these widths, so the floor also applies to the rows.
        binding.tvRow2.minWidth = (88 * DensityUtil.density()).roundToInt()
        binding.tvRow3.minWidth = (88 * DensityUtil.density()).roundToInt()
        binding.tvRow4.minWidth = (88 * DensityUtil.density()).roundToInt()
        binding.tvRow5.minWidth = (88 * DensityUtil.density()).roundToInt()
        binding.tvRow6.minWidth = (88 * DensityUtil.density()).roundToInt()
        binding.tvRow7.minWidth = (88 * DensityUtil.density()).roundToInt()
        binding.tvRow8.minWidth = (88 * DensityUtil.density()).roundToInt()
        binding.tvRow9.minWidth = (88 * DensityUtil.density()).roundToInt()
        binding.tvRow10.minWidth = (88 * DensityUtil.density()).roundToInt()

        // 统一水平内边距
        binding.tvRow1.setPadding(spacingPx, 0, spacingPx, 0)
        binding.tvRow2.setPadding(spacingPx, 0, spacingPx, 0)
        binding.tvRow3.setPadding(spacingPx, 0, spacingPx, 0)
        binding.tvRow4.setPadding(spacingPx, 0, spacingPx, 0)
        binding.tvRow5.setPadding(spacingPx, 0, spacingPx, 0)
        binding.tvRow6.setPadding(spacingPx, 0, spacingPx, 0)
        binding.tvRow7.setPadding(spacingPx, 0, spacingPx, 0)
        binding.tvRow8.setPadding(spacingPx, 0, spacingPx, 0)
        binding.tvRow9.setPadding(spacingPx, 0, spacingPx, 0)
        binding.tvRow10.setPadding(spacingPx, 0, spacingPx, 0)

        // 第7列表头由两段文案拼接
        binding.tvRow7.text = "${getString(R.string.report_row7_title)}/${getString(R.string.report_row7_subtitle)}"

        // Each divider is 16dp tall and 1dp wide; roundToInt rounds halves up, so at density 1.5
        // the width 1.5 becomes 2px.
        val lineHeight = (16 * DensityUtil.density()).roundToInt()
        binding.dividerOne.setHeight(lineHeight)
        binding.dividerOne.setWidth((1 * DensityUtil.density()).roundToInt())
        binding.dividerTwo.setHeight(lineHeight)
        binding.dividerTwo.setWidth((1 * DensityUtil.density()).roundToInt())
        binding.dividerThree.setHeight(lineHeight)
        binding.dividerThree.setWidth((1 * DensityUtil.density()).roundToInt())
        binding.dividerFour.setHeight(lineHeight)
        binding.dividerFour.setWidth((1 * DensityUtil.density()).roundToInt())
        binding.dividerFive.setHeight(lineHeight)
        binding.dividerFive.setWidth((1 * DensityUtil.density()).roundToInt())
        binding.dividerSix.setHeight(lineHeight)
        binding.dividerSix.setWidth((1 * DensityUtil.density()).roundToInt())
        binding.dividerSeven.setHeight(lineHeight)
        binding.dividerSeven.setWidth((1 * DensityUtil.density()).roundToInt())
        binding.dividerEight.setHeight(lineHeight)
        binding.dividerEight.setWidth((1 * DensityUtil.density()).roundToInt())
        binding.dividerNine.setHeight(lineHeight)
        binding.dividerNine.setWidth((1 * DensityUtil.density()).roundToInt())

        // Empty state placeholder image
        val placeholderUrl = OnlineResourceManager.staticImgUrl("search_no_data", "png")
        // This image sits in includedHeaderSection, which showLoadingOrContent makes visible only
        // in the empty state.
        binding.includedHeaderSection.ivEmptyHint.loadImage(placeholderUrl)
    }

    /**
     * Bind commission-related views
     * Sets up commission display and withdrawal button
     */
    private fun bindCommissionViews(binding: FragmentReportBinding) {
        // One 12dp top margin is shared by the withdrawable amount, the total commission and the
        // withdraw button.
        val marginTop = (12 * DensityUtil.density()).roundToInt()

        binding.tvCommissionWithdrawn.updateMargins(0, marginTop, 0, 0)
        binding.tvTotalCommission.updateMargins(0, marginTop, 0, 0)
        binding.textValue15.updateMargins(0, marginTop, 0, 0)

        // textValue15 acts as the withdraw button: 12dp horizontal and 8dp vertical padding.
        binding.textValue15.setPadding(
            (12 * DensityUtil.density()).roundToInt(),
            (8 * DensityUtil.density()).roundToInt(),
            (12 * DensityUtil.density()).roundToInt(),
            (8 * DensityUtil.density()).roundToInt()
        )

        // The button background follows the same country theme check that picks the bottomLayout
        // colour in initView.
        val drawable = when (AppConfig.countryTheme) {
            "ph" -> R.drawable.bg_pg
            else -> R.drawable.bg_ay
        }
        binding.textValue15.setBackgroundResource(drawable)

        // A click only opens the confirmation dialog; the withdrawal request is sent from its
        // confirm button. While setWithdrawEnabled has disabled the view, the click does not fire.
        binding.textValue15.setOnClickListener {
            showConfirmDialog(getString(R.string.withdraw_dialog_title), getString(R.string.withdraw_confirm_content))
        }
    }

    /**
     * Initialize RecyclerView and pull-to-refresh
     */
    private fun initRecyclerView(binding: FragmentReportBinding) {
        binding.rvDepositHistory.adapter = adapter
        // Default LinearLayoutManager lays the rows out vertically; horizontal movement comes from
        // the surrounding scroll views.
        binding.rvDepositHistory.layoutManager = LinearLayoutManager(binding.rvDepositHistory.context)
        refreshIfLoggedIn() // Initial data load
        binding.refreshLayout.setOnRefreshListener {
            // The listener only requests data; the refresh spinner is stopped by finishRefresh
            // inside the lowerResult collector.
            refreshIfLoggedIn()
        }
    }

    /**
     * Setup scroll synchronization between the two horizontal scroll views
     * When user scrolls one, the other follows
     */
    private fun initScrollViews(binding: FragmentReportBinding) {
        // Each listener copies only the horizontal offset to the other view and pins vertical to
        // 0; when the target is already at that offset no further scroll change follows.
        binding.nsTop.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            binding.scrollViewTop.smoothScrollTo(scrollX, 0)
        }
        binding.scrollViewTop.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            binding.nsTop.smoothScrollTo(scrollX, 0)
        }
    }

    // 已登录时刷新数据
    private fun refreshIfLoggedIn() {
        if (!LoginManager.isUserLogin()) return
        // Shared by the initial load and pull-to-refresh so neither sends a request without a
        // login.
        viewModel.refresh()
    }

    /**
     * Subscribe to withdraw and lower-agent results
     */
    private fun loadSummary(binding: FragmentReportBinding) {
        // Subscribe to withdraw result
        viewModel.withdrawResult.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    // Loading from either stream raises the same busy flag on the activity-scoped
                    // view model.
                    mainViewModel.setBusy(true)
                }

                is RepoApiResult.Success -> {
                    // The dialog text is a fixed success string; the returned message only decides
                    // whether it appears, so a null response or null message shows nothing.
                    mainViewModel.setBusy(false)
                    // 有返回消息时弹出提现成功提示
                    (result.data as BaseResponseData?)?.message?.let { message ->
                        showMessage(getString(R.string.withdraw_dialog_title), getString(R.string.withdraw_success))
                    }
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setBusy(false)
                    // The server's error text is shown as is (after showMessage strips its
                    // bracketed code); a null msg only clears the busy flag.
                    result.error.msg?.let { message ->
                        showMessage(getString(R.string.withdraw_dialog_title), message)
                    }
                }
            }
        }

        // Subscribe to summary result
        viewModel.lowerResult.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setBusy(true)
                }

                is RepoApiResult.Success -> {
                    // The spinner is stopped before anything else so it ends even if a later step
                    // throws.
                    binding.refreshLayout.finishRefresh() // Finish pull-to-refresh
                    mainViewModel.setBusy(false)

                    // A null response flows through as empty: placeholder shown, both amounts "0",
                    // and the withdraw button disabled because withdrawnComm falls back to 0.0.
                    val response = result.data as MemberAgentQueryLowerByMonthOutput?

                    val newItems = response?.rows
                    // Any non-empty rows show the table; null or empty rows show the placeholder
                    // and empty the adapter.
                    if (!newItems.isNullOrEmpty()) {
                        showLoadingOrContent(binding, false)
                        // updateItems receives a lambda that returns the new list rather than the
                        // list itself.
                        adapter.updateItems { newItems }
                    } else {
                        showLoadingOrContent(binding, true)
                        adapter.clear()
                    }
                    // Must follow the adapter update, because the width choice reads
                    // adapter.getData().isEmpty().
                    updateLayoutWidths(binding)

                    // Update labels
                    val totalAgent = response?.other?.totalCommission?.let {
                        // A missing total shows as the literal "0" rather than a formatted zero.
                        CurrencyFormatter.formatNumber(it)
                    } ?: "0"
                    // Shown as the currency sign, a space, then the number, e.g. "$ 1,234.50" if
                    // the formatter groups thousands.
                    binding.textValue14.text = "${MoneyManager.DOLLAR_SIGN} $totalAgent"

                    // Update values — balance = withdrawnComm
                    val todayVolume = response?.other?.withdrawnComm?.let {
                        // The withdrawable balance shown to the user is the withdrawnComm field.
                        CurrencyFormatter.formatNumber(it)
                    } ?: "0"
                    binding.tvWithdrawnAmount.text = "${MoneyManager.DOLLAR_SIGN} $todayVolume"

                    // Set withdraw button state based on withdrawable commission and minimum transfer
                    val withdrawnComm = response?.other?.withdrawnComm ?: 0.0
                    // A missing minimum counts as 0.0, which applyWithdrawState treats as no
                    // threshold: withdrawnComm 20 with no minimum enables the button.
                    val minCommissionTransfer = response?.other?.minCommissionTransfer ?: 0.0
                    applyWithdrawState(withdrawnComm, minCommissionTransfer)

                }

                is RepoApiResult.Error -> {
                    // 结束刷新
                    binding.refreshLayout.finishRefresh()
                    // On error the table is hidden and both amounts reset, but the withdraw button
                    // keeps the state set by the last successful result.
                    mainViewModel.setBusy(false)
                    showLoadingOrContent(binding, true)
                    updateLayoutWidths(binding)
                    // Clear data on error
                    adapter.clear()
                    // The literal "0" is written without going through CurrencyFormatter.
                    binding.textValue14.text = "${MoneyManager.DOLLAR_SIGN} 0"
                    binding.tvWithdrawnAmount.text = "${MoneyManager.DOLLAR_SIGN} 0"

                }
            }
        }
    }

    /** Enable/disable withdraw button and adjust alpha accordingly */
    private fun setWithdrawEnabled(enabled: Boolean) {
        // The button is dimmed to half opacity while disabled so the state is visible as well as
        // enforced.
        withdrawEnabled = enabled
        binding.textValue15.isEnabled = enabled
        binding.textValue15.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Show confirmation dialog for withdrawal
     */
    private fun showConfirmDialog(title: String?, content: String) {
        // Without an attached context no dialog is shown, so no withdrawal can start.
        context?.let {
            ConfirmDialog(it).apply {
                // A null title falls back to a default string read from the application context.
                setTitle(title ?: AppConfig.appContext.getString(R.string.dialog_default_title))
                setContent(content)
                setCancelText(getString(R.string.cancel))
                setCancelListener { dismiss() }
                // Dismissing before withdraw means the dialog is gone when withdrawResult emits
                // Loading and the busy indicator appears.
                setConfirmListener {
                    dismiss()
                    viewModel.withdraw()
                }
                // Neither outside taps nor back close it, so the user must pick confirm or cancel.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }.show()
        }
    }

    /**
     * Show empty placeholder or content based on data availability
     * @param showEmpty Whether to show the empty placeholder
     */
    private fun showLoadingOrContent(binding: FragmentReportBinding, showEmpty: Boolean) {
        // The placeholder takes bottomLayout's current measured size; before bottomLayout has been
        // laid out both values are 0.
        val headerView = this.binding.includedHeaderSection.root
        headerView.setHeight(this.binding.bottomLayout.height)
        headerView.setWidth(this.binding.bottomLayout.width)

        // Empty state hides the list, the scrolling header, constraintLayout2 and the footer
        // together and shows only the placeholder; the else branch is the exact reverse.
        if (showEmpty) {
            binding.rvDepositHistory.setGone()
            this.binding.nsTop.setGone()
            this.binding.constraintLayout2.setGone()
            this.binding.includedFooterSection.setGone()
            headerView.setVisible()
        } else {
            binding.rvDepositHistory.setVisible()

            this.binding.nsTop.setVisible()
            this.binding.includedFooterSection.setVisible()
            this.binding.constraintLayout2.setVisible()
            headerView.setGone()
        }
    }

    /**
     * Show message dialog without cancel text
     */
    private fun showMessage(
        title: String?,
        content: String
    ) {
        context?.let {
            ConfirmDialog(it).apply {
                setTitle(title ?: AppConfig.appContext.getString(R.string.dialog_default_title))
                // 去掉 code [3516]，只显示 msg
                setContent(content.replace("[3516]", ""))
                // A null cancel text leaves the dialog with only the confirm button, which simply
                // dismisses it.
                setCancelText(null)
                setConfirmListener { dismiss() }
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }.show()
        }
    }

    /**
     * Update list width and column widths
     * Keeps list columns aligned with the header row
     */
    private fun updateLayoutWidths(binding: FragmentReportBinding) {
        // The header row's laid-out width; it reads 0 if lnTop has not been measured yet.
        val fill = binding.lnTop.width
        // Empty data stretches the list area to the fragment's screen width; with rows it matches
        // the header row so the columns line up.
        if (adapter.getData().isEmpty()) {
            // 空状态：占满整屏宽度
            binding.refreshLayout.setWidth(this.getFragmentScreenWidth())
        } else {
            // 有数据：宽度与表头一致
            binding.refreshLayout.setWidth(fill)
        }
        // 按表头列同步列宽
        adapter.captureColumnWidths(
            binding.tvRow1,
            binding.tvRow2,
            binding.tvRow3,
            binding.tvRow4,
            binding.tvRow5,
            binding.tvRow6,
            binding.tvRow7,
            binding.tvRow8,
            binding.tvRow9,
            binding.tvRow10
        )
    }
}
