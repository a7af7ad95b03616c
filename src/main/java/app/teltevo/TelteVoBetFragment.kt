/*
 * Runs one timed betting page: it polls the game clock from a shared process view model, drives a
 * per-second countdown through a main-thread Handler, and on each turn change opens the next bet
 * window and plays results through an animation view chosen by game type. When a player taps a
 * play item, a chip flies from the bottom bar to the item. canPlaceChip first checks the balance
 * and the per-play quota, and the view model then records the chip. The confirm button builds one
 * bet request from the unsettled chips. Flags such as isBankerGameClose, isNumberTurnClose and
 * isBetResultPending are shared by the handler loops, the flow observers and the animation
 * callbacks, so the order in which these touch them matters. The polling loops start in
 * onViewCreated and onResume and are cleared on pause, stop and destroy. The top-level helpers and
 * small classes at the end adapt the fragment to dialogs, listeners and view-model or binding
 * factories.
 */
package app.teltevo

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.account.GameFunnyProcessViewModel
import viewmodel.MainViewModel
import app.account.AppViewModelFactory as ProcessViewModelFactory
import adapter.FunnyBetAdapter as TelteVoBetAdapter
import app.base.fragment.LogoutAwareFragment
import app.chip.TelteVoChipSelectorDialog
import app.chip.TelteVoRuleDialog
import app.chip.RoadMapDialog
import app.chip.SoundEffectSettingsDialog
import app.common.view.collectWithLifecycle
import app.common.view.loadImage
import app.common.view.setViewMargins as setMargins
import app.common.view.uiDispatcher
import delegate.viewModel as fragmentViewModel
import delegate.activityViewModel as sharedViewModel
import viewbinding.viewBinding
import app.ui.CommonDialog as MessageDialog
import app.funny.BetSorter
import app.funny.FunnyChipManager
import app.funny.TelteVoConfig
import app.funny.TelteVoDataManager
import app.funny.FunnySkinResources
import app.dormenex.OnItemClickListener
import app.util.DecimalUtils
import app.chat.permission.isFscGame as isBetBowlGame
import app.chat.permission.isXodiGame as isBowlGame
import app.chat.permission.isDtGame
import app.chat.permission.isK3Game as isPridaDorGame
import app.chat.permission.isK3Code as isLargeBoardGame
import app.funny.TelteVoDataManager.isSoundEffectOn as isSoundEnabled
import app.chat.permission.isFscCode as isWideBoardGame
import app.inject.ViewMode
import app.navigation.ClassRegistry
import app.res.R
import sound.SoundManager as TelteVoSoundPlayer
import app.ui.binding.FragmentGameFunnyBBetPageBinding
import viewmodel.AppViewModelFactory
import app.util.ToastUtils as ToastUtil
import app.util.UiUtils
import util.dp
import app.util.CurrencyFormatter
import app.util.openLoginPage
import app.util.setGone as gone
import app.util.openPage
import app.util.showConfirmDialog
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.GameSolmeViaResultEntity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.OnlineResourceManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SharedPreferencesManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInfoEntity
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.TimelineOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.ChatUnreadCountEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.enum_.RepoApiStatus
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.BetAddRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.NavTelteVoActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.dialog.TelteVoLotteryHistoryDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.CountDownTimerView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.ExtendableMenuButton
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoBetView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.TelteVoTitleBarView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.bet_svga.BaseBetSvgaView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.bet_svga.BetBowlSvgaView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.bet_svga.BowlSvgaView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.bet_svga.FGDtBetDiffResultView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.bet_svga.PridaDorSvgaView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.view.chip_b_type.TelteVoBBottomBarView
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import java.lang.ref.WeakReference
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.account.StatusViewModel
import app.chat.permission.isDtGameCode
import app.chat.permission.isFscGameCode
import app.chat.permission.isK3GameCode
import resource.Resource
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.FGChipData
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.Bet
import app.inject.FragmentBindingFactory
import app.navigation.AppConfig
import app.ui.binding.TelteVoBetBinding2
import app.util.DisplayUtils
import app.util.DisplayUtils2
import androidx.viewbinding.ViewBinding
import pridador.vm.TelteVoBetViewModel
import kotlin.jvm.internal.FunctionAdapter
import java.util.HashMap

/**
 * Abstract because openRecord is left to subclasses. Everything else, from scheduling to bet
 * submission, lives here and talks to the shared game state in TelteVoDataManager and
 * VietnamGameManager.
 */
abstract class TelteVoBetFragment : LogoutAwareFragment() {

    /**
     * Set by endBetWindow. The next totalChipGameData emission then replaces the adapter data with
     * setChipData instead of merging through updateChips, and clears the flag again.
     */
    private var isSaveChip = false
    /**
     * Set by onBetSuccess. The next unsettled-chip emission clears it and returns before redrawing
     * the balance text, so the balance is skipped exactly once after a successful bet.
     */
    private var isBankerGameCapacityFull = false
    /**
     * Set when the result request fails and cleared when a bet result arrives. While it is true,
     * afterOpenBowl and onRotateCardEnd skip the delayed play-item flick (settlement) step.
     */
    private var isBetResultError = false
    /**
     * Latch for betWinNotice. The first non-empty list is kept until showWinNoticeTotal consumes
     * it and clears the flag, and later emissions are ignored in between.
     */
    private var isBetWinDisplay = false
    /**
     * When true, openBet skips the shake animation. startOpenBet sets it. A fresh lottery result
     * clears it, and so does onResume when no result is showing.
     */
    private var isSATBankerOrFunnyRestTime = false
    /**
     * Sound player. onViewCreated or onStart creates it, and onStop releases and nulls it, so
     * every use goes through a safe call.
     */
    private var presenter: TelteVoSoundPlayer? = null
    /**
     * Filled by initSvgaView according to the game type, and null when the gameId matches none of
     * the four checks. All callers use safe calls for that reason.
     */
    private var svgaView: BaseBetSvgaView? = null
    /**
     * stopRefreshTime clears it, and the game-time error observer sets it. While it is true, each
     * 10-second MSG_CHECK_GAME_TIME tick calls stopRefreshTime to fetch the game time again.
     */
    private var isTimerRunning: Boolean = false
    /**
     * Latest game-time output from processVM. Its t field carries serverTime, betStartTime,
     * betEndTime, openTime and turnNum, which refreshTime and checkTimerAndStart read on every
     * tick.
     */
    private var gameTimeOutput: GameTimeOutput? = null
    /**
     * Makes the closed-hours dialog in refreshTime appear at most once for this fragment instance,
     * even though refreshTime runs every second.
     */
    private var isShowNotTimeTips: Boolean = false
    /**
     * The last result for the closed turn. It comes either from betResultFlowView or is built from
     * lastLotteryFlowView, and feeds settlement (MSG_PLAY_ITEM_FLICK), the result board and the
     * turn number text.
     */
    private var saveBetResultList: GameSolmeViaResultEntity? = null
    /**
     * True once betting for the current turn has closed, either because the countdown finished or
     * because openTime passed. canPlaceChip refuses chips while it is set, and saveBetPageState
     * stores its inverse as isBetOpen.
     */
    private var isBankerGameClose: Boolean = false
    /**
     * onBetClick subtracts this from the balance before submitting. It is private and not
     * reassigned in this class, so the comparison is made against 0.0.
     */
    private var minBetMoney = 0.0

    // true while a lottery result for the closed turn is still awaited
    protected var isBetResultPending: Boolean = false

