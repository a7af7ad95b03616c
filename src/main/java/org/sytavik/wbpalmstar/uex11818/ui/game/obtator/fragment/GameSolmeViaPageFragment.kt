/*
 * Runs a betting page for one game. It builds the category and sub-play lists from cached odds and
 * quota data, and hosts one of four bet entry modes in a child container. It turns the current
 * selections into a bet count, a multiplier and a total stake. The shared VietnamGameManager and
 * GameConfigManager objects hold most bet state; this fragment writes the bet type, game type,
 * minimum stake and turn number there, and the child bet fragments read them. Confirming opens a
 * dialog that places the bet, and view model flows carry draw and bet results to the host
 * activity.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment

import app.game.vietnam.GameSolmeViaFastFragment
import app.game.vietnam.GameSolmeViaFunFragment
import app.game.vietnam.GameSolmeViaInputFragment
import app.game.vietnam.GameSolmeViaNumberFragment
import app.ui.ConfirmDialog
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.lifecycle.withStarted
import obtator.bet.BetFragmentDispatcher
import app.vietnam.game.GameSolmeViaViewModel
import app.util.BetCombinationCalculator
import app.util.ClickUtils
import app.util.DecimalUtils
import app.util.DimensionUtils
import app.util.openLoginPage
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.util.formatNumber
import app.util.formatNullableNumber
import ui.gamerule.SingleGameRuleDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.res2.ViewColors
import app.res2.ViewDrawables
import app.res2.ViewIds
import app.res2.ViewStrings
import app.common.view.collectWithLifecycle
import app.common.view.observeKeyboardForFragment
import app.common.view.exceptionHandler
import app.common.view.setTextColorByName
import app.chat.permission.isInstantGameId
import app.binding.LazyProperty as LazyDelegate
import solritra.SolmeViaDialog
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.ui.game.live.lottery.LotteryHistoryFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info.TopInfoFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.obtator.NavVietnamGameActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInfoEntity
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.BaseGame
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.ChatUnreadCountEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaDataPlayCom
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.component.custom_view.GameListView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.GameSolmeViaChaseNumberActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.SolmeViaResultDialog
import lanbezo.zywx.wbpalmstar.uex11818.utils.TransFragUtil
import app.account.AppViewModelFactory
import app.account.GameUiEventViewModel
import app.navigation.ClassRegistry
import app.navigation.AppConfig
import org.greenrobot.eventbus.Subscribe
import app.lottery.PageState
import app.lottery.LotteryViewModel
import app.lottery.TurnState
import app.betting.ui.CateGameAdapter
import app.base.fragment.BaseFragment
import app.ui.binding2.FragmentSolmeViaPageBinding
import app.solmevia.SolmeViaFastListDialog
import kotlin.math.pow

/**
 * 越南彩玩法局投注页面
 */
class GameSolmeViaPageFragment : BaseFragment(), GameListView.InteractionListener, GameVietnamDropListFragment.OnDropListListener {
    companion object

    /**
     * Scoped to this fragment. Its analysis result comes back through getAnalysisResultOutput,
     * which observeViewModels observes.
     */
    private val viewModel: GameSolmeViaViewModel by LazyDelegate {
        ViewModelProvider(this, viewmodel.AppViewModelFactory())[GameSolmeViaViewModel::class.java]
    }
    /**
     * Activity-scoped, so any other requester in this activity gets the same instance. Its toggle,
     * primary and secondary event flows drive bet recounting, focus clearing and scroll
     * re-enabling here.
     */
    private val gameBetViewModel: GameUiEventViewModel by LazyDelegate {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[GameUiEventViewModel::class.java]
    }
    /**
     * Also activity-scoped. It supplies draw results, bet results and the selected turn, and
     * receives the selections emitted after resume and after each game change.
     */
    val topInfoViewModel: LotteryViewModel by LazyDelegate {
        ViewModelProvider(requireActivity(), AppViewModelFactory.getInstance())[LotteryViewModel::class.java]
    }
    /**
     * Inflated once with no parent on first access. onCreateView returns its root, and every
     * helper reaches the views through it.
     */
    val binding: FragmentSolmeViaPageBinding by LazyDelegate {
        FragmentSolmeViaPageBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Mirror of GameConfigManager.nowGameData: first is the play code, second the selected
     * sub-play. setDefaultSubPlay, updateNowGameData and reloadGameData update it.
     */
    private var pageViewModel: Pair<String?, VietnamGameConfigDetail.SubPlayInfo?>? = null
    private var oddsData: OddsAndQuotaDataPlayCom? = null
    /**
     * Time of the last ACTION_DOWN outside the expanded history. onDispatchTouchEvent uses it to
     * tell a short tap from a long press or drag.
     */
    private var lastClickTime = 0L

    /**
     * Set once the ban dialog has been shown, so later calls to updateNowGameData do not show it
     * again for this fragment instance.
     */
    private var isBanned = false
    /**
     * Last computed stake, betCount × minMoneyEachStroke × multiplier, or 0.0 when there is no
     * valid bet. The confirm button compares it with the balance.
     */
    private var totalBetMoney = 0.0
    /**
     * User odds for the current sub-play from refreshOdds, 0.0 when none are found. It is shown in
     * tvOddNew and passed to the bet dialog.
     */
    private var mMaxGameOdds = 0.0
    /**
     * Number of bets for the current selections. updateBetState writes it; the multiplier watcher,
     * the bet summary and the chase button read it.
     */
    private var betCount = 0L
    /**
     * Taken from the quota entry in refreshOdds, default 1, and passed to the bet dialog.
     */
    private var openGroup = 1
    /**
     * Whether the selections form a complete bet. updateBetState sets it and onBetEvent checks it.
     */
    private var mCanBet = false

    // 筹码是否在现有倍数上累加
    private var isChipAccumulate = false

    /**
     * Filled by updateBetState and the multiplier watcher, then handed to the bet dialog in
     * onBetEvent.
     */
    private var betInfo = BetInfoEntity()
    /**
     * The range picker that refreshView builds. Its selected item is the title shown in fast mode.
     */
    private var chipSelected: SolmeViaFastListDialog? = null
    /**
     * Kept so the primary event flow can clear focus inside the input mode fragment.
     */
    private var inputFragment: GameSolmeViaInputFragment? = null
    /**
     * Kept after onBetEvent opens it, so turn changes from topInfoViewModel can be forwarded to
     * it.
     */
    private var chaseBetDialog: SolmeViaDialog? = null

    /**
     * Resolved on first access from GameConfigManager.lastGameCode, then kept for the life of this
     * fragment.
     */
    val navGameInfo: NavGameInfoOutput.Game? by lazy {
        GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
    }
    /**
     * Status bar height, applied to statusBarView in initView.
     */
    private val headerHeight: Int by lazy { StatusBarUtils.getStatusBarHeight(context) }

    /**
     * Categories offered in the drop list. loadProcess rebuilds it, and it holds only categories
     * with at least one usable sub-play.
     */
    private val typeList = ArrayList<CateGameAdapter.Data>()
    /**
     * Maps each category code to its usable sub-plays, in config order because it is a
     * LinkedHashMap. Unlike typeList, a category with a quota match keeps an entry even when its
     * list is empty.
     */
    private val gridListMap = LinkedHashMap<String?, List<VietnamGameConfigDetail.SubPlayInfo>>()
    /**
     * Config categories for this game's cate code, loaded once.
     */
    private val gameConfigDetails: List<VietnamGameConfigDetail>? by lazy {
        GameConfigManager.getVietnamGameConfigDetail(navGameInfo?.cateCode)
    }
    private var subPlayNameCode: String? = ""
    private var subPlayNameForDisplay: String? = ""
    private var playCode: String? = ""

    /**
     * Display strings that the bet dialog reports through onAmountsChanged. They are passed to
     * showWinResult when a result arrives and stay "0" until the dialog reports.
     */
    private var totalBetMoneyText = "0"
    private var winnableText = "0"

    /**
     * Touching any of these views gives scrolling back to the outer scroll view; see initView.
     */
    private val quickBetViews by lazy {
        listOf(
            binding.rlDescribe,
            binding.llRoot,
            binding.rbnNumber,
            binding.rbnInput,
            binding.rbnFast,
            binding.rbnFun
        )
    }

    /**
     * Recomputes the stake on every edit of the multiplier field. Setting the text from inside
     * onTextChanged re-enters this watcher once with the corrected text, which then takes the
     * normal parse path.
     */
    private val amountWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val filterText = binding.bet.amountInput.text
            // 倍数最多 9 位
            if (filterText != null && filterText.length > 9) {
                // A tenth digit replaces the text with the nine-digit maximum, so typing
                // 1234567890 leaves 999999999.
                binding.bet.amountInput.setText("999999999")
                binding.bet.amountInput.setSelection(binding.bet.amountInput.text.length)
                betInfo.multiply = 999999999
            } else {
                // A lone "0" becomes "1", so the multiplier is never zero. Unparsable text, such
                // as an empty field, also counts as 1.
                if (s.toString() == "0") {
                    betInfo.multiply = 1
                    binding.bet.amountInput.setText("1")
                    binding.bet.amountInput.setSelection(binding.bet.amountInput.text.length)
                } else {
                    betInfo.multiply = binding.bet.amountInput.text.toString().toIntOrNull() ?: 1
                }
            }
            // 顯示的總計数值
            val showTotalMoney = betCount * VietnamGameManager.minMoneyEachStroke * betInfo.multiply
            // Example: 3 bets at a minimum stroke of 1000.0 with multiplier 2 give 6000.0.
            betInfo.totalBetMoney = showTotalMoney
            totalBetMoney = showTotalMoney
            updateBetSummary()
            binding.bet.totalText.text = showTotalMoney.formatNumber()
            // The second figure is the balance minus this stake, so it turns negative when the
            // stake exceeds the balance.
            binding.bet.winnableText.text = (UserDataManager.getMoney() - totalBetMoney).formatNumber()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Selects the first configured sub-play before any quota filtering, so the page has a
        // current sub-play before odds data are read. The bet type listener is bound only
        // afterwards, so the radio check made by this first refresh reaches no listener.
        setDefaultSubPlay(gameConfigDetails?.firstOrNull()?.subPlayInfoArray?.firstOrNull())
        bindBetTypeListener()
        // initView attaches the multiplier watcher, so the "1" that resetBetZone wrote during the
        // refresh above did not pass through it.
        initView()
        bindTopButtons()
        // 点击事件
        bindClickListeners()
        observeViewModels()
        // Collects the balance flow in lifecycleScope; the totals are redrawn through
        // observeUserBalance, not from this call.
        UserDataManager.getUserMoney().launchIn(lifecycleScope)
        // With cached odds and quota data, builds the category lists at once. This refresh runs
        // after the listener is bound, so its mode button click can load a child bet fragment.
        PlayManager.mOddsAndQuotaData?.let { loadProcess(it) }
        // 键盘监听
        observeKeyboardForFragment { height ->
            val pageBinding = binding
            // The content row is lifted by the keyboard height only when the scroll view is
            // shorter than its content. The bet bar is always lifted.
            if (pageBinding.scrollView.height < pageBinding.llRoot.height) {
                pageBinding.contentRow.translationY = -height.toFloat()
            }
            pageBinding.bet.root.translationY = -height.toFloat()
        }
        lifecycleScope.launch(exceptionHandler) {
            // The top info fragment is loaded and titled once the lifecycle reaches STARTED. The
            // selections are emitted only once it reaches RESUMED.
            withStarted {
                val topInfoFragment: TopInfoFragment = binding.topInfoFragment.getFragment()
                topInfoFragment.loadData()
                topInfoFragment.setTitle(navGameInfo?.name ?: "")
            }
            withResumed {
                val subPlayCode = GameConfigManager.nowGameData.second?.subPlayNameCode ?: ""
                // A null or zero digit count falls back to 2. The last argument is 5 for cate code
                // "vncp27" and 6 otherwise; reloadGameData emits the same values after each game
                // change.
                val digits = GameConfigManager.nowGameData.second?.digits?.takeIf { it != 0 } ?: 2
                topInfoViewModel.emitSelections(
                    subPlayCode,
                    digits,
                    if (navGameInfo?.cateCode == "vncp27") 5 else 6
                )
            }
        }
    }

