/*
 * Lists an agent's lower-level members for one chosen day, in one of two modes picked from a
 * spinner: bet commission (LowerType.BETCOMM) or recharge commission (LowerType.RECHCOMM). The
 * spinner sets lowerType, and a bottom-sheet calendar sets startTime. requestData then builds a
 * single-day request and sends it to one of two AgentViewModel calls. The overview flow fills the
 * header list through AgentLowerAdapter. The plan flow fills the horizontally scrolling footer
 * table through CommissionAdapter, plus the summary totals. The two panels are shown one at a
 * time. No request is sent until a spinner selection has set lowerType and the user is logged in.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent

import app.agent.AgentViewModel
import app.agent.OptionSpinnerAdapter
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.common.view.collectWithLifecycleOwner
import app.common.view.loadImageWithDefaults
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import app.common.view.setHeight
import app.common.view.setWidth
import app.navigation.AppConfig
import app.ui.binding.CalendarBinding
import app.ui.binding.FragmentAgentMemberBinding
import app.binding.LazyProperty
import display.DensityUtil.density
import app.util.parseAndFormat
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MoneyManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.AgentLowerEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.agent.entity.MemberAgentQueryLowerRequest
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.res.ResourceIds
import app.res.StringRes
import app.res.StyleRes
import app.res.ViewIds
import app.account.AppViewModelFactory
import viewmodel.MainViewModel

class AgentMemberFragment : BaseBindingFragment<FragmentAgentMemberBinding>() {

    private val TAG = AgentMemberFragment::class.java.simpleName
    /**
     * Dates sent to the API use this pattern, while dates shown to the user and stored in
     * startDate/endDate use displayDatePattern. Every conversion between the two goes through
     * TimeUtil with one of these patterns.
     */
    private val apiDatePattern = "yyyy-MM-dd"
    private val displayDatePattern = "dd-MM-yyyy"

    /**
     * Scoped to the activity rather than this fragment, so the busy flag set from the result
     * observers is shared with the host activity.
     */
    private val mainViewModel by LazyProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private val viewModelFactory = AppViewModelFactory.getInstance()

    /**
     * Scoped to this fragment and built through the shared factory. Both result flows observed
     * below come from this instance.
     */
    private val viewModel by LazyProperty {
        ViewModelProvider(this, viewModelFactory).get(AgentViewModel::class.java)
    }

    /**
     * Both stay null if setupDatePicker runs without a context. Every later use goes through safe
     * calls, so the calendar then simply never appears.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var calendarBinding: CalendarBinding? = null

    // Ordinal of the selected LowerType, as a string
    private var lowerType: String = ""
    /**
     * Day to query, in apiDatePattern. An empty value tells buildRequest to derive the default day
     * for the current lowerType.
     */
    private var startTime: String = ""
    /**
     * Becomes true once the user has picked a day in the calendar. The shown code never sets it
     * back to false. While it is true, a spinner change keeps the picked startTime instead of
     * resetting it.
     */
    private var dateSelected = false
    /**
     * Epoch millis of the last picked day, used by updateDateRange to clamp a pick that lies
     * beyond the newest day the new mode allows.
     */
    private var selectedDateMillis: Long = 0L
    /**
     * Both start as today in display format. startDate is the day the calendar opens on and the
     * tip text shows. endDate is only compared against a picked day in setupDateClick.
     */
    private var startDate = TimeUtil.formatWithZone(System.currentTimeMillis(), displayDatePattern)
    private var endDate = TimeUtil.formatWithZone(System.currentTimeMillis(), displayDatePattern)

    private var agentAdapter = AgentLowerAdapter()
    private var commissionAdapter = CommissionAdapter()

    override val binding: FragmentAgentMemberBinding by LazyProperty {
        FragmentBindingFactory.create(this, FragmentAgentMemberBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Views and adapters are wired before the flows are collected, so the first emitted result
     * already finds adapters attached to their RecyclerViews.
     */
    override fun FragmentAgentMemberBinding.initView() {
        initViews()
        observeLowerList()
        observeLowerSummary()
    }

    /**
     * When startTime is empty, the default day depends on the mode: bet mode steps back 1 * 24 *
     * 60 * 60 * 1000 = 86,400,000 ms to yesterday, and recharge mode subtracts 0 and keeps today.
     * The chosen value is written back to startTime, so later calls reuse it until the spinner
     * clears it. Start, end and stat date all carry the same day, and only page 1 with up to 200
     * rows is asked for. If lowerType matches neither ordinal, startTime stays empty.
     */
    private fun buildRequest(): MemberAgentQueryLowerRequest {
        if (startTime == "") {
            when (lowerType) {
                LowerType.BETCOMM.ordinal.toString() -> {
                    startTime =
                        TimeUtil.formatWithZone(System.currentTimeMillis() - 1 * 24 * 60 * 60 * 1000L, apiDatePattern)
                }

                LowerType.RECHCOMM.ordinal.toString() -> {
                    startTime =
                        TimeUtil.formatWithZone(System.currentTimeMillis() - 0 * 24 * 60 * 60 * 1000L, apiDatePattern)
                }
            }
        }

        Log.d("aaaaaaa", "getMemberAgentQueryLowerRequest = ${startTime}")

        return MemberAgentQueryLowerRequest().apply {
            page = "1"
            pageSize = "200"
            startTime = this@AgentMemberFragment.startTime
            endTime = this@AgentMemberFragment.startTime
            toUnifyTime = true
            statDate = this@AgentMemberFragment.startTime
        }
    }

    /**
     * Order matters in two places. setupDatePicker must create calendarBinding before
     * updateDateRange or a day click can touch it. setupSummarySizes must register its layout
     * callback before the first layout pass, so the commission rows get the measured column
     * widths.
     */
    private fun initViews() {
        setupSpinner()
        setupDatePicker()
        setupDateClick()
        setupSummarySizes(binding)
        setupAgentList()
        setupCommissionList()
        setupRefresh()
        setupScrollSync()
    }

    private fun setupAgentList() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.headerInclude.recyclerView.apply {
            setLayoutManager(layoutManager)
            adapter = agentAdapter
        }

        // The background colour depends on the country theme. setupCommissionList makes the same
        // choice for the footer container.
        binding.headerInclude.rootLayout.setBackgroundColor(
            if (AppConfig.countryTheme == "ph") {
                Color.parseColor("#F6F6FF")
            } else {
                Color.parseColor("#FAFAFA")
            }
        )

        val emptyHintView = binding.headerInclude.includedHeader.ivEmptyHint
        // The empty-state image is fetched by name from the online static resources, not from app
        // resources.
        loadImageWithDefaults(
            emptyHintView,
            OnlineResourceManager.staticImgUrl("search_no_data", "png")
        )
    }

    private fun setupCommissionList() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.footerInclude.listView.apply {
            setLayoutManager(layoutManager)
            adapter = commissionAdapter
        }

        binding.footerInclude.containerLayout.setBackgroundColor(
            if (AppConfig.countryTheme == "ph") {
                Color.parseColor("#F6F6FF")
            } else {
                Color.parseColor("#FAFAFA")
            }
        )

        val emptyHintView = binding.footerInclude.includedHeader.ivEmptyHint
        loadImageWithDefaults(
            emptyHintView,
            OnlineResourceManager.staticImgUrl("search_no_data", "png")
        )
    }

    private fun setupSpinner() {
        // List positions follow LowerType order: position 0 is the bet label and position 1 is the
        // recharge label.
        val spinnerItems = listOf(
            getString(StringRes.agentLowerTypeBet),
            getString(StringRes.agentLowerTypeRecharge)
        )

        val spinnerAdapter =
            OptionSpinnerAdapter(this@AgentMemberFragment.context, spinnerItems)
        // Sizes are given in dp and converted to pixels. For example, at density 3.0 the dropdown
        // is 175 * 3 = 525 px wide and is offset 40 * 3 = 120 px down.
        binding.heightSpinner.setDropDownWidth((175 * density()).roundToInt())
        binding.heightSpinner.setDropDownVerticalOffset((40 * density()).roundToInt())
        binding.heightSpinner.adapter = spinnerAdapter

        // Spinners normally report their initial selection after layout, so the first data load of
        // the screen arrives through this callback.
        binding.heightSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Without a picked day, clearing startTime makes buildRequest fall back to the
                // default day of the newly chosen mode. A picked day is kept, and updateDateRange
                // may clamp it.
                if (!dateSelected) {
                    startTime = ""
                }
                // The item id, not the position, becomes lowerType. The adapter's ids must
                // therefore equal the LowerType ordinals 0 and 1 for any request to be sent.
                lowerType = id.toString()
                spinnerAdapter.setSelectedPosition(position)
                // This runs before requestData so that a startTime clamped for the new mode is the
                // one that goes into the request.
                updateDateRange()

                when (id) {
                    LowerType.BETCOMM.ordinal.toLong() -> {
                        requestData()
                    }

                    LowerType.RECHCOMM.ordinal.toLong() -> {
                        requestData()
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The calendar view lives inside a BottomSheetDialog that is built once and reused for every
     * date click. Tapping outside it dismisses it without a pick.
     */
    private fun setupDatePicker() {
        context?.let {
            calendarBinding = CalendarBinding.inflate(LayoutInflater.from(it))
            bottomSheetDialog = BottomSheetDialog(it, StyleRes.bottomSheetDialogTheme)
            bottomSheetDialog?.setContentView(calendarBinding!!.root)
            bottomSheetDialog?.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Each tap on the panel installs a fresh day listener that captures endDate as it was at tap
     * time. A picked day updates the display date and the API date, may push endDate forward,
     * marks dateSelected, reloads the current mode and closes the sheet.
     */
    private fun setupDateClick() {
        binding.panelLayout.setOnClickListener {
            var selectedDate: Date? = null
            val endSelectedDate = Date(TimeUtil.parseDateMillis(endDate, displayDatePattern))
            calendarBinding?.calendarView?.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(day: EventDay) {
                selectedDateMillis = day.calendar.timeInMillis
                startDate = TimeUtil.formatWithZone(day.calendar.timeInMillis, displayDatePattern)
                binding.tipText.setText(startDate)
                val pickedDate = Date(TimeUtil.parseDateMillis(startDate, displayDatePattern))
                selectedDate = pickedDate
                // If the picked day falls after the captured endDate, endDate moves up to the
                // picked day, so endDate is never earlier than a picked startDate.
                if (endSelectedDate.before(pickedDate)) {
                    endDate = startDate
                }
                startTime = TimeUtil.formatWithZone(day.calendar.timeInMillis, apiDatePattern)
                dateSelected = true
                requestData()
                bottomSheetDialog?.dismiss()
            } })
            selectedDate = Date(TimeUtil.parseDateMillis(startDate, displayDatePattern))
            bottomSheetDialog?.show()
        }
    }

    /**
     * minDate and maxDate are day offsets from now. For example, -30 and -1 allow days from 30
     * days ago through yesterday. The minimum is applied only when minDate is non-null, while the
     * maximum is always applied, and a null maxDate falls back to today. The calendar opens on
     * startDate, parsed with the display pattern, and swiping between months is turned off.
     */
    private fun configureCalendar(
        startDate: String = this.startDate,
        endDate: String = this.endDate,
        minDate: Int?,
        maxDate: Int?,
    ) {
        val today = Calendar.getInstance()
        val daysLater = Calendar.getInstance()
        today.add(Calendar.DAY_OF_MONTH, minDate ?: 0)
        daysLater.add(Calendar.DAY_OF_MONTH, maxDate ?: 0)

        calendarBinding?.calendarView?.setDate(Date(TimeUtil.parseDateMillis(startDate, displayDatePattern)))
        if (minDate != null) {
            calendarBinding?.calendarView?.setMinimumDate(today)
        }
        calendarBinding?.calendarView?.setMaximumDate(daysLater)
        calendarBinding?.calendarView?.setSwipeEnabled(false)
    }

    /**
     * Each pull reloads the current mode and ends the spinner animation at once. The result
     * observers also call finishRefresh when data or an error arrives.
     */
    private fun setupRefresh() {
        binding.headerInclude.rootLayout.setOnRefreshListener {
            requestData()
            binding.headerInclude.rootLayout.finishRefresh()
        }
        binding.footerInclude.refreshLayout.setOnRefreshListener {
            requestData()
            binding.footerInclude.refreshLayout.finishRefresh()
        }
    }

    /**
     * The footer's two horizontal scroll views copy each other's x offset and ignore y, so the
     * column header row and the data rows scroll sideways together.
     */
    private fun setupScrollSync() {
        binding.footerInclude.scrollViewSecond.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.footerInclude.scrollViewFirst.smoothScrollTo(scrollX, 0)
        }
        binding.footerInclude.scrollViewFirst.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            binding.footerInclude.scrollViewSecond.smoothScrollTo(scrollX, 0)
        }
    }

    /**
     * The footer header cells get fixed dp sizes: a 48dp row, cells at least 113dp wide with 16dp
     * side padding, and 1 by 16dp dividers. Their real widths are known only after layout, so they
     * are read in a global-layout callback.
     */
    private fun setupSummarySizes(viewBinding: FragmentAgentMemberBinding) {
        val footer = viewBinding.footerInclude

        footer.contentLayout.setHeight((48 * density()).roundToInt())

        footer.timeText.minWidth = (113 * density()).roundToInt()
        footer.dateText.minWidth = (113 * density()).roundToInt()
        footer.statusText.minWidth = (113 * density()).roundToInt()
        footer.countText.minWidth = (113 * density()).roundToInt()
        footer.hintText.minWidth = (113 * density()).roundToInt()

        val padding = (16 * density()).roundToInt()
        footer.timeText.setPadding(padding, 0, padding, 0)
        footer.dateText.setPadding(padding, 0, padding, 0)
        footer.statusText.setPadding(padding, 0, padding, 0)
        footer.countText.setPadding(padding, 0, padding, 0)
        footer.hintText.setPadding(padding, 0, padding, 0)

        footer.dividerOne!!.setHeight((16 * density()).roundToInt())
        footer.dividerOne!!.setWidth((1 * density()).roundToInt())
        footer.dividerTwo!!.setHeight((16 * density()).roundToInt())
        footer.dividerTwo!!.setWidth((1 * density()).roundToInt())
        footer.dividerThree!!.setHeight((16 * density()).roundToInt())
        footer.dividerThree!!.setWidth((1 * density()).roundToInt())
        footer.dividerFour!!.setHeight((16 * density()).roundToInt())
        footer.dividerFour!!.setWidth((1 * density()).roundToInt())

        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                // The measured header cell widths are copied into the adapter, so every commission
                // row sizes its cells to line up under the header columns.
                commissionAdapter.setColumnWidths(
                    footer.timeText,
                    footer.dateText,
                    footer.statusText,
                    footer.countText,
                    footer.hintText,
                )

                val totalWidth = footer.contentLayout.width

                // The list is given the full width of the header row, which can exceed the screen,
                // so rows scroll sideways with the header instead of being clipped to the
                // viewport.
                footer.refreshLayout.setWidth(totalWidth)
            }
        })
    }

    /**
     * Bet-mode panel. The header list becomes visible and the footer table is made invisible
     * rather than gone. The summary bar stays hidden whether or not there are rows, and only the
     * empty hint depends on the data.
     */
    private fun showLowerList(data: List<AgentLowerEntity>) {
        binding.headerInclude.rootLayout.setVisible()
        binding.footerInclude.containerLayout.setInvisible()

        agentAdapter.setData(data)

        if (data.isEmpty()) {
            binding.headerInclude.includedHeader.root.setVisible()
            binding.bottomLayout.setGone()
        } else {
            binding.headerInclude.includedHeader.root.setGone()
            binding.bottomLayout.setGone()
        }
    }

    /**
     * Recharge-mode panel, the mirror image of showLowerList. The summary bar is shown only when
     * there is at least one row. With no rows, the table area is hidden and the empty hint is
     * shown.
     */
    private fun showOverviewList(data: List<AgentLowerEntity>) {
        binding.headerInclude.rootLayout.setInvisible()
        binding.footerInclude.containerLayout.setVisible()
        commissionAdapter.setData { data }

        if (data.isEmpty()) {
            binding.footerInclude.includedHeader.root.setVisible()
            binding.footerInclude.scrollViewSecond.setInvisible()
            binding.bottomLayout.setGone()
        } else {
            binding.footerInclude.includedHeader.root.setGone()
            binding.bottomLayout.setVisible()
            binding.footerInclude.scrollViewSecond.setVisible()
        }
    }

    /**
     * Handles results of requestOverview, the bet mode. Loading sets the shared busy flag. Success
     * shows its rows, and a null payload or null rows count as an empty list. Error shows an empty
     * list. Both success and error clear the busy flag.
     */
    private fun observeLowerList() {
        viewModel.overviewResult().collectWithLifecycleOwner(this) { result ->
            binding.headerInclude.rootLayout.finishRefresh()

            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setBusy(true)
                }

                is RepoApiResult.Success<*> -> {
                    val data = result.data as MemberAgentQueryLowerOutput?
                    Log.d(TAG, "API(Overview) => ${data}")

                    val agentLowerData = data?.rows ?: mutableListOf()
                    showLowerList(agentLowerData)
                    mainViewModel.setBusy(false)
                }

                is RepoApiResult.Error -> {
                    showLowerList(mutableListOf())
                    mainViewModel.setBusy(false)
                }
            }
        }
    }

    /**
     * Handles results of requestPlan, the recharge mode. It matches observeLowerList, but it fills
     * the commission table and also passes the payload's other block to showSummary on success. On
     * error, showSummary is not called.
     */
    private fun observeLowerSummary() {
        viewModel.planResult().collectWithLifecycleOwner(this) { result ->
            binding.footerInclude.refreshLayout.finishRefresh()

            when (result) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setBusy(true)
                }

                is RepoApiResult.Success<*> -> {
                    val data = result.data as MemberAgentQueryLowerOutput?
                    Log.d(TAG, "API(Overview) => ${data}")

                    val agentLowerData = data?.rows ?: mutableListOf()
                    showOverviewList(agentLowerData)
                    showSummary(data?.other)
                    mainViewModel.setBusy(false)
                }

                is RepoApiResult.Error -> {
                    showOverviewList(mutableListOf())
                    mainViewModel.setBusy(false)
                }
            }
        }
    }

    /**
     * Nothing is sent for a logged-out user or while lowerType is still empty. Each mode builds
     * the same request shape but sends it through a different view model call, which decides which
     * observer receives the result.
     */
    private fun requestData() {
        if (!LoginManager.isUserLogin()) return
        when (lowerType) {
            LowerType.BETCOMM.ordinal.toString() -> {
                val request = buildRequest()
                viewModel.requestOverview(request)
            }

            LowerType.RECHCOMM.ordinal.toString() -> {
                val request = buildRequest()
                viewModel.requestPlan(request)
            }
        }
    }

    /**
     * The titles come from string resources. Each amount is formatted with parseAndFormat and
     * shown after the currency sign and a space. totalFirstRechAmount goes to the title line and
     * totalRechAmount goes to the subtitle line.
     */
    private fun showSummary(other: MemberAgentQueryLowerOutput.Other?) {
        binding.priceText.setText(getString(StringRes.agentSummaryFirstTitle))
        binding.countText.setText(getString(StringRes.agentSummarySecondTitle))

        val dollarSign = MoneyManager.DOLLAR_SIGN
        val commission = other?.totalFirstRechAmount?.let { it.parseAndFormat() }
        binding.titleText.setText("$dollarSign $commission")
        val rechargeAmount = other?.totalRechAmount?.let { it.parseAndFormat() }
        binding.subtitleText.setText("$dollarSign $rechargeAmount")
        binding.titleText.setTextColor(Color.parseColor("#3E4558"))
    }

    /**
     * Sets the calendar bounds and the default display day for the current mode. Bet mode allows
     * 30 days ago through yesterday, and recharge mode allows 30 days ago through today. startDate
     * is always reset to the newest allowed day, and the calendar is moved to it at the end.
     */
    private fun updateDateRange() {
        when (lowerType) {
            LowerType.BETCOMM.ordinal.toString() -> {
                configureCalendar(minDate = -30, maxDate = -1)

                val latestMillis = System.currentTimeMillis() - 1 * 24 * 60 * 60 * 1000L
                startDate = TimeUtil.formatWithZone(latestMillis, displayDatePattern)
                // Without a pick, the tip shows the mode's hint text. With a pick that lies after
                // yesterday, startTime and the tip are clamped to yesterday. For example, picking
                // today in recharge mode and then switching to bet mode changes the request to
                // yesterday.
                if (!dateSelected) {
                    binding.tipText.setText(getString(StringRes.agentDateHintBet))
                } else {
                    if (selectedDateMillis > latestMillis) {
                        startTime = TimeUtil.formatWithZone(latestMillis, apiDatePattern)
                        binding.tipText.setText(startDate)
                    }
                }
            }

            LowerType.RECHCOMM.ordinal.toString() -> {
                configureCalendar(minDate = -30, maxDate = 0)

                val latestMillis = System.currentTimeMillis() - 0 * 24 * 60 * 60 * 1000L
                startDate = TimeUtil.formatWithZone(latestMillis, displayDatePattern)
                if (!dateSelected) {
                    binding.tipText.setText(getString(StringRes.agentDateHintRecharge))
                } else {
                    // In recharge mode the limit is now itself, so this clamps only a
                    // selectedDateMillis that is later than the current time.
                    if (selectedDateMillis > latestMillis) {
                        startTime = TimeUtil.formatWithZone(latestMillis, apiDatePattern)
                        binding.tipText.setText(startDate)
                    }
                }
            }
        }
        val selectedDate = Date(TimeUtil.parseDateMillis(startDate, displayDatePattern))
        calendarBinding?.calendarView?.setDate(selectedDate)
    }

    /**
     * Only the ordinals are used. They are turned into strings for lowerType and into longs to
     * compare with spinner ids, so reordering these entries changes which mode each spinner row
     * starts.
     */
    enum class LowerType {
        BETCOMM,
        RECHCOMM
    }

    /**
     * Keeps its own list, which setData replaces. The row layout depends on the country theme.
     */
    class AgentLowerAdapter(
        private val items: MutableList<AgentLowerEntity> = mutableListOf()
    ) : RecyclerView.Adapter<AgentLowerAdapter.AgentLowerViewHolder>() {

        inner class AgentLowerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvName = itemView.findViewById<TextView>(ViewIds.agentName)
            val tvUserName = itemView.findViewById<TextView>(ViewIds.agentUserName)
            val tvValidBets = itemView.findViewById<TextView>(ViewIds.agentValidBets)
            val tvTeamValidBets = itemView.findViewById<TextView>(ViewIds.agentTeamValidBets)
            val tvStreamClassRewards = itemView.findViewById<TextView>(ViewIds.agentStreamClassRewards)
            val tvCommission = itemView.findViewById<TextView>(ViewIds.agentCommission)

            val tvSpare = itemView.findViewById<TextView>(ViewIds.agentSpare)

            val tvValidBetsTitle = itemView.findViewById<TextView>(ViewIds.agentValidBetsTitle)
            val tvTeamValidBetsTitle = itemView.findViewById<TextView>(ViewIds.agentTeamValidBetsTitle)
            val tvStreamClassRewardsTitle = itemView.findViewById<TextView>(ViewIds.agentStreamClassRewardsTitle)
            val tvCommissionTitle = itemView.findViewById<TextView>(ViewIds.agentCommissionTitle)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentLowerViewHolder {
            val view = if (AppConfig.countryTheme == "ph") {
                LayoutInflater.from(parent.context).inflate(ResourceIds.itemAgentLowerPh, parent, false)
            } else {
                LayoutInflater.from(parent.context).inflate(ResourceIds.itemAgentLower, parent, false)
            }
            return AgentLowerViewHolder(
                view
            )
        }

        /**
         * Hides both the title and the value when the amount is null or exactly 0.0, and shows
         * both otherwise. It only toggles visibility, and onBindViewHolder sets the texts
         * separately.
         */
        private fun bindAmount(textTitle: TextView, textView: TextView, amount: Double?) {
            Log.d("Robin00934", "${textTitle.text} => ${amount}")
            if (amount == null || amount == 0.0) {
                textTitle.setGone()
                textView.setGone()
            } else {
                textTitle.setVisible()
                textView.setVisible()
            }
        }

        override fun onBindViewHolder(holder: AgentLowerViewHolder, position: Int) {
            holder.tvName.text = items[position].nickName
            holder.tvUserName.text = items[position].userName

            val validBets = items[position].validBetAmount
            bindAmount(holder.tvValidBetsTitle, holder.tvValidBets, validBets?.toDouble())

            val validBetsTeam = items[position].totalValidAmount
            bindAmount(holder.tvTeamValidBetsTitle, holder.tvTeamValidBets, validBetsTeam?.toDouble())

            // Visibility of the stream-rewards cell follows commRate alone. A row whose commRate
            // is 0 hides the cell even though its text combines betAmountReward and commRate.
            val streamClassRewards = items[position].commRate
            bindAmount(holder.tvStreamClassRewardsTitle, holder.tvStreamClassRewards, streamClassRewards?.toDouble())

            val commissionRate = items[position].lineCommission
            bindAmount(holder.tvCommissionTitle, holder.tvCommission, commissionRate?.toDouble())

            holder.tvValidBets.text = validBets?.parseAndFormat().toString()
            holder.tvTeamValidBets.text = validBetsTeam?.parseAndFormat()
            val betAmountReward = items[position].betAmountReward?.parseAndFormat()
            val streamClassRewardsRate = items[position].commRate?.parseAndFormat()
            // Shown as reward and rate joined by a slash, for example "12.50/0.8" if the two
            // formatted values are 12.50 and 0.8.
            holder.tvStreamClassRewards.text = "$betAmountReward/$streamClassRewardsRate"
            val commission = items[position].lineCommission?.parseAndFormat()
            holder.tvCommission.text = commission
        }

        override fun getItemCount(): Int = items.size

        /**
         * The incoming list is copied into the adapter's own list, and the whole list is refreshed
         * rather than diffed.
         */
        fun setData(data: List<AgentLowerEntity>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Renders the recharge-commission table. Each data row sizes its cells from column widths that
     * the fragment measures on the header row.
     */
    class CommissionAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items: MutableList<AgentLowerEntity> = mutableListOf()
        private val dataViewType = 0
        private val footerViewType = 1
        /**
         * Computed once when the adapter is constructed, and it matches the 16dp padding that
         * setupSummarySizes gives the header cells.
         */
        private val cellPadding = (16 * density()).roundToInt()
        /**
         * These stay 0 until setColumnWidths copies the measured header widths. Rows bound before
         * that get zero-width cells, and the rebind in setColumnWidths then corrects them.
         */
        private var col1Width: Int = 0
        private var col2Width: Int = 0
        private var col3Width: Int = 0
        private var col4Width: Int = 0
        private var col5Width: Int = 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == dataViewType) {
                CommissionViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.itemAgentCommission, parent, false))
            } else if (viewType == footerViewType) {
                EmptyViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.itemListFooter, parent, false))
            } else {
                CommissionViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.itemAgentCommission, parent, false))
            }
        }

        /**
         * Takes a supplier instead of a list. If the supplier returns null, the table is left
         * empty after clearing.
         */
        fun setData(dataBlock: () -> List<AgentLowerEntity>?) {
            items.clear()
            dataBlock()?.let { items.addAll(it) }
            notifyDataSetChanged()
        }

        fun setColumnWidths(
            tv1: TextView,
            tv2: TextView,
            tv3: TextView,
            tv4: TextView,
            tv5: TextView,
        ) {
            // The widths are read as laid out, so this must be called after layout. The full
            // notify rebinds every visible row with the new widths.
            col1Width = tv1.width
            col2Width = tv2.width
            col3Width = tv3.width
            col4Width = tv4.width
            col5Width = tv5.width
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return if (position < items.size) dataViewType else footerViewType
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CommissionViewHolder) {
                // Striped rows: even positions get the themed tint and odd positions are white.
                // For example, position 0 is tinted, position 1 is white and position 2 is tinted.
                val color = if (position % 2 == 0) {
                    if (AppConfig.countryTheme == "ph") {
                        "#F6F6FF"
                    } else {
                        "#F6F7FA"
                    }
                } else {
                    "#FFFFFF"
                }
                holder.rowLayout.setBackgroundColor(Color.parseColor(color))
                holder.tvTime.setWidth(col1Width)
                // Nickname and user name share column 2's width because both sit under the same
                // header column.
                holder.tvNickName.setWidth(col2Width)
                holder.tvUserName.setWidth(col2Width)
                holder.tvRechAmount.setWidth(col3Width)
                holder.tvType.setWidth(col4Width)
                holder.tvCommission.setWidth(col5Width)

                holder.tvTime.setPadding(cellPadding, 0, cellPadding, 0)
                holder.tvNickName.setPadding(cellPadding, 0, cellPadding, 0)
                holder.tvUserName.setPadding(cellPadding, 0, cellPadding, 0)
                holder.tvRechAmount.setPadding(cellPadding, 0, cellPadding, 0)
                holder.tvType.setPadding(cellPadding, 0, cellPadding, 0)
                holder.tvCommission.setPadding(cellPadding, 0, cellPadding, 0)

                holder.dividerOne.setHeight((16 * density()).roundToInt())
                holder.dividerOne.setWidth((1 * density()).roundToInt())
                holder.dividerTwo.setHeight((16 * density()).roundToInt())
                holder.dividerTwo.setWidth((1 * density()).roundToInt())
                holder.dividerThree.setHeight((16 * density()).roundToInt())
                holder.dividerThree.setWidth((1 * density()).roundToInt())
                holder.dividerFour.setHeight((16 * density()).roundToInt())
                holder.dividerFour.setWidth((1 * density()).roundToInt())

                // statDate is read as epoch millis and formatted as "dd-MM-yyyy HH:mm". Splitting
                // on the space gives the date and the time, which are shown on two lines.
                val creatTime =
                    TimeUtil.formatWithZone(
                        items[position].statDate?.toLong(), "dd-MM-yyyy HH:mm"
                    ).split(" ")

                holder.tvTime.text = "${creatTime.first()}\n${creatTime.last()}"
                holder.tvNickName.text = items[position].nickName.toString()
                holder.tvUserName.text = "(${items[position].userName})"
                holder.tvRechAmount.text = items[position].rechAmount?.parseAndFormat()
                // Type "2" and type "3" get their own labels, and "3" reuses the recharge mode's
                // label. Any other value, including null, falls to the generic label.
                holder.tvType.text = when (items[position].type) {
                    "2" -> AppConfig.context.getString(StringRes.commissionTypeTwo)
                    "3" -> AppConfig.context.getString(StringRes.agentLowerTypeRecharge)
                    else -> holder.rowLayout.context.getString(StringRes.commissionTypeOther)
                }
                // A missing commission is shown as "0.0" after the same formatting as real values.
                holder.tvCommission.text = items[position].commission?.parseAndFormat() ?: "0.0".parseAndFormat()
            } else if (holder is EmptyViewHolder) {
                val paddingHorizontal = (16 * density()).roundToInt()
                val paddingVertical = (16 * density()).roundToInt()
                // The same 16dp value is applied as top and bottom padding, with none on the
                // sides.
                holder.tvEmpty.setPadding(0, paddingHorizontal, 0, paddingVertical)
                // The footer text says the list is empty when there are no rows and shows the
                // end-of-list text otherwise.
                if (items.size == 0) {
                    holder.tvEmpty.text = AppConfig.context.getString(StringRes.listFooterEmpty)
                } else {
                    holder.tvEmpty.text = AppConfig.context.getString(StringRes.listFooterEnd)
                }
            }
        }

        /**
         * Holds the views of one table row. The four dividers separate the five columns.
         */
        inner class CommissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val rowLayout: LinearLayout = itemView.findViewById(ViewIds.rowLayout)
            val dividerOne: View = itemView.findViewById(ViewIds.rowDivider1)
            val dividerTwo: View = itemView.findViewById(ViewIds.rowDivider2)
            val dividerThree: View = itemView.findViewById(ViewIds.rowDivider3)
            val dividerFour: View = itemView.findViewById(ViewIds.rowDivider4)

            val tvTime: TextView = itemView.findViewById(ViewIds.rowTime)
            val detailLayout: LinearLayout = itemView.findViewById(ViewIds.rowDetailLayout)
            val tvNickName: TextView = itemView.findViewById(ViewIds.rowNickName)
            val tvUserName: TextView = itemView.findViewById(ViewIds.rowUserName)
            val tvRechAmount: TextView = itemView.findViewById(ViewIds.rowRechAmount)
            val tvType: TextView = itemView.findViewById(ViewIds.rowType)
            val tvCommission: TextView = itemView.findViewById(ViewIds.rowCommission)
        }

        inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val tvEmpty: TextView = itemView.findViewById(ViewIds.footerText)
        }
    }
}