    /**
     * Lazy, so the weak reference wraps whatever context exists the first time it is read. Toasts
     * read it through get(), which can return null.
     */
    private val contextRef: WeakReference<Context?> by lazy { WeakReference(context) }
    /**
     * Resolved once, from lastGameCode at first use. Later changes to lastGameCode do not change
     * which game this fragment shows.
     */
    private val gameData: NavGameInfoOutput.Game? by lazy { GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode) }
    /**
     * Falls back to 0L when no game data is found for the code. Every game-type check and request
     * then uses 0L.
     */
    private val gameId: Long by lazy { gameData?.gameId ?: 0L }
    private val skinStyle: FunnySkinStyleType by lazy { TelteVoDataManager.getSkinStyleType(gameId) }
    private val skinResources by lazy { FunnySkinResources() }
    /**
     * Device pixel height from the system resources rather than this window. It is internal so the
     * top-level getDisplayHeightOf can read it, and it is also passed to the road map dialog at
     * construction.
     */
    internal val displayHeight: Int by lazy { Resources.getSystem().displayMetrics.heightPixels }

    /**
     * Activity-scoped, so it is shared with the host. It is used here only to show and hide the
     * global loading indicator.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * Fragment-scoped bet state: chips, odds, bets, road map and win notices.
     */
    private val viewModel: TelteVoBetViewModel by fragmentViewModel(AppViewModelFactory())
    /**
     * Activity-scoped game process model. It supplies game time, lottery results and bet results
     * through the flows observed in initObserve.
     */
    private val processVM: GameFunnyProcessViewModel by sharedViewModel(ProcessViewModelFactory.getInstance())
    private val binding: FragmentGameFunnyBBetPageBinding by viewBinding(ViewMode.INFLATE)

    /**
     * Starts true. refreshTime clears it while bet time remains, and onResume sets it to the
     * inverse of isResultShowing. It gates the open-time close in refreshTime and the pending flag
     * set by winLotteryFlowView.
     */
    private var isNumberTurnClose: Boolean = true
    private var gameVnName: String = ""
    private var gameVnSubName: String = ""
    /**
     * initBetViews replaces this with a new adapter once odds load. The observers update whichever
     * adapter is current at that moment.
     */
    private var chipAdapter = TelteVoBetAdapter()
    /**
     * Mirror of the view model's unsettled chips, keyed the same way. placeBetFromEntity builds
     * the bet list from it, so it must be current before confirm is pressed.
     */
    private var unsettledChipMap = HashMap<String, TelteVoDataItem>()
    /**
     * Notices captured by the betWinNotice observer and emptied by showWinNoticeTotal after they
     * have been summed.
     */
    private var betWinNoticeList: List<TimelineOutput.BetWinNotice> = ArrayList()

    private val roadMapDialog: RoadMapDialog = RoadMapDialog.newInstance(displayHeight, gameId)

    /**
     * Used for the game-time error dialog. It falls back to the app context when the fragment has
     * no context, and the !! throws if both are null.
     */
    private val loadingDialog: MessageDialog by lazy {
        MessageDialog((context ?: AppConfig.getContext())!!)
    }

    private val playBetCache = HashMap<String, Any>()

    // chip amount placed per "playCateCode#playCode" in the current turn
    private var betAmountsByPlay = HashMap<String, Long>()

    /**
     * Main-looper handler behind every delayed action. Each periodic kind reposts itself before
     * doing its work, so a loop lasts until stopSchedules removes it. A message that arrives while
     * the fragment is not visible returns before reposting, which ends that loop until
     * startSchedules runs again.
     */
    private val messageHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!isVisible) {
                return
            }
            when (msg.what) {
                // 10-second check. The repost comes first. If the error flow has set
                // isTimerRunning, the game time is fetched again.
                MSG_CHECK_GAME_TIME -> {
                    scheduleGameTimeCheck()
                    if (isTimerRunning) {
                        stopRefreshTime()
                    }
                }
                // One-second tick. Reposting before refreshTime keeps the tick alive even when
                // refreshTime hits its catch block.
                MSG_REFRESH_TIME -> {
                    scheduleRefreshTime()
                    refreshTime()
                }
                // 2-second poll. While a result is still pending it asks again for the last
                // lottery, passing isNumberTurnClose as the isNotSendResult argument.
                MSG_QUERY_RESULT -> {
                    scheduleResultQuery()
                    if (isBetResultPending) {
                        setTimerRunning(isNumberTurnClose)
                    }
                }
                // One-shot, posted by sendOpenBet. It starts the next bet window.
                MSG_OPEN_BET -> {
                    openBet()
                }
                // One-shot settlement step. It settles the winning plays of the saved result, then
                // refreshes the road map.
                MSG_PLAY_ITEM_FLICK -> {
                    viewModel.settleBetList(saveBetResultList?.output?.winPlays)
                    viewModel.fetchRoadMap()
                }
                // One-shot, posted 3 seconds after a bet window opens or a lottery result arrives.
                MSG_WIN_NOTICE -> {
                    showWinNoticeTotal()
                }
            }
        }
    }

    /**
     * The binding delegate inflates the layout, so the parameters are not used here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * Order matters here. initView creates svgaView before initListeners attaches its listeners
     * through svgaView?.let, and initObserve comes after, so the flows find the views already
     * built.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "onViewCreated: ")
        initView()
        initListeners()
        initObserve()
        val soundPlayer = context?.let { TelteVoSoundPlayer(it) }
        presenter = soundPlayer
        soundPlayer?.playBgm()
        // Collects the user money flow for the lifetime of the fragment's lifecycleScope.
        UserDataManager.userMoney.launchIn(lifecycleScope)
        loadOddsAndQuota()
        // First lottery request for the page, with isNotSendResult set to true. setTimerRunning
        // drops it when another game is now the last selected one.
        setTimerRunning(true)
        // Clears isTimerRunning and asks for fresh game time, which arrives through
        // gameTimeFlowView.
        stopRefreshTime()
        startSchedules()
        // Marks the bet type as FUNNY before any bet. placeBetFromEntity refuses to send a bet
        // under any other type.
        initGameManager()
    }

    /**
     * Recreates the sound player released in onStop. On the first start, onViewCreated has already
     * created it, so the null check skips this.
     */
    override fun onStart() {
        super.onStart()
        if (presenter == null && view != null) {
            val soundPlayer = context?.let { TelteVoSoundPlayer(it) }
            presenter = soundPlayer
            soundPlayer?.playBgm()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        // Stores the turn number held when the page resumes. On the next tick, checkTurnChanged
        // compares it with the newest one to tell whether the turn moved on while the page was
        // away.
        TelteVoDataManager.savedTurnNum = gameTimeOutput?.t?.turnNum
        // Restores the saved chip position. The next line then writes 0 to the same preference
        // key.
        binding.fgbbvPridaDorBottomBar.setCurrentChipPosition(getSavedChipPosition())
        saveChipSelected(0L)
        // While a result is being shown, the page restarts the open-bet flow. Otherwise it clears
        // the rest-time flag so the next openBet shakes the animation view.
        isNumberTurnClose = !TelteVoDataManager.isResultShowing
        if (TelteVoDataManager.isResultShowing) {
            startOpenBet()
            isBankerGameClose = false
        } else {
            isSATBankerOrFunnyRestTime = false
        }
        // Rescheduling is idempotent because each schedule call removes its own pending message
        // before posting.
        startSchedules()
    }

    override fun onPause() {
        Log.d(TAG, "onPause: ")
        // The paused flag makes the first refreshTime tick after resume re-request the lottery or
        // the game time, and reopen betting.
        viewModel.isPaused = true
        stopSchedules()
        viewModel.resetCache()
        super.onPause()
    }

    override fun onStop() {
        Log.d(TAG, "onStop: ")
        // Handler cleanup runs in a coroutine on the UI dispatcher. Releasing the animation view
        // and the sound player happens directly in onStop.
        lifecycleScope.launch(uiDispatcher()) {
            stopSchedules()
            binding.fgbvPridaDorView.clearViewPagerAnimation()
        }
        releaseSvga()
        presenter?.release()
        // Nulled so that onStart knows to build a new player.
        presenter = null
        super.onStop()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy: ")
        lifecycleScope.launch(uiDispatcher()) {
            stopSchedules()
            binding.fgbvPridaDorView.clearViewPagerAnimation()
        }
        releaseSvga()
        presenter?.release()
        // Drops every pending message and runnable directly, besides the coroutine cleanup above.
        messageHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * EventBus delivers this on the main thread. It only updates the chat badge in the title bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUnreadCountEvent) {
        binding.fgtbvPridaDorTitleBar.setUnreadCount(event.counts)
    }

    /**
     * Called from the menu's unsettled entry after the login check. saveBetPageState and
     * saveChipSelected have already run by then.
     */
    abstract fun openRecord()

    /**
     * Read by PlayerEventListener to apply sound changes live. It returns null between onStop and
     * onStart.
     */
    fun getPresenter(): TelteVoSoundPlayer? = presenter

    fun getFunnyViewModelOf(): TelteVoBetViewModel = viewModel

    /**
     * Both a test and a side effect: when ban == 1, every call shows the banned overlay, stops the
     * schedules and hides the loading indicator. Callers therefore enter the banned state just by
     * checking it.
     */
    private fun isBanned(): Boolean {
        val ban = gameData?.ban == 1
        if (ban) {
            binding.clPridaDorBanned.visibility = View.VISIBLE
            binding.tvPridaDorBanned.text = context?.getString(R.string.game_banned_format, gameData?.name)
            showBannedState()
            mainViewModel.showLoading(false)
        }
        return ban
    }

    /**
     * DT games keep their animation view and switch it to banned mode. Every other game hides the
     * view.
     */
    private fun showBannedState() {
        stopSchedules()
        binding.tvPridaDorTurnNum.visibility = View.INVISIBLE
        binding.ctvPridaDorCountDown.visibility = View.INVISIBLE
        if (isDtGame(gameId)) {
            (svgaView as? FGDtBetDiffResultView)?.setBannedMode(true)
        } else {
            svgaView?.visibility = View.INVISIBLE
        }
        binding.fgtbvPridaDorTitleBar.hideDate()
    }

    /**
     * Runs in onViewCreated and again after odds load, so the bet type, the cleared selection and
     * the ban check are all applied twice.
     */
    private fun initGameManager() {
        VietnamGameManager.nowBetType = VietnamGameManager.BetType.FUNNY
        VietnamGameManager.clearAll()
        isBanned()
    }

    private fun loadOddsAndQuota() {
        viewModel.getOddsAndQuotaData()
    }

    /**
     * Runs every second. Server time before bet start means the game is outside its open hours.
     * Otherwise the remaining time is measured against a server-corrected clock. Example:
     * betEndTime is 4,500 ms ahead, so timeDiff is 5,500 and the countdown runs. betEndTime is 800
     * ms past, so timeDiff is 200 and betting is still open, because of the one-second grace.
     * betEndTime is 1,500 ms past, so timeDiff is -500 and the turn is closed.
     */
    private fun refreshTime() {
        try {
            // Missing output gives 0 for both values, so serverTime < betStartTime is false and
            // the open-hours branch runs.
            val serverTime = gameTimeOutput?.t?.serverTime ?: 0L
            val betStartTime = gameTimeOutput?.t?.betStartTime ?: 0L
            // A banned game stops all loops on the first tick it sees.
            if (gameData?.ban == 1) {
                Log.d(TAG, "refreshTime: gameData?.ban == 1")
                stopSchedules()
                return
            }
            if (serverTime < betStartTime) {
                Log.d(TAG, "refreshTime: serverTime < betStartTime")
                binding.ctvPridaDorCountDown.cancelCountDown()
                // The dialog appears at most once per fragment, while the countdown is cancelled
                // on every tick.
                if (!isShowNotTimeTips) {
                    isShowNotTimeTips = true
                    val message = String.format(
                        resources.getString(R.string.game_closed_time_format),
                        TimeUtil.formatHourMinute(gameTimeOutput?.t?.closeStartTime),
                        TimeUtil.formatHourMinute(gameTimeOutput?.t?.closeEndTime),
                    )
                    showConfirmDialog(
                        context,
                        content = message,
                        submitText = resources.getString(R.string.confirm),
                        positiveListener = {},
                    )
                }
            } else {
                // Local clock shifted by the stored server offset, so that it lines up with the
                // server's betEndTime and openTime.
                val currentTime = System.currentTimeMillis() - UserDataManager.diffTime
                val betEndTime = gameTimeOutput?.t?.betEndTime ?: 0L
                val timeDiff = betEndTime - currentTime + 1000
                val openTime = gameTimeOutput?.t?.openTime ?: 0L
                val openTimeDiff = openTime - currentTime + 1000
                if (timeDiff >= 0) {
                    // First open tick after a pause. It reopens betting and re-requests the last
                    // lottery.
                    if (viewModel.isPaused) {
                        viewModel.isPaused = false
                        isBankerGameClose = false
                        setTimerRunning(true)
                    }
                    // Marks the turn as open. This enables the open-time close below and the
                    // pending flag set by winLotteryFlowView.
                    isNumberTurnClose = false
                    checkTimerAndStart(timeDiff) // start the bet time timer
                    // Only true once per resume, when the turn number moved on while the page was
                    // away. The missed round is then replayed through startOpenBet.
                    if (checkTurnChanged()) {
                        startOpenBet()
                    }
                } else {
                    // 如果时间已经结束
                    binding.ctvPridaDorCountDown.cancelCountDown()
                    // The turn is over, so a result is expected. The 2-second poll keeps asking
                    // while this stays true.
                    if (gameTimeOutput?.t != null) {
                        isBetResultPending = true
                    }
                    // Runs once, on the first closed tick after a pause or while the turn is
                    // already marked closed. It fetches the next turn's game time.
                    if (viewModel.isPaused || isNumberTurnClose) {
                        viewModel.isPaused = false
                        isBankerGameClose = false
                        stopRefreshTime()
                    }
                }
                // Open time has passed more than a second ago while the turn was still open.
                // Betting is closed, the countdown hidden, the open animation started and the next
                // game time fetched. Example: openTime 1,500 ms ago gives openTimeDiff -500 and
                // triggers this. openTime 500 ms ago gives 500 and does not.
                if (!isNumberTurnClose && openTimeDiff < 0) {
                    isBankerGameClose = true
                    val countDownView = binding.ctvPridaDorCountDown
                    if (countDownView.isShown) {
                        countDownView.visibility = View.INVISIBLE
                    }
                    if (gameTimeOutput?.t?.turnNum != null) {
                        svgaView?.startOpen()
                    }
                    stopRefreshTime()
                }
            }
        } catch (e: Exception) {
            Log.d(TAG, "refreshTime: error")
            e.printStackTrace()
            stopRefreshTime()
        }
    }

    /**
     * True only when a saved turn exists and differs from the newest one. The saved value is then
     * reset to "", so later ticks return false until onResume saves a turn again. Example: saved
     * "A" and new "B" gives true. Saved "" gives false.
     */
    private fun checkTurnChanged(): Boolean {
        val turnNumOld = TelteVoDataManager.savedTurnNum
        val turnNumNew = gameTimeOutput?.t?.turnNum
        val changed = !turnNumOld.isNullOrEmpty() && turnNumOld != turnNumNew
        TelteVoDataManager.savedTurnNum = ""
        return changed
    }

    /**
     * The flag set first makes openBet skip the shake. The lottery request uses isNotSendResult
     * true, and the result is no longer marked pending.
     */
    private fun startOpenBet() {
        isSATBankerOrFunnyRestTime = true
        sendOpenBet()
        setTimerRunning(true)
        isBetResultPending = false
    }

    /**
     * Clears the running flag and asks processVM for the game time. The new output lands in the
     * gameTimeFlowView observer.
     */
    private fun stopRefreshTime() {
        isTimerRunning = false
        processVM.getGameTime()
    }

    /**
     * Removing before posting keeps at most one win-notice message queued. A delay of 0 posts it
     * at once.
     */
    private fun scheduleWinNoticeUpdate(delayMillis: Long) {
        lifecycleScope.launch(uiDispatcher()) {
            messageHandler.removeMessages(MSG_WIN_NOTICE)
            if (delayMillis == 0L) {
                messageHandler.sendEmptyMessage(MSG_WIN_NOTICE)
            } else {
                messageHandler.sendEmptyMessageDelayed(MSG_WIN_NOTICE, delayMillis)
            }
        }
    }

    /**
     * Same single-message rule for opening the bet window. Callers pass 0, 500 or 5,000 ms.
     */
    private fun sendOpenBet(delayMillis: Long = 0L) {
        lifecycleScope.launch(uiDispatcher()) {
            messageHandler.removeMessages(MSG_OPEN_BET)
            if (delayMillis == 0L) {
                messageHandler.sendEmptyMessage(MSG_OPEN_BET)
            } else {
                messageHandler.sendEmptyMessageDelayed(MSG_OPEN_BET, delayMillis)
            }
        }
    }

    /**
     * Same single-message rule for settlement. afterOpenBowl delays it 1,500 ms, and the DT card
     * rotation posts it at once.
     */
    private fun sendPlayItemFlick(delayMillis: Long = 0L) {
        lifecycleScope.launch(uiDispatcher()) {
            messageHandler.removeMessages(MSG_PLAY_ITEM_FLICK)
            if (delayMillis == 0L) {
                messageHandler.sendEmptyMessage(MSG_PLAY_ITEM_FLICK)
            } else {
                messageHandler.sendEmptyMessageDelayed(MSG_PLAY_ITEM_FLICK, delayMillis)
            }
        }
    }

    /**
     * Repeats every 10 seconds through the handler.
     */
    private fun scheduleGameTimeCheck() {
        lifecycleScope.launch(uiDispatcher()) {
            messageHandler.removeMessages(MSG_CHECK_GAME_TIME)
            messageHandler.sendEmptyMessageDelayed(MSG_CHECK_GAME_TIME, 10000L)
        }
    }

    /**
     * Repeats every second through the handler, and drives refreshTime.
     */
    private fun scheduleRefreshTime() {
        lifecycleScope.launch(uiDispatcher()) {
            messageHandler.removeMessages(MSG_REFRESH_TIME)
            messageHandler.sendEmptyMessageDelayed(MSG_REFRESH_TIME, 1000L)
        }
    }

    /**
     * Repeats every 2 seconds through the handler, and drives the result poll.
     */
    private fun scheduleResultQuery() {
        lifecycleScope.launch(uiDispatcher()) {
            messageHandler.removeMessages(MSG_QUERY_RESULT)
            messageHandler.sendEmptyMessageDelayed(MSG_QUERY_RESULT, 2000L)
        }
    }

    /**
     * Safe to call repeatedly, because each schedule call first removes its own pending message,
     * so loops are not doubled.
     */
    private fun startSchedules() {
        try {
            Log.d(TAG, "Start schedule!!!")
            scheduleGameTimeCheck()
            scheduleResultQuery()
            scheduleRefreshTime()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Besides cancelling the three loops, it resets the countdown, the pending result board and
     * the flying chips. The final removeCallbacksAndMessages(null) also drops the one-shot
     * messages and any posted runnables.
     */
    private fun stopSchedules() {
        Log.d(TAG, "Stop schedule!!!")
        lifecycleScope.launch(uiDispatcher()) {
            messageHandler.removeMessages(MSG_CHECK_GAME_TIME)
            messageHandler.removeMessages(MSG_REFRESH_TIME)
            messageHandler.removeMessages(MSG_QUERY_RESULT)
            binding.ctvPridaDorCountDown.cancelCountDown()
            binding.ctvPridaDorCountDown.visibility = View.INVISIBLE
            binding.fgrvPridaDorResult.cancelPending()
            binding.vPridaDorChipFly.clearChips()
            messageHandler.removeMessages(MSG_PLAY_ITEM_FLICK)
            messageHandler.removeMessages(MSG_OPEN_BET)
            messageHandler.removeMessages(MSG_WIN_NOTICE)
            messageHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Builds bets from unsettledChipMap, orders them with BetSorter for this game, and sends them
     * for the current VietnamGameManager turn. The trailing lambda disables the confirm bar, and
     * onBetSuccess and onBetError enable it again.
     */
    private fun placeBetFromEntity(betInfo: BetInfoEntity) {
        if (VietnamGameManager.nowBetType != VietnamGameManager.BetType.FUNNY) {
            return
        }
        val bs = mutableListOf<Bet>()
        bs.addAll(TelteVoDataManager.buildBet(unsettledChipMap, betInfo))
        val sortBets = BetSorter.sortBets(gameId, bs)
        bs.clear()
        bs.addAll(sortBets)

        viewModel.betApi(
            BetAddRequest(gameId, VietnamGameManager.turnNumber, bs, 2),
            binding.fgbbvPridaDorBottomBar.getBetAmount(),
        ) {
            binding.fgbbvPridaDorBottomBar.setClickEnabled(false)
        }
    }

    /**
     * Bet count is the number of plays chosen on the bottom bar. The multiplier is fixed at 1.
     */
    private fun buildBetInfo(): BetInfoEntity {
        val entity = BetInfoEntity()
        entity.betCount = binding.fgbbvPridaDorBottomBar.getChosenNumberCount()
        entity.multiply = 1
        return entity
    }

    /**
     * A non-null chaseCount takes priority over betCount. Example: three chosen plays give count 3
     * and the bet is sent. Zero plays, or a null count, show the "no bet selected" toast.
     */
    private fun submitBet() {
        val betInfo = buildBetInfo()
        val count = betInfo.chaseCount ?: betInfo.betCount
        if ((count ?: 0L) > 0L) {
            prepareBet()
            placeBetFromEntity(betInfo)
        } else {
            ToastUtil.show(contextRef.get(), getString(R.string.no_bet_selected))
        }
    }

    private fun prepareBet() {
        VietnamGameManager.minMoneyEachStroke
        context?.getAppName()
    }

    /**
     * A logged-out user has the page state saved and the last game code locked before the login
     * page opens. saveBetPageState lets the chips and page be restored on return.
     */
    private fun onBetClick() {
        if (LoginManager.isLogin()) {
            if (DecimalUtils.subtract(UserDataManager.money, minBetMoney) < 0.0) {
                ToastUtil.showWithGravity(
                    contextRef.get(),
                    context?.resources?.getString(R.string.insufficient_balance),
                    0,
                    80,
                )
            } else {
                submitBet()
            }
        } else {
            saveBetPageState()
            ToastUtil.show(contextRef.get(), context?.resources?.getString(R.string.please_login))
            GameConfigManager.setLockLastGameCode(true)
            context.openLoginPage()
        }
    }

    /**
     * Sets isBankerGameCapacityFull before updateCacheData, so the unsettled-chip update that
     * follows skips one balance redraw. The confirm bar is enabled again last.
     */
    private fun onBetSuccess() {
        presenter?.playSuccess()
        VietnamGameManager.clearAll()
        ToastUtil.showSuccess(contextRef.get(), getString(R.string.bet_success), null)
        isBankerGameCapacityFull = true
        viewModel.updateCacheData()
        binding.fgbbvPridaDorBottomBar.setClickEnabled(true)
    }

    /**
     * The bar is enabled again before the dialog, so a dialog failure caught below still leaves it
     * clickable. Chip adding is allowed again only for the four listed error codes, when the
     * dialog is answered.
     */
    private fun onBetError(error: ErrorOutput) {
        Log.e(TAG, "onBetError: code: ${error.code}, msg: ${error.msg}")
        binding.fgbbvPridaDorBottomBar.setClickEnabled(true)
        try {
            showTitledErrorDialog(null, error.msg) { _ ->
                val code = error.code
                if (code == 2818 || code == 2670 || code == 2680 || code == 2675) {
                    viewModel.allowAddChip()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks run in order: result showing, betting closed, total placed so far against the
     * balance, the per-play maximum, then balance minus the bar's unsettled amount. Example:
     * balance 1,000, placed 800, chip 100 passes the first check, since 1,000 is at least 900. A
     * quota max of 500 with the item already at 450 then refuses, because 550 exceeds 500. On
     * success the chip is added to betAmountsByPlay.
     */
    internal fun canPlaceChip(gameDataItem: TelteVoDataItem): Boolean {
        if (TelteVoDataManager.isResultShowing) {
            return false
        }
        if (isBankerGameClose) {
            return false
        }
        val count = binding.fgbbvPridaDorBottomBar.getChip().count
        var placedTotal = 0L
        for (key in betAmountsByPlay.keys) {
            placedTotal += betAmountsByPlay[key] ?: 0L
        }
        if (UserDataManager.money >= placedTotal + count) {
            // Same "playCateCode#playCode" key used by the chip maps and the flick lookup.
            val key = gameDataItem.playCateCode + "#" + gameDataItem.playCode
            val playQuota = PlayManager.getPlayQuotaComDataByGameCode(
                GameConfigManager.lastGameCode,
                gameDataItem.playCateCode,
                gameDataItem.playCode,
            )
            val maxMoney = playQuota?.maxMoney
            // Plays without a quota entry, or with a null maxMoney, skip this limit.
            if (maxMoney != null && gameDataItem.chipAmount + count > maxMoney) {
                showMaxBetToast(maxMoney)
                return false
            }
            if (DecimalUtils.subtract(
                    UserDataManager.money,
                    binding.fgbbvPridaDorBottomBar.getBetAmount().toDouble(),
                ) < count
            ) {
                showInsufficientBalance()
                return false
            }
            if (betAmountsByPlay.containsKey(key)) {
                betAmountsByPlay[key] = (betAmountsByPlay[key] ?: 0L) + count
            } else {
                betAmountsByPlay[key] = count
            }
            return true
        }
        showInsufficientBalance()
        return false
    }

    /**
     * Runs after the chip-fly animation ends, or directly through placeChipBet. The view model
     * records the chip value on the item.
     */
    internal fun onChipPlaced(gameDataItem: TelteVoDataItem) {
        val count = binding.fgbbvPridaDorBottomBar.getChip().count
        presenter?.playCoin()
        viewModel.onPlayItemClick(gameDataItem, count)
    }

    /**
     * The limit is printed with the app's currency decimal count and currency suffix.
     */
    private fun showMaxBetToast(maxMoney: Double) {
        val prefix = context?.getString(R.string.max_bet_limit)
        ToastUtil.show(
            contextRef.get(),
            prefix + " " + DecimalUtils.formatFixed(maxMoney, AppConfigManager.currencyDecimals) + " " + AppConfigManager.currency,
        )
    }

    private fun showInsufficientBalance() {
        ToastUtil.show(contextRef.get(), context?.getString(R.string.insufficient_balance))
    }

    /**
     * Sums rewardRebate over the captured notices for this game only. Example: game 5 notices of
     * 20.0 and null, plus a game 7 notice of 50.0, give a total of 20.0 on game 5. A total of 0
     * shows nothing but still clears the notices.
     */
    private fun showWinNoticeTotal() {
        if (betWinNoticeList.isEmpty()) {
            return
        }
        var totalWinAmount = 0.0
        for (notice in betWinNoticeList) {
            // Only count amounts for the current game
            if (notice.gameId != gameId) {
                continue
            }
            totalWinAmount += notice.rewardRebate ?: 0.0
        }

        // If the total won amount is positive, show the win effect
        if (totalWinAmount > 0) {
            binding.tvPridaDorWinAmount.text = CurrencyFormatter.formatMoney(totalWinAmount)
            binding.clPridaDorWinEffectLayout.animateViewIn(R.anim.win_effect_show)
            binding.ivPridaDorWinEffectLight.rotate()
        }

        // Clearing isBetWinDisplay lets the observer capture the next batch of notices.
        isBetWinDisplay = false
        betWinNoticeList = ArrayList()
        viewModel.clearWinNotice()
    }

    /**
     * Makes the view visible and restarts it with the given animation.
     */
    private fun View.animateViewIn(animResId: Int) {
        visibility = View.VISIBLE
        clearAnimation()
        startAnimation(AnimationUtils.loadAnimation(context, animResId))
    }

    /**
     * Same restart pattern as animateViewIn, with the rotate animation as default.
     */
    private fun View.rotate(animRes: Int = R.anim.rotate) {
        visibility = View.VISIBLE
        clearAnimation()
        startAnimation(AnimationUtils.loadAnimation(context, animRes))
    }

    /**
     * The label the package manager reports for the application.
     */
    private fun Context.getAppName(): String {
        return applicationInfo.loadLabel(packageManager).toString()
    }

    /**
     * Runs when the non-DT animation signals the start of betting. The item refresh and result
     * board run in a coroutine. Settlement follows 1.5 s later unless the result request failed.
     */
    private fun afterOpenBowl() {
        if (!isAdded) return

        lifecycleScope.launch(uiDispatcher()) {
            refreshBetItems()
            saveBetResultList?.let {
                binding.fgrvPridaDorResult.showResult(it.output)
            }
        }
        if (isBetResultError) {
            Log.d(TAG, "afterOpenBowl: isBetResultError: true")
            return
        }

        sendPlayItemFlick(1500L)
    }

    /**
     * DT card rotation only needs the bet items redrawn before settlement.
     */
    private fun onCardRotated() {
        refreshBetItems()
    }

    private fun refreshBetItems() {
        if (!isAdded) return
        binding.fgbvPridaDorView.refreshItems()
    }

    /**
     * Opens the next bet window: clears the result-showing flag that blocks chips, shows the turn
     * number, schedules the win total for 3 s later and resets the view-model cache.
     */
    private fun openBet() {
        if (!isAdded) return
        isBankerGameClose = false
        if (!isSATBankerOrFunnyRestTime) {
            svgaView?.startShake()
        }
        TelteVoDataManager.isResultShowing = false
        setTurnNumber(gameTimeOutput?.t?.turnNum)
        scheduleWinNoticeUpdate(3000L)
        viewModel.resetCache()
    }

    /**
     * Setting isResultShowing first makes canPlaceChip refuse chips at once. The window then
     * closes and the per-play totals are cleared for the next turn.
     */
    private fun onBetRoundEnd() {
        if (!isAdded) return
        TelteVoDataManager.isResultShowing = true
        binding.vPridaDorChipFly.clearChips()
        endBetWindow()
        val countDownView = binding.ctvPridaDorCountDown
        if (countDownView.isShown) {
            countDownView.visibility = View.INVISIBLE
        }
        binding.fgbvPridaDorView.clearViewPagerAnimation()
        betAmountsByPlay.clear()
    }

    private fun releaseSvga() {
        svgaView?.release()
    }

    /**
     * Opening slides the menu from 110% of its height above into place and keeps it there. Closing
     * slides it back up and hides it when the animation ends. The three masks are shown only while
     * the menu is open.
     */
    private fun animateMenu(isOpen: Boolean) {
        val openAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.1f, Animation.RELATIVE_TO_SELF, 0f)
        openAnim.duration = 250L
        openAnim.fillAfter = true

        val closeAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.1f)
        closeAnim.duration = 250L
        closeAnim.fillAfter = false
        closeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.embPridaDorMenu.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        binding.vMenuMaskTop.visibility = if (isOpen) View.VISIBLE else View.GONE
        binding.vMenuMaskLeft.visibility = if (isOpen) View.VISIBLE else View.GONE
        binding.vMenuMaskBottom.visibility = if (isOpen) View.VISIBLE else View.GONE

        if (isOpen) {
            binding.embPridaDorMenu.visibility = View.VISIBLE
        }

        binding.embPridaDorMenu.startAnimation(if (!isOpen) closeAnim else openAnim)
    }

    private fun collapseMenu() {
        binding.embPridaDorMenu.toggle()
    }

    /**
     * Runs on each page change. It stores the Vietnamese name for the page and sets the play used
     * by TelteVoConfig.
     */
    private fun selectGameCode(subName: String) {
        gameVnName = GameConfigManager.getGameVNString(subName)
        TelteVoConfig.setTelteVoPlay(subName)
    }

    /**
     * The title date changes only when an animation view exists and is idle. Games without an
     * animation view never get it set here.
     */
    private fun setTurnNumber(turnNum: String?) {
        val svga = svgaView
        if (svga != null && !svga.isPlaying()) {
            binding.fgtbvPridaDorTitleBar.setDate(turnNum ?: "")
        }
    }

    /**
     * Starts the countdown when it is idle and betting is open, and forces a restart when its
     * seconds drift. Example: endTimeDiff 5,500 gives 5 s. A view showing 7 is marked stopped and
     * restarted from 5,500.
     */
    private fun checkTimerAndStart(endTimeDiff: Long) {
        val ctv = binding.ctvPridaDorCountDown
        if (!TelteVoDataManager.isResultShowing && endTimeDiff > 0) {
            isBankerGameClose = false
        }
        if (ctv.getDisplayedSeconds() > 0 && ctv.getDisplayedSeconds() != (endTimeDiff / 1000).toInt()) {
            ctv.markStopped()
        }
        if (!ctv.isRunning() && !isBankerGameClose && endTimeDiff > 0) {
            ctv.visibility = View.VISIBLE
            ctv.countDownStartTime = endTimeDiff
            val betEndTime = gameTimeOutput?.t?.betEndTime ?: 0L
            val betStartTime = gameTimeOutput?.t?.betStartTime ?: 0L
            // The progress range is the bet window minus 15 s. Example: a 60,000 ms window gives
            // 45,000. A window of 15 s or less leaves the previous maximum.
            val betTimeGap = (betEndTime - betStartTime).toInt() - 15 * 1000
            Log.d(TAG, "checkTimerAndStart: betTimeGap: $betTimeGap")
            if (betTimeGap > 0) {
                ctv.progressMax = betTimeGap
            }
            ctv.startCountDown()
        }
    }

    // requests the lottery result only while this game is the last selected one
    private fun setTimerRunning(isNotSendResult: Boolean) {
        val gameIdByGameCode = GameConfigManager.getGameIdByGameCode(GameConfigManager.lastGameCode)
        if (gameIdByGameCode == null || gameIdByGameCode != gameId) {
            messageHandler.removeMessages(MSG_QUERY_RESULT)
            return
        }
        processVM.requestLastLottery(isNotSendResult)
    }

    /**
     * On failure, shows whatever result was saved last, in error form on the board or as the DT
     * diff view, and updates the turn text and the road map. The loading indicator is hidden
     * either way.
     */
    private fun onBetResultError(errorOutput: ErrorOutput) {
        Log.d(TAG, "betResultError: code: ${errorOutput.code}, error: msg: ${errorOutput.msg}")
        isBetResultError = true
        isBetResultPending = false
        // isBanned also applies the banned overlay when true, so a banned game skips the board
        // update.
        if (!isBanned()) {
            if (isDtGame(gameId)) {
                (svgaView as? FGDtBetDiffResultView)?.showDiffResult()
            } else {
                binding.fgrvPridaDorResult.showResult(saveBetResultList?.output, true)
            }
        }
        saveBetResultList?.let {
            svgaView?.setResultData(it.output)
            svgaView?.showResult()
        }
        binding.tvPridaDorTurnNum.text = saveBetResultList?.output?.turnNum
        mainViewModel.showLoading(false)
        viewModel.fetchRoadMap()
    }

    /**
     * Saves the page, turn and open state so that initBetViews and the totalChipGameData observer
     * can restore chips and page on return.
     */
    private fun saveBetPageState() {
        viewModel.isKeepChipAndAmount = true
        viewModel.nowPlayPage = binding.fgbvPridaDorView.getCurrentPosition()
        viewModel.setNowWaitTurnName(gameTimeOutput?.t?.turnNum ?: "")
        // Betting counts as open when the close flag is not set.
        viewModel.isBetOpen = !isBankerGameClose
    }

    /**
     * Defaults to the bottom bar's current chip position. onResume writes 0 explicitly.
     */
    private fun saveChipSelected(selected: Long = binding.fgbbvPridaDorBottomBar.currentChipPosition().toLong()) {
        SharedPreferencesManager(context).put("saveChipsSelectedKey", selected)
    }

    /**
     * Returns 0 when nothing has been saved.
     */
    private fun getSavedChipPosition(): Int {
        return SharedPreferencesManager(context).get("saveChipsSelectedKey", 0L).toInt()
    }

    private fun openChatPage() {
        startActivity(Intent(context, ClassRegistry.getChatActivityClass()))
    }

    private fun showRuleDialog() {
        TelteVoRuleDialog.newInstance(gameId).show(childFragmentManager, "funny_game_rule")
    }

    /**
     * On dismiss, saves the chip, asks the NavTelteVoActivity host to launch the lottery result
     * page, then saves the page state. A host of another type skips the launch.
     */
    private fun showLotteryHistory() {
        val dialog = TelteVoLotteryHistoryDialog.newInstance(gameId)
        dialog.mFGStyleRule = skinResources
        dialog.dismissCallback = object : TelteVoLotteryHistoryDialog.DismissCallback {
            override fun onDismiss() {
                saveChipSelected()
                (dialog.activity as? NavTelteVoActivity)?.launchIntent(
                    Intent(dialog.activity, ClassRegistry.getLotteryResultActivityClass()),
                )
                saveBetPageState()
            }
        }
        dialog.show(childFragmentManager, "lottery_history")
    }

    private fun showLoginRequired(message: String?) {
        ToastUtil.show(contextRef.get(), message)
        context.openLoginPage()
    }

    /**
     * The svgaView?.let block below needs initSvgaView to have run, which initView does before
     * this in onViewCreated.
     */
    private fun initListeners() {
        binding.fgtbvPridaDorTitleBar.listener = object : TelteVoTitleBarView.TitleBarListener {
            override fun onRuleClick() {
                // The title bar's rule button toggles the extendable menu. The menu's own rule
                // entry opens the rule dialog.
                binding.embPridaDorMenu.toggle()
            }

            override fun onBackClick() {
                (activity as NavTelteVoActivity).onBackPressed()
            }

            override fun onChatClick() {
                saveBetPageState()
                saveChipSelected()
                openChatPage()
            }
        }
        binding.embPridaDorMenu.listener = object : ExtendableMenuButton.MenuListener {
            override fun onSoundEffectClick() {
                collapseMenu()
                val dialog = SoundEffectSettingsDialog.newInstance(
                    TelteVoDataManager.getBackgroundMusicVolume(),
                    TelteVoDataManager.getSoundEffectVolume(),
                    presenter?.bgmEnabled ?: true,
                    presenter?.soundEnabled ?: true,
                )
                // Changes apply to the live sound player through the fragment. They are saved only
                // in onConfirm.
                dialog.listener = PlayerEventListener(this@TelteVoBetFragment)
                dialog.show(childFragmentManager, "funny_game_sound_effect_setting")
            }

            override fun onLotteryHistoryClick() {
                collapseMenu()
                showLotteryHistory()
            }

            override fun onBetHistoryClick() {
                saveBetPageState()
                collapseMenu()
                if (LoginManager.isLogin()) {
                    saveChipSelected()
                    startActivity(Intent(activity, ClassRegistry.getBettingRecordActivityClass()))
                } else {
                    showLoginRequired(activity?.resources?.getString(R.string.please_login))
                }
            }

            override fun onCollapse() {
                Log.d(TAG, "onMenuClose: ")
                animateMenu(false)
            }

            override fun onUnsettleClick() {
                saveBetPageState()
                collapseMenu()
                if (LoginManager.isLogin()) {
                    saveChipSelected()
                    openRecord()
                } else {
                    showLoginRequired(activity?.resources?.getString(R.string.please_login))
                }
            }

            override fun onExpand() {
                Log.d(TAG, "onMenuOpen: ")
                animateMenu(true)
            }

            override fun onRuleClick() {
                saveBetPageState()
                collapseMenu()
                showRuleDialog()
            }
        }
        binding.vMenuMaskTop.setOnClickListener(::onSideMenuClick)
        binding.vMenuMaskLeft.setOnClickListener(::onTitleClick)
        binding.vRoadMap.setOnClickListener(::onRoadMapClick)
        binding.vMenuMaskBottom.setOnClickListener(::onMenuMaskClick)

        val countDownView = binding.ctvPridaDorCountDown
        countDownView.listener = object : CountDownTimerView.Listener {
            // Countdown end closes betting before the open-time check in refreshTime would.
            override fun onFinish2() {
                presenter?.playPlay()
                isBankerGameClose = true
                if (countDownView.isShown) {
                    countDownView.visibility = View.INVISIBLE
                }
            }

            override fun onAlmostFinish() {
                if (isSoundEnabled()) {
                    presenter?.playAlert()
                }
            }
        }
        svgaView?.let { svga ->
            svga.setSvgaListener(object : BaseBetSvgaView.SvgaListener {
                override fun onShakeSound() {
                    presenter?.playSwipe()
                }

                override fun onOpenSound() {
                    presenter?.playShare()
                }

                // Only DT games use the card rotation. Settlement is posted at once unless the
                // result request failed.
                override fun onRotateCardEnd() {
                    if (isDtGame(gameId)) {
                        onCardRotated()
                        if (isBetResultError) {
                            Log.d(TAG, "afterRotateCard onFlickAnim: isBetResultError: true")
                            return
                        }
                        sendPlayItemFlick()
                    }
                }

                // DT games open the next window after 500 ms. Other games first run afterOpenBowl
                // and open it after 5 s.
                override fun onStartBet() {
                    Log.d(TAG, "onStartBet: ")
                    if (isDtGame(gameId)) {
                        sendOpenBet(500L)
                    } else {
                        afterOpenBowl()
                        sendOpenBet(5000L)
                    }
                }

                override fun onResultHide() {
                    binding.fgrvPridaDorResult.hideAll()
                    binding.ctvPridaDorCountDown.cancelCountDown()
                }

                // Stops the animation, then marks the result as showing and closes the bet window.
                override fun onRoundEnd() {
                    svgaView?.stopAnimation()
                    onBetRoundEnd()
                }
            })
            svga.setSoundListener(object : BaseBetSvgaView.SoundListener {
                override fun onResultSound() {
                    if (isSoundEnabled()) {
                        presenter?.playTap()
                    }
                }

                override fun onCardSound() {
                    if (isSoundEnabled()) {
                        presenter?.playSwipe()
                    }
                }
            })
        }
        binding.fgbbvPridaDorBottomBar.listenerForChip = object : TelteVoBBottomBarView.ChipListener {
            override fun onButtonClicked() {
                if (LoginManager.isLogin()) {
                    // Resets the chip manager's selected index before the selector opens. The
                    // selector receives a limit of 5 chips in its arguments.
                    FunnyChipManager.selectedIndex = 0
                    val bundle = bundleOf("chip_max_count" to 5)
                    val dialog = TelteVoChipSelectorDialog::class.java.getConstructor().newInstance().apply {
                        arguments = bundle
                    }
                    dialog.listener = ChipSelectionListener(this@TelteVoBetFragment)
                    dialog.show(childFragmentManager, "TelteVoChipSelectorDialog")
                } else {
                    showLoginRequired(resources.getString(R.string.please_login))
                }
            }

            override fun onChipChanged() {
                presenter?.playClick()
            }
        }
        binding.fgbbvPridaDorBottomBar.listener = object : TelteVoBBottomBarView.BottomBarListener {
            override fun onConfirm() {
                this@TelteVoBetFragment.onBetClick()
            }

            // Ends the bet window, so chip adding is allowed again and the next chip emission
            // replaces the adapter data.
            override fun onFirstAction() {
                endBetWindow()
            }
        }
    }

    private fun onSideMenuClick(view: View) {
        collapseMenu()
    }

    private fun onTitleClick(view: View) {
        collapseMenu()
    }

    private fun onMenuMaskClick(view: View) {
        collapseMenu()
    }

    /**
     * Briefly disabling the view limits repeated taps, and the isAdded check keeps the dialog from
     * being shown twice. The road map is fetched before showing.
     */
    private fun onRoadMapClick(view: View) {
        UiUtils.disableBriefly(view)
        if (roadMapDialog.isAdded) return
        viewModel.fetchRoadMap()
        roadMapDialog.show(childFragmentManager, "road_map")
    }

    /**
     * Shows the balance minus the unsettled amount on the bar. Example: money 1,000 with 150 on
     * the bar shows 850.
     */
    private fun observeUserBalance() {
        UserDataManager.userBalanceFlow.collectWithLifecycle(this) { result ->
            if (result is RepoApiResult.Success) {
                binding.tvPridaDorBalance.text =
                    CurrencyFormatter.formatMoney(UserDataManager.money - binding.fgbbvPridaDorBottomBar.getBetAmount().toDouble())
            }
        }
    }

    private fun initObserve() {
        observeUserBalance()
        // Each game-time output replaces gameTimeOutput, which refreshTime reads on the next tick.
        // The countdown's start time is set to openTime.
        processVM.gameTimeFlowView.collectWithLifecycle(viewLifecycleOwner) { output ->
            Log.d(TAG, "initObserve: mGameTimeOutputFlow:turnNum ${gameTimeOutput?.t?.turnNum}")
            gameTimeOutput = output
            binding.ctvPridaDorCountDown.countDownStartTime = gameTimeOutput?.t?.openTime ?: 0L
            setTurnNumber(gameTimeOutput?.t?.turnNum)
        }
        // isTimerRunning set to true makes the 10-second check keep fetching. While the dialog is
        // not already showing, it is built and shown and all schedules stop. Confirming goes to
        // the home page and finishes the activity.
        processVM.errorFlowView.collectWithLifecycle(viewLifecycleOwner) { error ->
            Log.d(TAG, "initObserve: mGameTimeOutputErrorFlow code: ${error.code}, msg: ${error.msg}")
            isTimerRunning = true
            if (!loadingDialog.isShowing) {
                val dialog = loadingDialog
                dialog.setDialogTitle("")
                dialog.setCancelable(false)
                dialog.setPlainMessage(dialog.context.getString(R.string.game_time_error))
                dialog.setShowCancel(false)
                dialog.setPositiveListener { _ ->
                    loadingDialog.dismiss()
                    dialog.context.openPage(NavPage.Main.Home())
                    activity?.finish()
                }
                dialog.show()
                stopSchedules()
            }
        }
        // A new last-lottery result is passed to the animation view and shown at once if the view
        // is waiting. It is also kept as the saved result, and betting restarts with a shake
        // unless the game is banned.
        processVM.lastLotteryFlowView.collectWithLifecycle(viewLifecycleOwner) { lotteryOutput ->
            Log.d(TAG, "initObserve: firstSendLotteryOutputFlow")
            svgaView?.setResultData(lotteryOutput?.t)
            if (svgaView?.isWaitingResult() == true) {
                svgaView?.showResult()
            }
            binding.tvPridaDorTurnNum.text = lotteryOutput?.t?.turnNum
            // DT games show the diff view. Others clear the board before showing the new result.
            if (isDtGame(gameId)) {
                if (!isBanned()) {
                    (svgaView as? FGDtBetDiffResultView)?.showDiffResult()
                }
            } else {
                binding.fgrvPridaDorResult.hideAll()
                if (!isBanned()) {
                    binding.fgrvPridaDorResult.showResult(lotteryOutput?.t, true)
                }
            }
            isBetResultPending = false
            saveBetResultList = GameSolmeViaResultEntity(gameData?.name, lotteryOutput?.t)
            viewModel.fetchRoadMap()
            mainViewModel.showLoading(false)
            // Each isBanned call here also applies the banned overlay when the game is banned.
            if (!isBanned()) {
                svgaView?.startShake()
                scheduleWinNoticeUpdate(3000L)
                isSATBankerOrFunnyRestTime = false
            }
        }
        // A win-lottery signal marks a result as pending only while this turn is still open.
        processVM.winLotteryFlowView.collectWithLifecycle(viewLifecycleOwner) { _ ->
            if (!isNumberTurnClose) {
                isBetResultPending = true
            }
        }
        // A successful bet result clears the pending and error flags, plays the result and becomes
        // the saved result used for settlement.
        processVM.betResultFlowView.collectWithLifecycle(viewLifecycleOwner) { result ->
            Log.d(TAG, "initObserve: betResultResultFlow")
            isBetResultPending = false
            isBetResultError = false
            svgaView?.setResultData(result?.output)
            svgaView?.showResult()
            saveBetResultList = result
            binding.tvPridaDorTurnNum.text = result?.output?.turnNum
        }
        processVM.resultFlowView.collectWithLifecycle(viewLifecycleOwner) { error ->
            onBetResultError(error)
        }
        // getContentIfNotHandled consumes each event once, so the toast does not repeat on
        // re-observation.
        viewModel.maxBetErrorData.observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled() as? Double)?.let { maxMoney ->
                showMaxBetToast(maxMoney)
            }
        }
        // When state is kept or the turn changed, chipBetAmount is zeroed on every item. With
        // isSaveChip set, the data is replaced rather than merged, and the flag is cleared.
        viewModel.totalChipGameData.observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled() as? HashMap<String, TelteVoDataItem>)?.let { map ->
                Log.d(TAG, "initObserve: totalChipGameData")
                if (viewModel.isKeepChipAndAmount ||
                    viewModel.turnNameChangedWithKeepStatus(gameTimeOutput?.t?.turnNum ?: "")
                ) {
                    viewModel.isBetOpen = !false
                    map.forEach { (_, item) -> item.chipBetAmount = 0L }
                }
                viewModel.isKeepChipAndAmount = false
                if (map.isNotEmpty() && !isSaveChip) {
                    chipAdapter.updateChips(
                        TelteVoDataManager.buildStatusedPlayCateList(chipList = map.values.toList()),
                        map.values.toList(),
                    )
                } else {
                    chipAdapter.setChipData(TelteVoDataManager.buildStatusedPlayCateList(chipList = map.values.toList()))
                    isSaveChip = false
                }
            }
        }
        // Rebuilds unsettledChipMap and the bar totals. Example: {A: 100, B: 50} sets the amount
        // to "150" and the count to 2. The balance redraw is skipped once after a bet success.
        viewModel.unSettleChipGameData.observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled() as? HashMap<String, TelteVoDataItem>)?.let { map ->
                Log.d(TAG, "initObserve: unSettleChipGameData")
                unsettledChipMap.clear()
                unsettledChipMap.putAll(map)
                val size = map.keys.size
                var totalAmount = 0L
                for (key in map.keys) {
                    map[key]?.let { totalAmount += it.chipAmount }
                }
                val bottomBar = binding.fgbbvPridaDorBottomBar
                bottomBar.setBetAmount(totalAmount.toString())
                bottomBar.setChosenNumberCount(size)
                if (isBankerGameCapacityFull) {
                    isBankerGameCapacityFull = false
                    return@let
                }
                binding.tvPridaDorBalance.text =
                    CurrencyFormatter.formatMoney(UserDataManager.money - binding.fgbbvPridaDorBottomBar.getBetAmount().toDouble())
            }
        }
        viewModel.betSuccessChipGameData.observe(viewLifecycleOwner, TelteVoBetSuccessObserver())
        // Collects the items to flick across all pages, flattening detail lists. A later item with
        // the same "playCateCode#playCode" key replaces an earlier one.
        viewModel.chipListData.observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled() as? List<Pair<String, List<TelteVoData>>>)?.let { pages ->
                Log.d(TAG, "initObserve: flickPlayItem")
                val flickItems = HashMap<String, TelteVoDataItem>()
                for (page in pages) {
                    for (data in page.second) {
                        data?.list?.forEach { item ->
                            if (!item.detailDataList.isNullOrEmpty()) {
                                item.detailDataList?.forEach { detail ->
                                    if (detail.isRunFlick || detail.chipBetAmount > 0L) {
                                        flickItems[detail.playCateCode + "#" + detail.playCode] =
                                            detail.toTelteVoDataItem()
                                    }
                                }
                            } else if (item.isRunFlick || item.chipBetAmount > 0L) {
                                flickItems[item.playCateCode + "#" + item.playCode] = item
                            }
                        }
                    }
                }
                chipAdapter.updateChips(pages, flickItems.values.toList())
            }
        }
        // A successful odds load rebuilds the bet pages, reapplies the game manager setup and
        // pushes kept chips back into the cache. An error is only logged.
        viewModel.oddsAndQuotaDataRepoResult.collectWithLifecycle(viewLifecycleOwner) { result ->
            when (result?.status) {
                RepoApiStatus.SUCCESS -> {
                    Log.d(TAG, "initObserve: Repo oddsAndQuotaData")
                    initBetViews()
                    initGameManager()
                    viewModel.refreshChipKeepToCache()
                }
                RepoApiStatus.ERROR -> {
                    Log.d(TAG, "initObserve: Repo oddsAndQuotaDataError")
                }
                else -> {
                }
            }
        }
        // Each success event is consumed once and triggers onBetSuccess.
        viewModel.getSuccessResult().observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                Log.d(TAG, "initObserve: betSuccessResult \u4e0b\u6ce8 \u6210\u529f")
                onBetSuccess()
            }
        }
        // Each error event is consumed once and passed to onBetError.
        viewModel.getErrorResult().observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled() as? ErrorOutput)?.let { output ->
                Log.e(TAG, "initObserve betErrorOutput \u4e0b\u6ce8 \u5931\u6557!!!")
                onBetError(output)
            }
        }
        // Chip choices are shown on the bar and stored through FunnyChipManager, on the UI thread.
        viewModel.playListData.observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled() as? List<FGChipData>)?.let { chipList ->
                activity?.runOnUiThread {
                    Log.d(TAG, "initObserve selectorChipList")
                    binding.fgbbvPridaDorBottomBar.setListChipData(chipList)
                    FunnyChipManager.saveChips(context, chipList)
                }
            }
        }
        // peekContent leaves the event unconsumed. The list is captured only while no earlier list
        // is waiting to be shown.
        viewModel.betWinNotice.observe(viewLifecycleOwner) { event ->
            (event.peekContent() as? List<TimelineOutput.BetWinNotice>)?.let { notices ->
                Log.d(TAG, "initObserve: betWinNotice")
                if (notices.isNotEmpty() && !isBetWinDisplay) {
                    betWinNoticeList = notices
                    isBetWinDisplay = true
                }
            }
        }
    }

    /**
     * The first matching game check wins, so the order of the when branches decides the view for a
     * gameId that matches more than one.
     */
    private fun initSvgaView() {
        svgaView = null
        val context = context ?: return
        val view: BaseBetSvgaView? = when {
            isBetBowlGame(gameId) -> BetBowlSvgaView(context)
            isPridaDorGame(gameId) -> PridaDorSvgaView(context)
            isBowlGame(gameId) -> BowlSvgaView(context)
            isDtGame(gameId) -> FGDtBetDiffResultView(context)
            else -> null
        }
        view?.let {
            // A fixed id and the gameId are set before the view goes into the container.
            it.id = R.id.bet_svga_view
            it.setGameId(gameId)
        }
        svgaView = view
        if (view != null) {
            binding.flPridaDorSvgaContainer.addView(view)
        }
    }

    /**
     * Builds a fresh adapter each call. A tap passes canPlaceChip, then flies a chip from the bar
     * to the item. onChipPlaced runs from the animation's end callback, so a tap with any zero
     * coordinate reaches canPlaceChip but not onChipPlaced.
     */
    private fun initBetViews() {
        Log.d(TAG, "initBetViews: ")
        val betPages = TelteVoDataManager.getTelteVoPlayCateList()
        val adapter = TelteVoBetAdapter()
        adapter.setData(betPages)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(gameDataItem: TelteVoDataItem, chipCenterXY: Pair<*, *>, rect: Rect?) {
                if (canPlaceChip(gameDataItem)) {
                    val endX = (chipCenterXY.first as Int).toFloat()
                    val endY = (chipCenterXY.second as Int).toFloat()
                    val startX = binding.fgbbvPridaDorBottomBar.getChipStartXY().first.toFloat()
                    val startY = binding.fgbbvPridaDorBottomBar.getChipStartXY().second.toFloat()
                    if (startX == 0f || startY == 0f || endX == 0f || endY == 0f) {
                        Log.d(TAG, "onItemClick: not get position")
                    } else {
                        binding.vPridaDorChipFly.animateChip(
                            startX,
                            startY,
                            endX,
                            endY,
                            gameDataItem.chipNum == 0,
                        ) {
                            onChipPlaced(gameDataItem)
                        }
                    }
                }
            }
        })
        chipAdapter = adapter
        binding.fgbvPridaDorView.setPagerAdapter(chipAdapter, object : TelteVoBetView.PageListener {
            override fun onPageSelected(position: Int) {
                // The page's first value is its game code name.
                selectGameCode(betPages[position].first)
            }
        })
        Log.d(TAG, "initBetViews nowPlayPage: ${viewModel.nowPlayPage}")
        // Page 0 is the default, so only kept, non-zero pages are restored.
        if (viewModel.isKeepChipAndAmount && viewModel.nowPlayPage != 0) {
            binding.fgbvPridaDorView.setCurrentPosition(viewModel.nowPlayPage)
        }
    }

    private fun initView() {
        mainViewModel.showLoading(true)
        Log.d(TAG, "initView: gameId: $gameId")
        // DT games and large or wide board games anchor the content and chip area to different
        // guidelines. Every other game uses the top guideline for both.
        if (isDtGame(gameId)) {
            (binding.clPridaDorContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = binding.guideDtTop.id
                topToBottom = binding.guideDtBottom.id
            }
            (binding.clPridaDorChipArea.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.guideDtTop.id
        } else if (isLargeBoardGame(gameData?.code) || isWideBoardGame(gameData?.code)) {
            (binding.clPridaDorContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = binding.guideTop.id
                topToBottom = binding.guideBottom.id
            }
            (binding.clPridaDorChipArea.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.guideChipTop.id
        } else {
            (binding.clPridaDorContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomToTop = binding.guideTop.id
                topToBottom = binding.guideBottom.id
            }
            (binding.clPridaDorChipArea.layoutParams as ConstraintLayout.LayoutParams).topToBottom = binding.guideTop.id
        }
        binding.clPridaDorRoot.setBackgroundResource(skinResources.getSkinBannerRes(skinStyle))
        binding.fgtbvPridaDorTitleBar.setTitleBarBackgroundByGameId(gameId)
        binding.fgbbvPridaDorBottomBar.setBottomBarBgByGameId(skinStyle)
        val tableImage = binding.ivPridaDorTable
        // The table image comes from the skin resources and is loaded with the app context.
        Glide.with(AppConfig.getContext()).load(skinResources.getSkinCardRes(skinStyle)).into(tableImage)
        tableImage.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                tableImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        binding.embPridaDorMenu.run {
            styleType = skinStyle
            // start collapsed: move the menu out of view without animating
            val translateAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1.1f)
            translateAnim.duration = 0L
            translateAnim.fillAfter = true
            startAnimation(translateAnim)
        }

        binding.clFunnyBBetResultLayout.setMargins(0, 0, 0, 12.dp<Int>())
        binding.vRoadMap.setMargins(0, 0, 0, 12.dp<Int>())

        initSvgaView()

        // The road map is hidden until the spacer's first layout pass, then shown once.
        val space = binding.spacePridaDor
        binding.vRoadMap.visibility = View.GONE
        space.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                space.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.vRoadMap.visibility = View.VISIBLE
            }
        })

        val countDownView = binding.ctvPridaDorCountDown
        countDownView.styleType = skinStyle
        countDownView.visibility = View.INVISIBLE
        countDownView.countDownStartTime = gameTimeOutput?.t?.openTime ?: 0L
        val countDownParams = countDownView.layoutParams as ConstraintLayout.LayoutParams
        // DT games anchor the countdown to the bowl image from the top. Others anchor it to the
        // header at the bottom of the parent.
        if (isDtGame(gameId)) {
            countDownParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            countDownParams.startToStart = binding.ivPridaDorBowl.id
            countDownParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            countDownParams.endToEnd = binding.ivPridaDorBowl.id
            countDownParams.horizontalBias = 1.5241935f
            countDownParams.topMargin = (displayHeight * 0.009333333f).toInt()
        } else {
            countDownParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            countDownParams.startToStart = binding.clPridaDorHeader.id
            countDownParams.topToTop = ConstraintLayout.LayoutParams.UNSET
            countDownParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            countDownParams.horizontalBias = 0f
            countDownParams.topMargin = 0
        }
        countDownView.requestLayout()

        initBetViews()

        binding.ivPridaDorWinEffect.loadImage(
            OnlineResourceManager.staticMiniGameUrl("ic_win_effect_" + AppConfigManager.xLang),
        )
        // The bottom bar is removed when the app config hides features.
        if (AppConfigManager.isFeaturesHiding()) {
            binding.fgbbvPridaDorBottomBar.gone()
        }
    }

    /**
     * Allows chip adding again, marks the next chip emission for replacement and clears the
     * per-play totals.
     */
    private fun endBetWindow() {
        viewModel.allowAddChip()
        isSaveChip = true
        betAmountsByPlay.clear()
    }

    companion object {
        private const val TAG = "GameFunnyBBetPageFrg"
        /**
         * Distinct what values, one per message kind handled by messageHandler.
         */
        private const val MSG_CHECK_GAME_TIME = 1168
        private const val MSG_REFRESH_TIME = 1169
        private const val MSG_QUERY_RESULT = 1170
        private const val MSG_OPEN_BET = 1268
        private const val MSG_PLAY_ITEM_FLICK = 1269
        private const val MSG_WIN_NOTICE = 1270
    }
}

