/*
 * Hosts the chase-number screen for live games. It reads bet settings from the launching intent
 * into static fields, loads the user's balance, then loads the next 60 turns and hands them to a
 * ChaseNumberFragment. The balance flow drives the turn flow: each successful balance load stores
 * derived limits in GameSolmeViaChaseNumberActivity statics and requests the turn list, whose
 * result either puts the fragment on screen or updates it in place. A turn number from
 * chaseNumberViewModel, polled between onResume and onPause, shows a blocking dialog when the turn
 * moves on and restarts the balance-then-turns chain.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.chase_number

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.AppViewModelFactory
import app.account.GameTimeViewModel as ChaseNumberViewModel
import app.account.GameBetTopInfoViewModel
import app.base.RainTimerActivity
import live.chasenumber.ChaseNumberFragment
import app.common.view.collectWithLifecycleOwner
import kotlinx.coroutines.flow.launchIn
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res2.ColorRes
import app.res2.ResourceIds
import app.res2.ViewIds
import app.ui.ConfirmDialog as ActivityDepositBinding
import app.ui.binding2.ActivityLiveChaseNumberBinding
import app.util.DecimalUtils
import app.util.HighlightTextUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseNumberOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.GameSolmeViaChaseNumberActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.rule.GameSolmeViaChaseRuleActivity
import lanbezo.zywx.wbpalmstar.uex11818.utils.TransFragUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.binding.ViewBindingProperty

class LiveChaseNumberActivity : RainTimerActivity() {
    companion object {
        /**
         * These are process-wide: they outlive this activity and are overwritten from the intent
         * in every onCreate, so a second instance replaces the first one's settings.
         */
        private var betAmountNum: Int = 0
        private var minMoneyEachStroke: Double = 0.0
        private var minMoneyEachChase: Int = 0
        private var playCateCode = ""
        private var playCode = ""
        private var betInfo = ""
        private var betRemark = ""

        /**
         * 靜態值給 fragment 拿取
         */
        fun getBetAmountNum(): Int = betAmountNum
        fun getMinMoneyEachChase(): Int = minMoneyEachChase
        fun getPlayCateCode(): String = playCateCode
        fun getPlayCode(): String = playCode
        fun getBetInfo(): String = betInfo
        fun getBetRemark(): String = betRemark
    }

    interface OnChaseActionListener {
        fun onAction(isSelectAll: Boolean)
        fun onReset()
        fun onConfirm(isValid: Boolean)
    }

    interface OnTurnChangeListener {
        fun onTurnChange(stroke: Int)
    }

    private var dialog: ActivityDepositBinding? = null
    private var chaseFragment: ChaseNumberFragment? = null

    /**
     * Holds the latest non-empty turn list. It starts empty and is replaced only when a load
     * returns rows, so an empty reply keeps the previous list.
     */
    private var chaseRows = mutableListOf<ChaseNumberOutput.ChaseData>()
    private var rowCount = 0
    /**
     * Turn number of the first row in the last loaded list. It stays blank until the first list
     * arrives, which keeps observeTurnNum from reacting before then.
     */
    private var nowTurnNum = ""
    /**
     * Set once a turn change is seen. From then on every turn-list load updates the fragment in
     * place instead of replacing it.
     */
    private var gameTimeChanged = false
    /**
     * Lets only the first Loading after start, or after a turn change, show the spinner;
     * observeBalance clears it.
     */
    private var shouldRefresh = true

    /**
     * Truncates the balance to the configured currency decimals and stores it as a Long in
     * balanceAmount. It then derives maxChaseTimes by integer division, e.g. balance 100 with 4
     * per chase gives 25. The divisor is set by initIntentData, which keeps it at least 1.
     */
    private fun updateBalance(balance: Double) {
        val balanceNum = DecimalUtils.truncateToString(
            balance,
            AppConfigManager.currencyDecimals
        )
        val formatBalance = DecimalUtils.noCommaMoneyFormat(balanceNum)
        GameSolmeViaChaseNumberActivity.balanceAmount = formatBalance.toLong()
        GameSolmeViaChaseNumberActivity.maxChaseTimes =
            (GameSolmeViaChaseNumberActivity.balanceAmount / GameSolmeViaChaseNumberActivity.minMoneyEachChase).toInt()
    }

    /**
     * Looks up the numeric id of the last used game, falling back to 0, and requests the next 60
     * turns. observeTurnInfo reads the reply's first value as the update flag.
     */
    private fun refreshGameTime(isUpdate: Boolean) {
        val code = GameConfigManager.getGameIdByGameCode(GameConfigManager.getLastGameCode()) ?: 0L
        gameBetTopInfoViewModel.fetchGameTimeNext60(isUpdate, code.toString())
    }

    /**
     * A null fragment clears the container; otherwise the fragment replaces whatever is in
     * fragmentContainer. Any exception from the transaction is printed and dropped, so the screen
     * stays up.
     */
    private fun switchFragment(changeToFragment: Fragment?) {
        try {
            if (changeToFragment == null) {
                TransFragUtil.clearFragments(supportFragmentManager)
            } else {
                TransFragUtil.replaceFragment(
                    ViewIds.fragmentContainer,
                    changeToFragment,
                    "",
                    false,
                    supportFragmentManager
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 綁定點擊事件 */
    private fun bindClickListeners() {
        binding.includeContent.btnBack.setOnClickListener {
            finish()
        }
        binding.includeContent.btnRule.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    GameSolmeViaChaseRuleActivity::class.java
                )
            )
        }
    }

    /**
     * Both view models come from a ViewModelProvider scoped to this activity with the shared app
     * factory, so repeated reads return the same instance.
     */
    private val gameBetTopInfoViewModel: GameBetTopInfoViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, ViewBindingProperty<androidx.activity.ComponentActivity, GameBetTopInfoViewModel>> { factory ->
        ViewBindingProperty {
            ViewModelProvider(this, factory).get(GameBetTopInfoViewModel::class.java)
        }
    }

    private val chaseNumberViewModel: ChaseNumberViewModel by AppViewModelFactory.getOrCreate().let<AppViewModelFactory, ViewBindingProperty<androidx.activity.ComponentActivity, ChaseNumberViewModel>> { factory ->
        ViewBindingProperty {
            ViewModelProvider(this, factory).get(ChaseNumberViewModel::class.java)
        }
    }

    /**
     * Shared failure path for turn loading. It clears the spinner before calling handleError, and
     * any exception thrown by handleError is printed and swallowed.
     */
    private fun handleTurnLoadError(output: ErrorOutput) {
        Log.e("LiveChaseNumberAct", "獲取 60期游戏时间信息 失敗!!!")
        mainViewModel.setLoading(false)
        try {
            handleError(output)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeTurnInfo() {
        gameBetTopInfoViewModel.gameTimeNext60Results.collectWithLifecycleOwner(this) { result ->
            when (result) {
                is RepoApiResult.Success -> {
                    Log.i("LiveChaseNumberAct", "獲取 60期游戏时间信息 成功!!!")
                    try {
                        mainViewModel.setLoading(false)
                        val response = result.data
                        val isUpdate = response?.first ?: false
                        val output = response?.second
                        // A success without payload goes down the failure path with an empty
                        // ErrorOutput.
                        if (response == null || output == null) {
                            handleTurnLoadError(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        rowCount = output.rows?.size ?: 0
                        // Caps advanced turns by what the balance covers. With 4 per chase and
                        // balance 12, 20 >= 12, so the cap is 12 / 4 = 3; with balance 100, 20 <
                        // 100, so it is 5. It is recomputed here because observeBalance stored the
                        // fresh balance just before requesting this load.
                        GameSolmeViaChaseNumberActivity.maxAdvancedTurns = if (getMinMoneyEachChase() * 5 >= GameSolmeViaChaseNumberActivity.balanceAmount) {
                            (GameSolmeViaChaseNumberActivity.balanceAmount / getMinMoneyEachChase()).toInt()
                        } else {
                            5
                        }

                        if (output.rows != null) {
                            val rows = output.rows
                            if (rows != null && rows.isNotEmpty()) {
                                chaseRows = rows.toMutableList()
                                nowTurnNum = chaseRows[0].turnNum ?: ""
                            }
                        }
                        // After a turn change, the existing fragment receives the new rows.
                        // Otherwise the fragment returned by setChaseData goes into the container,
                        // or the container is cleared if there is no fragment.
                        if (isUpdate) {
                            chaseFragment?.updateChaseData(chaseRows)
                        } else {
                            switchFragment(chaseFragment?.setChaseData(chaseRows))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is RepoApiResult.Error -> {
                    handleTurnLoadError(result.error)
                }
                else -> {}
            }
        }
    }

    /** 監聽期號變化 */
    private fun observeTurnNum() {
        // Reacts only when the previous and new turn numbers are both non-blank and differ.
        // nowTurnNum is not changed here; it follows the first row of the next loaded list.
        chaseNumberViewModel.turnNumFlow.collectWithLifecycleOwner(this) { newTurnNum ->
            if (newTurnNum != nowTurnNum && !nowTurnNum.isNullOrBlank() && !newTurnNum.isNullOrBlank()) {
                showTurnChangeDialog(nowTurnNum, newTurnNum)
                // These flags make the balance reload below show the spinner. They also make the
                // turn load that follows it update the fragment in place.
                gameTimeChanged = true
                shouldRefresh = true
                // 獲取用戶中心金額
                UserDataManager.userMoney.launchIn(lifecycleScope)
            }
        }
    }

    private fun observeBalance() {
        UserDataManager.userBalanceFlow.collectWithLifecycleOwner(this) { result ->
            when (result) {
                // Only the first Loading after shouldRefresh is set shows the spinner; later loads
                // stay silent.
                RepoApiResult.Loading -> {
                    if (shouldRefresh) {
                        mainViewModel.setLoading(true)
                    }
                    shouldRefresh = false
                }
                is RepoApiResult.Success -> {
                    // Reads UserDataManager.money rather than the result payload. The balance is
                    // stored before the turn list is requested, because the turn result computes
                    // maxAdvancedTurns from balanceAmount.
                    updateBalance(UserDataManager.money)
                    refreshGameTime(isUpdate = gameTimeChanged)
                }
                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)
                    val output = result.error
                    handleError(output)
                }
            }
        }
    }

    /**
     * Missing extras default to 0 or empty strings; in that case minMoneyEachChase still ends up
     * as 1 through the coercion below.
     */
    private fun initIntentData() {
        betAmountNum = intent.getIntExtra("bet_amount_num", 0)
        minMoneyEachStroke = intent.getDoubleExtra("min_money_each_stroke", 0.0)
        // Minimum per chase is the per-stroke minimum times the bet count, truncated toward zero
        // but at least 1. For example, 1.5 × 3 = 4.5 becomes 4, and 0.5 × 1 becomes 1.
        minMoneyEachChase = (minMoneyEachStroke * betAmountNum).toInt().coerceAtLeast(1)
        playCateCode = intent.getStringExtra("play_cate_code") ?: ""
        playCode = intent.getStringExtra("play_code") ?: ""
        betInfo = intent.getStringExtra("bet_info") ?: ""
        betRemark = intent.getStringExtra("bet_remark") ?: ""

        val playInfo = PlayManager.getPlayQuotaComDataByGameCode(
            GameConfigManager.getLastGameCode(),
            playCateCode,
            playCode
        )
        GameSolmeViaChaseNumberActivity.apply {
            // A missing play quota gives maxMoney 0.
            maxMoney = playInfo?.maxMoney?.toLong() ?: 0L
            minMoneyEachChase = LiveChaseNumberActivity.minMoneyEachChase.toLong()
            // Counts how many unrounded per-chase amounts fit in maxMoney, capped at 10000. For
            // example, 50000 / (2.0 × 3) = 8333.33 gives 8333, while 100000 / (1.0 × 1) gives
            // 10000.
            maxStroke = (maxMoney / (LiveChaseNumberActivity.minMoneyEachStroke * LiveChaseNumberActivity.betAmountNum)).toInt().takeIf {
                it <= 10000
            } ?: 10000
            strokeCount = 1
            // This uses whatever balanceAmount is already stored, since updateBalance has not yet
            // run in this instance. observeTurnInfo repeats the rule once the fresh balance is in.
            maxAdvancedTurns = if (LiveChaseNumberActivity.minMoneyEachChase * 5 >= balanceAmount) {
                (balanceAmount / LiveChaseNumberActivity.minMoneyEachChase).toInt()
            } else {
                5
            }
            initialStroke = 2
        }
    }

    /**
     * The message names both turns, with the new one highlighted. Any dialog already showing is
     * dismissed so only one is on screen, and the new one cannot be closed by back or outside
     * taps.
     */
    private fun showTurnChangeDialog(nowTurnNum: String, newTurnNum: String) {
        val tipsContant =
            getString(ResourceIds.turnChangeTips, nowTurnNum, newTurnNum)
        val builder = HighlightTextUtil.highlightSingle(
            tipsContant,
            highlight = newTurnNum,
            highlightColor = ColorRes.textHighlight
        )
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }

        dialog = ActivityDepositBinding(this).apply { setMessage(builder) }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()
        chaseFragment?.showDialogAgain()
    }

    private fun initChaseFragment() {
        chaseFragment = ChaseNumberFragment().setChaseData(chaseRows)
    }

    /**
     * Tapping outside a focused EditText hides the keyboard and drops its focus. The bounds are in
     * screen coordinates to match rawX and rawY. The event is always passed on, so the tap still
     * reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboard(this)
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private val binding by ViewBindingProperty {
        FragmentBindingFactory.bind(this, ActivityLiveChaseNumberBinding::class.java, ViewMode.INFLATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Replaced by a new dialog in showTurnChangeDialog on each turn change.
        dialog = ActivityDepositBinding(this)
        // Intent data must be read before the observers start, because their calculations divide
        // by minMoneyEachChase.
        initIntentData()
        // The fragment is built with the still-empty list; the first turn load puts it on screen.
        initChaseFragment()
        bindClickListeners()

        observeTurnInfo()
        observeTurnNum()
        observeBalance()
        // Starts the chain: the success of this balance load triggers the first turn-list load.
        UserDataManager.userMoney.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        chaseNumberViewModel.reset()
    }

    /**
     * EventBus delivers logout on the main thread, and the screen closes.
     */
    @SuppressLint("LongLogTag")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        Log.i("LiveChaseNumberAct", "LogoutEvent")
        finish()
    }

    /**
     * Polling stops while the screen is paused and restarts in onResume, so turn changes are
     * noticed only while the screen is in front.
     */
    override fun onPause() {
        super.onPause()
        chaseNumberViewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        chaseNumberViewModel.startPolling()
    }
}
