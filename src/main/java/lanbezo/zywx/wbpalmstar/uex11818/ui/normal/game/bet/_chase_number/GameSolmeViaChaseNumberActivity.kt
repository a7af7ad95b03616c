/*
 * Runs the chase-number betting screen: it loads the play's quota, odds and limits into shared
 * companion fields, then shows either a select-number or an advanced fragment filled with the
 * upcoming turns. Control is chained through flows: onCreate starts three collectors and requests
 * the user's money; a successful balance sets maxChaseTimes and asks gameBetTopInfoViewModel for
 * the next turns; that result fills rows, sets nowTurnNum and either updates or replaces the
 * fragment. When turnNumFlow reports a turn different from nowTurnNum, a notice dialog appears and
 * the same balance-then-turns chain runs again in update mode. The companion fields are how the
 * fragments read the limits, so updateChaseConfig must run before fragments are created.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.AppViewModelFactory
import app.base.RainTimerActivity
import app.common.view.collectWithLifecycleOwner
import app.common.view.setBackgroundByName
import app.common.view.setTextColorByName
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.ColorRes
import app.res.StringRes
import app.res.ViewIds
import app.ui.ConfirmDialog as ActivityDepositBinding
import app.util.DecimalUtils
import app.util.HighlightTextUtil
import app.binding.ViewBindingProperty
import ui.chasenumber.ChaseNumberFragment
import kotlinx.coroutines.flow.launchIn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseNumberOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.ActivityGameChaseNumberBinding
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaDataPlayCom
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.advanced.ChaseNumberTypeAdvancedFragment
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.rule.GameSolmeViaChaseRuleActivity
import lanbezo.zywx.wbpalmstar.uex11818.utils.TransFragUtil
import app.account.GameTimeViewModel as ChaseNumberViewModel
import app.account.GameBetTopInfoViewModel

class GameSolmeViaChaseNumberActivity : RainTimerActivity() {
    /**
     * Inflated lazily by the delegate; onCreate passes its root to setContentView before any view
     * in it is touched.
     */
    private val binding: ActivityGameChaseNumberBinding by ViewBindingProperty { _: ComponentActivity ->
        FragmentBindingFactory.create(this, ActivityGameChaseNumberBinding::class.java, ViewMode.INFLATE)
    }
    private val gameBetTopInfoViewModel: GameBetTopInfoViewModel by ViewBindingProperty { _: ComponentActivity ->
        ViewModelProvider(this, AppViewModelFactory.getInstance())[GameBetTopInfoViewModel::class.java]
    }
    private val chaseNumberViewModel: ChaseNumberViewModel by ViewBindingProperty { _: ComponentActivity ->
        ViewModelProvider(this, AppViewModelFactory.getInstance())[ChaseNumberViewModel::class.java]
    }

    /**
     * The balance is first truncated to the currency's decimal count and stripped of commas, then
     * parsed as a whole number. maxChaseTimes is that amount integer-divided by the per-chase
     * minimum, e.g. 12345 with a minimum of 1000 gives 12.
     */
    private fun updateMaxChaseTimes(balance: Double) {
        val decimals = AppConfigManager.getCurrencyDecimals()
        val formatBalance = DecimalUtils.truncateToString(balance, decimals)
        val removeCommas = DecimalUtils.noCommaMoneyFormat(formatBalance)
        balanceAmount = removeCommas.toLong()
        maxChaseTimes = (balanceAmount / minMoneyEachChase).toInt()
    }

    /**
     * Caps turns at 10 for normal chasing and 5 for advanced, never above what was loaded, e.g. 60
     * loaded turns give 10 and 5, and 3 turns give 3 and 3.
     */
    private fun updateChaseLimits() {
        maxChaseTurns = if (turnCount <= 10) {
            turnCount
        } else {
            10
        }

        maxAdvancedTurns = if (turnCount > 5) {
            5
        } else {
            turnCount
        }
    }

    /**
     * Number of rows in the last successful turn load; stays 0 until then, so the limits set in
     * onCreate are 0.
     */
    private var turnCount = 0

    /**
     * An unknown last game code falls back to id 0, which is still sent as the string "0".
     * isUpdate travels with the request and decides how loadChaseNumbers applies the result.
     */
    private fun loadGameTimeInfo(isUpdate: Boolean) {
        // 使用 ViewModel 加載遊戲時間信息
        gameBetTopInfoViewModel.fetchGameTimeNext60(
            isUpdate,
            (GameConfigManager.getGameIdByGameCode(
                GameConfigManager.getLastGameCode()
            ) ?: 0L).toString()
        )
    }

    interface TurnSelectListener {
        fun onStrokeChanged(count: Int)
    }

    interface ChaseNumberListener {
        fun onSelectedChanged(selected: Boolean)
        fun onRefresh()
        fun onTurnCountChanged(count: Int)
        fun onLoadingChanged(isLoading: Boolean)
    }

    private var dialog: ActivityDepositBinding? = null

    /**
     * A null fragment clears every fragment from the container instead of replacing it. Any
     * exception from the transaction is printed and dropped, so a failed switch leaves the
     * previous screen.
     */
    private fun switchFragment(changeToFragment: Fragment?) {
        try {
            if (changeToFragment == null) {
                TransFragUtil.clearFragments(supportFragmentManager)
                return
            }
            TransFragUtil.replaceFragment(
                ViewIds.fragmentContainer,
                changeToFragment,
                "",
                false,
                supportFragmentManager
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both fragments are rebuilt by createChaseFragments, so any state held in them is lost on
     * each mode click.
     */
    private var selectFragment: ChaseNumberFragment? = null
    private var advancedFragment: ChaseNumberTypeAdvancedFragment? = null
    /**
     * False until the first turn change, then stays true, so every later load updates the current
     * fragment in place.
     */
    private var balanceUpdated = false

    private fun bindClickListeners() {
        binding.btnSelectNumber.setOnClickListener {
            // updateChaseConfig resets the shared chaseType to SELECT, so the mode must be applied
            // after it, not before.
            updateChaseConfig()
            // 選號模式
            applyChaseType(ChaseType.SELECT)
            createChaseFragments()
            switchFragment(selectFragment)
        }

        binding.btnAdvanceSelect.setOnClickListener {
            // 高级模式
            updateChaseConfig()
            applyChaseType(ChaseType.ADVANCED)
            createChaseFragments()
            switchFragment(advancedFragment)
        }

        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }

        binding.toolbar.btnRule.setOnClickListener {
            startActivity(
                Intent(this, GameSolmeViaChaseRuleActivity::class.java)
            )
        }
    }

    /**
     * Loading turns the spinner on; Success and Error turn it off. A null pair or null payload is
     * treated like an error.
     */
    private fun loadChaseNumbers() {
        gameBetTopInfoViewModel.gameTimeNext60Results.collectWithLifecycleOwner(this) { state ->
            when (state) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setLoading(true)
                }

                is RepoApiResult.Success -> {
                    Log.i(tag, "獲取 60期游戏时间信息 成功!!!")
                    try {
                        mainViewModel.setLoading(false)

                        val result = state.data
                        val chaseNumberNumber = result?.second
                        if (result == null || chaseNumberNumber == null) {
                            handleChaseFailure(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        // When this flag is true the visible fragment only gets new data; when
                        // false, the fragment is swapped in with the rows attached.
                        val action = result.first

                        turnCount = chaseNumberNumber.rows?.size ?: 0

                        updateChaseLimits()

                        // An empty list keeps the previous rows and nowTurnNum, so turnCount can
                        // drop to 0 while the old turns stay on screen.
                        if (chaseNumberNumber.rows != null &&
                            (chaseNumberNumber.rows ?: emptyList()).isNotEmpty()
                        ) {
                            rows = (
                                    chaseNumberNumber.rows ?: emptyList()).toMutableList()
                            // The first row's turn is the reference that observeTurnChanges
                            // compares new turn numbers against.
                            nowTurnNum = rows[0].turnNum ?: ""
                        }

                        when (chaseType) {
                            ChaseType.SELECT -> { // 选号模式
                                applyChaseType(ChaseType.SELECT)
                                if (action) {
                                    selectFragment?.updateChaseData(rows)
                                } else {
                                    // If the fragment is null, switchFragment receives null and
                                    // clears the container.
                                    switchFragment(selectFragment?.withData(rows))
                                }
                            }

                            ChaseType.ADVANCED -> { // 高级模式
                                applyChaseType(ChaseType.ADVANCED)
                                if (action) {
                                    advancedFragment?.updateChaseData(rows)
                                } else {
                                    switchFragment(advancedFragment?.withData(rows))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is RepoApiResult.Error -> {
                    handleChaseFailure(state.error)
                }

                // A null state is ignored, leaving the spinner as it was.
                null -> {}
            }
        }
    }

    /**
     * Shared by both the Error branch and a missing payload. Errors thrown while handling the
     * error are only printed.
     */
    private fun handleChaseFailure(error: ErrorOutput) {
        Log.e(tag, "獲取 60期游戏时间信息 失敗!!!")

        mainViewModel.setLoading(false)

        try {
            handleError(error)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val tag = GameSolmeViaChaseNumberActivity::class.java.simpleName

    /**
     * Both values must be non-blank, so nothing fires before the first load sets nowTurnNum.
     * nowTurnNum is not changed here; it only moves when the refreshed turns arrive.
     */
    private fun observeTurnChanges() {
        // 監聽期數變化
        chaseNumberViewModel.turnNumFlow.collectWithLifecycleOwner(this) { newTurnNum ->
            if (newTurnNum != nowTurnNum && nowTurnNum.isNotBlank() && newTurnNum.isNotBlank()) {
                showTurnChangeDialog(nowTurnNum, newTurnNum)

                // 有換期 刷新用戶餘額
                balanceUpdated = true
                // Makes the balance reload that follows show the spinner, unlike silent reloads.
                shouldRefresh = true
                UserDataManager.getUserMoney().launchIn(lifecycleScope)
            }
        }
    }

    /**
     * Reads the money from UserDataManager.getMoney() rather than from the success state. It then
     * requests the turns, passing balanceUpdated as the update flag.
     */
    private fun observeBalance() {
        UserDataManager.getUserBalanceFlow().collectWithLifecycleOwner(this) { state ->
            when (state) {
                is RepoApiResult.Loading -> {
                    // 只在需要刷新时显示加载动画
                    if (shouldRefresh) {
                        mainViewModel.setLoading(true)
                    }
                    // Cleared on every Loading, so only the first load after a turn change, or the
                    // first load at startup, shows the spinner.
                    shouldRefresh = false
                }

                is RepoApiResult.Success -> {
                    updateMaxChaseTimes(
                        UserDataManager.getMoney()

                    )

                    loadGameTimeInfo(balanceUpdated)
                }

                is RepoApiResult.Error -> {
                    mainViewModel.setLoading(false)

                    handleError(state.error)
                }
            }
        }
    }

    /**
     * Passed to both fragments by reference through withData, so the same list instance is shared
     * until a non-empty load replaces it.
     */
    private var rows: MutableList<ChaseNumberOutput.ChaseData> = mutableListOf()
    private var nowTurnNum = ""

    /**
     * True at start so the first balance fetch shows the spinner.
     */
    private var shouldRefresh = true

    /**
     * The companion setter is private, so this is the only way chaseType changes outside
     * updateChaseConfig. The two buttons act as a tab pair with exactly one selected.
     */
    private fun applyChaseType(chaseType: ChaseType) {
        when (chaseType) {
            ChaseType.SELECT -> {
                GameSolmeViaChaseNumberActivity.chaseType = ChaseType.SELECT
                binding.btnSelectNumber.isSelected = true
                binding.btnAdvanceSelect.isSelected = false
            }

            ChaseType.ADVANCED -> {
                GameSolmeViaChaseNumberActivity.chaseType = ChaseType.ADVANCED
                binding.btnSelectNumber.isSelected = false
                binding.btnAdvanceSelect.isSelected = true
            }
        }
    }

    /**
     * Quota and odds are looked up by the last game code, the current play name and its sub-play
     * code. Missing data yields 0 for the odds, the open group and the maximum money.
     */
    private fun updateChaseConfig() {
        val quotaData = PlayManager.getPlayQuotaComDataByGameCode(
            GameConfigManager.getLastGameCode(),
            GameConfigManager.getNowGameData().first as String,
            GameConfigManager.getNowGameData().second?.subPlayNameCode
        )

        val oddData: OddsAndQuotaDataPlayCom? = PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(),
            GameConfigManager.getNowGameData().first as String,
            GameConfigManager.getNowGameData().second?.subPlayNameCode
        )

        val gameData = GameConfigManager.getGameDataByCode(
            oddData?.gameCode
        )

        userOdds =
            oddData?.getUserOdds(gameData?.cate) ?: 0.0

        openGroup = quotaData?.openGroup?.toLong() ?: 0L

        maxMoney = quotaData?.maxMoney?.toLong() ?: 0L

        // 设置最小金额配置
        minMoneyEachChase = VietnamGameManager.minMoneyEachChase.toLong()

        // 计算最大注数，由最大限额得出
        val strokeLimit = (maxMoney / (VietnamGameManager.minMoneyEachStroke * VietnamGameManager.betAmountNum)).toInt()
        // Max strokes equals max money divided by the per-stroke minimum times the bet amount,
        // capped at 10000, e.g. 5,000,000 / 1000 gives 5000.
        maxStroke = if (strokeLimit > 10000) 10000 else strokeLimit

        // 每注金额
        betAmount = VietnamGameManager.betAmountNum.toInt()

        // 初始注数
        strokeCount = 1

        // 最低保证
        minProfit = if (openGroup > 0) {
            (VietnamGameManager.minMoneyEachStroke / openGroup * userOdds).toLong()
        } else {
            // A zero open group would mean a division by zero, so the guarantee becomes 0 instead.
            // Otherwise, e.g. 1000 / 2 × 9.5 gives 4750.
            0L
        }

        // 最大期数/普通追号
        maxChaseTurns = if (turnCount > 10) 10 else turnCount

        // 高级追号
        maxAdvancedTurns = if (turnCount > 5) 5 else turnCount

        // 逢简追期启始注数 固定设置为 2
        initialStroke = 2

        // 单注加码过滤 固定设置为 50
        minStepMoney = 50

        // 单注加码过滤 固定设置为 100,000
        maxStepMoney = 100000

        // 最大追号限额 固定设置为 1.000.000可打
        maxTotalMoney = 1000000

        // The bet type and mode are reset every time the config is rebuilt, including on each tab
        // click.
        betType = ChaseNumberTypeAdvancedFragment.BetType.MINIMUM_PROFIT

        chaseType = ChaseType.SELECT
    }

    /**
     * Any dialog still showing is dismissed first so repeated turn changes don't stack notices.
     * The new one cannot be closed by an outside touch or by cancelling. The new turn number is
     * highlighted inside the message.
     */
    private fun showTurnChangeDialog(old: String, new: String) {
        val content =
            getString(StringRes.turnChangedNotice, old, new)

        val spannable = HighlightTextUtil.highlightSingle(
            content,
            new,
            ColorRes.highlightText
        )

        dialog?.takeIf { it.isShowing }?.dismiss()

        dialog = ActivityDepositBinding(this).apply {
            setMessage(spannable)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }

        when (chaseType) {
            ChaseType.SELECT -> {
                selectFragment?.refreshDialog()
            }

            else -> {
                // ADVANCED falls into this branch.
                advancedFragment?.refreshDialog()
            }
        }
    }

    override fun onSkinChanged(skin: String) {
        super.onSkinChanged(skin)


        // The toolbar and button resources use the lower-cased skin name, while the tab background
        // uses it unchanged.
        binding.toolbar.root.setBackgroundByName("skin_bar_" + skin.lowercase())
        binding.blockTab.setBackgroundByName("skinAccent" + skin + "Select")

        binding.btnSelectNumber.setTextColorByName("skin_select_game_count_text_effect_" + skin.lowercase())
        binding.btnAdvanceSelect.setTextColorByName("skin_select_game_count_text_effect_" + skin.lowercase())
    }

    /**
     * Fresh instances are built with the current rows each time, discarding earlier fragment
     * state.
     */
    private fun createChaseFragments() {
        selectFragment = ChaseNumberFragment().withData(rows)
        advancedFragment = ChaseNumberTypeAdvancedFragment().withData(rows)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Replaced by a new dialog on every turn change.
        dialog = ActivityDepositBinding(this)

        // Must run before createChaseFragments so the fragments see filled-in limits.
        updateChaseConfig()

        createChaseFragments()

        bindClickListeners()

        // 加載ChaseNumber數據
        loadChaseNumbers()

        // 觀察期數變化
        observeTurnChanges()

        // 觀察用戶餘額
        observeBalance()

        // Launched after all collectors are set up. Its balance result starts the first turn fetch
        // through observeBalance.
        UserDataManager.getUserMoney().launchIn(lifecycleScope)
    }

    /**
     * A press outside the focused text field's on-screen bounds hides the keyboard and drops
     * focus. The event is still passed on normally afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null && view is EditText) {
                val rect = Rect()
                view.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hideKeyboard(this)
                    view.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is cleared when the screen goes away so the next chase screen starts from
        // a fresh state.
        chaseNumberViewModel.reset()
    }

    /**
     * Runs on the main thread and closes the screen when a logout event is received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("LongLogTag")
    fun onEvent(event: LogoutEvent) {
        Log.i(tag, "LogoutEvent")
        finish()
    }

    enum class ChaseType {
        SELECT,
        ADVANCED,
    }

    override fun onPause() {
        super.onPause()
        // Polling runs only between onResume and onPause, so turn checks stop while the screen is
        // hidden.
        chaseNumberViewModel.stopPolling()
    }

    override fun onResume() {
        super.onResume()
        chaseNumberViewModel.startPolling()
    }

    /**
     * These fields are static, so they outlive this activity and are what the fragments read. Each
     * new screen overwrites most of them in updateChaseConfig, while maxChaseTimes and
     * balanceAmount come from the balance.
     */
    companion object {

        var chaseType = ChaseType.SELECT
            private set
        var betType = ChaseNumberTypeAdvancedFragment.BetType.MINIMUM_PROFIT

        var strokeCount = 0

        var maxChaseTimes = 0

        var maxStepMoney: Long = 0

        var minStepMoney: Long = 0

        /**
         * Divisor for maxChaseTimes, set from VietnamGameManager in updateChaseConfig.
         */
        var minMoneyEachChase: Long = 0

        var maxMoney: Long = 0

        var maxStroke = 0

        var minProfit: Long = 0
            private set

        var maxAdvancedTurns = 0

        var initialStroke = 0

        /**
         * Whole-unit balance after truncation, set only in updateMaxChaseTimes.
         */
        var balanceAmount: Long = 0

        var maxTotalMoney: Long = 0

        var maxChaseTurns = 0

        /**
         * Used only as the divisor for minProfit, and 0 disables the guarantee.
         */
        private var openGroup: Long = 0

        private var userOdds = 0.0

        private var betAmount = 0
    }
}
