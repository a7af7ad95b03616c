/*
 * Shows a paged list of the user's unsettled bets, with a side drawer holding a settings sheet,
 * pull-to-refresh, load-more on scroll, and a cancel-order action. Each load calls the view
 * model's settleBet with a 15-row page, and the settleSuccess observer either replaces or appends
 * adapter rows, updates the totals and advances page. The isLoading flag blocks overlapping list
 * requests; the success, failure, refresh and cancel-reload paths all clear it. A cancel goes
 * through a confirm dialog to cancelBet, and on success a delayed message 101 reloads the list
 * from page 1.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.not_settle_up_yet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseViewModelFragment
import app.common.view.ResourceUtils
import app.common.view.commitFragmentTransaction
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.DrawableRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.ui.ConfirmDialog
import app.ui.settings.SettingsSheetBase
import app.util.CurrencyFormatter
import app.util.DimensionUtils
import app.util.ToastUtils
import bet.settle.NorveTorViewModel
import org.greenrobot.eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import app.ui.binding.DrawerMainBinding2
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.BetCancelRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.settle.NorveTorRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetCancelOrderOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.settle.BetSettledOutputData
import viewmodel.MainViewModel

class UnsettleUpFragment : BaseViewModelFragment<NorveTorViewModel>() {
    companion object {
        private const val TAG = "UnsettleUpFragment"

        fun create(): UnsettleUpFragment {
            val args = Bundle()
            val fragment = UnsettleUpFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * True while a list request is outstanding; loadPage returns early while it is set.
     */
    private var isLoading = false
    /**
     * Set from the last list response; the scroll listener only loads the next page when this is
     * true.
     */
    private var hasMore = false
    /**
     * Records whether the outstanding request is a load-more, so the observer appends rows instead
     * of replacing them.
     */
    private var isMoreLoading = false
    /**
     * Scoped to the activity, so its busy indicator is shared with the activity and other
     * fragments there.
     */
    private val mainViewModel: MainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity()).get(
            MainViewModel::class.java
        )
    }
    /**
     * Next page to request; reset to 1 on reload and incremented only after a response with total
     * above zero.
     */
    private var page = 1
    /**
     * Read once when the fragment is constructed; only the config value "1" lets the cancel
     * section be shown.
     */
    private val openCancelOrder = AppConfigManager.appConfig.cancelOrder == "1"
    private val orderAdapter by lazy { UnsettleUpAdapter() }
    private val binding: DrawerMainBinding2 by lazy(LazyThreadSafetyMode.NONE) {
        FragmentBindingFactory.create(
            this,
            DrawerMainBinding2::class.java,
            mode = ViewMode.INFLATE
        )
    }

    // Reloads the list shortly after a successful cancellation
    private val refreshHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Message 101 is posted by the cancelSuccess observer; isLoading is cleared first so
            // that resetAndReload's loadPage is not skipped.
            if (msg.what == 101) {
                mainViewModel.setBusy(false)
                ToastUtils.showImageToast(
                    context,
                    getString(StringRes.cancelOrderSuccess),
                    DrawableRes.toastSuccess,
                    ResourceIds.toastLayout
                )
                isLoading = false
                resetAndReload()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated, so the list always
        // restarts from page 1 here.
        resetAndReload()
    }

    override fun onPause() {
        super.onPause()
        // Drops a pending post-cancel reload; the list is reloaded by onResume instead.
        refreshHandler.removeMessages(101)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        //事件监听设置
        setupClickListeners()
        //设置DrawerLayout侧边框抽屉
        setupChildFragment()
        //设置刷新
        initRefresh()
        //设置RecyclerView
        setupRecycler()
        //初始化
        initView()
        //数据绑订
        observeData()
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // For example a skin style "Dark" selects the background resource "skin_bar_dark".
        val styleName = skinStyle.lowercase()
        ResourceUtils.setBackgroundByName(binding.toolbar, "skin_bar_$styleName")
    }

    private fun setupClickListeners() {
        binding.logoView.setOnClickListener {
            activity?.finish()
        }
        binding.contentPanel.setOnClickListener {
            hideKeyboard()
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // The menu refresh event is posted just before the drawer opens; closing posts
                // nothing.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    private fun setupChildFragment() {
        try {
            val id = ViewIds.drawerContainer
            val tag = SettingsSheetBase::class.java.simpleName
            // Reuses the sheet found by tag, so that a recreated fragment shows the existing child
            // instead of adding a second one into drawerContainer.
            val existingFragment = childFragmentManager.findFragmentByTag(tag) as? SettingsSheetBase
            val innerFragment = existingFragment ?: SettingsSheetBase.newInstance()
            if (existingFragment != null) {
                childFragmentManager.commitFragmentTransaction(innerFragment, tag, false) {
                    show(innerFragment)
                }
            } else {
                childFragmentManager.commitFragmentTransaction(innerFragment, tag, false) {
                    add(id, innerFragment, tag)
                }
            }
            innerFragment.setOnActionClickListener {
                binding.drawerLayout.closeDrawers()
            }
            val layoutParams = binding.navigationView.layoutParams
            // The drawer width is set from DimensionUtils.getCardHeight(); any exception in this
            // setup is printed and swallowed.
            layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            // Clearing the flag first makes a pull-to-refresh reload even while another request is
            // still pending.
            isLoading = false
            resetAndReload()
        }
    }

    private fun setupRecycler() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = orderAdapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Triggers when the scroll state changes and the list cannot scroll further down;
                // the isLoading guard in loadPage stops repeated calls from sending duplicate
                // requests.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    loadPage(true)
                }
            }
        })

        orderAdapter.setOnSelectItemListener { data ->
            try {
                val dialog = ConfirmDialog(requireContext())
                dialog.setTitle(getString(StringRes.cancelOrderConfirm))
                dialog.setPositiveButton(getString(StringRes.confirmCancel))
                dialog.setOnPositiveClickListener {
                    // The list is not changed here; a reload only follows once cancelSuccess
                    // arrives.
                    requestCancelOrder(data)
                    dialog.dismiss()
                }
                dialog.setNegativeButton(getString(StringRes.dialogCancel))
                dialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun requestCancelOrder(mSelectData: BetSettledOutputData?) {
        // Busy stays on until the delayed reload message or showCancelFailed clears it.
        mainViewModel.setBusy(true)
        val request = BetCancelRequest(
            mSelectData?.uniqNo,
            mSelectData?.orderNo,
            mSelectData?.turnDate
        )
        viewModel.cancelBet(request)
    }

    private fun resetAndReload() {
        // Returns if the fragment is detached. Otherwise it sets the three counters to "0",
        // empties the adapter and loads page 1 as a fresh list.
        if (context == null) {
            return
        }
        binding.footerView.text = "0"
        binding.hintView.text = "0"
        binding.infoView.text = "0"
        orderAdapter.setItems(null, false)
        page = 1
        loadPage(false)
    }

    private fun loadPage(isMoreLoading: Boolean) {
        if (isLoading) return
        isLoading = true
        // The parameter shadows the field, so it is stored through this for the observer to read.
        this.isMoreLoading = isMoreLoading
        mainViewModel.setBusy(true)
        // The bottom bar is hidden during a load and shown again only for an empty result or a
        // failed query.
        binding.bottomBar.visibility = View.GONE
        val request = NorveTorRequest(page, 15)
        viewModel.settleBet(request)
    }

    private fun initView() {
        // Hint and info show "--" until a reload replaces them with "0" and later with response
        // values.
        binding.footerView.text = "0"
        binding.hintView.text = "--"
        binding.infoView.text = "--"
    }

    private fun observeData() {
        viewModel.settleSuccess.observe(viewLifecycleOwner) { response ->
            (response.data as? BetSettledOutput)?.let { receipt ->
                try {
                    Log.i(TAG, "查詢 未結算 成功!!!")
                    binding.refreshLayout.finishRefresh()
                    isLoading = false
                    mainViewModel.setBusy(false)
                    val total: Int = receipt.total
                    val size = receipt.rows?.size ?: 0
                    val length = orderAdapter.itemCount
                    // Counts rows already in the adapter minus one, floored at zero, plus the new
                    // rows. Example: 16 adapter items, 15 new rows, total 40 gives 15 + 15 = 30 <
                    // 40, so hasMore is true. On a first page of 15 with total 15, it is false.
                    hasMore = size + (if ((length - 1) < 0) 0 else (length - 1)) < total
                    // For an empty result, the cancel section is hidden, the bottom bar is shown,
                    // the list is cleared and page is left unchanged.
                    if (total <= 0) {
                        binding.leftSection.visibility = View.GONE
                        binding.bottomBar.visibility = View.VISIBLE
                        orderAdapter.setItems(null, false)
                    } else {
                        // The cancel section is only ever made visible here, and only when the
                        // config enables it.
                        if (openCancelOrder) binding.leftSection.visibility = View.VISIBLE
                        if (isMoreLoading) {
                            orderAdapter.addItems(receipt.rows, hasMore)
                        } else {
                            orderAdapter.setItems(receipt.rows, hasMore)
                        }
                        page++
                    }
                    binding.footerView.text = "$total"

                    // When the response has no other block, hint and info keep the "0" set by
                    // resetAndReload.
                    receipt.other?.let { other ->
                        binding.hintView.text =
                            "${CurrencyFormatter.formatNumber(other.totalMoney ?: 0.0)} ${AppConfigManager.getCurrency()}"

                        // Only the rows of the current page are checked for a "JP" play category,
                        // not rows appended earlier.
                        val containsJackpot = receipt.rows?.any { it.playCate == "JP" } == true
                        val noWinnable = other.winnable == 0.0
                        val bonusLabel = getString(StringRes.jackpot)

                        fun fmt(amount: Double?): Any = amount?.let { CurrencyFormatter.formatNumber(it) } ?: 0

                        // With winnable exactly 0.0 and a JP row, only the jackpot label is shown.
                        // With a JP row and winnable 12.5 the text is "label + " followed by the
                        // formatted 12.5. A null winnable with a JP row gives "label + 0". Without
                        // JP rows the value is the formatted winnable, or 0 if it is null.
                        val displayValue = when {
                            noWinnable && containsJackpot -> bonusLabel
                            containsJackpot -> "$bonusLabel + ${fmt(other.winnable)}"
                            else -> fmt(other.winnable)
                        }

                        binding.infoView.text = "$displayValue ${AppConfigManager.getCurrency()}"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception while applying the response is reported as a failed query.
                    showQueryFailed(getString(StringRes.querySettleFailed))
                }
            }
        }

        // Only responses carrying an ErrorOutput are reported; others are ignored.
        viewModel.settleError.observe(viewLifecycleOwner) { response ->
            val error = response.data as? ErrorOutput
            if (error != null) {
                showQueryFailed(error.msg)
            }
        }

        viewModel.cancelSuccess.observe(viewLifecycleOwner) { response ->
            val body = response.data as? BetCancelOrderOutput ?: return@observe

            try {
                Log.d(TAG, "撤单成功!!!")
                // Removing the pending message first means that repeated cancel successes cause a
                // single reload, two seconds after the latest one.
                refreshHandler.removeMessages(101)
                refreshHandler.sendEmptyMessageDelayed(101, 2000L)
            } catch (e: Exception) {
                e.printStackTrace()
                showCancelFailed(e.message)
            }
        }
        viewModel.cancelError.observe(viewLifecycleOwner) { response ->
            val error = response.data as? ErrorOutput
            if (error != null) {
                showCancelFailed(error.msg)
            }
        }
    }

    /**
     * Clears isLoading so that later loads can run, then shows the error, stops the refresh
     * animation and shows the bottom bar.
     */
    private fun showQueryFailed(errorMsg: String?) {
        Log.i(TAG, "查詢 未結算 失敗!!!")
        try {
            isLoading = false
            showErrorDialog(errorMsg)
            mainViewModel.setBusy(false)
            binding.refreshLayout.finishRefresh()
            binding.bottomBar.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only clears the busy state and shows a titled error; the list is not reloaded after a failed
     * cancel.
     */
    private fun showCancelFailed(errorMsg: String?) {
        Log.d(TAG, "撤單失敗!!!")
        try {
            mainViewModel.setBusy(false)
            val title = getString(StringRes.cancelOrderFailed)
            showTitledErrorDialog(title, errorMsg, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
