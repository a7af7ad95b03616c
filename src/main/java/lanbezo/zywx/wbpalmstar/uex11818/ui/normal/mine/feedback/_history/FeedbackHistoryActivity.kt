/*
 * Shows the signed-in user's feedback history as a paged list, filtered by reply status from a
 * popup and by a single date from a spinner. Filter changes, pull-to-refresh and resume all go
 * through reloadFirstPage, which clears the list, resets page to 1 and asks the view model for the
 * first page. Scrolling to the bottom asks for the next page while hasMore holds. Results arrive
 * through the view model's listState, collected in loadFeedbackHistory, which appends or replaces
 * rows, updates hasMore and advances page. isRequesting allows one request at a time, and
 * pendingReload keeps a reload asked for meanwhile so it runs once the current result arrives.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.feedback._history

import app.res.ColorRes
import app.res.LayoutRes
import app.res.StringRes
import app.res.ViewIds
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import feedback.FeedbackAdapter as FeedbackHistoryAdapter
import app.ui.binding.ActivityFeedbackHistoryBinding
import app.ui.binding.TripleLabelBinding
import util.callback.OnSelectItemListener
import app.util.DimensionUtils
import app.ui.settings.SettingsSheetBase
import app.ui.widget.TextColorArrayAdapter
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.setBackgroundByName
import app.common.view.setBackgroundColorByName
import app.binding.ViewBindingProperty as ActivityPropertyDelegate
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserFeedbackListInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.UserFeedbackWithLoadingData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.UserFeedbackDetailData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.feedback._info.FeedbackInfoActivity
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.account.AppViewModelFactory
import app.account.FeedbackViewModel
import app.base.RainTimerActivity
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 * onCreate wires the views first and starts collecting results last, while onResume and the
 * spinner's first selection send the first requests.
 */
class FeedbackHistoryActivity : RainTimerActivity() {

    /** 是否還有下一頁 */
    private var hasMore = false
    /** 頁數 */
    private var page = 1
    /**
     * Adapter for the feedback rows; its itemCount is read when hasMore is computed.
     */
    private val adapter = FeedbackHistoryAdapter()
    private var historyItems = ArrayList<Any>()
    /**
     * The factory is fetched once, when the delegate is built, and the lambda then asks
     * ViewModelProvider scoped to this activity for the FeedbackViewModel.
     */
    private val feedbackViewModel: FeedbackViewModel by run<ActivityPropertyDelegate<ComponentActivity, FeedbackViewModel>> {
        val factory = AppViewModelFactory.getInstance()
        ActivityPropertyDelegate { _: ComponentActivity ->
            ViewModelProvider(this, factory).get(FeedbackViewModel::class.java)
        }
    }
    private lateinit var mIssueTypePopupWindow: PopupWindow
    /**
     * True from requestFeedbackList until a success or error result is handled; while true,
     * further requests are dropped and reloads are deferred.
     */
    private var isRequesting = false
    /**
     * Set by reloadFirstPage when a request is already running; both result branches clear it and
     * start the reload instead of showing the stale result.
     */
    private var pendingReload = false
    /**
     * Spinner entries: index 0 is the all-dates label, indices 1 to 7 are today back to six days
     * ago.
     */
    private val dateFilterItems = mutableListOf<String>()

    private val binding: ActivityFeedbackHistoryBinding by ActivityPropertyDelegate { _: ComponentActivity ->
        FragmentBindingFactory.create(
            this, ActivityFeedbackHistoryBinding::class.java, ViewMode.INFLATE
        )
    }

    /**
     * Chosen in the status popup; ALL means no status is sent with the request.
     */
    private var statusFilter: FeedbackStatusFilter = FeedbackStatusFilter.ALL