/** The screen height the bet page sizes its parts by. */
fun getDisplayHeightOf(fragment: TelteVoBetFragment): Int = fragment.displayHeight

/** Places the chip of the bottom bar on [item] when the page allows it. */
fun placeChipBet(fragment: TelteVoBetFragment, item: TelteVoDataItem) {
    // Runs the same checks as a tap but calls onChipPlaced directly, with no fly animation.
    if (fragment.canPlaceChip(item)) {
        fragment.onChipPlaced(item)
    }
}

/** The telteVoBet layout's binding for the fragment, as AnimatedViewCreator makes it. */
fun getBindingOf(fragment: TelteVoBetFragment): TelteVoBetBinding2 =
    AnimatedViewCreator(fragment, null, false, ViewMode.INFLATE).invoke(fragment) as TelteVoBetBinding2

/**
 * Ignores the invoke argument and scopes the view model to the fragment passed to the constructor.
 */
class TelteVoBetViewModelLoader(private val fragment: Fragment, private val factory: ViewModelProvider.Factory) :
    (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment, factory)[TelteVoBetViewModel::class.java]
    }

}

/**
 * Same pattern as above for the process view model, scoped to the fragment passed to the
 * constructor.
 */
class GameFunnyProcessViewModelLoader(private val fragment: Fragment, private val factory: ViewModelProvider.Factory) :
    (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment, factory)[GameFunnyProcessViewModel::class.java]
    }

}