    /**
     * Registers this page as listener for gameList and the drop list fragment, and hands that
     * fragment the current typeList and gridListMap. A missing or different fragment at that id
     * throws; the exception is caught and only printed.
     */
    private fun initGameView() {
        Log.d("GameSolmeViaPageFrg", "initGameView: typeList.size: ${typeList.size}")
        Log.d("GameSolmeViaPageFrg", "initGameView: gridListMap: $gridListMap")
        try {
            binding.gameList.setInteractionListener(this)
            val lotteryFragment = childFragmentManager.findFragmentById(ViewIds.fragment_drop_list) as GameVietnamDropListFragment
            lotteryFragment.withData(typeList, gridListMap)
            lotteryFragment.setListener(this@GameSolmeViaPageFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wires every observer of the page and is called once from onViewCreated.
     */
    private fun observeViewModels() {
        observeUserBalance()
        // 投注结果
        topInfoViewModel.betResultFlow.collectWithLifecycle(this) { entity ->
            Log.d("GameSolmeViaPageFrg", "initObserve: gameSolmeViaResultEntity")
            // Only a NavVietnamGameActivity host shows the result. The totals passed are the
            // strings the bet dialog last reported.
            if (activity is NavVietnamGameActivity) {
                (activity as NavVietnamGameActivity).showWinResult(
                    entity.gameName,
                    entity.output,
                    entity.resultType,
                    totalBetMoneyText,
                    winnableText
                )
            }
        }
        // 开奖结果
        topInfoViewModel.bet.collectWithLifecycle(viewLifecycleOwner) { state ->
            if (state is PageState.Loaded) {
                // Copies the loaded draw into LastLotteryOutputData. n1 to n6 come from the codes
                // of the first six detail entries, and missing entries give null.
                val data = state.lotteryData
                val detail = data?.detail
                val lastLotteryData = LastLotteryOutputData(
                    id = data?.id,
                    turnNum = data?.turnNum,
                    openNum = data?.openNum,
                    detail = data?.detail,
                    openTime = data?.openTime,
                    gameId = data?.gameId,
                    status = data?.status,
                    remark = data?.remark,
                    n1 = detail?.getOrNull(0)?.code,
                    n2 = detail?.getOrNull(1)?.code,
                    n3 = detail?.getOrNull(2)?.code,
                    n4 = detail?.getOrNull(3)?.code,
                    n5 = detail?.getOrNull(4)?.code,
                    n6 = detail?.getOrNull(5)?.code
                )
                val gameDataByCode: BaseGame? = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
                // Game id 160 shows the draw in the result dialog as GAME_RESULT. Any other game
                // passes it to onBetResultEvent with false.
                if (gameDataByCode?.gameId?.toInt() == 160) {
                    (activity as? NavVietnamGameActivity)?.showWinResult(
                        navGameInfo?.name,
                        lastLotteryData,
                        SolmeViaResultDialog.ResultType.GAME_RESULT,
                        totalBetMoneyText,
                        winnableText
                    )
                } else {
                    (activity as? NavVietnamGameActivity)?.onBetResultEvent(lastLotteryData, false)
                }
            }
        }
        // Acts only when getContentIfNotHandled returns content. A new analysis result refreshes
        // the analysis link and tells the current bet fragment to cancel through
        // BetFragmentDispatcher.
        viewModel.getAnalysisResultOutput().observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                refreshAnalysis()
                childFragmentManager.findFragmentById(ViewIds.fl_bet_container)?.let {
                    BetFragmentDispatcher.onBetCancel(it)
                }
            }
        }
        // Any toggle event recounts the bets. The flag decides whether the total and balance texts
        // are redrawn.
        gameBetViewModel.toggleEventsFlow.collectWithLifecycle(this) { isNeedRefreshTotalMoney ->
            updateBetState(isNeedRefreshTotalMoney)
        }
        // Stores the selected turn in VietnamGameManager and forwards it to the bet dialog, if one
        // has been opened.
        topInfoViewModel.turnNum.collectWithLifecycle(this) { state ->
            if (state is TurnState.Selected) {
                VietnamGameManager.turnNumber = state.turn
                chaseBetDialog?.observeTurnNumber()
            }
        }
        // Drops focus from both the multiplier field and the input mode field.
        gameBetViewModel.primaryEventsFlow.collectWithLifecycle(this) {
            binding.bet.amountInput.clearFocus()
            inputFragment?.clearFocusIfNeeded()
        }
        // Any secondary event gives scrolling back to both the page and the history list.
        gameBetViewModel.secondaryEventsFlow.collectWithLifecycle(viewLifecycleOwner) {
            setHistoryScrollable(true)
        }
    }

    /**
     * Binds the rule, analysis, chip, clear, confirm and chase buttons.
     */
    private fun bindClickListeners() {
        // 游戏规则
        binding.ivRule.setOnClickListener { showRuleDialog() }
        binding.tvAnalysis.setOnClickListener { showAnalysisDialog() }
        // 1x/3x/5x/10x
        binding.bet.btnBet1x.setOnClickListener { addBetAmount(binding.bet.btnBet1x) }
        binding.bet.btnBet3x.setOnClickListener { addBetAmount(binding.bet.btnBet3x) }
        binding.bet.btnBet5x.setOnClickListener { addBetAmount(binding.bet.btnBet5x) }
        binding.bet.btnBet10x.setOnClickListener { addBetAmount(binding.bet.btnBet10x) }
        // Clears the current bet fragment's selections, then lowers all chips and sets the
        // multiplier back to 1.
        binding.bet.btnBetButton.setOnClickListener {
            onClearAllBetInfo(true)
        }
        // 确认投注
        binding.bet.btnConfirm.setOnClickListener {
            hideKeyboard()
            ClickUtils.animateClick(binding.bet.btnConfirm)
            val isLogin = LoginManager.isLogin()
            if (isLogin) {
                // A stake equal to the balance is accepted; only a negative remainder from
                // DecimalUtils.subtract shows the insufficient balance toast.
                if (DecimalUtils.subtract(UserDataManager.getMoney(), totalBetMoney) < 0.0) {
                    ToastUtils.showWithGravity(context, activity?.resources?.getString(ViewStrings.insufficient_balance), Toast.LENGTH_SHORT, Gravity.BOTTOM)
                } else {
                    onBetEvent()
                }
            } else {
                ToastUtils.show(
                    context,
                    activity?.resources?.getString(ViewStrings.please_login)
                )
                GameConfigManager.setLockLastGameCode(true)
                context.openLoginPage()
            }
        }
        // 追号
        binding.bet.btnChase.setOnClickListener {
            // Chase requires at least one bet. The chase amount is betCount × minMoneyEachStroke,
            // truncated to Int but at least 1.
            if (betCount >= 1L) {
                // The chase activity starts without extras; these two values are left in
                // VietnamGameManager for it.
                VietnamGameManager.betAmountNum = betCount
                VietnamGameManager.minMoneyEachChase = (VietnamGameManager.minMoneyEachStroke * betCount).toInt().coerceAtLeast(1)
                val quotaComDataByGameName =
                    PlayManager.getPlayQuotaComDataByGameCode(GameConfigManager.lastGameCode, playCode, subPlayNameCode)
                val maxMoney = quotaComDataByGameName?.maxMoney
                // Example: 3 bets at 1000.0 give a chase amount of 3000, and a balance of 2500
                // then shows the insufficient balance dialog. A missing maxMoney counts as 0, so
                // any chase amount then fails the maximum check and shows the formatted maximum
                // with the currency.
                if (UserDataManager.getMoney() - VietnamGameManager.minMoneyEachChase < 0.0) {
                    showErrorDialog(getString(ViewStrings.insufficient_balance))
                } else if (VietnamGameManager.minMoneyEachChase > (maxMoney?.toInt() ?: 0)) {
                    showErrorDialog(
                        "${getString(ViewStrings.exceed_max_bet_amount)} ${
                            maxMoney.formatNullableNumber()
                        } ${AppConfigManager.getCurrency()}"
                    )
                } else {
                    startActivity(
                        Intent(
                            context,
                            GameSolmeViaChaseNumberActivity::class.java
                        )
                    )
                }
            } else {
                ToastUtils.showWithGravity(AppConfig.getAppContext(), getString(ViewStrings.please_select_bet), Toast.LENGTH_SHORT, Gravity.BOTTOM)
            }
        }
    }

