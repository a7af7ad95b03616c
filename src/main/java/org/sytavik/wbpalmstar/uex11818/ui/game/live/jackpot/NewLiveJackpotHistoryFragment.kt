/*
 * Shows jackpot winner history in a collapsible panel, with a bottom-sheet calendar for choosing
 * the day. The jackpot view model's SwitchStatus2 state drives the panel: opening it resets the
 * selected day to today through setupCalendar. Once the panel reports EXPANDED, loadJackpotHistory
 * turns that day into a one-day window and asks the view model for winners. Winner lists reach the
 * adapter from two flows: the user message service's per-game map and the lottery view model's
 * jackpot state.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot

import android.view.View
import app.inject.BaseBindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import delegate.activityViewModel as fragmentActivityViewModels
import viewbinding.viewBinding as fragmentBindings
import app.common.view.collectWithLifecycleOwner
import util.dp as dpToPx
import app.common.view.updateMargins
import org.sytavik.wbpalmstar.uex11818.databinding.FragmentLiveNewJackpotHistoryBinding
import app.lottery.LotteryState
import app.lottery.LotteryViewModel
import app.jackpot.JackpotViewModel
import app.jackpot.LotteryState as NewJackpotState
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.service.UserMessageService
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.account.AppViewModelFactory
import viewmodel.MainViewModel
import app.res2.ExtraResourceIds
import app.res2.ResourceIds
import app.ui.binding.CalendarBinding
import java.util.Calendar
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import net.cachapa.expandablelayout.ExpandableLayout

class NewLiveJackpotHistoryFragment : BaseBindingFragment<FragmentLiveNewJackpotHistoryBinding>() {

    // Data dependencies
    private val mainViewModel: MainViewModel by fragmentActivityViewModels()
    private val viewModel: JackpotViewModel by fragmentActivityViewModels(AppViewModelFactory.getOrCreate())
    private val topInfoViewModel: LotteryViewModel by fragmentActivityViewModels(AppViewModelFactory.getOrCreate())
    override val binding: FragmentLiveNewJackpotHistoryBinding by fragmentBindings()

    // Internal state
    private val historyAdapter: JackpotWinnerAdapter
    /**
     * Called with false each time the panel is opened; the default does nothing until a parent
     * assigns its own handler.
     */
    var selectionCallback: (Boolean) -> Unit = {}
    /**
     * Every format and parse of selectedDate uses this pattern, so a string written with
     * formatInAppZone can be read back by parseDateMillisInAppZone.
     */
    private val dateFormat = "dd-MM-yyyy"
    /**
     * setupCalendar sets this to today and a calendar tap sets it to the tapped day;
     * loadJackpotHistory parses whatever it holds at expansion time.
     */
    private var selectedDate = ""
    /**
     * A single calendar binding is shared by the dialog and setupCalendar, so the limits set there
     * apply to the picker the user sees. Being lazy, it needs layoutInflater to be available on
     * first access.
     */
    private val bindingLazy = lazy { CalendarBinding.inflate(layoutInflater) }
    /**
     * The dialog is built on first access and then reused. A day tap stores that day in app-zone
     * format and closes the sheet, replacing the day setupCalendar chose.
     */
    private val dialogLazy = lazy {
        val dialog = BottomSheetDialog(requireContext(), ExtraResourceIds.bottomSheetTheme)
        val calendarBinding = inflateBinding()
        dialog.setContentView(calendarBinding.root)
        dialog.setCanceledOnTouchOutside(true)

        calendarBinding.calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                selectedDate = TimeUtil.formatInAppZone(eventDay.calendar.timeInMillis, dateFormat)
                dialog.dismiss()
            }
        })
        calendarBinding.calendarView.setSwipeEnabled(false)
        dialog
    }

    init {
        // The adapter is created at construction, before any view exists, so initView can attach
        // it and the flows can later swap its items.
        historyAdapter = JackpotWinnerAdapter().apply {
            setListener(object : JackpotWinnerAdapter.OnWinnerClickListener {
            })
        }
    }

    override fun FragmentLiveNewJackpotHistoryBinding.initView() {
        titleText.text = getString(
            ResourceIds.titleWithCurrency,
            AppConfigManager.currencySign
        )
        rvJackpot.adapter = historyAdapter

        val layoutManager = NoDampingLayoutManager(context)
        rvJackpot.layoutManager = layoutManager

        dividerBottom.setOnClickListener {
            viewModel.postViewState(false)
        }

        // The divider starts unclickable; the SwitchStatus2 handler makes it clickable only while
        // the panel is open, so its click, like the cover's, posts false to close the panel.
        dividerBottom.isClickable = false
        vCover.setOnClickListener {
            viewModel.postViewState(false)
        }
        // Only the end states act. COLLAPSED hides the cover that setupCalendar showed. EXPANDED
        // requests history for selectedDate, so every full expansion reloads.
        expandableThird.setOnExpansionUpdateListener { fraction, state ->
            if (state == ExpandableLayout.State.COLLAPSED) {
                vCover.visibility = View.GONE
            } else if (state == ExpandableLayout.State.EXPANDED) {
                loadJackpotHistory()
            }
        }

        // The map is keyed by game id as text. The list for the last game code replaces the
        // adapter items; a value that is not a list leaves the items unchanged.
        UserMessageService.jackpotWinnerFlow.collectWithLifecycleOwner(this@NewLiveJackpotHistoryFragment) { jackpotWinners ->
            if (jackpotWinners != null) {
                val gameCode = GameConfigManager.lastGameCode
                val last = GameConfigManager.getGameDataByCode(gameCode)
                (jackpotWinners[last?.gameId.toString()] as? List<*>)?.let {
                    historyAdapter.items = it
                }
            }
        }

        // Both states clear the busy flag. Idle empties the list and shows the icon and subtitle,
        // while Success hides them and shows the lottery data.
        topInfoViewModel.jackpot.collectWithLifecycleOwner(viewLifecycleOwner) { lotteryState ->
            when (lotteryState) {
                is LotteryState.Idle -> {
                    mainViewModel.setBusy(false)
                    iconImage.visibility = View.VISIBLE
                    subtitleText.visibility = View.VISIBLE
                    historyAdapter.items = ArrayList()
                }

                is LotteryState.Success -> {
                    mainViewModel.setBusy(false)
                    iconImage.visibility = View.GONE
                    subtitleText.visibility = View.GONE
                    historyAdapter.items = lotteryState.lotteryData
                }
            }
        }

        topInfoViewModel.status.collectWithLifecycleOwner(viewLifecycleOwner) { }


        viewModel.jackpotStateFlow.collectWithLifecycleOwner(viewLifecycleOwner) { stateFlow ->
          if (stateFlow is NewJackpotState.SwitchStatus2) {
              // Opening clears the outer selection through the callback, resets the calendar (so an
              // expansion without animation loads today's history) and expands the panel; closing
              // only collapses it.
              if (stateFlow.status){
                  selectionCallback.invoke(false)
                  setupCalendar(this@initView)
                  expandableThird.expand(stateFlow.needAnim)
              }else{
                  expandableThird.collapse(stateFlow.needAnim)
              }
            // This runs for both open and close, keeping divider clickability equal to the
            // requested status.
            dividerBottom.isClickable = stateFlow.status
          }

        }

        // Spacing is applied in code, with each dp value converted to pixels for the screen
        // density.
        clList.setPadding(
            4f.dpToPx(),4f.dpToPx(),4f.dpToPx(),4f.dpToPx()
        )

        clList.updateMargins(
            12f.dpToPx(),0,12f.dpToPx(),12f.dpToPx()
        )

        descText.setPadding(
            20.dpToPx(),8f.dpToPx(),0,8f.dpToPx()
        )

        titleText.setPadding(
            0,8f.dpToPx(),16.dpToPx(),8f.dpToPx()
        )
        rvJackpot.updateMargins(0, 4f.dpToPx(),0,0)
    }

    private fun inflateBinding() = bindingLazy.value

    /**
     * Worked example: if the selected day parses to instant T, the calendar moves it 7 hours
     * forward. The window then runs from T + 7h + 1 ms to that start plus 86,400,000 ms, and both
     * ends are sent as ISO text.
     */
    private fun loadJackpotHistory() {
        val calendar = Calendar.getInstance().apply {
            time = java.util.Date(TimeUtil.parseDateMillisInAppZone(selectedDate, dateFormat))
            add(Calendar.HOUR_OF_DAY, 7)
        }

        val startTimestamp = calendar.time.time + 1L
        val endTimestamp = startTimestamp + 24L * 60 * 60 * 1000L

        val startDate = TimeUtil.formatDateTimeIso(startTimestamp)
        val endDate = TimeUtil.formatDateTimeIso(endTimestamp)

        viewModel.fetchWinHistory(startDate, endDate)
    }

    /**
     * Today is computed by formatting the current time in the app zone and parsing it back, which
     * gives the start of that day. The range allowed in the picker runs from two months and one
     * day earlier up to today.
     */
    private fun setupCalendar(binding: FragmentLiveNewJackpotHistoryBinding) {
        binding.vCover.visibility = View.VISIBLE

        // selectedDate must be reset before the panel expands, because the EXPANDED callback reads
        // it.
        selectedDate = TimeUtil.formatInAppZone(System.currentTimeMillis(), dateFormat)
        val calendarBinding = inflateBinding()
        calendarBinding.calendarView.setDate(java.util.Date(TimeUtil.parseDateMillisInAppZone(selectedDate, dateFormat)))
        val minDate = Calendar.getInstance().apply {
            time = java.util.Date(TimeUtil.parseDateMillisInAppZone(TimeUtil.formatInAppZone(System.currentTimeMillis(), dateFormat), dateFormat))
            add(Calendar.MONTH, -2)
            add(Calendar.DAY_OF_MONTH, -1)
        }
        calendarBinding.calendarView.setMinimumDate(minDate)

        val maxDate = Calendar.getInstance().apply {
            time = java.util.Date(TimeUtil.parseDateMillisInAppZone(TimeUtil.formatInAppZone(System.currentTimeMillis(), dateFormat), dateFormat))
        }
        calendarBinding.calendarView.setMaximumDate(maxDate)
        calendarBinding.calendarView.setDate(java.util.Date(TimeUtil.parseDateMillisInAppZone(selectedDate, dateFormat)))

        // The list returns to its first row so the reloaded history is shown from the top.
        binding.rvJackpot.scrollToPosition(0)
    }

    /**
     * This controls expandableFirst, a layout separate from the history panel; it collapses
     * without animation.
     */
    fun setExpanded(isSelected: Boolean) {
        val binding = binding
        if (isSelected) {
            binding.expandableFirst.expand()
        } else {
            binding.expandableFirst.collapse(false)
        }
    }

    companion object
}
