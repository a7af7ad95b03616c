/*
 * Drives the top info strip of a live game: the current turn, the countdown to the next draw, the
 * latest drawn numbers and a collapsible panel of recent results. Once the view exists,
 * onViewCreated starts collecting several LotteryViewModel flows. Their states go into the binding
 * and a TopInfoAdapter. The adapter is built only by initView, called from loadData, and every
 * observer reaches it through safe calls, so adapter updates are skipped until loadData has run.
 * Whether the panel is open is kept as the selected flag of btLotteryOpen, which rotateArrow sets
 * and the root click and onResume read. Pausing stops the countdown and refresh, resuming restarts
 * the countdown, and destruction resets the view model.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.util.disableBriefly
import app.res2.ResourceIds
import app.common.view.collectWithLifecycleOwner
import app.chat.permission.isInstantGameId
import app.binding.LazyProperty
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.account.AppViewModelFactory
import event.UserEvent
import app.lottery.LotteryDrawState
import app.lottery.RefreshState
import app.lottery.LotteryViewModel
import app.lottery.TurnState
import app.base.fragment.BaseFragment
import app.ui.binding2.FragmentTopInfoBinding
import app.livegame2.LiveGameDataLoader
import app.jackpot.JackpotViewModel

import org.json.JSONArray

import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.GameSolmeViaResultEntity
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData

class TopInfoFragment : BaseFragment() {

    /**
     * Replaced with a new instance on every initView call, so a second loadData discards the
     * previous adapter and its refresh state.
     */
    private var adapter: TopInfoAdapter? = null
    /**
     * Resolved once from the last game code on first use, so the fragment keeps that game even if
     * the last code changes later.
     */
    private val gameLazy by lazy { LiveGameDataLoader.getGameByCode(LiveGameDataLoader.getLastGameCode()) }

    /**
     * Taken from the activity's ViewModelProvider, so this instance is shared with anything else
     * in the same activity that asks for LotteryViewModel.
     */
    private val topInfoViewModel: LotteryViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, LotteryViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[LotteryViewModel::class.java]
        }
    }
    private val jackpotViewModel: JackpotViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, JackpotViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[JackpotViewModel::class.java]
        }
    }

    /**
     * Created on first access through FragmentBindingFactory; onCreateView hands back its root.
     */
    private val binding: FragmentTopInfoBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.createBinding(this, FragmentTopInfoBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * One dialog instance for the fragment's whole life; its isAdded flag is what stops a second
     * show.
     */
    private val lotteryDialogLazy by lazy { LiveOfflineDialogFragment.create() }

    /**
     * Invoked by setPanelOpen with the new open state before the arrow is rotated.
     */
    var toggleCallback: (Boolean) -> Unit = {}

    /**
     * Cleared by setTitle, after which Lottery header states stop writing the turn into timeText.
     */
    private var defaultTitle: Boolean = true

    companion object {
    }

    /**
     * Called once from onViewCreated. Header, last-lottery, countdown and turn flows are tied to
     * the view lifecycle, while betResultsFlow and last10Flow use the fragment itself as owner.
     */
    private fun observeViewModel() {
        topInfoViewModel.header.collectWithLifecycleOwner(viewLifecycleOwner) {
            when (it) {
                is LotteryDrawState.Waiting -> {
                    adapter?.status = 6
                }

                is LotteryDrawState.Lottery -> {
                    val title = it.turn
                    if (defaultTitle) {
                        binding.timeText.text = title
                    }
                    val result = it.lotteryNumbers
                    // With no adapter this defaults to true, so isInit is false and no refresh
                    // starts.
                    val isShowBall = adapter?.isExpanded ?: true
                    // For example, a collapsed panel (isExpanded false) makes isInit true, and for
                    // a non-instant game a refresh is started after the numbers are set.
                    val isInit = !isShowBall
                    val isInstantLottery = isInstantGameId(gameLazy?.gameId.toString())

                    adapter?.updateLotteryNumbers(result, isShowBall)
                    if (isInit && !isInstantLottery) {
                        adapter?.startRefresh()
                    }
                }

                else -> {}
            }
        }

        topInfoViewModel.lastLotteryFlow.collectWithLifecycleOwner(viewLifecycleOwner) {
            // A null output or a blank turn number is ignored.
            if (it?.turnNum.isNullOrBlank()) return@collectWithLifecycleOwner
            // The "vnmg" category sends the whole output with an empty number list. Other
            // categories need a non-blank detail, which is parsed as a JSON array; invalid JSON
            // makes JSONArray throw JSONException.
            if (gameLazy?.cateCode == "vnmg") {
                submitBetResult(true, it, mutableListOf<String>())
            } else {
                it?.let { output ->
                    if (!output.detail.isNullOrBlank()) {
                        val ballsFromApiArr = JSONArray(output.detail)
                        submitBetResult(false, output, ballsFromApiArr.parseStringArray())
                    }
                }
            }
        }

        // Empty and Failed both hide the time block and show a message badge; RefreshTime shows
        // the time block and hides the badge.
        topInfoViewModel.countdown.collectWithLifecycleOwner(viewLifecycleOwner) {
            when (it) {
                is RefreshState.Empty -> {
                    binding.clLotteryTime.visibility = View.INVISIBLE
                    binding.badgeText.visibility = View.VISIBLE
                    binding.badgeText.setText(ResourceIds.countdownEmptyText)
                }

                is RefreshState.Failed -> {
                    binding.clLotteryTime.visibility = View.INVISIBLE
                    binding.badgeText.visibility = View.VISIBLE
                    binding.badgeText.setText(ResourceIds.countdownFailedText)
                }

                is RefreshState.RefreshTime -> {
                    binding.clLotteryTime.visibility = View.VISIBLE
                    binding.tvNowTurn.visibility = View.VISIBLE
                    binding.badgeText.visibility = View.GONE

                    // A two-entry list fills subtitle and name and hides the title and its icon.
                    // Any other size reads three entries, so it must hold at least three.
                    if (it.time.size == 2) {
                        binding.titleText.visibility = View.GONE
                        binding.iconLeft.visibility = View.GONE

                        val time = it.time[0]
                        val temp = it.time[1]

                        binding.subtitleText.text = time
                        binding.nameText.text = temp
                    } else {
                        binding.titleText.visibility = View.VISIBLE
                        binding.iconLeft.visibility = View.VISIBLE

                        val today = it.time[0]
                        val tomorrow = it.time[1]
                        val dayAfterTomorrow = it.time[2]

                        binding.titleText.text = today
                        binding.subtitleText.text = tomorrow
                        binding.nameText.text = dayAfterTomorrow
                    }
                }

                else -> {}
            }
        }

        topInfoViewModel.turnNum.collectWithLifecycleOwner(viewLifecycleOwner) {
            when (it) {
                is TurnState.Selected -> {
                    binding.tvNowTurn.text = it.turn
                    // Show the offline dialog while the game is inside its closing window
                    topInfoViewModel.gameTime?.t?.let { info ->
                        if (info.closeStartTime != null && info.closeEndTime != null) {
                            val currentTime = System.currentTimeMillis()
                            // The dialog shows only when the current time lies strictly between
                            // the close start and the close end. The isAdded check keeps a
                            // repeated Selected state from adding it twice.
                            if ((info.closeStartTime ?: 0L) < currentTime && (info.closeEndTime ?: 0L) > currentTime) {
                                if (lotteryDialogLazy.isAdded.not()) {
                                    lotteryDialogLazy.show(parentFragmentManager, LiveOfflineDialogFragment::class.java.name)
                                }
                            }
                        }
                    }
                }

                else -> {}
            }
        }

        // Any running refresh is cancelled before choosing to restart or pause it.
        topInfoViewModel.betResultsFlow.collectWithLifecycleOwner(this) {
            adapter?.cancelRefresh()
            if (it) {
                adapter?.startRefresh()
            } else {
                adapter?.pauseRefresh()
            }
        }

        topInfoViewModel.last10Flow.collectWithLifecycleOwner(this) {
            adapter?.setDetailList(it)
        }
    }

    /**
     * Copies each element through getString into a new list in index order; an empty array yields
     * an empty list.
     */
    private fun JSONArray.parseStringArray(): List<String> {
        val length = this.length()
        val result = mutableListOf<String>()
        for (i in 0 until length) {
            result.add(this.getString(i))
        }
        return result
    }

    /**
     * The keyboard is hidden even for instant games, which return right after. isDiffGame true
     * sends the game name with the raw output; false sends a UserEvent with the game id, the turn
     * ("" when output is null) and the parsed numbers.
     */
    private fun submitBetResult(
        isDiffGame: Boolean, output: LastLotteryOutputData?, detailArr: List<String>,
    ) {
        hideKeyboard()
        if (isInstantGameId(gameLazy?.gameId.toString())) return
        if (isDiffGame) {
            topInfoViewModel.emitBetResult(GameSolmeViaResultEntity(gameLazy?.name, output))
        } else {
            val id = gameLazy?.gameId
            val turn = output?.turnNum.orEmpty()
            topInfoViewModel.emitUserEvent(UserEvent(true, id, turn, detailArr))
        }
    }

    /**
     * Returns early when the selected flag already equals isOpen, so repeated calls neither
     * restart the animation nor change state. Opening turns the view from 0 to -180 degrees about
     * its centre and closing reverses it; fillAfter keeps the final angle.
     */
    private fun rotateArrow(arrow: View, isOpen: Boolean, needDuration: Boolean = true) {
        if (arrow.isSelected == isOpen) return
        arrow.isSelected = isOpen

        val from = if (isOpen) 0F else -180F
        val to = if (isOpen) -180F else 0F

        val rotate = RotateAnimation(
            from,
            to,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        // Without duration the animation takes 0 ms, so the arrow jumps straight to its end angle.
        rotate.duration = if (needDuration) 100 else 0
        rotate.fillAfter = true
        arrow.startAnimation(rotate)
    }

    /**
     * Rebuilds the adapter and resets the view model before new requests. Instant games submit a
     * single bet request with "0", "0" and true, and a ban value of 1 also hides the countdown.
     * Other games fetch game time and the last ten results, then start the countdown.
     */
    fun loadData() {
        initView()
        topInfoViewModel.reset()
        if (isInstantGameId(gameLazy?.gameId.toString())) {
            topInfoViewModel.submitBet("${gameLazy?.gameId}", "0", "0", true)
            if (gameLazy?.ban == 1) {
                topInfoViewModel.hideCountdown()
            }
        } else {
            topInfoViewModel.fetchGameTime()
            topInfoViewModel.fetchLast10()
            topInfoViewModel.startCountdown()
        }
    }

    fun setTitle(name: String) {
        defaultTitle = false
        binding.timeText.setText(name)
    }

    /**
     * Opening posts false to the jackpot view state and refetches the last ten results for
     * non-instant games; closing only runs the callback and rotates the arrow.
     */
    fun setPanelOpen(isShow: Boolean) {
        toggleCallback(isShow)
        rotateArrow(binding.btLotteryOpen, isShow)

        if (isShow) {
            jackpotViewModel.postViewState(false)
            // Without this, a null id would become the string "null" in the instant-game check
            // below.
            if (gameLazy?.gameId == null) return
            if (!isInstantGameId(gameLazy?.gameId.toString())) {
                topInfoViewModel.fetchLast10()
            }
        }
    }

    fun initView() {
        // Games that isLmgOrVnmg accepts get 45 items and pending state 1; others get 9 and 0.
        val itemSize =
            if (LiveGameDataLoader.isLmgOrVnmg()) 45 else 9
        val pendingState =
            if (LiveGameDataLoader.isLmgOrVnmg()) 1 else 0

        adapter = TopInfoAdapter(itemSize, pendingState) { lifecycleScope }
        // View type 0 may keep up to 6 recycled views, matching the span count of 6 set below.
        binding.listView.recycledViewPool.setMaxRecycledViews(0, 6)
        binding.listView.adapter = adapter?.apply {
            setSpanCount(6)
        }

        // The click is briefly disabled before toggling, and the new state is the opposite of the
        // arrow's selected flag.
        binding.root.setOnClickListener {
            binding.root.disableBriefly()
            setPanelOpen(!binding.btLotteryOpen.isSelected)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared view model's state when this fragment is destroyed.
        topInfoViewModel.reset()
    }

    override fun onPause() {
        super.onPause()
        // Countdown and adapter refresh stop while paused; onResume restarts only the countdown.
        topInfoViewModel.stopCountdown()
        adapter?.cancelRefresh()
    }

    override fun onResume() {
        super.onResume()
        topInfoViewModel.startCountdown()
        if (binding.btLotteryOpen.isSelected) {
            rotateArrow(binding.btLotteryOpen, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the arrow in its closed position before observers start.
        rotateArrow(binding.btLotteryOpen, false)
        observeViewModel()
    }
}