/**
 * Ignores the invoke argument and builds the TelteVoBetBinding2 binding for the constructor
 * fragment through FragmentBindingFactory.
 */
class AnimatedViewCreator(
    private val fragment: Fragment,
    private val container: ViewGroup?,
    private val flag: Boolean,
    private val viewMode: ViewMode
) :
    (Fragment) -> ViewBinding {
    override fun invoke(it: Fragment): ViewBinding {
        return FragmentBindingFactory.createBinding(
            fragment,
            TelteVoBetBinding2::class.java,
            container,
            flag,
            viewMode
        )
    }
}

/**
 * Returns a new skin resource object on each call.
 */
object ViewModelSupplier :
    () -> FunnySkinResources {
    override fun invoke(): FunnySkinResources {
        return FunnySkinResources()
    }
}

/**
 * Returns the screen width in pixels from the app context.
 */
object BalanceSupplier :
    () -> Int {
    override fun invoke(): Int {
        return DisplayUtils.getScreenWidth(AppConfig.context)
    }
}

/**
 * Looks the game up on every call, unlike the fragment's lazy gameData.
 */
object LastGameSupplier :
    () -> NavGameInfoOutput.Game? {
    override fun invoke(): NavGameInfoOutput.Game? {
        return GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
    }

}

object NoOpAction :
    () -> Unit {
    override fun invoke() {
    }
}