    /**
     * Appends to dateFilterItems without clearing it, so it must run only once, as
     * setupDateSpinner does.
     */
    private fun populateDateFilters() {

        // 預設第一格
        dateFilterItems += getString(StringRes.allDates)

        // 最近七天（由今天往回推）
        for (i in 0..6) {
            // A fresh Calendar each pass, so i days are subtracted from now rather than piling up:
            // i = 0 gives today, i = 6 six days ago.
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, -i)
            dateFilterItems += TimeUtil.formatConvertedDate(cal.time, "dd-MM-yyyy")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbarListeners()
        initFragment()
        setupRecyclerView()
        setupClickListeners()
        setupDateSpinner()
        initIssueTypePopup()
        // Only starts collecting results; the first request comes from onResume or the spinner's
        // initial selection.
        loadFeedbackHistory()
    }

    private fun setupClickListeners() {
        binding.sortRow.setOnClickListener {
            // mIssueTypePopupWindow is lateinit and is built by initIssueTypePopup later in
            // onCreate; this is safe only because the popup is read on click, not while listeners
            // are being set up.
            mIssueTypePopupWindow.showAsDropDown(binding.sortRow, 0, 0)
        }

        // The filter row just opens the date spinner.
        binding.filterRow.setOnClickListener { binding.sortSpinner.performClick() }

        binding.refreshLayout.setOnRefreshListener {
            reloadFirstPage()
        }
    }

    private fun initIssueTypePopup() {

        // Each of the three labels sets the header text and statusFilter, reloads page one, then
        // closes the popup; labelOne is pending, labelTwo all, labelThree replied.
        val tripleLabelBinding = TripleLabelBinding.inflate(layoutInflater)

        tripleLabelBinding.labelTwo.setOnClickListener {
            binding.counterText.text = resources.getString(StringRes.allStatus)
            statusFilter = FeedbackStatusFilter.ALL
            reloadFirstPage()
            mIssueTypePopupWindow.dismiss()
        }

        tripleLabelBinding.labelOne.setOnClickListener {
            binding.counterText.text = resources.getString(StringRes.pendingStatus)
            statusFilter = FeedbackStatusFilter.PENDING
            reloadFirstPage()
            mIssueTypePopupWindow.dismiss()
        }

        tripleLabelBinding.labelThree.setOnClickListener {
            binding.counterText.text = resources.getString(StringRes.repliedStatus)
            statusFilter = FeedbackStatusFilter.REPLY
            reloadFirstPage()
            mIssueTypePopupWindow.dismiss()
        }

        // The content is measured before the PopupWindow is created around it with wrap-content
        // size; the last argument makes the popup focusable.
        tripleLabelBinding.root.measure(View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED)
        mIssueTypePopupWindow =
            PopupWindow(tripleLabelBinding.root, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true)
    }

    /**
     * Reuses a SettingsSheetBase already held by the fragment manager under its class-name tag, by
     * attaching it, and otherwise adds a new one to menuContainer. Any exception is printed and
     * the drawer is left as it is.
     */
    private fun initFragment() {
        try {
            val tag = SettingsSheetBase::class.java.simpleName
            val fm = supportFragmentManager
            var fragment = fm.findFragmentByTag(tag) as? SettingsSheetBase

            if (fragment != null) {
                fm.defaultCommit(fragment, tag, false, null) {
                    attach(fragment)
                }
            } else {
                fragment = SettingsSheetBase.newInstance()

                fm.defaultCommit(fragment, tag, false, null) {
                    add(ViewIds.menuContainer, fragment, tag)
                }
            }
            // The sheet's action button closes the drawer.
            fragment.setOnActionClickListener(View.OnClickListener {
                binding.drawer.closeDrawers()
            })
            // The drawer panel width is set from DimensionUtils.getCardHeight().
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupToolbarListeners() {
        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.menuIcon.setOnClickListener {
            hideKeyboard(this)
            // Toggles the drawer; a GameMenuRefreshEvent is posted only when opening it.
            if (binding.drawer.isDrawerOpen(binding.navigationView)) {
                binding.drawer.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawer.openDrawer(binding.navigationView)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter

        // 監聽滾動，滾到底部自動加載下一頁
        binding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 只有在有更多資料時才觸發
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    // 滾到底部 → 請求下一頁，且不清空列表
                    requestFeedbackList(true)
                }
            }
        })

        adapter.setOnSelectItemListener(object : OnSelectItemListener<UserFeedbackDetailData> {
            override fun onSelectItem(select: UserFeedbackDetailData) {
                // The tapped row travels whole as the "extra_data" extra, so
                // UserFeedbackDetailData has to be one of the types putExtra accepts.
                startActivity(Intent(this@FeedbackHistoryActivity, FeedbackInfoActivity::class.java).putExtra("extra_data",
                    select))
            }
        })
    }

