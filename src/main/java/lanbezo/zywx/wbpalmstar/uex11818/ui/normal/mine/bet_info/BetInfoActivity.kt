/*
 * Shows one day's betting totals per game in a list, inside a drawer layout that holds a settings
 * side menu. onCreate reads the day from the intent, then wires clicks, the drawer fragment,
 * pull-to-refresh and the list, starts collecting the view model's report results and asks for the
 * first load. Each refresh reloads the same day. Loading results toggle mainViewModel's loading
 * flag, successes are merged into a list built from the configured games, and failures go through
 * handleError. Tapping a row opens the betting record details for that game and day, and a
 * LogoutEvent closes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.bet_info

import app.recharge.adapter.BetDailyReportAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.RainTimerActivity
import app.inject.FragmentBindingFactory as BindingCreator
import app.inject.ViewMode as CreateMode
import databinding.ActivityBetInfoBinding
import app.binding.ViewBindingProperty as ActivityProperty
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import extensions.applySkin
import app.common.view.collectWithLifecycle
import app.common.view.commitFragmentTransaction as defaultCommit
import java.util.Locale
import util.callback.OnSelectItemListener
import app.navigation.ClassRegistry
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BetDailyReportOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.BettingRecordType
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import res.Ids
import res.Strings
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils as ScreenUtil
import app.account.AppViewModelFactory
import app.account.BetViewModel

class BetInfoActivity : RainTimerActivity() {

    private val binding by ActivityProperty { _: androidx.activity.ComponentActivity ->
        BindingCreator.create(this, ActivityBetInfoBinding::class.java, CreateMode.INFLATE)
    }
    private val betViewModel by ActivityProperty { _: androidx.activity.ComponentActivity ->
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(BetViewModel::class.java)
    }
    private val adapter = BetDailyReportAdapter()
    /**
     * Day to report on, read from the key_turn_date extra and left at 0 when absent. It is
     * formatted with TimeUtil.formatYearMonthDay for every load and passed unchanged to the
     * details screen.
     */
    private var turnDate: Long = 0L

    /**
     * The toolbar skin name is lowercased with Locale.ROOT, but the label name keeps the style's
     * case. For example, "Red" gives "skin_bar_red" and "skinAccentRedSelect". Visible rows are
     * then rebound.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.toolBar.applySkin("skin_bar_${skinStyle.lowercase(Locale.ROOT)}")
        binding.blockLabel.applySkin("skinAccent${skinStyle}Select")
        adapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        turnDate = intent.getLongExtra("key_turn_date", 0L)
        setupClickListeners()
        setupReportFragment()
        observeDateSelection()
        setupRecyclerView()
        // Collection starts before the first load request is made.
        observeBetHistory()
        betViewModel.loadDailyReport(TimeUtil.formatYearMonthDay(turnDate))

    }

    private fun observeDateSelection() {
        binding.refreshLayout.setOnRefreshListener { onDateSelected(it) }
    }

    /**
     * The RefreshLayout argument is unused; the refresh animation is stopped by the result handler
     * in observeBetHistory.
     */
    private fun onDateSelected(it: RefreshLayout) {
        betViewModel.loadDailyReport(TimeUtil.formatYearMonthDay(turnDate))
    }

    /**
     * If a SettingsSheetBase is already registered under its class simple name, it is shown again;
     * otherwise a new one is added to menu_container. This keeps the tag from mapping to two
     * sheets. Any exception is only printed, so steps after the failure, such as setting the
     * drawer width, are skipped.
     */
    private fun setupReportFragment() {
        try {
            val containerId = Ids.menu_container
            val tag = SettingsSheetBase::class.java.simpleName
            val fragmentManager = supportFragmentManager

            val targetFragment = fragmentManager.findFragmentByTag(tag) as? SettingsSheetBase

            val fragment = if (targetFragment != null) {
                fragmentManager.defaultCommit(targetFragment, tag, false, null) { show(targetFragment) }
                targetFragment
            } else {
                val newFragment = SettingsSheetBase.newInstance2()
                fragmentManager.defaultCommit(newFragment, tag, false, null) { add(containerId, newFragment, tag) }
                newFragment
            }
            // Any action click inside the sheet closes the drawer.
            fragment.setOnActionClickListener {
                closeDrawer(it)
            }

            binding.navigationView.layoutParams.width = ScreenUtil.getDrawerWidth()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeDrawer(view: View) {
        binding.drawer.closeDrawers()
    }

    private fun setupRecyclerView() {
        adapter.setOnSelectItemListener(object : OnSelectItemListener<Any> {
            // The adapter delivers Any; an item that is not BetDailyReportOutput.Data throws
            // ClassCastException here.
            override fun onSelectItem(o: Any) {
                onItemSelected(o as BetDailyReportOutput.Data)
            }

            fun onItemSelected(select: BetDailyReportOutput.Data) {
                // The details screen receives the Details record type as its ordinal, the row's
                // game id and the same turnDate shown here.
                startActivity(
                    Intent(
                        this@BetInfoActivity, ClassRegistry.getBettingRecordActivityClass()
                    ).putExtra("key_type", BettingRecordType.Details.ordinal)
                        .putExtra("key_select_game_id", select.gameId)
                        .putExtra("key_turn_date", turnDate))
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun setupClickListeners() {
        binding.logoImage.setOnClickListener { onBackClick(it) }
        binding.sidebarLayout.setOnClickListener { onMenuClick(it) }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Toggles the drawer. GameMenuRefreshEvent is posted only when opening, just before the drawer
     * slides in.
     */
    private fun onMenuClick(view: View) {
        hideKeyboard(this)
        if (binding.drawer.isDrawerOpen(binding.navigationView)) {
            binding.drawer.closeDrawers()
        } else {
            EventBus.getDefault().post(GameMenuRefreshEvent())
            binding.drawer.openDrawer(binding.navigationView)
        }
    }

    private fun observeBetHistory() {
        betViewModel.dailyReport.collectWithLifecycle(this) { result ->
            fun showError(errorOutput: ErrorOutput) {
                Log.e("BetInfoActivity", "查詢 下注歷史詳情 失敗!!!")
                runOnMainThread {
                    handleError(errorOutput)
                    mainViewModel.setLoading(false)
                    binding.refreshLayout.finishRefresh()
                }
            }

            when (result) {
                is RepoApiResult.Success<*> -> {
                    try {
                        // Both indicators are stopped before the data is parsed, so every success
                        // branch leaves them off.
                        mainViewModel.setLoading(false)
                        binding.refreshLayout.finishRefresh()
                        val response = result.data as BetDailyReportOutput?
                        if (response == null) {
                            showError(ErrorOutput())
                            return@collectWithLifecycle
                        }
                        if (response.success == true) {
                            Log.i("BetInfoActivity", "查詢 下注歷史詳情 成功!!!")
                            // The list order and membership come from the game configuration; rows
                            // for games not in that list are dropped. For example, with configured
                            // games 110 and 120 and a response row only for 120, the list shows
                            // 110 with zero totals and 120 with the reported values.
                            val records = getRecords()
                            // reported rows replace the placeholder entry of the same game, keeping its configured name
                            records.forEachIndexed { i, record ->
                                response.rows?.forEach { row ->
                                    if (record.gameId == row.gameId) {
                                        row.gameName = records[i].gameName
                                        records[i] = row
                                    }
                                }
                            }
                            adapter.setData(records)
                        } else {
                            showError(response.errorOutput)
                        }
                    } catch (tr: Exception) {
                        tr.printStackTrace()
                        showError(ErrorOutput(getString(Strings.unknown_error)))
                    }
                }

                is RepoApiResult.Error -> {
                    showError(result.error)
                }

                is RepoApiResult.Loading -> {
                    // Loading only switches the flag on; the Success and Error branches switch it
                    // off.
                    mainViewModel.setLoading(true)
                }
                // A null result is ignored.
                null -> {}
            }
        }
    }

    /**
     * Builds one zero-total placeholder per configured game that passes isValidGame, does not have
     * code "TTHB", and has an id of at least 110. A null id counts as 0 and is excluded; for
     * example, ids 105, 110 and 130 yield placeholders for 110 and 130. If an exception occurs,
     * the games added so far are returned.
     */
    private fun getRecords(): MutableList<BetDailyReportOutput.Data> {
        val records: MutableList<BetDailyReportOutput.Data> = ArrayList()
        try {
            GameConfigManager.getNavGameInfoData()?.games?.forEach { it ->
                if (GameConfigManager.isValidGame(it) && it.code != "TTHB") {
                    if ((it.id ?: 0L) >= 110L) {
                        records.add(BetDailyReportOutput.Data().apply {
                            gameId = it.id
                            gameName = it.name
                            rewardRebate = 0.0
                            totalMoney = 0.0
                            count = 0
                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return records
    }

    /**
     * Delivered on the main thread; a logout closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("BetInfoActivity", "LogoutEvent")
        finish()
    }

    companion object

}