/**
 * Sizes the image to a fixed fraction of the screen width on the first layout pass, then removes
 * itself so it runs once.
 */
class ImageWidthLayoutListener(
    private val imageView: ImageView,
    private val telteVoBetFragment: TelteVoBetFragment
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // The image width is a fixed fraction of the screen width
        layoutParams.width =
            (imageView.resources.displayMetrics.widthPixels.times(0.41066667f)).toInt()
        imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

}

/**
 * Scoped to the fragment's activity, so every fragment of that activity gets the same
 * StatusViewModel.
 */
class ActivityViewModelLoader(private val fragment: Fragment) : (Fragment) -> ViewModel {
    override fun invoke(it: Fragment): ViewModel {
        return ViewModelProvider(fragment.requireActivity()).get(StatusViewModel::class.java)
    }
}

/**
 * Forwards dialog changes to the fragment's sound player. Changes made while the player is null,
 * between onStop and onStart, are dropped. onConfirm saves the values.
 */
class PlayerEventListener(private val fragment: TelteVoBetFragment) :
    SoundEffectSettingsDialog.Listener {
    override fun onBackgroundMusicToggled(isEnabled: Boolean) {
        fragment.getPresenter()?.bgmEnabled = isEnabled
    }

    override fun onBackgroundMusicVolumeChanged(volume: Float) {
        fragment.getPresenter()?.bgmVolume = volume


    }

    override fun onSoundEffectToggled(isEnabled: Boolean) {
        fragment.getPresenter()?.soundEnabled = isEnabled
    }

    override fun onConfirm(
        musicVolume: Float,
        soundVolume: Float,
        isMusicEnabled: Boolean,
        isSoundEnabled: Boolean
    ) {
        TelteVoDataManager.saveSoundSettings(musicVolume, soundVolume, isMusicEnabled, isSoundEnabled)
    }

    override fun onSoundEffectVolumeChanged(volume: Float) {
        fragment.getPresenter()?.soundVolume = volume
    }
}

