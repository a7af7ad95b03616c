/*
 * Shows a list of funding records filtered by a date range and a transaction type, with a drawer
 * that holds a settings sheet. onCreate wires the views, dialogs and flow collectors, then asks
 * the view model for bill types. The type list fills the spinner; each selection validates the
 * dates and calls loadBills, and the view model's bill-list flow feeds the rows to the adapter.
 * The start and end dates are kept as dd-MM-yyyy strings, shared by the calendar dialogs, the two
 * labels, validateDateRange and loadBills. A LogoutEvent delivered to onEvent finishes the screen.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.money.funding_detail

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.RainTimerActivity
import app.binding.ViewBindingProperty
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.ToastUtils
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.R
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserBillInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.FundingOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserBillOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityFundingDetailBinding
import lanbezo.zywx.wbpalmstar.uex11818.databinding.DialogCalendarBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.account.AppViewModelFactory
import app.account.DepositViewModel2 as FinanceViewModel
import java.util.Calendar
import java.util.Date

class FundingDetailActivity : RainTimerActivity() {
    /**
     * AMOUNT_OF_OPERATION.type is the code that switches loadBills to millisecond bounds and the
     * subtitle to the operation label.
     */
    enum class TabType(val type: Int) {
       RETURN(1004),
       AMOUNT_OF_OPERATION(1019),
       THIRD_RETURN(1104)
    }

    /**
     * Both dialogs are built once in initDialogs and reused on every open.
     */
    private var startDialog: BottomSheetDialog? = null
    private var endDialog: BottomSheetDialog? = null
    /**
     * These bindings are assigned in initDialogs and read in setupDateViews, so initDialogs must
     * run first, as it does in onCreate.
     */
    private lateinit var calendarDialogCalendarBinding: DialogCalendarBinding
    private lateinit var endCalendarDialogCalendarBinding: DialogCalendarBinding

    /**
     * dateFormat is the request format for non-operation types, displayDateFormat is used for the
     * labels and the stored state, and dateTimeFormat parses the end date with 23:59 appended.
     */
    private val dateFormat = "yyyy-MM-dd"
    private val displayDateFormat = "dd-MM-yyyy"
    private val dateTimeFormat = "dd-MM-yyyy HH:mm"

    /**
     * page and tranType are the defaults loadBills reads; tranType stays 0 until a spinner
     * selection sets it.
     */
    private var page = 1
    private var tranType = 0
    /**
     * The adapter gets bill types through setBills, rows through setItems, and the selected type
     * through tabType.
     */
    private val rowAdapter = FundingDetailAdapter()
    /**
     * Both bounds start as today in dd-MM-yyyy, the same format the labels and validateDateRange
     * parse. The dates are days of the device zone, as in the calendars and parseDateMillis.
     */
    private var startTime = TimeUtil.formatDate(Date(), displayDateFormat)
    private var endTime = TimeUtil.formatDate(Date(), displayDateFormat)

    /**
     * Created lazily on first access; setContentView in onCreate is the first use.
     */
    private val binding: ActivityFundingDetailBinding by ViewBindingProperty {
        FragmentBindingFactory.create(this, ActivityFundingDetailBinding::class.java, ViewMode.INFLATE)
    }

    /**
     * Supplies userBillTypeFlow and billListFlow, which this screen collects, and the two load
     * calls.
     */
    private val financeViewModel by ViewBindingProperty {
        ViewModelProvider(
            this, AppViewModelFactory.getInstance()
        )[FinanceViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The listeners, dialogs and collectors are all set up before loadUserBillTypes starts the
        // first request, so its result has a collector waiting.
        setupClickListeners()
        setupRefresh()
        setupBillFragment()
        initDialogs()
        setupDateViews()
        setupRecyclerView()
        observeUserBills()
        observeFunding()
        financeViewModel.loadUserBillTypes()
    }

    /**
     * 加載資金明細
     */
    fun loadBills(
        page: Int = this.page,
        tranType: Int = this.tranType,
        startTime: String = binding.statusText.text.toString(),
        endTime: String = binding.countText.text.toString()
    ) {
        // The page size is fixed at 50. The default date arguments come from the label texts,
        // which setupDateViews keeps equal to startTime and endTime.
        val input = UserBillInput()
            .setPage(page)
            .setPageSize(50)
            .setTranType(tranType)
        // The branch tests the field this.tranType, not the parameter, so a different tranType
        // argument changes only the value sent, not the date encoding.
        if (this.tranType == TabType.AMOUNT_OF_OPERATION.type) {
            // Appending " 23:59" makes the end bound the last minute of the chosen day. For
            // example, an end label of dd-MM-yyyy becomes "dd-MM-yyyy 23:59" and is parsed with
            // minutes, so that day's records are included.
            val lastEndTime = "$endTime 23:59"
            val longStartTime = TimeUtil.parseDateMillis(startTime, displayDateFormat)
            val longEndTime = TimeUtil.parseDateMillis(lastEndTime, dateTimeFormat)
            input.setLongStartTime(longStartTime)
            input.setLongEndTime(longEndTime)
        } else {
            val longStartTime = TimeUtil.parseDateMillis(startTime, displayDateFormat)
            val longEndTime = TimeUtil.parseDateMillis(endTime, displayDateFormat)
            // Parsing and reformatting turns the day-first label into the year-first request
            // format while keeping the same day.
            input.setStartTime(TimeUtil.formatDate(Date(longStartTime), dateFormat))
            input.setEndTime(TimeUtil.formatDate(Date(longEndTime), dateFormat))
        }
        // The flag is recomputed from the tranType stored in the request body and is true only for
        // the operation code.
        financeViewModel.loadBillList(input, input.bodyParams["tranType"] == TabType.AMOUNT_OF_OPERATION.type)
    }

    /**
     * Dialog 設定
     */
    private fun initDialogs() {
        startDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        endDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        calendarDialogCalendarBinding = DialogCalendarBinding.inflate(layoutInflater).apply {
            startDialog?.setContentView(this.root)
            startDialog?.setCanceledOnTouchOutside(true)
        }
        endCalendarDialogCalendarBinding = DialogCalendarBinding.inflate(layoutInflater).apply {
            endDialog?.setContentView(this.root)
            endDialog?.setCanceledOnTouchOutside(true)
        }

        // A single Calendar taken when the dialogs are built is the maximum date for both pickers,
        // so no later day can be chosen.
        val calendar = Calendar.getInstance()
        calendarDialogCalendarBinding.calendarView.apply {
            setDate(Date(TimeUtil.parseDateMillis(startTime, displayDateFormat)))
            setMaximumDate(calendar)
            setSwipeEnabled(false)
        }
        endCalendarDialogCalendarBinding.calendarView.apply {
            setDate(Date(TimeUtil.parseDateMillis(endTime, displayDateFormat)))
            setMaximumDate(calendar)
            setSwipeEnabled(false)
        }
    }

    /**
     * 設定時間相關顯示
     */
    private fun setupDateViews() {
        binding.statusText.setText(startTime)
        binding.countText.setText(endTime)

        binding.sidePanel.setOnClickListener {
            // The calendar is moved back to the stored start date before each opening, so it shows
            // the last chosen day.
            calendarDialogCalendarBinding.calendarView.setDate(Date(TimeUtil.parseDateMillis(startTime, displayDateFormat)))
            startDialog?.show()
        }
        calendarDialogCalendarBinding.calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            // The field and the label are updated together, which keeps loadBills' defaults in
            // step. No request is made until a spinner change, a refresh or the action button.
            startTime = TimeUtil.formatDate(eventDay.calendar.time, displayDateFormat)
            binding.statusText.setText(startTime)
            startDialog?.dismiss()
        } })

        binding.bottomBar.setOnClickListener {
            endCalendarDialogCalendarBinding.calendarView.setDate(Date(TimeUtil.parseDateMillis(endTime, displayDateFormat)))
            endDialog?.show()
        }
        endCalendarDialogCalendarBinding.calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            // Mirrors the start picker for the end date and its label.
            endTime = TimeUtil.formatDate(eventDay.calendar.time, displayDateFormat)
            binding.countText.setText(endTime)
            endDialog?.dismiss()
        } })
    }

    /**
     * 設定 Bill 選單
     */
    private fun setupBillFragment() {
        // Any exception is printed and swallowed, leaving the drawer without its action listener
        // or width change.
        try {
            val containerViewId = R.id.fragment_container
            val simpleName = SettingsSheetBase::class.java.simpleName
            val childFragmentManager = this.supportFragmentManager
            // An existing sheet found by its tag is shown again instead of being added a second
            // time; otherwise a new one is added to the container under that tag.
            val fragmentBase = when (val fragment = childFragmentManager.findFragmentByTag(simpleName)) {
                is SettingsSheetBase -> {
                    fragment.apply {
                        childFragmentManager.defaultCommit(this, simpleName, false, null) {
                            show(this@apply)
                        }
                    }
                }
                else -> {
                    SettingsSheetBase.newInstance().apply {
                        childFragmentManager.defaultCommit(this, simpleName, false, null) {
                            add(containerViewId, this@apply, simpleName)
                        }
                    }
                }
            }

            fragmentBase.apply {
                // An action in the sheet closes the drawer.
                setOnActionClickListener {
                    binding.drawerLayout.closeDrawers()
                }
            }
            binding.navigationView.layoutParams.width = DimensionUtils.getCardHeight()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = rowAdapter
    }

    /**
     * 設定選單
     */
    private fun setupSpinner(rows: ArrayList<UserBillOutput.Data>) {
        // Spinner labels are the non-null names of the bill type rows.
        val spinnerItems = rows.mapNotNull { it.name }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerItems)
        binding.spinner.adapter = adapter

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Android's Spinner also reports its initial selection, so the first type loads
            // without user input. A row whose type is null changes nothing.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val selectedItem = rows[position]
                selectedItem.type?.let {
                    tranType = it
                    rowAdapter.tabType = it
                    if (it == TabType.AMOUNT_OF_OPERATION.type) {
                        binding.subtitleText.text = getString(R.string.operation_amount)
                    } else {
                        binding.subtitleText.text = getString(R.string.transaction_amount)
                    }
                    validateDateRange({
                        // This uses the current page field; only the refresh and the action button
                        // reset it to 1.
                        loadBills()
                    })
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    private fun setupClickListeners() {
        binding.imageView.setOnClickListener { finish() }
        // The content area toggles the drawer and posts GameMenuRefreshEvent just before opening
        // it.
        binding.contentArea.setOnClickListener {
            hideKeyboard(this)
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
        }
    }

    /**
     * 監聽明細資料
     */
    private fun observeFunding() {
        financeViewModel.billListFlow.collectWithLifecycleOwner(this) {
            // Shared failure path: it shows the message, logs, clears the loading state and stops
            // the pull-to-refresh indicator.
            fun showError(error: ErrorOutput) {
                ToastUtils.showToast(this@FundingDetailActivity, error.msg)
                Log.e(TAG, "查询用户资金明细 失敗!!!")
                mainViewModel.setLoading(false)
                binding.refreshLayout.finishRefresh()
            }

            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    Log.i(TAG, "查询用户资金明细 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        binding.refreshLayout.finishRefresh()
                        // A null result goes through showError with a default ErrorOutput. A
                        // result of another type throws on the cast and is handled by the catch
                        // below.
                        val data = it.data as FundingOutput?
                            ?: return@collectWithLifecycleOwner showError(ErrorOutput())
                        // An empty row list is given one null entry, so the adapter gets a single
                        // null item instead of an empty list.
                        if (data.rows.size == 0) {
                            data.rows.add(null)
                        }
                        rowAdapter.setItems(data.rows)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showError(ErrorOutput("查询用户资金明细失败"))
                    }
                }
                is RepoApiResult.Error -> {
                    showError(it.error)
                }
                else -> {}
            }
        }
    }

    /**
     * 监听会员用戶类型 查询列表
     */
    private fun observeUserBills() {
        financeViewModel.userBillTypeFlow.collectWithLifecycleOwner(this) {
            // Unlike the bill-list handler, this one does not touch the refresh layout.
            fun showError(error: ErrorOutput) {
                Log.e(TAG, "获取会员资金明细查询 失敗!!!")
                mainViewModel.setLoading(false)
                ToastUtils.showToast(this@FundingDetailActivity, error.msg)
            }

            when (it) {
                is RepoApiResult.Loading -> mainViewModel.setLoading(true)
                is RepoApiResult.Success -> {
                    Log.i(TAG, "获取会员资金明细查询 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        val data = it.data as UserBillOutput?
                            ?: return@collectWithLifecycleOwner showError(ErrorOutput())
                        // The same type rows go both to the adapter and to the spinner.
                        rowAdapter.setBills(data.rows)
                        setupSpinner(data.rows)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showError(ErrorOutput("查询资料失败"))
                    }
                }
                is RepoApiResult.Error -> showError(it.error)
                else -> {}
            }
        }
    }

    /**
     * 驗證時間區間正確與否
     */
    fun validateDateRange(verifySuccessFun: () -> Unit, verifyFailFun: (() -> Unit)? = null) {
        // Both strings are parsed as midnight of their day in the device zone, so equal dates
        // pass. For example, a start two days after the end fails, while the same day for both
        // succeeds.
        val startDate = Date(TimeUtil.parseDateMillis(startTime, displayDateFormat))
        val endDate = Date(TimeUtil.parseDateMillis(endTime, displayDateFormat))

        if (startDate.after(endDate) || endDate.before(startDate)) {
            // With no failure callback, the default is a date-range error toast.
            return verifyFailFun?.invoke() ?: ToastUtils.showToast(this, getString(R.string.date_range_error))
        } else {
            return verifySuccessFun()
        }
    }

    /**
     * 設定 Refresh
     */
    private fun setupRefresh() {
        // On failure the callback must end the refresh itself; on success observeFunding ends it
        // when the result arrives.
        binding.refreshLayout.setOnRefreshListener {
            validateDateRange({
                page = 1
                loadBills()
            }, {
                binding.refreshLayout.finishRefresh()
                ToastUtils.showToast(this, getString(R.string.date_range_error))
            })
        }

        // The action button resets the page and reloads after the same check, using the default
        // failure toast.
        binding.actionButton.setOnClickListener {
            validateDateRange({
                page = 1
                loadBills()
            })
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Resource names come from the skin style: "Dark" gives "skin_bar_dark" for the bar
        // (lowercased) and "skinAccentDarkSelect" for the colour (case kept).
        ResourceUtils.setBackgroundByName(binding.toolBar, "skin_bar_${skinStyle.lowercase()}")
        ResourceUtils.setBackgroundColorByName(binding.blockColorBar, "skinAccent${skinStyle}Select")
    }

    /**
     * 監聽登出事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // Logging out closes this screen on the main thread.
        Log.i(TAG, "LogoutEvent")
        finish()
    }

    companion object {
        private const val TAG = "FundingDetailActivity"
    }
}
