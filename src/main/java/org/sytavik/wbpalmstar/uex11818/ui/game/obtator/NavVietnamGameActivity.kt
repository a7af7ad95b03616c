/*
 * Hosts the game screen: a top-bar settings sheet in a side drawer, a game list fragment in the
 * main content area, and overlays that show bet and draw results. Result data comes in through the
 * lottery view model's user-event flow or through the public onBetResultEvent and showWinResult
 * methods. It is forwarded as a BetResultEvent to the game view model and then shown either in the
 * embedded result fragment or in a Thai result dialog. The result fragment reports readiness and
 * closing back through callbacks that are wired once in onCreate. onNewIntent rebuilds the
 * fragments for the new launch flag and the current game.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.obtator

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.base.RainTimerActivity
import ui.betslot.BetSlotResultDialog
import app.ui.ChangeGameDialog
import delegate.viewModel
import event.BetResultEvent
import app.common.view.collectWithLifecycleOwner
import app.common.view.commitFragmentTransaction as defaultCommit
import app.common.view.exceptionHandler as mainCoroutineContext
import app.chat.permission.isChineseGame
import app.chat.permission.isTelteVo
import app.chat.permission.isInstantGameId
import util.callback.OnSelectItemListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.sytavik.wbpalmstar.uex11818.R
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityNavVietnamGameBinding
import app.lottery.LotteryViewModel
import org.sytavik.wbpalmstar.uex11818.ui.game.obtator.fragment.GameSolmeViaPageFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.ThaiBetResultDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.GameSolmeViaResultFragment
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.SolmeViaResultDialog.ResultType
import app.vietnam.game.GameSolmeViaViewModel
import app.account.AppViewModelFactory
import app.account.GameUiEventViewModel
import app.ui.settings.SettingsSheetBase
import app.util.DimensionUtils
import app.util.openPage
import app.inject.ViewMode
import viewbinding.viewBinding

/**
 * Keeps the open/closed state of two overlays in view visibility, so the result flows can check
 * whether something is already showing.
 */
class NavVietnamGameActivity : RainTimerActivity() {

    /**
     * The fragment now shown in fl_content. switchFragment uses it to decide between replace, add
     * and show, and handleBack uses it to decide between leaving and popping the back stack.
     */
    private var currentFragment: Fragment? = null
    // 缓存游戏数据; read again when a new intent rebuilds the page
    private var lastGame: NavGameInfoOutput.Game? =
        GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
    /**
     * Replaced by a fresh instance in resetFragments, so other code must read this field each time
     * rather than keep a reference to it.
     */
    private var gameListFragment = GameSolmeViaPageFragment()
    /**
     * Defaults to true when the launch intent lacks the extra, and is passed to the game list
     * fragment as an argument.
     */
    private var openGameListAfterFinish = true
    /**
     * Lazy, so one dialog instance is reused for every instant-game result; its isAdded state is
     * what stops a second dialog from showing.
     */
    private val betResultManager: BetSlotResultDialog by lazy { BetSlotResultDialog.newInstance() }

    /**
     * Its user-event flow feeds showBetResult, and it receives the reset flag from the result
     * fragment.
     */
    private val topInfoViewModel: LotteryViewModel by viewModel(
        AppViewModelFactory.getInstance()
    )

    private val gameBetViewModel: GameUiEventViewModel by viewModel(
        AppViewModelFactory.getInstance()
    )

    /**
     * Receives every BetResultEvent, whichever screen path then displays the result.
     */
    private val betPageViewModel: GameSolmeViaViewModel by viewModel(AppViewModelFactory.getInstance())