    private fun setupDateSpinner() {
        // 1) 產生 spinner 的資料
        populateDateFilters()

        val color0 =
            ContextCompat.getColor(this, ColorRes.spinnerTextColor)
        val color1 =
            ContextCompat.getColor(this, ColorRes.spinnerDropdownTextColor)

        // 2) 建立 Adapter
        val adapter = TextColorArrayAdapter(
            this, LayoutRes.spinnerItem, dateFilterItems, color0, color1
        )
        binding.sortSpinner.adapter = adapter

        // 3) Spinner 選取事件
        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The label text of the selected item, not its position, is converted into the
                // date sent as both start and end time.
                selectedDate = TimeUtil.convertDmyToIso(binding.sortSpinner.selectedItem.toString())
                reloadFirstPage()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    /**
     * 1. 初始化意見歷史列表
     */
    private fun loadFeedbackHistory() {

        feedbackViewModel.listState.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    Log.i(TAG, "查詢 反饋紀錄 成功!!!")
                    try {

                        // The request is over, so the in-flight flag is cleared before a deferred
                        // reload is started.
                        isRequesting = false
                        if (pendingReload) {
                            pendingReload = false
                            // A reload asked for during the request takes precedence: this result
                            // is discarded and loading and refresh stay active for the new
                            // request.
                            reloadFirstPage()
                            return@collectWithLifecycleOwner
                        }
                        mainViewModel.setLoading(false)

                        binding.refreshLayout.finishRefresh()

                        val data = result.data as UserFeedbackWithLoadingData?

                        val feedbackInfoData = data?.feedbackData

                        // A success with no feedback data is shown as an error built from an empty
                        // ErrorOutput.
                        if (feedbackInfoData == null) {
                            val errorOutput = ErrorOutput()
                            showLoadError(output = errorOutput)
                            return@collectWithLifecycleOwner
                        }

                        val total = feedbackInfoData.total
                        val rows = feedbackInfoData.rows
                        val currCount = rows.size
                        // Rows already shown are taken as itemCount minus one, floored at 0.
                        // Example: itemCount 51 gives 50; a page of 50 rows and total 120 gives
                        // 100 < 120, so hasMore is true.
                        val showCount =
                            if (adapter.itemCount - 1 < 0) 0 else adapter.itemCount - 1
                        // 是否還有下一頁
                        hasMore = showCount + currCount < total

                        when {
                            // With no records the list is left as reloadFirstPage cleared it, page
                            // is not advanced, and only the footer panel is shown.
                            total <= 0 -> {
                                binding.footerPanel.visibility = View.VISIBLE
                            }

                            else -> {
                                // 加載更多時追加，否則重新設置列表
                                if (data.isMoreLoading) {
                                    // Next-page results are appended; first-page results replace
                                    // the list.
                                    adapter.appendItems(rows, hasMore)
                                } else {
                                    adapter.setItems(rows.toMutableList(), hasMore)
                                }
                                // 下一次 requestFeedbackList() 時自動 +1
                                page++
                            }
                        }

                    } catch (e: Exception) {
                        // Any failure while applying the result is shown as a data-load error,
                        // which also clears isRequesting through showLoadError.
                        e.printStackTrace()
                        val errorOutput = ErrorOutput()
                        errorOutput.msg = getString(StringRes.dataLoadError)
                        showLoadError(output = errorOutput)
                    }
                }

                is RepoApiResult.Error -> {
                    // A deferred reload also takes precedence over an error, so that error is
                    // never shown.
                    if (pendingReload) {
                        isRequesting = false
                        pendingReload = false
                        reloadFirstPage()
                        return@collectWithLifecycleOwner
                    }
                    // showLoadError clears isRequesting, so later requests can be sent.
                    showLoadError(output = result.error)
                    return@collectWithLifecycleOwner
                }

                else -> Unit
            }
        }
    }

    /**
     * Ends a failed request: clears the in-flight flag, passes the error to handleError, stops
     * loading and refresh, shows the footer panel and hides blockLabel.
     */
    private fun showLoadError(output: ErrorOutput) {
        Log.e(TAG, "查詢 反饋紀錄 失敗!!!")
        try {
            // 關閉loading動畫
            isRequesting = false
            handleError(output)
            mainViewModel.setLoading(false)
            binding.refreshLayout.finishRefresh()
            binding.footerPanel.visibility = View.VISIBLE
            binding.blockLabel.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reloadFirstPage() {
        // The list is cleared and the page reset before the request is sent. If a request is
        // already in flight, the reload is deferred until its result arrives.
        if (isRequesting) {
            pendingReload = true
            return
        }
        // The adapter is cleared with no rows and hasMore false.
        adapter.setItems(null, false)
        page = 1
        requestFeedbackList(false)
    }

    /**
     * 2. 加載第一頁或下一頁
     */
    private fun requestFeedbackList(isMoreLoading: Boolean) {
        // Drops the call if a request is running; the caller is not told, so a dropped next-page
        // scroll is retried on the next bottom-of-list scroll event.
        if (isRequesting) return
        isRequesting = true
        mainViewModel.setLoading(true)
        binding.footerPanel.visibility = View.GONE

        // Asks for 50 rows on the current page, with the same selected date as start and end;
        // statusFilter.code is sent only for PENDING (0) or REPLY (1).
        val input = UserFeedbackListInput()
            .setPage(page)
            .setPageSize(50)
            .setUserId(UserDataManager.loginData.userId)
            .setUserName(UserDataManager.loginData.userName)
            .setPlatformId(UserDataManager.loginData.platformId)
            .setFeedbackCode("feedback_type")
            .setStartTime(selectedDate)
            .setEndTime(selectedDate)
            .also { if (statusFilter != FeedbackStatusFilter.ALL) it.setStatus(statusFilter.code) }

        feedbackViewModel.loadUserFeedbackList(isMoreLoading, input)
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Resource names are built from the skin style: "Blue" gives "skin_bar_blue" for the
        // toolbar, with the name lowercased, and "skinAccentBlueSelect" for the two accent views,
        // with the case kept.
        binding.toolBar.setBackgroundByName("skin_bar_${skinStyle.lowercase()}")
        binding.blockSwitchList.setBackgroundColorByName("skinAccent${skinStyle}Select")
        binding.blockLabel.setBackgroundColorByName("skinAccent${skinStyle}Select")
    }

    /**
     * Runs on the main thread when a LogoutEvent is posted and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page one, which includes returning from FeedbackInfoActivity.
        // Because onCreate also triggers the spinner's initial selection, several reloads can be
        // requested early, and those made while one is in flight collapse into one later reload.
        reloadFirstPage()
    }

    companion object {

        private const val TAG = "FeedbackHistoryActivity"

    }

    /**
     * code is the status value sent with the request; ALL's -1 is never sent.
     */
    private enum class FeedbackStatusFilter(val code: Int) {
        ALL(-1), PENDING(0), REPLY(1)
    }

    /**
     * Written by the date spinner's selection listener and read for both time bounds of each
     * request.
     */
    private var selectedDate = ""
}