/**
 * Hands the chosen chips to the view model. The playListData observer then updates the bar and
 * saves them.
 */
class ChipSelectionListener(private val fragment: TelteVoBetFragment) :
    TelteVoChipSelectorDialog.OnChipSelectedListener {
    override fun onChipSelected(selectorChipList: List<FGChipData>) {
        fragment.getFunnyViewModelOf().setPlayList(selectorChipList)
    }
}

/**
 * Only logs when the event carries data.
 */
class TelteVoBetSuccessObserver : Observer<Resource<*>> {
    override fun onChanged(event: Resource<*>) {
        val betSuccessData = event.data as HashMap<*, *>?
        if (betSuccessData != null) {
            Log.d("GameFunnyBBetPageFrg", "initObserve: betSuccessChipGameData")
        }
    }

}

/**
 * Captures a fragment and an item so that a click can place that chip later through placeChipBet.
 */
class TelteVoBetClickAction(
    private val fragment: TelteVoBetFragment,
    private val item: TelteVoDataItem
) :
    () -> Unit {
    override fun invoke() {
        // The bet is placed only when TelteVoDataManager reports that no music is playing.
        // Otherwise the click is dropped silently.
        if (TelteVoDataManager.isMusicPlaying().not()) {
            placeChipBet(fragment, item)

        }
    }

}

/**
 * Sets the spacer height on first layout. DT games get 30 dp, K3 and FSC games keep their height,
 * and others get the bottom panel height plus 30 dp. Example: a 200 px panel at 3x density gives
 * 290 px. It then shows the fourth image and removes itself.
 */
class SpaceHeightLayoutListener(
    private val space: Space,
    private val it: TelteVoBetFragment
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (isDtGameCode()) {
            val layoutParams = space.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = DisplayUtils2.dpToPx(30)
        } else if (isK3GameCode() || isFscGameCode()) {
            // K3 and FSC games keep the current height
        } else {
            // getBindingOf builds its binding through FragmentBindingFactory on each call, and
            // this method calls it twice.
            val height = getBindingOf(it).bottomPanel.height
            val layoutParams = space.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = height + DisplayUtils2.dpToPx(30)
        }
        with(getBindingOf(it).fourthImage) {
            visibility = View.VISIBLE
        }
        with(space) {
            viewTreeObserver.removeOnGlobalLayoutListener(this@SpaceHeightLayoutListener)
        }
    }
}