    /**
     * Swaps the child bet fragment in fl_bet_container and restyles the page for it. A null
     * fragment clears fragments on fragmentManager instead and skips the restyle. Errors are
     * caught and printed.
     */
    private fun switchBetFragment(changeToFragment: Fragment?, tag: String) {
        try {
            if (changeToFragment == null) {
                TransFragUtil.clearFragments(fragmentManager)
            } else {
                when (changeToFragment) {
                    is GameSolmeViaFastFragment -> {
                        // Only fast mode shows the range selector and count, titled with the
                        // picker's current range.
                        context?.let {
                            val backgroundColor = ContextCompat.getColor(it, ViewColors.bet_page_bg)
                            binding.betContainer.setBackgroundColor(backgroundColor)
                            binding.contentRow.setBackgroundColor(backgroundColor)
                        }
                        binding.rlDescribe.setBackgroundResource(ViewDrawables.bg_describe)
                        setBetControlsVisibility(View.VISIBLE)
                        binding.fastCount.text = VietnamGameManager.fastBetSet.size.toString()
                        binding.titleText.text = chipSelected?.getSelectedItem()
                        binding.normalTitleLayout.visibility = View.VISIBLE
                        binding.funTitleLayout.visibility = View.GONE
                        updateChaseButton()
                    }
                    is GameSolmeViaNumberFragment -> {
                        context?.let {
                            val backgroundColor = ContextCompat.getColor(it, ViewColors.bet_page_bg)
                            binding.betContainer.setBackgroundColor(backgroundColor)
                            binding.contentRow.setBackgroundColor(backgroundColor)
                        }
                        binding.rlDescribe.setBackgroundResource(ViewDrawables.bg_describe)
                        setBetControlsVisibility(View.GONE)
                        binding.normalTitleLayout.visibility = View.VISIBLE
                        binding.funTitleLayout.visibility = View.GONE
                        updateChaseButton()
                    }
                    is GameSolmeViaFunFragment -> {
                        // Fun mode gives rlDescribe a plain color instead of the bg_describe
                        // drawable and swaps in the fun title layout. It hides the chase button
                        // without consulting updateChaseButton.
                        context?.let {
                            val backgroundColor = ContextCompat.getColor(it, ViewColors.bet_page_bg)
                            binding.rlDescribe.setBackgroundColor(backgroundColor)
                            binding.betContainer.setBackgroundColor(backgroundColor)
                            binding.contentRow.setBackgroundColor(backgroundColor)
                        }
                        setBetControlsVisibility(View.GONE)
                        binding.normalTitleLayout.visibility = View.GONE
                        binding.funTitleLayout.visibility = View.VISIBLE
                        binding.bet.btnChase.visibility = View.GONE
                    }
                    else -> {
                        context?.let {
                            val backgroundColor = ContextCompat.getColor(it, ViewColors.bet_page_bg)
                            binding.betContainer.setBackgroundColor(backgroundColor)
                            binding.contentRow.setBackgroundColor(backgroundColor)
                        }
                        binding.rlDescribe.setBackgroundResource(ViewDrawables.bg_describe)
                        setBetControlsVisibility(View.GONE)
                        binding.normalTitleLayout.visibility = View.VISIBLE
                        binding.funTitleLayout.visibility = View.GONE
                        updateChaseButton()
                    }
                }
                // Runs before the replace and reads the mode button the caller has already
                // checked, so the analysis link and controls match the new mode.
                refreshAnalysis()
                TransFragUtil.replaceFragment(ViewIds.fl_bet_container, changeToFragment, tag, false, childFragmentManager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each mode change stores the new bet type and clears every selection in VietnamGameManager
     * before a new fragment instance replaces the old one. A cleared check arrives as id -1,
     * matches no branch and leaves the page unchanged.
     */
    private fun onBetTypeChecked(group: RadioGroup, checkedId: Int) {
        hideKeyboard()
        val bettingType = VietnamGameManager
        when (checkedId) {
            ViewIds.rbn_number -> {
                bettingType.nowBetType = VietnamGameManager.BetType.NUMBER
                bettingType.clearAll()
                switchBetFragment(GameSolmeViaNumberFragment(), "GameSolmeViaNumberFragment")
            }
            ViewIds.rbn_input -> {
                bettingType.nowBetType = VietnamGameManager.BetType.INPUT
                bettingType.clearAll()
                // Kept so its field's focus can be cleared from the primary event flow.
                inputFragment = GameSolmeViaInputFragment()
                switchBetFragment(inputFragment, "GameSolmeViaInputFragment")
            }
            ViewIds.rbn_fast -> {
                bettingType.nowBetType = VietnamGameManager.BetType.FAST
                bettingType.clearAll()
                switchBetFragment(GameSolmeViaFastFragment(), "GameSolmeViaFastFragment")
            }
            ViewIds.rbn_fun -> {
                bettingType.nowBetType = VietnamGameManager.BetType.FUN
                bettingType.clearAll()
                switchBetFragment(GameSolmeViaFunFragment(), "GameSolmeViaFunFragment")
            }
        }
    }

    private fun bindBetTypeListener() {
        binding.betTypeGroup.setOnCheckedChangeListener { group, checkedId ->
            onBetTypeChecked(
                group,
                checkedId
            )
        }
    }

    /**
     * Rebuilds typeList and gridListMap from the odds and quota data, keeping only quota entries
     * for the current game code. A category needs a quota entry whose plays contains its code.
     * Each of its sub-plays needs one too, and, outside two categories, odds from PlayManager.
     * Afterwards it refreshes the current game data, the page and the drop list, in that order.
     */
    private fun loadProcess(oddsAndQuotaData: OddsAndQuotaData, isRefreshGameTypeTab: Boolean = true) {
        Log.d("GameSolmeViaPageFrg", "loadProcess: ")
        val quotaComList = oddsAndQuotaData.playQuotaComList
            ?.filter { it.gameCode == GameConfigManager.lastGameCode }
        typeList.clear()
        gridListMap.clear()
        gameConfigDetails?.forEachIndexed { index, detail ->
            val quotaCom = quotaComList?.firstOrNull { it.plays?.contains(detail.cateNameCode.toString()) == true }
            // A category without a matching quota entry is skipped entirely and gets no
            // gridListMap entry.
            if (quotaCom != null) {
                val itemList = ArrayList<VietnamGameConfigDetail.SubPlayInfo>()
                detail.subPlayInfoArray?.forEach { subPlayInfo ->
                    val quotaSubCom = quotaComList?.firstOrNull {
                        it.plays?.contains(subPlayInfo.subPlayNameCode.toString()) == true
                    }
                    if (quotaSubCom != null) {
                        // 判斷是否有賠率
                        if (PlayManager.getOddDataByGameName(
                                GameConfigManager.lastGameCode,
                                detail.cateNameCode,
                                subPlayInfo.subPlayNameCode
                            ) != null
                        ) {
                            itemList.add(subPlayInfo)
                        }
                        // These two categories list every sub-play that has quota, even without
                        // odds. A sub-play that also has odds is added only once.
                        if ((detail.cateNameCode == "GDL2STGT" || detail.cateNameCode == "GDL2S") && !itemList.contains(subPlayInfo)) {
                            itemList.add(subPlayInfo)
                        }
                    }
                }
                // 假如itemList有資料的話顯示 這個類別
                if (itemList.isNotEmpty()) {
                    typeList.add(
                        CateGameAdapter.Data(detail, false)
                    )
                }
                // Stored even when empty, so gridListMap can hold categories that typeList leaves
                // out.
                gridListMap[detail.cateNameCode] = itemList
                // The default sub-play follows only the first config category. If that category
                // has no quota entry, nothing here changes the default. This setDefaultSubPlay
                // call also refreshes the page before the refresh at the end.
                if (index == 0) {
                    // 設定預設玩法
                    setDefaultSubPlay(itemList.firstOrNull())
                }
            }
        }
        // Must follow setDefaultSubPlay so the copied game data, game type and odds match the
        // sub-play just chosen.
        updateNowGameData()
        refreshView(true, isRefreshGameTypeTab)
        initGameView()
    }

    /**
     * Copies GameConfigManager.nowGameData into the page fields and shows the sub-play name. It
     * then derives the game type and refreshes odds and the minimum stake from those fields.
     */
    private fun updateNowGameData() {
        val nowGameData = GameConfigManager.nowGameData
        pageViewModel = nowGameData
        playCode = nowGameData?.first
        subPlayNameCode = pageViewModel?.second?.subPlayNameCode
        subPlayNameForDisplay = pageViewModel?.second?.subPlayNameForDisplay
        binding.gameList.setGameName(subPlayNameForDisplay)
        val game = navGameInfo
        if (game != null) {
            // Only ban == 1 triggers the dialog, and only for a NavVietnamGameActivity host.
            val ban = game.ban
            // 被封禁时只提示一次
            if (ban != null && ban == 1 && !isBanned) {
                isBanned = true
                if (activity is NavVietnamGameActivity) {
                    (activity as NavVietnamGameActivity).showBanDialog()
                }
            }
        }
        updateGameType()
        refreshOdds()
    }

    /**
     * Sets the game type that getNumberRanges and updateBetState branch on. Cate code "vnmg" gives
     * VNMG regardless of play code. Play code "LT" or "LX" gives NON_VNMG_LXLT. Anything else,
     * including a null pair, gives NORMAL.
     */
    private fun updateGameType() {
        val cateCode = navGameInfo?.cateCode ?: ""
        if (cateCode == "vnmg") {
            VietnamGameManager.gameType = VietnamGameManager.GameType.VNMG
        } else {
            if (pageViewModel?.first == "LT") {
                VietnamGameManager.gameType = VietnamGameManager.GameType.NON_VNMG_LXLT
            } else {
                if (pageViewModel?.first == "LX") {
                    VietnamGameManager.gameType = VietnamGameManager.GameType.NON_VNMG_LXLT
                } else {
                    VietnamGameManager.gameType = VietnamGameManager.GameType.NORMAL
                }
            }
        }
    }

    /**
     * EventBus subscriber delivered on the main thread. The hint shows for any nonzero unread
     * count and is left untouched while features are hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUnreadCountEvent) {
        if (AppConfigManager.isFeaturesHiding()) return
        binding.featuresHint.isVisible = event.counts != 0
    }

    /**
     * Re-reads ChatManager each time the page resumes, so the hint matches its unread state.
     */
    override fun onResume() {
        super.onResume()
        if (AppConfigManager.isFeaturesHiding()) return
        binding.featuresHint.isVisible = ChatManager.hasUnreadMessage
    }

    /**
     * Sets up views that do not depend on the sub-play. reloadGameData also calls it, so each step
     * here runs again on every game change.
     */
    private fun initView() {
        // 状态栏高度
        binding.statusBarView.layoutParams = (binding.statusBarView.layoutParams as ConstraintLayout.LayoutParams)
            .apply {
                height = headerHeight
            }
        // Shows the current odds, which stay 0.0 until refreshOdds finds some.
        binding.tvOddNew.text = DecimalUtils.trimTrailingZeros(mMaxGameOdds.toString())
        if (binding.scrollView.canScrollVertically(-1)) {
            binding.scrollView.fullScroll(View.FOCUS_UP)
        }
        binding.bet.root.visibility = if (AppConfigManager.isFeaturesHiding()) View.GONE else View.VISIBLE
        binding.bet.amountInput.addTextChangedListener(amountWatcher)
        // A field left blank falls back to "1" once focus is lost. That text change then runs
        // amountWatcher.
        binding.bet.amountInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val value = binding.bet.amountInput.text
                if (value.isNullOrBlank()) {
                    betInfo.multiply = 1
                    binding.bet.amountInput.setText("1")
                }
            }
        }
        val lotteryFragment: LotteryHistoryFragment = binding.historyFragment.getFragment()
        val topInfoFragmentByHistory: TopInfoFragment = binding.topInfoFragment.getFragment()
        // Expanding or collapsing the history reloads the top info, and scrolling inside it
        // freezes the outer scroll view. The top info toggle expands the history and freezes the
        // outer scroll too.
        lotteryFragment.onExpandedChange = { topInfoFragmentByHistory.loadData() }
        lotteryFragment.onScroll = { binding.scrollView.scrollable = false }
        topInfoFragmentByHistory.toggleCallback = {
            lotteryFragment.onSelectedChanged(true)
            setHistoryScrollable(false)
        }
        for (view in quickBetViews) {
            // Returning false lets the touch continue to the view's own handling; the only effect
            // is to give scrolling back to the outer view.
            view.setOnTouchListener { _, _ ->
                setHistoryScrollable(true)
                false
            }
        }
        // Sets the chase button and confirm button shape for the current game.
        updateChaseButton()
    }

    /**
     * Each successful balance load redraws the stake and the balance-minus-stake text.
     */
    private fun observeUserBalance() {
        UserDataManager.getUserBalanceFlow().collectWithLifecycle(this) { result ->
            if (result is RepoApiResult.Success) {
                refreshTotalMoneyViews()
            }
        }
    }

    /**
     * Shows static analysis text with only a confirm label set; nothing on the page changes when
     * it closes.
     */
    private fun showAnalysisDialog() {
        context?.let { ctx ->
            ConfirmDialog(ctx).apply {
                setCancelable(false)
                setTitleText(resources.getString(ViewStrings.analysis_title))
                setContentText(resources.getString(ViewStrings.analysis_content))
                setConfirmText(resources.getString(ViewStrings.confirm))
                setCancelText(null)
            }.show()
        }
    }

    /**
     * The rule shown is picked by the last game's cate code and the current sub-play code, each
     * falling back to an empty string. It is shown on the activity's fragment manager, not the
     * child one.
     */
    private fun showRuleDialog() {
        val cateCode: String = GameConfigManager.getGameDataByCode(
            GameConfigManager.lastGameCode
        )?.cateCode ?: ""
        val subPlayNameCode: String = pageViewModel?.second?.subPlayNameCode ?: ""
        activity?.supportFragmentManager?.let { supportFragmentManager ->
            SingleGameRuleDialog.newInstance(
                cateCode,
                subPlayNameCode,
                pageViewModel?.second?.subPlayNameForDisplay ?: "",
                context?.getString(ViewStrings.confirm) ?: ""
            ).apply {
                setCancelable(false)
                setSingleButtonMode()
                hideCancelButton()
                setOnConfirmListener(null)
            }.show(supportFragmentManager, "SingleGameRuleAlertDialog")
        }
    }

    /**
     * Called from onGameSelected. It clears all selections, recounts, copies the new current game
     * data, and refreshes odds and views without resetting the chips. It re-emits the selections
     * for the top info and last tells the current bet fragment to confirm.
     */
    private fun reloadGameData() {
        VietnamGameManager.clearAll()
        updateBetState(true)
        val nowGameData = GameConfigManager.nowGameData
        pageViewModel = nowGameData
        playCode = nowGameData?.first
        subPlayNameCode = pageViewModel?.second?.subPlayNameCode
        subPlayNameForDisplay = pageViewModel?.second?.subPlayNameForDisplay
        binding.gameList.setGameName(subPlayNameForDisplay)
        updateNowGameData()
        refreshOdds()
        initView()
        refreshView(isNeedResetBetZone = false)
        // 每次切换玩法后重新获取数据
        val subPlayCode = GameConfigManager.nowGameData.second?.subPlayNameCode ?: ""
        val digits = GameConfigManager.nowGameData.second?.digits?.takeIf { it != 0 } ?: 2
        topInfoViewModel.emitSelections(
            subPlayCode,
            digits,
            if (navGameInfo?.cateCode == "vncp27") 5 else 6
        )
        // This comes last, so the child fragment sees the shared state already updated.
        val fragment = childFragmentManager.findFragmentById(ViewIds.fl_bet_container)
        fragment?.let { BetFragmentDispatcher.onBetConfirm(it) }
    }

    /**
     * The outer scroll view and the history's nested scrolling are always switched together.
     */
    fun setHistoryScrollable(isEnable: Boolean) {
        val lotteryFragment: LotteryHistoryFragment = binding.historyFragment.getFragment()
        binding.scrollView.scrollable = isEnable
        lotteryFragment.setNestedScrolling(isEnable)
    }

    /**
     * Uses the stored totalBetMoney, so it shows current values only after updateBetState or the
     * multiplier watcher has run.
     */
    private fun refreshTotalMoneyViews() {
        updateBetSummary()
        binding.bet.totalText.text = totalBetMoney.formatNumber()
        binding.bet.winnableText.text = (UserDataManager.getMoney() - totalBetMoney).formatNumber()
    }

    /**
     * Shows the range arrow, and opens the picker on tap, only when there is more than one range.
     */
    private fun updateFastBetEntry() {
        // 号码区间只有一个时不显示选择入口
        if (getNumberRanges().size <= 1) {
            binding.ivFastArrow.visibility = View.GONE
            binding.fastSelectLayout.setOnClickListener(null)
        } else {
            binding.ivFastArrow.visibility = View.VISIBLE
            binding.fastSelectLayout.setOnClickListener {
                chipSelected?.show(childFragmentManager, null)
            }
        }
    }

    /**
     * Lists the number ranges offered in fast mode. VNMG and NON_VNMG_LXLT always use 2 digits;
     * other types use the sub-play's digit count. A digit count d above 2 gives 10^(d-2) ranges of
     * 100 numbers each, so digits 3 yield "000 - 099" through "900 - 999". Formatting errors are
     * caught, and the list built so far is returned.
     */
    private fun getNumberRanges(): List<String> {
        val list = ArrayList<String>()
        try {
            var digits = GameConfigManager.nowGameData.second?.digits ?: 0
            when (VietnamGameManager.gameType) {
                VietnamGameManager.GameType.VNMG, VietnamGameManager.GameType.NON_VNMG_LXLT -> digits = 2
                else -> {}
            }
            // Example: digits 3 give 10f.pow(1) = 10 ranges; digits 2 give 10f.pow(0) = 1.
            val count = 10f.pow(if (digits > 2) digits - 2 else 0).toInt()
            for (i in 0 until count) {
                val start = if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) {
                    "01"
                } else {
                    // Each range start is the index times 100, zero-padded to digits. With digits 3, i
                    // = 1 gives "100"; with digits 2, i = 0 gives "00". VNMG instead always uses
                    // the fixed "01" - "45" range.
                    String.format("%0${digits}d", i * 100)
                }
                val end = if (VietnamGameManager.gameType == VietnamGameManager.GameType.VNMG) {
                    "45"
                } else if (count == 1) {
                    "99"
                } else {
                    // The end is the index padded to digits - 2, followed by "99"; with digits 3,
                    // i = 4 gives "499". Only reached when count > 1, that is digits above 2, so
                    // the width is at least 1.
                    String.format("%0${digits - 2}d99", i)
                }
                list.add("$start - $end")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Shows or hides the range selector and the fast count together.
     */
    private fun setBetControlsVisibility(visibility: Int) {
        binding.fastSelectLayout.visibility = visibility
        binding.fastCount.visibility = visibility
    }

    /**
     * Recounts bets for the current mode from VietnamGameManager, decides whether a bet can be
     * placed, and stores the result in betInfo. The stake is recomputed only while the bet bar is
     * visible; otherwise only the count is stored. The flag controls only whether the texts are
     * redrawn.
     */
    private fun updateBetState(isNeedRefreshTotalMoney: Boolean) {
        betCount = 0L
        var hasBet = false
        when (VietnamGameManager.nowBetType) {
            VietnamGameManager.BetType.NUMBER -> {
                hideKeyboard()
                val numberSelectedMap = VietnamGameManager.numberSelectedMap
                betCount = 0L
                var product = 1L
                var selectedCount = 0
                // The bet count is the product of the per-position counts from BetCombinationCalculator,
                // taken over positions with a selection. Empty positions are skipped here, but
                // hasBet below still requires every position to be filled.
                for ((_, value) in numberSelectedMap) {
                    if (value.size > 0) {
                        selectedCount++
                        product *= BetCombinationCalculator().calculateBetCount(value.size)
                        // Example: if the calculator gives 2 and 3 for two filled positions,
                        // betCount becomes 6.
                        betCount = product
                    }
                }
                // 每一位都选了号码才能下注
                hasBet = selectedCount == numberSelectedMap.size
            }
            VietnamGameManager.BetType.INPUT -> {
                // VNMG input counts combinations through BetCombinationCalculator. Other game types
                // count one bet per entered item and must also pass the per-play limit.
                hasBet = when (VietnamGameManager.gameType) {
                    VietnamGameManager.GameType.VNMG -> {
                        betCount = BetCombinationCalculator().calculateBetCount(VietnamGameManager.inputBetEntity.inputBetSet.size)
                        betCount > 0L
                    }
                    VietnamGameManager.GameType.NON_VNMG_LXLT, VietnamGameManager.GameType.NORMAL -> {
                        betCount = VietnamGameManager.inputBetEntity.inputBetSet.size.toLong()
                        betCount > 0L && isWithinBetLimit(betCount)
                    }
                    else -> false
                }
            }
            VietnamGameManager.BetType.FAST -> {
                hideKeyboard()
                // Here hasBet depends only on the minimum stroke being positive, not on betCount.
                betCount = BetCombinationCalculator().calculateBetCount(VietnamGameManager.fastBetSet.size)
                hasBet = VietnamGameManager.minMoneyEachStroke > 0.0
                binding.fastCount.text = betCount.toString()
            }
            VietnamGameManager.BetType.FUN -> {
                hideKeyboard()
                // Each entry's selection count adds one bet per selection; entries with 2 and 3
                // selections give 5.
                for ((_, value) in VietnamGameManager.funBetMap) {
                    betCount += value.size.toLong()
                }
                hasBet = betCount >= 1L
                binding.fastCount.text = betCount.toString()
            }
            else -> hasBet = false
        }
        mCanBet = hasBet
        // Example: 4 bets at 1000.0 with multiplier text "3" give 12000.0. Without a valid bet,
        // both count and stake drop to 0.
        if (binding.bet.root.isVisible) {
            val minMoneyEachStroke = VietnamGameManager.minMoneyEachStroke
            // The multiplier is read from the field text, not from betInfo, so unparsable text
            // counts as 1.
            val multiply = binding.bet.amountInput.text.toString().toIntOrNull() ?: 1
            totalBetMoney = betCount * minMoneyEachStroke * multiply
            if (!hasBet) {
                betCount = 0L
                totalBetMoney = 0.0
            }
            betInfo.betCount = betCount
            betInfo.multiply = multiply
            betInfo.totalBetMoney = totalBetMoney
            if (isNeedRefreshTotalMoney) {
                refreshTotalMoneyViews()
            }
        } else {
            betInfo.betCount = betCount
            if (!hasBet) {
                betCount = 0L
            }
        }
    }

    /**
     * Caps the input bet count by play code. More than 1000 under "4C", or more than 200 under
     * "LT", shows a toast naming the cap and returns false; every other play code passes. Example:
     * 250 entries fail under "LT" but pass under "4C".
     */
    private fun isWithinBetLimit(amount: Long): Boolean {
        if (GameConfigManager.nowGameData.first == "4C" && amount > 1000L) {
            ToastUtils.showWithGravity(context, getString(ViewStrings.max_multiply_hint) + "1000", Toast.LENGTH_SHORT, Gravity.BOTTOM)
            return false
        }
        if (GameConfigManager.nowGameData.first == "LT" && amount > 200L) {
            ToastUtils.showWithGravity(context, getString(ViewStrings.max_multiply_hint) + "200", Toast.LENGTH_SHORT, Gravity.BOTTOM)
            return false
        }
        return true
    }

    /**
     * Builds the bet count line from three spans: a 12dp prefix in the secondary color, the count
     * bold at 14dp in the highlight color, and a suffix styled like the prefix. A count of 100 or
     * more starts on its own line, so 150 shows as a line break then "150".
     */
    private fun updateBetSummary() {
        val count = betCount
        val text = if (count >= 100L) "\n$count" else count.toString()
        val displayString = SpannableStringBuilder("")
        val prefix = context?.getString(ViewStrings.bet_count_prefix)
        val suffix = context?.getString(ViewStrings.bet_count_suffix)
        val spannString = SpannableStringBuilder("$prefix ").apply {
            context?.let { this.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, ViewColors.text_secondary)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            setSpan(AbsoluteSizeSpan(DimensionUtils.dpToPxInt(requireContext(), 12f)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        displayString.append(spannString)
        val spannable = SpannableStringBuilder(text).apply {
            context?.let { this.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, ViewColors.text_highlight)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(DimensionUtils.dpToPxInt(requireContext(), 14f)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        displayString.append(spannable)
        val stringBuilder = SpannableStringBuilder(" $suffix").apply {
            context?.let { this.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, ViewColors.text_secondary)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            setSpan(AbsoluteSizeSpan(DimensionUtils.dpToPxInt(requireContext(), 12f)), 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        displayString.append(stringBuilder)
        binding.bet.betCountText.setText(displayString, TextView.BufferType.SPANNABLE)
    }

    /**
     * Asks the view model to mix the analysis result, then sets the analysis link and range
     * controls for the checked mode. The link appears only in number mode with at least one mixed
     * result; the range controls appear only in fast mode. With no mode checked, visibility stays
     * as it was.
     */
    private fun refreshAnalysis() {
        try {
            viewModel.mixAnalysisResult()
            when (binding.betTypeGroup.checkedRadioButtonId) {
                ViewIds.rbn_number -> {    // 选号
                    binding.tvAnalysis.isVisible = VietnamGameManager.mixAnalysisResult.size >= 1
                    setBetControlsVisibility(View.GONE)
                }
                ViewIds.rbn_input -> {    // 输入
                    binding.tvAnalysis.visibility = View.GONE
                    setBetControlsVisibility(View.GONE)
                }
                ViewIds.rbn_fast -> {    // 快捷
                    binding.tvAnalysis.visibility = View.GONE
                    setBetControlsVisibility(View.VISIBLE)
                }
                ViewIds.rbn_fun -> {    // 趣味
                    binding.tvAnalysis.visibility = View.GONE
                    setBetControlsVisibility(View.GONE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tells the current bet fragment to reset through BetFragmentDispatcher; chips and multiplier
     * are reset only when asked.
     */
    private fun onClearAllBetInfo(isNeedResetBetZone: Boolean) {
        val fragment = childFragmentManager.findFragmentById(ViewIds.fl_bet_container)
        fragment?.let { BetFragmentDispatcher.onBetReset(it) }
        Log.d("GameSolmeViaPageFrg", "onClearAllBetInfoEvent: isNeedResetBetZone: $isNeedResetBetZone")
        if (isNeedResetBetZone) {
            resetBetZone()
        }
    }

    /**
     * Expects raw touch events and acts only while the history is expanded and the touch lies
     * outside its visible area. A down records the time, a move more than 500 ms later clears it,
     * and an up within 500 ms of the down collapses the history. Example: a 200 ms tap outside
     * collapses it; a 600 ms press does not.
     */
    fun onDispatchTouchEvent(ev: MotionEvent) {
        val layoutRect = Rect()
        binding.historyFragment.getGlobalVisibleRect(layoutRect)
        val lotteryFragment: LotteryHistoryFragment = binding.historyFragment.getFragment()
        // 开奖记录展开时，点击其区域外则收起
        if (lotteryFragment.isExpanded && !layoutRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                lastClickTime = System.currentTimeMillis()
            } else if (ev.action == MotionEvent.ACTION_MOVE && System.currentTimeMillis() - lastClickTime > 500L) {
                lastClickTime = 0L
            } else if (ev.action == MotionEvent.ACTION_UP && System.currentTimeMillis() - lastClickTime < 500L) {
                lotteryFragment.onSelectedChanged(false)
            }
        }
    }

    /**
     * Recolors both odds labels with the color named "skinAccent" plus the style. In fun mode it
     * also restores the flat rlDescribe background that switchBetFragment gives that mode.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        setTextColorByName(binding.tvOddNew, "skinAccent$skinStyle")
        setTextColorByName(binding.tvOdd, "skinAccent$skinStyle")
        context?.let {
            val fragment = childFragmentManager.findFragmentById(ViewIds.fl_bet_container)
            if (fragment is GameSolmeViaFunFragment) {
                binding.rlDescribe.setBackgroundColor(ContextCompat.getColor(it, ViewColors.bet_page_bg))
            }
        }
    }

    // ================ 赔率 =================
    private fun refreshOdds() {
        // Looks up odds and quota for the current game, play code and sub-play. Without a quota
        // entry, the minimum stroke falls back to 1000.0 and openGroup to 1; without odds, the
        // shown odds are 0.0. The minimum stroke goes into VietnamGameManager, where every stake
        // calculation here reads it.
        val gameCode = GameConfigManager.lastGameCode
        oddsData = PlayManager.getOddDataByGameName(gameCode, playCode, subPlayNameCode)
        val cate = GameConfigManager.getGameDataByCode(oddsData?.gameCode)?.cate
        mMaxGameOdds = oddsData?.getUserOdds(cate) ?: 0.0
        val quotaComDataByGameName =
            PlayManager.getPlayQuotaComDataByGameCode(gameCode, playCode, subPlayNameCode)
        VietnamGameManager.minMoneyEachStroke = quotaComDataByGameName?.minMoney ?: 1000.0
        openGroup = quotaComDataByGameName?.openGroup ?: 1
        binding.tvOddNew.text = DecimalUtils.trimTrailingZeros(mMaxGameOdds.toString())
    }

    override fun onGameSelected() {
        reloadGameData()
    }

    /** Closes the sub-play panel opened by [onGameClick]. */
    override fun dismiss() {
        binding.rightFrame.visibility = View.GONE
        binding.gameList.collapse()
    }

    /**
     * Toggles the sub-play panel. isShown is read again after the change, so the list expands only
     * if the panel is now shown on screen.
     */
    override fun onGameClick() {
        hideKeyboard()
        binding.rightFrame.visibility = if (!binding.rightFrame.isShown) View.VISIBLE else View.GONE
        if (binding.rightFrame.isShown) binding.gameList.expand()
        else binding.gameList.collapse()
    }

    // 预设玩法
    private fun setDefaultSubPlay(subGameData: VietnamGameConfigDetail.SubPlayInfo?) {
        // Records the first config category with the given sub-play as the current game, mirrors
        // it into pageViewModel and refreshes the page with the bet zone reset. A null sub-play is
        // stored as it is.
        GameConfigManager.setNowGameData(
            gameConfigDetails?.firstOrNull()?.cateNameCode,
            subGameData
        )
        pageViewModel = GameConfigManager.nowGameData
        refreshView(true)
    }

    /**
     * Replaces the range picker with a fresh one at its default; its selection sets the title and
     * is forwarded to the current bet fragment. It then updates the range entry, requests a new
     * analysis result, and optionally rebuilds the mode buttons and resets the bet zone.
     */
    private fun refreshView(isNeedResetBetZone: Boolean, isRefreshGameTypeTab: Boolean = true) {
        val fastListDialog = SolmeViaFastListDialog()
        fastListDialog.listener = (object : SolmeViaFastListDialog.SelectionListener {
            override fun onSelected(selectedItem: String) {
                binding.titleText.text = selectedItem
                val fragment = childFragmentManager.findFragmentById(ViewIds.fl_bet_container)
                fragment?.let { BetFragmentDispatcher.onBetItemSelected(it, selectedItem) }
            }
        })
        chipSelected = fastListDialog
        fastListDialog.resetToDefault()
        binding.titleText.text = chipSelected?.getSelectedItem()
        updateFastBetEntry()
        viewModel.getAnalysisResult()
        if (isRefreshGameTypeTab)
            applyBetTypeButtons(pageViewModel?.second)
        if (isNeedResetBetZone)
            resetBetZone()
    }

    /**
     * Shows the mode buttons according to the sub-play's flags, the fun button only for "GDL2S".
     * With a null sub-play nothing changes.
     */
    private fun applyBetTypeButtons(subPlayInfo: VietnamGameConfigDetail.SubPlayInfo?) {
        subPlayInfo?.let {
            binding.rbnFast.isVisible = it.isShowQuickPlay == true
            binding.rbnInput.isVisible = it.isShowInputPlay == true
            binding.rbnNumber.isVisible = it.isShowDigitsPlay == true
            binding.rbnFun.isVisible = it.subPlayNameCode == "GDL2S"

            // More than two visible buttons get first, middle and last backgrounds. One or two get
            // the pair set, and a single button takes the pair's first background.
            listOf(binding.rbnNumber, binding.rbnInput, binding.rbnFast, binding.rbnFun).filter { it.isVisible }.apply {
                forEachIndexed { index, btn ->
                    if (this.size > 2) {
                        btn.setBackgroundResource(
                            when (index) {
                                0 -> ViewDrawables.bg_bet_type_first
                                this.lastIndex -> ViewDrawables.bg_bet_type_last
                                else -> ViewDrawables.bg_bet_type_middle
                            }
                        )
                    } else {
                        btn.setBackgroundResource(
                            when (index) {
                                0 -> ViewDrawables.bg_bet_type_pair_first
                                this.lastIndex -> ViewDrawables.bg_bet_type_pair_last
                                else -> ViewDrawables.bg_bet_type_pair_middle
                            }
                        )
                    }
                }
            }
            // 选中预设投注选单
            val visibleButtons = listOf(
                binding.rbnNumber,
                binding.rbnFast,
                binding.rbnInput,
                binding.rbnFun
            ).filter { it.isVisible }

            // The default mode is picked in the order number, fast, input, fun, which differs from
            // the background order; with only input and fast visible, fast is chosen. The check is
            // cleared first, which reaches the listener as id -1.
            binding.betTypeGroup.clearCheck()
            visibleButtons.firstOrNull()?.apply {
                // 已显示对应页面时只设为选中，否则点击切换
                val fragment = childFragmentManager.findFragmentById(ViewIds.fl_bet_container)
                // Sets isChecked when the container already holds the matching fragment type.
                // Otherwise, or when the container is empty, it clicks the button.
                fragment?.let { fragment ->
                    val isFragmentMatch = when (id) {
                        ViewIds.rbn_number -> fragment is GameSolmeViaNumberFragment
                        ViewIds.rbn_fast -> fragment is GameSolmeViaFastFragment
                        ViewIds.rbn_input -> fragment is GameSolmeViaInputFragment
                        ViewIds.rbn_fun -> fragment is GameSolmeViaFunFragment
                        else -> false
                    }
                    if (isFragmentMatch) {
                        isChecked = true  // 选中当前项
                    } else {
                        performClick()
                    }
                } ?: performClick()  // 如果fragment为空，直接执行点击
            }
            // The two hint labels appear only when more than one mode is offered.
            val visibility = if (visibleButtons.size > 1) View.VISIBLE else View.GONE
            binding.tvBetTypeHint.visibility = visibility
            binding.tvBetTypeHint2.visibility = visibility
        }
    }

    /**
     * Returns the chips to replace-on-tap, lowers every chip, zeroes the count and sets the
     * multiplier to "1". That text goes through amountWatcher once the watcher is attached.
     */
    private fun resetBetZone() {
        Log.d("GameSolmeViaPageFrg", "resetBetZone: ")
        isChipAccumulate = false
        betCount = 0L
        setBetButtonMargins(binding.bet.btnBetButton, true)
        binding.bet.amountInput.setText("1")
    }

    /**
     * chaseCount, when set, takes priority over betCount. A bet needs mCanBet and a positive
     * count; otherwise the select-bet toast shows. The dialog gets the current play code,
     * sub-play, odds and openGroup along with betInfo, and reports back placement and the amount
     * texts.
     */
    private fun onBetEvent() {
        val betAmount = (betInfo.chaseCount ?: betInfo.betCount) ?: 0L
        Log.d("GameSolmeViaPageFrg", "onBetEvent : mCanBet: $mCanBet, betCount: $betAmount")
        if (mCanBet && betAmount > 0L) {
            val nowGameData = GameConfigManager.nowGameData
            chaseBetDialog = SolmeViaDialog().configure(
                nowGameData.first,
                nowGameData.second,
                mMaxGameOdds,
                openGroup
            )
            chaseBetDialog?.setBetInfo(betInfo)
            chaseBetDialog?.setListener(object : SolmeViaDialog.BetDialogListener {
                override fun onBetPlaced() {
                    onBetSuccess()
                }

                override fun onAmountsChanged(totalBetMoney: String, winnableMoney: String) {
                    totalBetMoneyText = totalBetMoney
                    winnableText = winnableMoney
                }
            })
            chaseBetDialog?.show(childFragmentManager, null)
        } else {
            ToastUtils.showWithGravity(context, getString(ViewStrings.please_select_bet), Toast.LENGTH_SHORT, Gravity.BOTTOM)
        }
    }

    /**
     * Tells the bet fragment of the submit and clears its selections without resetting chips or
     * multiplier. For instant game ids it submits through topInfoViewModel and stops there,
     * leaving VietnamGameManager and the counts as they were. Otherwise it clears all selections,
     * recounts without redrawing the totals, refreshes the analysis, and in fast mode returns the
     * range picker to its default.
     */
    private fun onBetSuccess() {
        Log.d("GameSolmeViaPageFrg", "onBetSuccess: ")
        val fragment = childFragmentManager.findFragmentById(ViewIds.fl_bet_container)
        fragment?.let { BetFragmentDispatcher.onBetSubmit(it) }
        onClearAllBetInfo(false)
        if (isInstantGameId(navGameInfo?.gameId.toString())) {
            topInfoViewModel.submitBet(navGameInfo?.gameId.toString(), "", "")
            return
        }
        VietnamGameManager.clearAll()
        updateBetState(false)
        refreshAnalysis()
        if (childFragmentManager.findFragmentById(ViewIds.fl_bet_container) is GameSolmeViaFastFragment) {
            chipSelected?.resetToDefault()
            binding.titleText.text = chipSelected?.getSelectedItem()
        }
    }

    /**
     * Chase games show the chase button and a shorter confirm button, ratio 76:38 with the short
     * background. Other games hide chase and widen confirm to 100:38.
     */
    private fun updateChaseButton() {
        val gameDataByCode: BaseGame? = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
        if (GameConfigManager.isChaseGame(gameDataByCode?.gameId?.toInt())) {
            binding.bet.btnChase.visibility = View.VISIBLE
            val confirmButton = binding.bet.btnConfirm
            val params = confirmButton.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "76:38"
            confirmButton.layoutParams = params
            confirmButton.setBackgroundResource(ViewDrawables.bg_btn_confirm_short)
        } else {
            binding.bet.btnChase.visibility = View.GONE
            val confirmButton = binding.bet.btnConfirm
            val params = confirmButton.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "100:38"
            confirmButton.layoutParams = params
            confirmButton.setBackgroundResource(ViewDrawables.bg_btn_confirm)
        }
    }

    /**
     * Back goes through the host's handleBack when it is a NavVietnamGameActivity, otherwise
     * through onBackPressed. The chat button shows only while chat is open, and the history button
     * toggles the host activity's drawer.
     */
    private fun bindTopButtons() {
        // 返回
        binding.btnTop.setOnClickListener {
            ClickUtils.animateClick(it)
            if (activity is NavVietnamGameActivity) {
                (activity as NavVietnamGameActivity).handleBack()
            } else {
                activity?.onBackPressed()
            }
        }
        // 聊天室
        binding.chatButton.apply {
            visibility = if (AppConfigManager.isChatOpen()) View.VISIBLE else View.GONE
            setOnClickListener {
                activity?.startActivity(
                    Intent(context, ClassRegistry.getChatActivityClass())
                )
            }
        }
        binding.featuresHint.visibility = if (!AppConfigManager.isFeaturesHiding()) View.VISIBLE else View.GONE
        binding.historyButton.setOnClickListener { view ->
            ClickUtils.animateClick(view)
            hideKeyboard()
            (activity as NavVietnamGameActivity).toggleDrawer()
        }
    }

    /**
     * Applies a chip to the multiplier. The first chip after a reset replaces the value, and every
     * later one adds to it; after a reset, 5x then 3x gives 8. Text that fails to parse, once
     * commas are removed, counts as 0. The new text then runs amountWatcher, which caps it at nine
     * digits.
     */
    private fun addBetAmount(view: View) {
        var amount = 0L
        try {
            amount = binding.bet.amountInput.text.toString().replace(",", "").toLong()
        } catch (e: Exception) {
        }

        if (isChipAccumulate) {
            when (view) {
                binding.bet.btnBet1x -> amount += 1L
                binding.bet.btnBet3x -> amount += 3L
                binding.bet.btnBet5x -> amount += 5L
                binding.bet.btnBet10x -> amount += 10L
            }
        } else {
            when (view) {
                binding.bet.btnBet1x -> amount = 1L
                binding.bet.btnBet3x -> amount = 3L
                binding.bet.btnBet5x -> amount = 5L
                binding.bet.btnBet10x -> amount = 10L
            }
        }
        isChipAccumulate = true
        binding.bet.amountInput.setText(amount.toString())
        setBetButtonMargins(view, false)
    }

    /**
     * All four chips get a 10dp top margin, and unless resetting, the tapped one gets 5dp so it
     * sits higher. The view passed with a reset is left at 10dp like the others.
     */
    private fun setBetButtonMargins(view: View, isReset: Boolean) {
        val bet1x = binding.bet.btnBet1x
        bet1x.layoutParams = (bet1x.layoutParams as LinearLayout.LayoutParams)
            .apply { topMargin = DimensionUtils.dpToPxInt(requireContext(), 10f) }
        val bet3x = binding.bet.btnBet3x
        bet3x.layoutParams = (bet3x.layoutParams as LinearLayout.LayoutParams)
            .apply { topMargin = DimensionUtils.dpToPxInt(requireContext(), 10f) }
        val bet5x = binding.bet.btnBet5x
        bet5x.layoutParams = (bet5x.layoutParams as LinearLayout.LayoutParams)
            .apply { topMargin = DimensionUtils.dpToPxInt(requireContext(), 10f) }
        val bet10x = binding.bet.btnBet10x
        bet10x.layoutParams = (bet10x.layoutParams as LinearLayout.LayoutParams)
            .apply { topMargin = DimensionUtils.dpToPxInt(requireContext(), 10f) }
        // 选中的筹码上移
        if (!isReset) {
            view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams)
                .apply { topMargin = DimensionUtils.dpToPxInt(requireContext(), 5f) }
        }
    }
}
