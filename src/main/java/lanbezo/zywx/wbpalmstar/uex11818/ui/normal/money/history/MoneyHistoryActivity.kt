/*
 * Shows a paged list of wallet records for the one record type given by the launching intent, plus
 * a running total for recharge and withdraw records. onCreate sets up the buttons, the side menu
 * sheet, pull-to-refresh and the RecyclerView, then calls loadNewData before observeFlows
 * subscribes to the view model flows. loadMoreData asks the matching view model for one page of 50
 * rows. Results arrive in a shared observer, which replaces or appends rows through applyRows and
 * advances pageIndex. Tapping a row opens a detail fragment over the list, and the back button
 * pops it again.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.history

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.RainTimerActivity
import util.callback.OnSelectItemListener
import app.navigation.AppConfig
import databinding.ActivityMoneyHistoryBinding
import viewbinding.viewBinding as bind
import delegate.viewModel
import detail.MoneyHistoryDetailFragment
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.formatNumber
import app.util.setGone
import app.util.setVisible
import app.inject.ViewMode
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel
import app.account.ZenvoDexViewModel as GameViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.MoneyHistoryInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.HistoryResultOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.utils.TransFragUtil

class MoneyHistoryActivity : RainTimerActivity() {

    private val financeViewModel by viewModel<FinanceViewModel>(AppViewModelFactory.getOrCreate())
    private val gameViewModel by viewModel<GameViewModel>(AppViewModelFactory.getOrCreate())
    private val binding by bind<ActivityMoneyHistoryBinding>(ViewMode.INFLATE)

    /**
     * Row count reported by the server in the last successful list response; applyRows compares
     * the loaded rows against it to decide hasMore.
     */
    private var total = 0
    /**
     * Stops loadMoreData from starting overlapping requests; it is set when a request starts and
     * cleared by the success path or by showRecordError.
     */
    private var loading = false
    /**
     * True while fewer rows are loaded than total; the scroll listener asks for the next page only
     * while this holds.
     */
    private var hasMore = false

    /**
     * RECHARGE is only a default; onCreate overwrites it from the intent, and it then picks the
     * title, the request and the total label.
     */
    private var recordPage : NavPage.Companion.WalletRecordPage = NavPage.Companion.WalletRecordPage.RECHARGE
    /**
     * Page numbers start at 1 and go back to 1 on refresh. The number grows only after a
     * successful response that has rows, so a failed or empty page is asked for again with the
     * same number.
     */
    private var pageIndex = 1

    /**
     * Rows collected across pages; a refresh swaps in a new list rather than clearing this one.
     */
    private var items: MutableList<MoneyHistoryOutput.Data> = mutableListOf()
    /**
     * Built with the application context here; setupRecycler replaces it with an adapter bound to
     * the activity.
     */
    private var adapter = MoneyHistoryAdapter(AppConfig.context)

    private fun observeRefresh() {
        // Pull-to-refresh always restarts at page 1.
        binding.refreshLayout.setOnRefreshListener { loadNewData() }
    }

    /**
     * Looks up the sheet by tag and shows it if it is already in the fragment manager, for example
     * after recreation; otherwise it adds a new one, so the menu is never added twice. Any
     * exception is printed and swallowed, which leaves the drawer without a sheet.
     */
    private fun setupSheet() = with(binding) {
        try {
            val viewId = ViewIds.menuContainer
            val fragmentClass = SettingsSheetBase::class.java
            val tag = fragmentClass.simpleName
            val fragmentManager = supportFragmentManager
            val fragment = fragmentManager.findFragmentByTag(tag)
            val existingSheet = fragment as? SettingsSheetBase
            val settingsSheet: SettingsSheetBase
            if (existingSheet != null) {
                settingsSheet = existingSheet
                fragmentManager.defaultCommit(existingSheet, tag, false, null) { show(existingSheet) }
            } else {
                settingsSheet = SettingsSheetBase.newInstance()
                fragmentManager.defaultCommit(settingsSheet, tag, false, null) { add(viewId, settingsSheet, tag) }
            }
            settingsSheet.setOnActionClickListener { drawerContent.close() }

            navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecycler() = with(binding){
        tabLayout.layoutManager = LinearLayoutManager(this@MoneyHistoryActivity)

        adapter = MoneyHistoryAdapter(this@MoneyHistoryActivity)
        tabLayout.adapter = adapter

        tabLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false at the bottom. Example: total 120 with 50 rows
                // loaded gives hasMore true, so reaching the bottom asks for page 2 with add=true.
                // The listener fires on every state change at the bottom, and the loading flag
                // drops the repeats.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    loadMoreData(true)
                }
            }
        })

        // Opens the detail fragment in moneyContainer, switches the title and hides the logo;
        // onBackPressed and onBackButtonClick undo these changes.
        adapter.setOnSelectItemListener(object : OnSelectItemListener<MutableList<MoneyHistoryAdapter.MoneyDetailOutput>> {
            override fun onSelectItem(dataList: MutableList<MoneyHistoryAdapter.MoneyDetailOutput>) {
                val fragment = MoneyHistoryDetailFragment()
                fragment.setData(dataList)
                TransFragUtil.showFragment(ViewIds.moneyContainer, fragment, "MoneyHistoryDetailFragment", true, supportFragmentManager)
                binding.titleText.text = getString(StringRes.recordDetail)
                binding.logoImage.visibility = View.GONE
                binding.moneyContainer.setVisible()
            }
        })

    }

    private fun setupButtons()  = with(binding) {
        setupTitle()
        backButton.setOnClickListener { view -> onBackButtonClick(view) }
        menuButton.setOnClickListener { view -> onMenuButtonClick(view) }
    }

    private fun setupTitle()= with(binding) {
        // Each of the five record types has its own title. Red packet uses a separate string when
        // the platform language is "ph".
        titleText.text = when (recordPage){
            NavPage.Companion.WalletRecordPage.RECHARGE -> {
                getString(StringRes.rechargeRecord)
            }
            NavPage.Companion.WalletRecordPage.WITHDRAW -> {
                getString(StringRes.withdrawRecord)
            }
            NavPage.Companion.WalletRecordPage.RED_PACKET -> {
                getString(if (AppConfig.platDefaultLang == "ph") StringRes.redPacketRecordPh else StringRes.redPacketRecord)
            }
            NavPage.Companion.WalletRecordPage.REBATE -> {
                getString(StringRes.rebateRecord)
            }
            NavPage.Companion.WalletRecordPage.CONVERSION -> {
                getString(StringRes.conversionRecord)
            }
        }
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
        // Runs after onBackPressed so the record title comes back once the detail fragment has
        // been popped.
        setupTitle()
    }

    private fun onMenuButtonClick(view: View) = with(binding){
        hideKeyboard(this@MoneyHistoryActivity)
        // Acts as a toggle. A GameMenuRefreshEvent is posted before the drawer opens, so
        // subscribers can refresh the menu first.
        if (drawerContent.isDrawerOpen(navigationView)) {
            drawerContent.close()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            drawerContent.openDrawer(navigationView)
        }
    }

    /**
     * All list flows share one observer and both total flows share rechargeObserver, so each list
     * writes to the same items, pageIndex and loading state.
     */
    private fun observeFlows() {
        // 各种列表的函式观察者
        val observer: suspend (RepoApiResult<*>?) -> Unit = { input ->
            fun onRecordError(error: ErrorOutput) {
                Log.e("MoneyHistoryActivity", "查詢 充值紀錄 失敗!!!")
                showRecordError(error)
            }
            when (input) {
                is RepoApiResult.Success<*> -> {
                    try {
                        mainViewModel.setLoading(false)
                        binding.refreshLayout.finishRefresh()
                        loading = false
                        // A success carries a Pair of the add flag and the MoneyHistoryOutput. The
                        // flag chooses between appending and replacing. A failed cast falls into
                        // the catch and shows requestFailed.
                        val data = input.data as Pair<*, *>?
                        val output = data?.second as MoneyHistoryOutput?
                        if (output != null && output.success == true) {
                            Log.i("MoneyHistoryActivity", "查詢 ${recordPage.name}紀錄 成功!!!")
                            val rows = output.rows
                            // A missing total counts as 0, which makes hasMore false on any later
                            // page.
                            total = output.total ?: 0
                            // With no rows, items, pageIndex and hasMore all stay unchanged.
                            if (rows != null && rows.isNotEmpty()) {
                                applyRows(total, rows.filterNotNull().toMutableList(), (input.data as Pair<*, *>).first as Boolean)
                                pageIndex++
                            }
                        } else {
                            // A null output or success other than true is reported with the
                            // server's msg and code, which are null when the output itself is
                            // null.
                            onRecordError(ErrorOutput(output?.msg, output?.code))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onRecordError(ErrorOutput(getString(StringRes.requestFailed)))
                    }
                }
                is RepoApiResult.Error -> {
                    onRecordError(input.error)
                }
                else -> {}
            }
        }
        // 充值/提现总额的函式观察者
        val rechargeObserver: suspend (RepoApiResult<*>?) -> Unit = { input ->
            when (input) {
                is RepoApiResult.Success<*> -> {
                    try {
                        // Total flows carry a HistoryResultOutput; a missing t is shown as 0.
                        val data = input.data as HistoryResultOutput?
                        val t = data?.t ?: 0
                        setTotalText(t.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is RepoApiResult.Error -> {
                    Log.e("MoneyHistoryActivity", "查詢 充值總額 失敗!!!")
                    showRecordError(input.error)
                }
                else -> {}
            }
        }
        financeViewModel.rechargeListFlow.collectWithLifecycleOwner(this, action = observer)
        financeViewModel.totalRechargeFlow.collectWithLifecycleOwner(this, action = rechargeObserver)
        // 汇款相关
        financeViewModel.withdrawListFlow.collectWithLifecycleOwner(this, action = observer)
        financeViewModel.totalWithdrawFlow.collectWithLifecycleOwner(this, action = rechargeObserver)
        financeViewModel.packetListFlow.collectWithLifecycleOwner(this, action = observer)
        financeViewModel.rewardListFlow.collectWithLifecycleOwner(this, action = observer)

        // 游戏转帐历史纪录
        gameViewModel.transferListState.collectWithLifecycleOwner(this, action = observer)
    }

    /** 顯示錯誤狀態 **/
    private fun showRecordError(error: ErrorOutput) {
        try {
            // Clears the guard so that a later scroll or refresh can try again.
            loading = false
            handleError(error)

            mainViewModel.setLoading(false)
            binding.refreshLayout.finishRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 刷新列表 **/
    private fun loadNewData() {
        // Clears the adapter before the request starts. items becomes a new empty list, so the
        // first page replaces and later pages append to an empty start.
        adapter.updateData(null, false, recordPage)
        items = ArrayList()
        pageIndex = 1
        loadMoreData(false)
    }

    /** 加载更多 **/
    private fun loadMoreData(add: Boolean) {
        // Returns early while a request is still running. When called from loadNewData, the list
        // has already been cleared and pageIndex reset by then.
        if (loading) return
        loading = true
        mainViewModel.setLoading(true)
        // Each request asks for 50 rows at the current pageIndex. Only recharge and withdraw also
        // request a total, each with setCheckStatus(3).
        val requestInfo = MoneyHistoryInput().setPage(pageIndex).setPageSize(50) // 页码
        when(recordPage){
            NavPage.Companion.WalletRecordPage.RECHARGE -> {
                financeViewModel.loadRechargeList(add, requestInfo)
                financeViewModel.loadTotalRecharge(
                    MoneyHistoryInput().setPage(pageIndex)
                        .setPageSize(50).setCheckStatus(3)
                )
            }
            NavPage.Companion.WalletRecordPage.WITHDRAW -> {
                financeViewModel.loadWithdrawList(add, requestInfo)
                financeViewModel.loadTotalWithdraw(
                    MoneyHistoryInput().setPage(pageIndex)
                        .setPageSize(50).setCheckStatus(3)
                )
            }
            NavPage.Companion.WalletRecordPage.RED_PACKET -> {
                financeViewModel.loadPacketList(add, requestInfo)
            }

            NavPage.Companion.WalletRecordPage.REBATE -> {
                financeViewModel.loadRewardList(add, requestInfo)
            }
            NavPage.Companion.WalletRecordPage.CONVERSION -> {
                gameViewModel.loadMoneyHistory(
                    add,
                    requestInfo
                )
            }
        }
    }

    /**
     * hasMore is worked out before merging, from items.size + data.size < total. Example: 50
     * loaded, 50 new, total 120 gives 100 < 120, so true; a further 20 gives 120 < 120, so false.
     * In replace mode the old size is used, which is 0 right after loadNewData.
     */
    private fun applyRows(
        total: Int, data: MutableList<MoneyHistoryOutput.Data>, add: Boolean
    ) {
        try{
            val s = data.size
            hasMore = items.size + s < total
            if (add) {
                items.addAll(data)
                adapter.updateData(items, hasMore, recordPage)
            } else {
                items = data
                adapter.updateData(items, hasMore, recordPage)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Sets a label only for recharge and withdraw. The value is parsed as a Double, formatted, and
     * the currency is appended. A non-numeric string throws, and rechargeObserver's catch handles
     * it.
     */
    private fun setTotalText(response: String) = with(binding){
        // 更新總額
        when(recordPage){
            NavPage.Companion.WalletRecordPage.RECHARGE -> {
                totalLabel.text = getString(StringRes.totalRecharge)
            }
            NavPage.Companion.WalletRecordPage.WITHDRAW -> {
                totalLabel.text = getString(StringRes.totalWithdraw)
            }
            else -> {}
        }
        totalValue.text = response.toDouble().formatNumber() + " " + AppConfigManager.currency
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The toolbar background is looked up by name from the lowercase skin style. The adapter
        // is then redrawn so the rows pick up the new skin.
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        supportFragmentManager.apply {
            // With an empty back stack, the default back action runs. Otherwise the top fragment
            // is popped.
            if (backStackEntryCount == 0) super.onBackPressed() else {
                popBackStack()
                // popBackStack is asynchronous, so the count still includes the entry being
                // popped. A count of 1 therefore means the last detail fragment is leaving, and
                // the logo comes back only for recharge and withdraw.
                if (backStackEntryCount == 1) {
                    when(recordPage){
                        // 只有充值頁面跟提現頁面顯示
                        NavPage.Companion.WalletRecordPage.RECHARGE,
                        NavPage.Companion.WalletRecordPage.WITHDRAW -> {
                            binding.logoImage.visibility = View.VISIBLE
                        }
                        else -> {}
                    }

                }
                binding.moneyContainer.setGone()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The intent must carry a WalletRecordPage under this key; without it the non-null cast
        // throws and onCreate fails.
        recordPage = intent.getSerializableExtra("key-page-type") as NavPage.Companion.WalletRecordPage

        // setupButtons calls setupTitle, so recordPage has to be set before this call.
        setupButtons()

        setupSheet()
        observeRefresh()

        // Must run before loadNewData, because loadNewData calls updateData on the adapter bound
        // to the activity.
        setupRecycler()

        // 数据初始化
        loadNewData()

        observeFlows()
    }

    /**
     * A logout event, delivered on the main thread, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("MoneyHistoryActivity", "LogoutEvent")
        finish()
    }

    companion object
}