    private val binding: ActivityNavVietnamGameBinding by viewBinding(ViewMode.INFLATE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 布局延伸到状态栏下方
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 设置状态栏颜色为透明
        window.statusBarColor = Color.TRANSPARENT

        // Read before showGameListFragment so the game list fragment gets this value as its
        // argument.
        openGameListAfterFinish =
            intent.getBooleanExtra(EXTRA_AFTER_FINISH_OPEN_VIETNAM_GAME_LIST, true)

        // The top bar comes first, then the click listeners and observers; bindBetResultCallbacks
        // needs the result fragment that the layout already holds.
        initTopBarFragment()

        bindClickListeners()

        observeBetResults()

        bindBetResultCallbacks()

        showGameListFragment()
    }


    /**
     * A null target or the fragment already shown changes nothing. The first fragment replaces the
     * container. Later ones hide the current fragment and are either added or reshown, and a
     * refresh also detaches and reattaches the target to rebuild its view.
     */
    private fun switchFragment(changeToFragment: Fragment?, isRefresh: Boolean = false) {
        if (changeToFragment == null) return
        if (currentFragment == changeToFragment) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (currentFragment == null) {
            transaction.replace(R.id.fl_content, changeToFragment)
        } else {
            if (!changeToFragment.isAdded) {
                transaction.hide(currentFragment!!).add(R.id.fl_content, changeToFragment)
            } else {
                if (isRefresh) {
                    // 刷新界面
                    transaction.detach(changeToFragment)
                        .attach(changeToFragment)
                        .hide(currentFragment!!)
                        .show(changeToFragment)
                } else {
                    transaction.hide(currentFragment!!).show(changeToFragment)
                }
            }
        }
        // Updated before commit, so a call made right after this one already sees the new fragment
        // as current, even though the transaction runs later.
        currentFragment = changeToFragment
        transaction.commit()
    }

    /** 绑定点击事件 */
    private fun bindClickListeners() {
        binding.resultNoticeView.setOnClickListener { hideNoticeView() }
        binding.fcvBetResult.setOnClickListener { closeResultAndRefresh() }
    }

    private fun hideNoticeView() {
        binding.resultNoticeView.visibility = View.GONE
    }

    /**
     * Only instant games get their result fragment reset when the panel is dismissed; for other
     * games the panel is just hidden.
     */
    private fun closeResultAndRefresh() {
        binding.fcvBetResult.visibility = View.GONE
        if (isInstantGameId(lastGame?.gameId.toString())) {
            (binding.fcvBetResult.getFragment<Fragment>() as? GameSolmeViaResultFragment)
                ?.resetState()
        }
    }

    /**
     * The argument is set again on each call, so a rebuilt instance gets the flag from the latest
     * intent.
     */
    private fun showGameListFragment() {
        gameListFragment.apply {
            arguments = bundleOf(
                EXTRA_AFTER_FINISH_OPEN_VIETNAM_GAME_LIST to openGameListAfterFinish
            )
        }
        switchFragment(gameListFragment)
    }

    /**
     * showBetResult leaves the panel INVISIBLE; onReady makes it visible once the fragment has its
     * content. onClose routes to onBetResultClosed.
     */
    private fun bindBetResultCallbacks() {
        val fragment = binding.fcvBetResult.getFragment<GameSolmeViaResultFragment>()
        fragment.resultListener = object : GameSolmeViaResultFragment.BetResultListener {
            override fun onReady() {
                binding.fcvBetResult.visibility = View.VISIBLE
            }

            override fun onClose() {
                onBetResultClosed()
            }
        }
        // The reset flag is passed on to the lottery view model.
        fragment.onResetCallback = { isReset ->
            topInfoViewModel.emitFlag(isReset)
        }
    }

