/*
 * Shows one page-by-page list of bet records, filtered by a firm type and a date taken from the
 * launching intent, with a record count and a colour-coded total win. onCreate wires the toolbar,
 * drawer, settings sheet, pull-to-refresh and list, then starts the first load and collects the
 * view model's record state. loadRecords sends a 50-record request through the view model, and
 * observeRecords turns each result into adapter updates, a new page number and a new canLoadMore
 * value. The requesting flag is shared by both paths so that only one request runs at a time. A
 * LogoutEvent closes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.other_bet_record

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.RainTimerActivity
import app.binding.ViewBindingProperty
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.ColorIds
import app.res.StringRes
import app.res.ViewIds
import app.ui.settings.SettingsSheetBase
import app.util.CurrencyFormatter
import app.util.DimensionUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.OtherBetRecordNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OtherBetRecordSecondOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityOtherBetRecord2Binding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import app.account.AppViewModelFactory
import app.account.ZenvoDexViewModel as GameViewModel

class OtherBetRecord2Activity : RainTimerActivity() {

    // The factory is obtained once, when the activity is constructed
    private val gameViewModel: GameViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, ViewBindingProperty<androidx.activity.ComponentActivity, GameViewModel>> { factory ->
        ViewBindingProperty {
            ViewModelProvider(this, factory)[GameViewModel::class.java]
        }
    }

    /**
     * Inflated on first access; onCreate passes its root to setContentView, so any binding use
     * before that inflates it early.
     */
    private val binding: ActivityOtherBetRecord2Binding by ViewBindingProperty {
        FragmentBindingFactory.create(this, ActivityOtherBetRecord2Binding::class.java, ViewMode.INFLATE)
    }
    private val adapter = OtherBetRecord2Adapter()

    /**
     * Read from the intent extras and sent as-is, so they may be null.
     */
    private var firmType: String? = null
    private var date: String? = null
    /**
     * Next page to request; reset to 1 by resetAndLoad and raised only after a non-empty
     * successful page.
     */
    private var page = 1
    /**
     * Set when a request starts or Loading arrives, and cleared on success or in reportError;
     * loadRecords and resetAndLoad both return early while it is true.
     */
    private var requesting = false
    /**
     * Recomputed on each success as whether the records shown so far are fewer than totalCount.
     */
    private var canLoadMore = false

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // The drawable name is built from the lowercased style, so a style of "Dark" looks up
        // "skin_bar_dark".
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        firmType = intent.getStringExtra("key-firm-type")
        date = intent.getStringExtra("key-date")

        setupClicks()
        setupSettingsFragment()
        setupRefreshLayout()
        setupRecyclerView()
        resetAndLoad()
        observeRecords()
    }

    private fun setupClicks() {
        binding.menuIcon.setOnClickListener { onBackPressed() }
        binding.overlayLayout.setOnClickListener {
            hideKeyboard(this)
            // Before opening the drawer, a GameMenuRefreshEvent is posted so its subscribers can
            // refresh the menu first.
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    private fun setupRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener { resetAndLoad() }
    }

    private fun setupSettingsFragment() {
        try {
            val containerId: Int = ViewIds.fragmentContainer
            val fragmentTag: String = SettingsSheetBase::class.java.simpleName

            val fm: FragmentManager = supportFragmentManager

            // A sheet already registered under the tag, as after the activity is recreated, is
            // shown again rather than added a second time.
            val existing = fm.findFragmentByTag(fragmentTag) as? SettingsSheetBase
            val settingsSheet: SettingsSheetBase
            if (existing != null) {
                settingsSheet = existing
                fm.defaultCommit(existing, fragmentTag, false, null) { show(existing) }
            } else {
                settingsSheet = SettingsSheetBase.newInstance()
                fm.defaultCommit(settingsSheet, fragmentTag, false, null) { add(containerId, settingsSheet, fragmentTag) }
            }
            // Any action in the sheet closes the drawer.
            settingsSheet.setOnActionClickListener {
                binding.drawerLayout.closeDrawers()
            }

            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list is at its bottom, so the next page
                // loads when scrolling stops there and more records remain.
                if (canLoadMore && !recyclerView.canScrollVertically(1)) {
                    loadRecords(true)
                }
            }
        })
    }

    private fun resetAndLoad() {
        // While a request is running, a refresh only stops the spinner and keeps the current list.
        if (requesting) {
            binding.refreshLayout.finishRefresh()
            return
        }
        // Clears the list and restarts at page 1; the false flag makes the result replace the
        // adapter's data.
        adapter.replaceData(null, false)
        page = 1
        loadRecords(false)
    }

    private fun loadRecords(isMoreLoading: Boolean) {
        if (requesting) return

        requesting = true
        val input = OtherBetRecordNewInput().apply {
            // Asks for 50 records per page, and the same date fills both date arguments.
            setSecondOtherBetRecordInput(page, 50, date, date, firmType, "", "", "")
        }
        val secondOtherBetRecordInput = input.getSecondOtherBetRecordInput()
        // The request is sent only when the input object returns a non-null request.
        if (secondOtherBetRecordInput != null) {
            gameViewModel.loadSecondOtherBetRecord(isMoreLoading, secondOtherBetRecordInput)
        }
    }

    private fun observeRecords() {
        gameViewModel.getSecondOtherBetRecordState().collectWithLifecycleOwner(this) { state ->
            when (state) {
                RepoApiResult.Loading -> {
                    // Loading hides the empty-state view and marks a request as running.
                    mainViewModel.setLoading(true)
                    binding.sideLayout.visibility = View.GONE
                    requesting = true
                }
                is RepoApiResult.Success -> {
                    try {
                        // The Boolean in the pair decides whether the records are appended (true)
                        // or replace the list (false).
                        val pair: Pair<Boolean, ApiOutput<OtherBetRecordSecondOutput>>? = state.data
                        val output = pair?.second
                        if (output != null && output.success == true) {
                            Log.i("OtherBetRecord2Activity", "二級其他注紀錄查詢 成功!!!")
                            requesting = false
                            mainViewModel.setLoading(false)
                            binding.refreshLayout.finishRefresh()

                            val count = output.t?.totalCount ?: 0
                            // itemCount is read before this page is added and includes the footer
                            // row. Example: 50 records shown (51 rows) gives start 50, a new page
                            // of 50 gives end 100, and with totalCount 120 more pages can be loaded.
                            val start = if (adapter.itemCount - 1 < 0) 0 else adapter.itemCount - 1
                            val end = start + (output.t?.orderList?.data?.size ?: 0)
                            canLoadMore = end < (output.t?.totalCount ?: 0)

                            // A totalCount of zero shows the empty-state view and leaves page
                            // unchanged.
                            if (count != 0) {
                                var records = output.t?.orderList?.data
                                if (pair!!.first) {
                                    adapter.appendData(records, canLoadMore)
                                } else {
                                    adapter.replaceData(records, canLoadMore)
                                }
                                page++
                            } else {
                                binding.sideLayout.visibility = View.VISIBLE
                            }

                            // The footer shows the server's totalCount, not the number of rows on
                            // screen.
                            binding.footerText.text = count.toString()

                            // A missing total counts as 0.0, and zero gets the positive colour.
                            val totalWin = output.t?.totalWin ?: 0.0
                            binding.actionText.text = "${CurrencyFormatter.format(totalWin)} ${AppConfigManager.getCurrency()}"
                            if (totalWin >= 0.0) {
                                binding.actionText.setTextColor(ContextCompat.getColor(this, ColorIds.positiveAmount))
                            } else {
                                binding.actionText.setTextColor(ContextCompat.getColor(this, ColorIds.negativeAmount))
                            }
                        } else {
                            // A null output or a false success flag is reported with the output's
                            // message and code, both null when the output is null.
                            reportError(ErrorOutput(output?.msg, output?.code))
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // Any exception while applying the result is reported with the generic
                        // request-error string.
                        reportError(ErrorOutput().apply { msg = getString(StringRes.requestErrorMessage) })
                    }
                }
                is RepoApiResult.Error -> {
                    // An Error state goes straight to reportError.
                    reportError(state.error)
                }
                // A null state changes nothing.
                null -> {}
            }
        }
    }

    /**
     * Clears requesting at once and then posts the UI reset to the main thread, where handleError
     * runs only for a non-null error and the empty-state view is shown either way.
     */
    private fun reportError(ex: ErrorOutput?) {
        Log.e("OtherBetRecord2Activity", "二級其他下注紀錄查詢 失敗!!!")
        requesting = false
        runOnMainThread {
            if (ex != null) {
                handleError(ex)
            }
            mainViewModel.setLoading(false)
            binding.refreshLayout.finishRefresh()
            binding.sideLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Delivered on the main thread, so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("OtherBetRecord2Activity", "LogoutEvent")
        finish()
    }

    companion object
}