    /**
     * Any exception here is only printed, so the screen still opens without a top bar.
     */
    private fun initTopBarFragment() {
        try {
            val containerId = R.id.fl_top_bar
            val targetFragment = SettingsSheetBase::class.java.simpleName
            // A sheet that already exists under this tag is shown again instead of being added
            // twice; otherwise a new one is added to fl_top_bar under the class's simple name.
            val existing = supportFragmentManager.findFragmentByTag(targetFragment) as? SettingsSheetBase
            val settingsSheet: SettingsSheetBase
            if (existing != null) {
                settingsSheet = existing
                supportFragmentManager.defaultCommit(
                    settingsSheet,
                    targetFragment,
                    false,
                    null
                ) { show(settingsSheet) }
            } else {
                settingsSheet = SettingsSheetBase.newInstance(true, true)
                supportFragmentManager.defaultCommit(
                    settingsSheet,
                    targetFragment,
                    false,
                    null
                ) { add(containerId, settingsSheet, targetFragment) }
            }
            // Any action in the sheet closes the drawer.
            settingsSheet.setOnActionClickListener(::closeDrawerOnClick)
            binding.drawerLayout.addDrawerListener(object :
                DrawerLayout.DrawerListener {
                override fun onDrawerSlide(v: View, f: Float) {}
                override fun onDrawerOpened(v: View) {}
                override fun onDrawerClosed(v: View) {}
                override fun onDrawerStateChanged(i: Int) {}
            })
            // Sets the drawer to the full screen width.
            binding.navDrawerView.layoutParams.width = DimensionUtils.getScreenWidth()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeDrawerOnClick(v: View) {
        binding.drawerLayout.closeDrawers()
    }

    /**
     * Each event from the flow is turned into a showBetResult call, and collection is tied to this
     * activity's lifecycle.
     */
    private fun observeBetResults() {
        topInfoViewModel.userEventsFlow.collectWithLifecycleOwner(this) { e ->
            showBetResult(
                e.isAutoClose,
                e.gameId,
                e.currentTurn,
                e.betResultList,
                e.resultType
            )
        }
    }

    /**
     * The event always goes to the game view model first. Then a game whose category code is
     * "thai" gets a new Thai dialog; any other game uses the embedded result fragment.
     */
    private fun showBetResult(
        isAutoClose: Boolean,
        gameId: Long?,
        currentTurn: String,
        betResultList: List<String>,
        resultType: ResultType
    ) {
        // While the result panel is visible, new results are dropped rather than queued.
        if (binding.fcvBetResult.isVisible) return
        binding.resultNoticeView.visibility = View.GONE

        betPageViewModel.emitEvent(
            BetResultEvent(
                gameId,
                currentTurn,
                betResultList,
                resultType
            )
        )

        // An unknown gameId gives null here and therefore takes the embedded-fragment branch.
        val gameData = GameConfigManager.getPlayDataGameByGameId(gameId.toString())
        //泰国彩票胜利弹窗
        if (gameData?.cateCode == "thai") {
            //先移除之前创建过的dialog
            val oldDialog = supportFragmentManager.findFragmentByTag("GameThailandBetResultDialog")
            // The old dialog is removed first, so only one Thai result dialog exists under this
            // tag.
            oldDialog?.let { itDg ->
                supportFragmentManager.beginTransaction()
                    .remove(itDg)
                    .commit()
            }
            val dialog = ThaiBetResultDialog.newInstance(
                gameId = gameId,
                currentTurn = currentTurn
            )
            dialog.setResultType(resultType)
            dialog.setBetResults(betResultList)
            dialog.show(
                supportFragmentManager, "GameThailandBetResultDialog"
            )
        } else {
            // INVISIBLE rather than VISIBLE: the panel stays hidden until the fragment calls
            // onReady.
            binding.fcvBetResult.visibility = View.INVISIBLE

            // 重试按钮默认隐藏
            val fragment = binding.fcvBetResult.getFragment<Fragment>()
            //需要处理的结果
            if (fragment is GameSolmeViaResultFragment) {
                fragment.setRetryButtonVisible(false)
            }
        }
        // After 4500 ms the panel and any Thai dialog are removed, whichever branch showed the
        // result.
        if (isAutoClose) {
            lifecycleScope.launch(mainCoroutineContext) {
                delay(4500)
                if (binding.fcvBetResult.isVisible) {
                    binding.fcvBetResult.visibility = View.GONE
                }
                val oldDialog =
                    supportFragmentManager.findFragmentByTag("GameThailandBetResultDialog")
                oldDialog?.let { itDg ->
                    supportFragmentManager.beginTransaction()
                        .remove(itDg)
                        .commit()
                }
            }
        }
    }

    /**
     * Replaces the game list with a fresh instance, then runs the top bar and click-listener setup
     * again before showing it.
     */
    private fun resetFragments() {
        gameListFragment.onDestroy()
        // commitNow removes the old fragment at once, before the new instance goes through
        // switchFragment.
        supportFragmentManager.beginTransaction()
            .remove(gameListFragment)
            .commitNow()
        gameListFragment = GameSolmeViaPageFragment()
        initTopBarFragment()
        bindClickListeners()
        showGameListFragment()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The page is rebuilt for the new intent's flag and the game it was opened for.
        setIntent(intent)
        // Both the flag and lastGame are read again before the rebuild, so the new fragments use
        // this intent's values.
        openGameListAfterFinish =
            intent.getBooleanExtra(EXTRA_AFTER_FINISH_OPEN_VIETNAM_GAME_LIST, true)
        lastGame = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())
        resetFragments()
    }

    override fun onBackPressed() {
        handleBack()
    }

    /**
     * From the game list, back clears the Vietnam game state, opens the game lobby and finishes
     * this activity; from any other fragment it pops the back stack synchronously.
     */
    fun handleBack() {
        if (currentFragment is GameSolmeViaPageFragment) {
            VietnamGameManager.clearAll()
            this.openPage(NavPage.Main.GameLobby)
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onResume() {
        super.onResume()

        // On every resume the result panel is hidden, so a result left open when the user moved
        // away is not shown again.
        binding.resultNoticeView.isVisible
        //隐藏结果
        binding.fcvBetResult.visibility = View.GONE
    }

    /**
     * Copies the JSON array into a pre-sized list in the same order; for example ["3","7"] gives a
     * list of two strings.
     */
    private fun parseStringArray(array: JSONArray): List<String> {
        return ArrayList<String>(array.length()).also {
            for (i in 0 until array.length()) it += array.getString(i)
        }
    }

    /**
     * Unlike showBetResult, this uses the cached lastGame id instead of an id from the event, and
     * an empty string when turnNum is null. It also makes the panel visible at once, without
     * waiting for onReady.
     */
    fun onBetResultEvent(data: LastLotteryOutputData, isAutoClose: Boolean) {
        Log.d("NavVietnamGameActivity", "betResultEvent: 1")
        if (binding.fcvBetResult.isVisible) return
        Log.d("NavVietnamGameActivity", "betResultEvent: 2")
        binding.resultNoticeView.visibility = View.GONE
        // data.detail is parsed as a JSON array of draw entries.
        betPageViewModel.emitEvent(
            BetResultEvent(
                lastGame?.gameId,
                data.turnNum ?: "",
                parseStringArray(JSONArray(data.detail)),
                ResultType.GAME_RESULT
            )
        )
        binding.fcvBetResult.visibility = View.VISIBLE
        if (isAutoClose) {
            lifecycleScope.launch(mainCoroutineContext) {
                delay(4500)
                if (binding.fcvBetResult.isVisible) {
                    binding.fcvBetResult.visibility = View.GONE
                }
                val oldDialog =
                    supportFragmentManager.findFragmentByTag("GameThailandBetResultDialog")
                oldDialog?.let { itDg ->
                    supportFragmentManager.beginTransaction()
                        .remove(itDg)
                        .commit()
                }
            }
        }
    }

    /**
     * Public so the result fragment's onClose can use it; it hides both the notice view and the
     * result panel.
     */
    fun onBetResultClosed() {
        Log.d("NavVietnamGameActivity", "onGameSolmeViaResultCloseViewEvent: ")
        binding.resultNoticeView.visibility = View.GONE
        binding.fcvBetResult.visibility = View.GONE
    }

    /**
     * When a LogoutEvent is delivered on the main thread, this screen finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(e: LogoutEvent) {
        finish()
    }

    /**
     * On a press outside a focused EditText, this hides the keyboard and notifies the bet view
     * model. The event then still goes through the normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboard(this)
                    gameBetViewModel.sendPrimaryEvent()
                }
            }
        }
        // Every touch is also passed to the current game list fragment, whether or not it is the
        // fragment on screen.
        gameListFragment.onDispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    //切换抽屉开关
    fun toggleDrawer() {
        try {
            if (binding.drawerLayout.isDrawerOpen(binding.navDrawerView)) {
                binding.drawerLayout.closeDrawers()
            } else {
                // A menu refresh is posted just before the drawer opens, not when it closes.
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.navDrawerView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 中奖结果弹窗
     * @param gameName         游戏名称
     * @param data             开奖数据
     * @param mTotalBetMoneyText 投注总额
     * @param mWinnableMoneyText 可中奖金额
     */
    fun showWinResult(
        gameName: String?,
        data: LastLotteryOutputData?,
        resultType: ResultType,
        mTotalBetMoneyText: String,
        mWinnableMoneyText: String
    ) {
        //即开游戏用弹窗显示结果
        if (isInstantGameId(lastGame?.gameId.toString())
            && (resultType == ResultType.GAME_RESULT)
        ) {
            // A result dialog that is already showing is not replaced by a newer one.
            if (betResultManager.isAdded) return
            // The amounts and draw data are put on the shared dialog before it is shown.
            betResultManager.setBetSlotData(
                BetSlotResultDialog.BetSlotData(
                    mTotalBetMoneyText, mWinnableMoneyText, data
                )
            )
            betResultManager.show(
                supportFragmentManager,
                BetSlotResultDialog.javaClass.name
            )
            return
        }

        // For other games or result types the notice view is used, and a result arriving while it
        // is showing is ignored.
        if (binding.resultNoticeView.isVisible) return
        binding.resultNoticeView.visibility = View.VISIBLE
        binding.resultNoticeView.showResult(gameName, data)
    }

    /** Tells the user the current game is banned; one confirm button. */
    fun showBanDialog() {
        // With the cancel text set to null, the dialog has a single button; a game with no cached
        // name leaves the name empty.
        app.ui.ConfirmDialog(this).apply {
            setContentText(getString(R.string.game_banned_format, lastGame?.name ?: ""))
            setCancelText(null)
        }.show()
    }

    /**
     * Selecting a game saves its code as the last game code and then leaves this screen.
     */
    fun showGameSelector() {
        ChangeGameDialog().apply {
            this.setCurrentGameName(lastGame?.name ?: "")
            setOnSelectItemListener(object : OnSelectItemListener<NavGameInfoOutput.Game?> {
                override fun onSelectItem(data: NavGameInfoOutput.Game?) {
                    GameConfigManager.setLastGameCode(data?.code)
                    val playDataBean = GameConfigManager.getGameDataByCode(data?.code)
                    // An unknown game falls back to id 0L, which is then checked like any other
                    // id.
                    val gameId = playDataBean?.gameId ?: 0L
                    // 特定游戏类型跳转彩票页面，否则重新打开当前页面
                    if (!isTelteVo(gameId) && !isChineseGame(gameId)) {
                        // Games that are neither TelteVo nor Chinese games restart this activity
                        // with the same intent, which then reads the newly saved game code. The
                        // others open the lottery game page instead.
                        finish()
                        this@apply.startActivity(intent)
                    } else {
                        this@apply.context.openPage(NavPage.Main.LotteryGame())
                        finish()
                    }
                }
            })
        }.show(supportFragmentManager, "")
    }

    companion object {
        /**
         * The intent extra key shared by the launcher of this screen and the game list fragment's
         * arguments.
         */
        const val EXTRA_AFTER_FINISH_OPEN_VIETNAM_GAME_LIST =
            "after-finish-open-vietnam-game-list"
    }
}
