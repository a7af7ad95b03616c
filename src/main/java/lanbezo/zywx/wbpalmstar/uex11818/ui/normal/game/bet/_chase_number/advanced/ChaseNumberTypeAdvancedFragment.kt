/*
 * Lets the user set up a chase over a list of turns under one of three limit modes, previews the
 * qualifying turns in a ChaseNumberAdapter list, and submits the chosen turns as one chase bet.
 * Settings live in static fields of GameSolmeViaChaseNumberActivity: restoreSettings copies them
 * into the inputs, and parseInputs writes edited inputs back before a refresh. A refresh runs
 * copyChaseData, then createChaseMap (multiples from ChaseCalculator or a fixed 1), then
 * filterChaseList (caps on multiples, plus dialogs), then buildSelectedMap, and hands the list and
 * map to the adapter. The adapter reports back through listeners that keep totalCost and the
 * summary label current. onConfirmBetClick checks totalCost against the balance, submitBet sends
 * the selections through BetViewModel, and observeBetResult handles the outcome.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.advanced

import live.chasenumber.ChaseNumberAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.LogoutAwareFragment
import app.navigation.AppConfig
import databinding.FragmentGameVietnamChaseNumberAdvancedBinding
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import delegate.activityViewModel
import delegate.viewModel as fragmentViewModel
import app.ui.ConfirmDialog
import app.common.view.collectWithLifecycleOwner
import app.common.view.ResourceUtils
import app.common.view.setBackgroundByName
import app.common.view.setImageByName
import app.chat.permission.SolmeViaInputRule
import helper.ChaseCalculator
import java.util.Locale
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseBetAddInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseBets
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseNumberOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.GameSolmeViaChaseNumberActivity
import res.ColorRes
import app.res.StringRes
import app.util.DecimalUtils
import app.util.HighlightTextUtil
import app.util.ThousandsSeparatorWatcher
import app.util.ToastUtils
import app.util.parseAndFormat
import app.account.AppViewModelFactory
import app.account.BetViewModel
import viewmodel.MainViewModel

/**
 * The hosting activity must be a GameSolmeViaChaseNumberActivity, because onViewCreated and the
 * bet-success path both cast activity to that type. Turn data should be supplied through withData
 * or setChaseData before the view is created, because restoreSettings reads chaseData.size.
 */
class ChaseNumberTypeAdvancedFragment : LogoutAwareFragment() {

    companion object {
        /**
         * Held in the companion object, so the flag is shared by every instance of this fragment
         * and outlives view recreation. It is cleared by setLimitReached, by confirming the
         * limit dialog, at the start of each filterChaseList run, or when it keeps no turns.
         */
        private var limitReached: Boolean = false
        fun setLimitReached(value: Boolean) {
            limitReached = value
        }
    }

    /**
     * onApplyClick can set only the three non-default values. createChaseMap handles DEFAULT by
     * selecting every turn at multiple 1, but filterChaseList keeps no turn for it, and
     * isBetTypeValid and parseInputs reject it.
     */
    enum class BetType {
        /** 預設 */
        DEFAULT,

        /** 最低利潤 */
        MINIMUM_PROFIT,

        /** 最低利潤金額 */
        MINIMUM_PROFIT_AMOUNT,

        /** 不超過金額 */
        NOT_EXCEED_AMOUNT
    }

    // 對話框
    private var dialog: ConfirmDialog? = null

    // 追號資料
    private var chaseData: List<ChaseNumberOutput.ChaseData> = ArrayList()

    // 是否文字有改變
    private var textChanged = false

    // 最大投注比例
    private var maxBetPercent = 0

    // 總計花費金額
    private var totalCost: Long = 0

    // 追號列表適配器
    private var adapter = ChaseNumberAdapter()

    // 線性布局管理器
    private var layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * Only setUpRecyclerView passes this to refreshChaseList. The max-multiple dialog's confirm
     * button sets it to false, so a later view creation builds the list without filter dialogs.
     */
    private var showDialog = true

    /**
     * Shared with the host activity and used only for setBusy, which brackets the bet request and
     * also receives the adapter's selection-emptiness flag.
     */
    private val mainViewModel: MainViewModel by activityViewModel()

    /**
     * Scoped to this fragment: chaseBetAdd sends the request, and chaseBetAddResult delivers the
     * outcome to observeBetResult.
     */
    private val betViewModel: BetViewModel by fragmentViewModel(AppViewModelFactory.getInstance())

    /**
     * Inflated once per fragment instance with NONE thread safety, so it must only be touched on
     * the main thread; onCreateView returns this same root each time the view is created.
     */
    private val binding: FragmentGameVietnamChaseNumberAdvancedBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentBindingFactory.inflate(this, FragmentGameVietnamChaseNumberAdvancedBinding::class.java, null, false, ViewMode.INFLATE)
    }

    // 初始化視圖數據
    private fun initView() {
        // 1. 恢复上次设置
        restoreSettings()
        // 2. 设置输入相关
        setUpInputs()
        // 3. 點擊事件與追号列表
        setUpClickListeners()
        // Runs after restoreSettings and setUpInputs, so the parseInputs call inside it reads the
        // restored input texts and the persisted betType.
        setUpRecyclerView()
        // 4. 底部显示初始化
        binding.label4.setText(
            with(HighlightTextUtil) {
                // Starts the summary at zero turns and zero cost until the adapter's first
                // onRefresh callback replaces it.
                getString(StringRes.chaseSummary, "0", "0".parseAndFormat()).highlightList(
                    listOf("0", "0"),
                    ColorRes.highlight
                )
            }
        )
        binding.label6.text = AppConfigManager.currency
        binding.label2.text = AppConfigManager.currency

        // 5. 觸發勾選切換
        binding.includedPanel.root.performClick()

        // Registered after the first list build; results only come from chaseBetAdd, which only
        // submitBet calls.
        observeBetResult()
    }

    private fun setUpInputs() {
        // Decimal keyboards are enabled for the two amount fields only when the currency has
        // fractional digits; codeInput keeps the input type the layout gives it.
        if (AppConfigManager.currencyDecimals > 0) {
            binding.nameInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.phoneInput.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        }

        // Both amount fields show grouping separators, which is why parseInputs strips them with
        // noCommaMoneyFormat before calling toLong.
        ThousandsSeparatorWatcher(binding.phoneInput, 15, 0).setGroupingEnabled(true)
        ThousandsSeparatorWatcher(binding.nameInput, 15, 0).setGroupingEnabled(true)
        binding.plusMinusLayout.setShowLog(false)
        // Caps the turn stepper at 60. This runs after restoreSettings, so it is the last setMax
        // call during initView and replaces the chaseData.size cap set there.
        binding.plusMinusLayout.setMax(60)

        // Focusing a field only highlights its mode icon. GameSolmeViaChaseNumberActivity.betType
        // changes only when onApplyClick runs.
        binding.codeInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                updateTypeSelection(BetType.MINIMUM_PROFIT)
            else {
                // On losing focus, an empty or "0" entry is refilled with the stored minStepMoney,
                // so the field is not left blank by this path.
                if (binding.codeInput.text.toString().isBlank() || binding.codeInput.text.toString() == "0") {
                    binding.codeInput.setText(DecimalUtils.formatNumber(GameSolmeViaChaseNumberActivity.minStepMoney))
                }
                // The percentage is clamped only after the user has typed. For example, with
                // maxBetPercent 90, typing 120 shows the limit toast and rewrites the field to 90.
                if (textChanged) {
                    if (binding.codeInput.text.toString().toInt() > maxBetPercent) {
                        showLimitToast(maxBetPercent)
                        binding.codeInput.setText(maxBetPercent.toString())
                    }
                }
            }
        }
        binding.phoneInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                updateTypeSelection(BetType.MINIMUM_PROFIT_AMOUNT)
            else {
                // 最低利潤金額
                if (binding.phoneInput.text.toString().isBlank() || binding.phoneInput.text.toString() == "0") {
                    // A blank or "0" entry falls back to the stored maxStepMoney.
                    binding.phoneInput.setText(DecimalUtils.formatNumber(GameSolmeViaChaseNumberActivity.maxStepMoney))
                }
            }
        }
        binding.nameInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                updateTypeSelection(BetType.NOT_EXCEED_AMOUNT)
            else {
                // 不超過金額
                if (binding.nameInput.text.toString().isBlank() || binding.nameInput.text.toString() == "0") {
                    // A blank or "0" entry falls back to the stored maxTotalMoney.
                    binding.nameInput.setText(DecimalUtils.formatNumber(GameSolmeViaChaseNumberActivity.maxTotalMoney))
                }
            }
        }
        // On blur, the turn count is refilled from maxChaseTurns when it is empty or zero, cut
        // down to 60, and then passed to clampToMax for the stepper's own bound.
        binding.plusMinusLayout.setEditFocusListener { view, hasFocus ->
            if (!hasFocus) {
                if (binding.plusMinusLayout.editText.isBlank() || binding.plusMinusLayout.editText == "0") {
                    binding.plusMinusLayout.setDefaltEditTextValue(GameSolmeViaChaseNumberActivity.maxChaseTurns)
                }
                if (binding.plusMinusLayout.editTextValue > 60) {
                    binding.plusMinusLayout.setDefaltEditTextValue(60)
                }
                binding.plusMinusLayout.clampToMax()
            }
        }

        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Marks that the percentage has been edited; the focus listener and parseInputs
                // clamp only when this is set. Only onViewCreated clears it. The restoring setText
                // in restoreSettings runs before this watcher is added, so it does not set the
                // flag.
                textChanged = true
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun setUpRecyclerView() {
        // Replaces the adapter created at field initialisation, so the listeners and the
        // RecyclerView all refer to this one instance.
        adapter = ChaseNumberAdapter()

        // The adapter calls back here. onRefresh recomputes the summary from adapter.selections
        // rather than from the filtered list, so it reflects whatever selection state the adapter
        // holds.
        adapter.setChaseListener(object : GameSolmeViaChaseNumberActivity.ChaseNumberListener {
            override fun onRefresh() {
                // 計算選中追號數與總花費金額
                var selectedBalanceCount = 0
                val chaseDataSelect =
                    adapter.selections
                var totalMultiple: Long? = 0
                // Only entries with isSelect true count. For example, selected multiples 2 and 3
                // with minMoneyEachChase 1000 give a count of 2 and a cost of 5 × 1000 = 5000.
                chaseDataSelect?.forEach { (_, value) ->
                    if (value.isSelect == true) {
                        totalMultiple = value.multiple?.let { totalMultiple?.plus(it) }
                        selectedBalanceCount++
                    }
                }
                // The cost uses VietnamGameManager.minMoneyEachChase, not the activity field of
                // the same name used elsewhere in this file.
                val cost = totalMultiple?.times(VietnamGameManager.minMoneyEachChase)
                // onConfirmBetClick compares this value with the balance, so that check is only as
                // current as the last onRefresh callback.
                totalCost = cost ?: 0L
                val countText = DecimalUtils.formatNumber(selectedBalanceCount)
                val costText = DecimalUtils.formatNumber(cost).parseAndFormat()
                binding.label4.setText(
                    with(HighlightTextUtil) {
                        getString(
                            StringRes.chaseSummary,
                            countText,
                            costText
                        ).highlightList(
                            listOf(
                                countText,
                                costText
                            ),
                            ColorRes.highlight
                        )
                    }
                )
            }

            // Passes the adapter's emptiness flag straight through as the shared busy state.
            override fun onSelectedChanged(isEmpty: Boolean) {
                mainViewModel.setBusy(isEmpty)
            }

            override fun onTurnCountChanged(size: Int) {
                // 使用延迟确保布局已更新
                Handler(Looper.getMainLooper()).postDelayed({
                    // The 200 ms delay plus the post let the list lay out its new rows before the
                    // scroll view jumps to its bottom.
                    binding.scrollView.post {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                }, 200)
            }

            // label8 is visible only while the adapter reports that it is loading.
            override fun onLoadingChanged(isLoading: Boolean) {
                binding.label8.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        })

        adapter.setAmountListener(object : GameSolmeViaChaseNumberActivity.TurnSelectListener {
            override fun onStrokeChanged(stroke: Int) {
                // A stroke equal to maxChaseTimes shows the total-limit dialog. Any other value is
                // shown as the per-turn multiple cap in the max-multiple dialog.
                if (stroke == GameSolmeViaChaseNumberActivity.maxChaseTimes) {
                    showLimitDialog()
                } else {
                    showMaxReachedDialog(stroke)
                }
            }
        })

        // Attaches the adapter built above and the vertical layout manager created at field
        // initialisation.
        binding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = layoutManager
        }

        // 更新适配器中的数据
        if (parseInputs()) {
            refreshChaseList(showDialog)
            binding.recyclerView.smoothScrollToPosition(0)
        } else {
            // When parseInputs rejects the inputs, the list is emptied instead of rebuilt. An
            // unedited percentage above maxBetPercent is one such case.
            clearChaseList()
        }
    }

    /**
     * 观察下注结果
     */
    private fun observeBetResult() {
        // On success, the handler shows a toast and finishes the host activity. Any exception
        // there, including a failed cast of activity, is turned into an ErrorOutput and shown the
        // same way as a server error.
        betViewModel.chaseBetAddResult.collectWithLifecycleOwner(this) { result ->
            fun showBetError(output: ErrorOutput) {
                Log.e("CNTAdvancedFragment", "下注 失敗!!!")
                // Clears the busy state that submitBet set before the error is shown.
                mainViewModel.setBusy(false)
                showErrorOutput(output)
            }

            // Other result states are ignored, so the busy state stays set until a Success or
            // Error arrives.
            when (result) {
                is RepoApiResult.Success<*> -> {
                    try {
                        // 设置加载完成
                        mainViewModel.setBusy(false)
                        Log.e("CNTAdvancedFragment", "下注 成功!!!")
                        ToastUtils.showDefaultIconToast(context, getString(StringRes.betSuccess), null)

                        // 关闭当前 Activity
                        (activity as GameSolmeViaChaseNumberActivity).finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showBetError(
                            ErrorOutput(
                                e.message
                            )
                        )
                    }
                }

                is RepoApiResult.Error -> showBetError(result.error)
                else -> {}
            }
        }
    }


    /**
     * 获取合适数据，更新适配器
     */
    private fun refreshChaseList(showDialog: Boolean) {
        // Builds the preview in four steps. It copies the first maxChaseTurns turns, computes a
        // per-turn ChaseSelectData map, filters the turns against the multiple caps, and keeps
        // only the map entries of the surviving turns; the adapter gets the list and map together.
        // The two profit modes stop with an empty list when maxBetPercent is negative. That
        // happens when minProfit is at least one percent below minMoneyEachChase.
        if (GameSolmeViaChaseNumberActivity.betType == BetType.MINIMUM_PROFIT ||
            GameSolmeViaChaseNumberActivity.betType == BetType.MINIMUM_PROFIT_AMOUNT
        ) {
            if (maxBetPercent < 0) {
                adapter.clearData()
                return
            }
        }
        // 复制数据
        val gameChaseData = copyChaseData(chaseData).toMutableList()
        // 追号map
        val chaseMap = createChaseMap(gameChaseData, GameSolmeViaChaseNumberActivity.betType)
        // 筛选出符合要求的追号数据，调用函数并接收返回的List
        val balanceDataList = filterChaseList(chaseMap, gameChaseData, GameSolmeViaChaseNumberActivity.betType, showDialog)
        // 合适的追號
        val balanceDataMap = buildSelectedMap(chaseMap, balanceDataList)
        // 更新适配器中的数据
        adapter.submitData(balanceDataList, balanceDataMap)
    }

    // ================================ 設定回復 ===================================
    // 恢復上次設定
    private fun restoreSettings() {
        // 重設轉換次數
        GameSolmeViaChaseNumberActivity.strokeCount = 1
        // Profit margin as a whole percentage. For example, minProfit 1900 and minMoneyEachChase
        // 1000 give (900 / 1000) × 100 = 90. The fraction is cut toward zero, so 1905 also gives
        // 90.
        maxBetPercent =
            (((GameSolmeViaChaseNumberActivity.minProfit - GameSolmeViaChaseNumberActivity.minMoneyEachChase).toDouble() / GameSolmeViaChaseNumberActivity.minMoneyEachChase) * 100).toInt()
        // This setText runs before setUpInputs adds the TextWatcher, so it does not count as a
        // user edit.
        binding.codeInput.setText(DecimalUtils.formatDecimalValue(GameSolmeViaChaseNumberActivity.minStepMoney.toDouble()))
        binding.phoneInput.setText(DecimalUtils.formatDecimalValue(GameSolmeViaChaseNumberActivity.maxStepMoney.toDouble()))
        binding.nameInput.setText(DecimalUtils.formatNumber(GameSolmeViaChaseNumberActivity.maxTotalMoney))

        binding.plusMinusLayout.setMax(chaseData.size)
        // The stepper starts from the persisted maxChaseTurns; onApplyClick writes the stepper
        // value back to that field.
        binding.plusMinusLayout.setDefaltEditTextValue(GameSolmeViaChaseNumberActivity.maxChaseTurns)

        // 恢復類型
        updateTypeSelection(GameSolmeViaChaseNumberActivity.betType)
    }

    // ==============================================================================

    // ================================ 彈跳視窗 ===================================
    /**
     * 顯示對話框
     */
    private fun showLimitDialog() {
        // Shown only for the ADVANCED chase type. The single ConfirmDialog from onViewCreated is
        // reused, so an open one is dismissed before it is reconfigured. Before onViewCreated the
        // dialog is null and every call does nothing.
        GameSolmeViaChaseNumberActivity.let {
            if (it.chaseType == GameSolmeViaChaseNumberActivity.ChaseType.ADVANCED) {
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
                dialog?.setDialogTitle(null)
                // Fills the message template with the formatted balanceAmount.
                dialog?.setMessage(context?.getString(StringRes.chaseLimitMessage)?.format(DecimalUtils.formatNumber(it.balanceAmount).parseAndFormat()))
                dialog?.setNegativeText(null)
                // Confirming clears the shared limitReached flag. Back and outside touches cannot
                // close the dialog, so this button is the only way out.
                dialog?.setPositiveListener {
                    limitReached = false
                    dialog?.dismiss()
                }
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
                dialog?.show()
            }
        }
    }

    private fun showMaxReachedDialog(stroke: Int) {
        GameSolmeViaChaseNumberActivity.let {
            if (it.chaseType == GameSolmeViaChaseNumberActivity.ChaseType.ADVANCED) {
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }

                dialog?.setDialogTitle(null)
                // The message is the max-multiple text followed by the stroke value.
                dialog?.setMessage(AppConfig.getContext().resources.getString(StringRes.maxMultipleMessage) + " " + DecimalUtils.formatDecimalValue(stroke.toDouble()))
                dialog?.setNegativeText(null)
                // Confirming turns off filter dialogs for the setUpRecyclerView build (see
                // showDialog), but not for onApplyClick, which always passes true.
                dialog?.setPositiveListener {
                    showDialog = false
                    dialog?.dismiss()
                }
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.setCancelable(false)
                dialog?.show()
            }
        }
    }

    private fun showLimitToast(maxBetPercent: Int) {
        GameSolmeViaChaseNumberActivity.let {
            if (it.chaseType == GameSolmeViaChaseNumberActivity.ChaseType.ADVANCED) {
                // Shown only in ADVANCED mode; it names the percentage cap the field was clamped
                // to.
                ToastUtils.showToast(context, AppConfig.getContext().resources.getString(StringRes.maxProfitRateMessage) + " " + DecimalUtils.formatDecimalValue(maxBetPercent.toDouble()))
            }
        }
    }

    // ==============================================================================

    /**
     * 創建追號字典
     */
    private fun createChaseMap(gameChaseData: List<ChaseNumberOutput.ChaseData>, betType: BetType): Map<Int, ChaseNumberOutput.ChaseSelectData> {
        // Builds a fresh map keyed by turn id. The three calculator modes differ only in the
        // fourth argument: minStepMoney (the percentage), maxStepMoney or maxTotalMoney.
        val chaseMap = mutableMapOf<Int, ChaseNumberOutput.ChaseSelectData>()
        when (betType) {
            BetType.MINIMUM_PROFIT -> {
                chaseMap.putAll(
                    ChaseCalculator().calculate(
                        gameChaseData,
                        GameSolmeViaChaseNumberActivity.minProfit,
                        GameSolmeViaChaseNumberActivity.minMoneyEachChase,
                        GameSolmeViaChaseNumberActivity.minStepMoney,
                        betType
                    )
                )
            }

            BetType.MINIMUM_PROFIT_AMOUNT -> {
                chaseMap.putAll(
                    ChaseCalculator().calculate(
                        gameChaseData,
                        GameSolmeViaChaseNumberActivity.minProfit,
                        GameSolmeViaChaseNumberActivity.minMoneyEachChase,
                        GameSolmeViaChaseNumberActivity.maxStepMoney,
                        betType
                    )
                )
            }

            BetType.NOT_EXCEED_AMOUNT -> {
                chaseMap.putAll(
                    ChaseCalculator().calculate(
                        gameChaseData,
                        GameSolmeViaChaseNumberActivity.minProfit,
                        GameSolmeViaChaseNumberActivity.minMoneyEachChase,
                        GameSolmeViaChaseNumberActivity.maxTotalMoney,
                        betType
                    )
                )
            }

            // DEFAULT selects every turn at multiple 1 without using the calculator.
            BetType.DEFAULT -> {
                gameChaseData.forEachIndexed { index, chaseData ->
                    val chaseSelect = ChaseNumberOutput.ChaseSelectData().apply {
                        isSelect = true
                        multiple = 1
                        turnNum = chaseData.turnNum
                        remark = chaseData.remark
                    }
                    // A turn with a null id is stored under key 0, so several null-id turns
                    // overwrite one another.
                    chaseMap[chaseData.id ?: 0] = chaseSelect
                }
            }

        }
        return chaseMap
    }

    /**
     * 過濾出符合要求條件的追號清單
     */
    private fun filterChaseList(
        chaseMap: Map<Int, ChaseNumberOutput.ChaseSelectData>,
        gameChaseData: List<ChaseNumberOutput.ChaseData>,
        betType: BetType,
        inputVisible: Boolean
    ): List<ChaseNumberOutput.ChaseData> {
        // listData holds the turns that pass the per-mode checks. filteredList holds the leading
        // run of those whose kept multiples stay within maxChaseTimes.
        val filteredList = mutableListOf<ChaseNumberOutput.ChaseData>()        // 追號表
        val listData = mutableListOf<ChaseNumberOutput.ChaseData>()        // 追號表
        // Set to 1 when any turn fails a profit-mode check; it selects the max-multiple dialog
        // when the total limit was not hit.
        var isWinProfit = 0 // 第一次未過倍數
        // Reset on every run so the flag reflects only this filtering. It is a companion field, so
        // every instance sees the new value.
        limitReached = false
        // 倍數上限最多 10000
        val maxStroke: Int
        // A per-turn multiple above 10000 is rejected even when the activity's maxStroke is
        // higher.
        if (GameSolmeViaChaseNumberActivity.maxStroke <= 10000) {
            maxStroke = GameSolmeViaChaseNumberActivity.maxStroke
        } else {
            maxStroke = 10000
        }
        // DEFAULT leaves listData empty, so this method returns an empty list for it.
        when (betType) {
            BetType.DEFAULT -> {
            }

            BetType.MINIMUM_PROFIT -> {
                var totalMultiple = 0
                for (chaseData in gameChaseData) {
                    // The running total counts every turn, accepted or not. With multiples 3, 5, 4
                    // and maxChaseTimes 10, the totals are 3, 8, 12, so the third turn fails and
                    // limitReached becomes true.
                    totalMultiple += chaseMap[chaseData.id]?.multiple?.toInt() ?: 0 // 加上当前的 multiple 计算总和
                    // A turn passes only if its multiple is between 1 and maxStroke and the
                    // running total is still within maxChaseTimes. A missing map entry counts as
                    // multiple 0 and fails.
                    if (1 <= (chaseMap[chaseData.id]?.multiple?.toInt() ?: 0) &&
                        (chaseMap[chaseData.id]?.multiple?.toInt() ?: 0) <= maxStroke &&
                        totalMultiple <= GameSolmeViaChaseNumberActivity.maxChaseTimes
                    ) {
                        // Copies the turn field by field into a new ChaseData rather than reusing
                        // the input object.
                        listData.add(ChaseNumberOutput.ChaseData().apply {
                            id = chaseData.id
                            gameId = chaseData.gameId
                            turnNum = chaseData.turnNum
                            betStartTime = chaseData.betStartTime
                            betEndTime = chaseData.betEndTime
                            openTime = chaseData.openTime
                            turnDate = chaseData.turnDate
                            remark = chaseData.remark
                            serverTime = chaseData.serverTime
                        })

                    } else {
                        // A failure marks the total limit only when the running total has reached
                        // maxChaseTimes; otherwise it counts as a per-turn multiple failure.
                        if (totalMultiple >= GameSolmeViaChaseNumberActivity.maxChaseTimes) {
                            limitReached = true
                        }
                        isWinProfit = 1
                    } // 未合法
                }
            }

            // Uses the same checks as MINIMUM_PROFIT; only the calculator input used to build the
            // map differed.
            BetType.MINIMUM_PROFIT_AMOUNT -> {
                var totalMultiple = 0
                for (chaseData in gameChaseData) {
                    totalMultiple += chaseMap[chaseData.id]?.multiple?.toInt() ?: 0 // 加上当前的 multiple 计算总和
                    if (1 <= (chaseMap[chaseData.id]?.multiple?.toInt() ?: 0) &&
                        (chaseMap[chaseData.id]?.multiple?.toInt() ?: 0) <= maxStroke &&
                        totalMultiple <= GameSolmeViaChaseNumberActivity.maxChaseTimes
                    ) {
                        listData.add(ChaseNumberOutput.ChaseData().apply {
                            id = chaseData.id
                            gameId = chaseData.gameId
                            turnNum = chaseData.turnNum
                            betStartTime = chaseData.betStartTime
                            betEndTime = chaseData.betEndTime
                            openTime = chaseData.openTime
                            turnDate = chaseData.turnDate
                            remark = chaseData.remark
                            serverTime = chaseData.serverTime
                        })
                    } else {
                        if (totalMultiple >= GameSolmeViaChaseNumberActivity.maxChaseTimes) {
                            limitReached = true
                        }
                        isWinProfit = 1
                    } // 未合法
                }
            }

            // This mode has no per-turn multiple range. A turn passes if the calculator produced
            // an entry for it and the running total fits, and failures never set isWinProfit.
            BetType.NOT_EXCEED_AMOUNT -> {
                var totalMultiple = 0
                for (chaseData in gameChaseData) {
                    totalMultiple += chaseMap[chaseData.id]?.multiple?.toInt() ?: 0 // 加上当前的 multiple 计算总和
                    if (chaseMap.containsKey(chaseData.id) &&
                        totalMultiple <= GameSolmeViaChaseNumberActivity.maxChaseTimes
                    ) {
                        listData.add(ChaseNumberOutput.ChaseData().apply {
                            id = chaseData.id
                            gameId = chaseData.gameId
                            turnNum = chaseData.turnNum
                            betStartTime = chaseData.betStartTime
                            betEndTime = chaseData.betEndTime
                            openTime = chaseData.openTime
                            turnDate = chaseData.turnDate
                            remark = chaseData.remark
                            serverTime = chaseData.serverTime
                        })
                    } else {
                        if (totalMultiple >= GameSolmeViaChaseNumberActivity.maxChaseTimes) {
                            limitReached = true
                        }
                    } // 未合法
                }
            }
        }
        // 过滤
        var sumMultiple: Long = 0 // 倍数总和
        // The second pass sums only the kept turns' multiples. It stops at the first turn that
        // would push the sum past maxChaseTimes and marks the limit there.
        if (listData.size > 0) {
            for (chaseData in listData) {
                sumMultiple += chaseMap[chaseData.id]?.multiple ?: 0
                // 将符合条件的 chaseData 添加到 filteredList 列表中
                if (sumMultiple <= GameSolmeViaChaseNumberActivity.maxChaseTimes) {
                    filteredList.add(chaseData)
                } else {
                    limitReached = true
                    break
                }
            }
        } else {
            // The shared flag is also reset here when no turn qualified.
            limitReached = false
        }

        // 顯示上限對話框或倍數上限提示
        if (inputVisible && limitReached) {
            // With inputVisible set, the total-limit dialog takes priority over the max-multiple
            // dialog. updateChaseData passes false, so background refreshes stay silent.
            showLimitDialog()
        } else if (inputVisible && isWinProfit != 0) {
            // Shows the effective cap (at most 10000), not the multiple that failed.
            showMaxReachedDialog(maxStroke)
        }
        // The returned list keeps the order of the input turns.
        return filteredList
    }

    /**
     * 给定合适的chaseMap，chaseData移除不合规定的项目
     */
    private fun buildSelectedMap(chaseMap: Map<Int, ChaseNumberOutput.ChaseSelectData>, balanceDataList: List<ChaseNumberOutput.ChaseData>): Map<Int, ChaseNumberOutput.ChaseSelectData> {
        // Collects the kept turn ids, mapping null to 0 to match the keys createChaseMap uses.
        val balanceDataIdList = mutableListOf<Int>()                         // 追號表.id
        val balanceDataMap = mutableMapOf<Int, ChaseNumberOutput.ChaseSelectData>()

        // 遍歷 chaseData 列表，將值添加到 chaseIdList 中
        for (chaseData in balanceDataList) {
            val id = chaseData.id ?: 0
            balanceDataIdList.add(id)
        }
        // Copies each matching entry into a new ChaseSelectData, so the adapter's map shares no
        // objects with chaseMap; entries for dropped turns are left out.
        for (entry in chaseMap) {
            // 檢查 idList 是否包含當前 key
            if (balanceDataIdList.contains(entry.key)) {
                balanceDataMap[entry.key] = ChaseNumberOutput.ChaseSelectData().apply {
                    isSelect = entry.value.isSelect
                    multiple = entry.value.multiple
                    turnNum = entry.value.turnNum
                    remark = entry.value.remark
                    betAmount = entry.value.betAmount
                    moreInfoOpen = entry.value.moreInfoOpen
                    profit = entry.value.profit
                    profit_range = entry.value.profit_range
                }
            }
        }
        return balanceDataMap
    }

    /**
     * 當前追號類型是否有效
     */
    private fun isBetTypeValid(): Boolean {
        // Only updateChaseData uses this, to decide whether new turn data triggers a refresh.
        return when (GameSolmeViaChaseNumberActivity.betType) {
            // 最低利潤 -> ≤ 最大投注比例
            BetType.MINIMUM_PROFIT -> {
                // The stored percentage must not exceed maxBetPercent.
                GameSolmeViaChaseNumberActivity.minStepMoney <= maxBetPercent
            }

            // 最低利潤金額 -> ≤ 最大金額
            BetType.MINIMUM_PROFIT_AMOUNT -> {
                // The stored amount must not exceed the activity's maxMoney.
                GameSolmeViaChaseNumberActivity.maxStepMoney <= GameSolmeViaChaseNumberActivity.maxMoney
            }

            // 不超過金額 -> true
            BetType.NOT_EXCEED_AMOUNT -> {
                true
            }

            else -> {
                // DEFAULT is never valid.
                false
            }
        }
    }

    /**
     * 解析輸入
     */
    private fun parseInputs(): Boolean {
        val editText = binding.codeInput
        // Writes the edited input for the current betType back into the activity's static fields
        // and reports whether a refresh should follow. It must run after betType is set, as
        // onApplyClick does.
        when (GameSolmeViaChaseNumberActivity.betType) {
            // 最低利潤
            BetType.MINIMUM_PROFIT -> {
                // After an edit, a value above maxBetPercent is clamped (toast plus rewritten
                // field) and stored as maxBetPercent, and the method returns true. For example,
                // maxBetPercent 90 with input 120 stores 90.
                if (textChanged) {
                    if (binding.codeInput.text.toString().toInt() > maxBetPercent) {
                        showLimitToast(maxBetPercent)
                        binding.codeInput.setText(maxBetPercent.toString())
                        GameSolmeViaChaseNumberActivity.minStepMoney = maxBetPercent.toLong()
                    } else {
                        GameSolmeViaChaseNumberActivity.minStepMoney = binding.codeInput.text.toString().toLong()
                    }
                } else {
                    // Without an edit, the restored value is stored as it is, and the method
                    // returns false when it exceeds maxBetPercent, so callers clear the list.
                    GameSolmeViaChaseNumberActivity.minStepMoney = binding.codeInput.text.toString().toLong()
                    // 檢查是否超過最大投注比例
                    if (binding.codeInput.text.toString().toInt() <= maxBetPercent) {
                        return true
                    } else {
                        return false
                    }
                }
            }

            // 最低利潤金額
            BetType.MINIMUM_PROFIT_AMOUNT -> {
                // Strips the grouping separators before toLong.
                val maxStepMoney: String = DecimalUtils.noCommaMoneyFormat(binding.phoneInput.text.toString())
                GameSolmeViaChaseNumberActivity.maxStepMoney = maxStepMoney.toLong()
            }

            // 不超過金額
            BetType.NOT_EXCEED_AMOUNT -> {
                val maxTotalMoney: String = DecimalUtils.noCommaMoneyFormat(binding.nameInput.text.toString())
                GameSolmeViaChaseNumberActivity.maxTotalMoney = maxTotalMoney.toLong()
            }

            else -> {
                // DEFAULT returns false, so callers clear the list.
                return false
            }
        }
        // The two amount modes and the edited-percentage path always return true.
        return true
    }

    /**
     * 初始化點擊事件
     */
    private fun setUpClickListeners() {
        // Each mode has an icon and a label, and both route to updateTypeSelection.
        binding.ivMinimumProfitability.setOnClickListener { onMinimumProfitButtonClick(it) }
        binding.label7.setOnClickListener { onMinimumProfitLabelClick(it) }
        binding.ivMinimumProfitAmount.setOnClickListener { onMinimumProfitAmountButtonClick(it) }
        binding.label5.setOnClickListener { onMinimumProfitAmountLabelClick(it) }
        binding.ivAmountNotExceed.setOnClickListener { onNotExceedButtonClick(it) }
        binding.label1.setOnClickListener { onNotExceedLabelClick(it) }
        // footerText applies the settings and label3 submits the bet.
        binding.footerText.setOnClickListener{ onApplyClick(it) }
        binding.label3.setOnClickListener{ onConfirmBetClick(it) }

        // Toggles the check that sets strokeCount; initView triggers it once with performClick.
        binding.includedPanel.root.setOnClickListener {
            onCheckToggleClick(it)
        }
    }

    // ================================ 按鍵事件 ===================================
    /**
     * 處理最低利潤按鈕點擊
     */
    private fun onMinimumProfitButtonClick(view: View) {
        updateTypeSelection(BetType.MINIMUM_PROFIT)
    }

    /**
     * 最低利潤標籤點擊
     */
    private fun onMinimumProfitLabelClick(view: View) {
        updateTypeSelection(BetType.MINIMUM_PROFIT)
    }

    /**
     * 最低利潤金額按鈕點擊
     */
    private fun onMinimumProfitAmountButtonClick(view: View) {
        updateTypeSelection(BetType.MINIMUM_PROFIT_AMOUNT)
    }

    /**
     * 最低利潤金額標籤點擊
     */
    private fun onMinimumProfitAmountLabelClick(view: View) {
        updateTypeSelection(BetType.MINIMUM_PROFIT_AMOUNT)
    }

    /**
     * 不超過金額按鈕點擊
     */
    private fun onNotExceedButtonClick(view: View) {
        updateTypeSelection(BetType.NOT_EXCEED_AMOUNT)
    }

    /**
     * 不超過金額標籤點擊
     */
    private fun onNotExceedLabelClick(view: View) {
        updateTypeSelection(BetType.NOT_EXCEED_AMOUNT)
    }

    /**
     * 更新追號類型選擇
     */
    private fun updateTypeSelection(type: BetType) {
        // Selects exactly one of the three icons. Any type other than the two profit modes,
        // DEFAULT included, selects the not-exceed icon. onApplyClick later derives betType from
        // these flags.
        when (type) {
            // 最低利潤
            BetType.MINIMUM_PROFIT -> {
                binding.ivMinimumProfitability.isSelected = true
                binding.ivMinimumProfitAmount.isSelected = false
                binding.ivAmountNotExceed.isSelected = false
            }
            // 最低利潤金額
            BetType.MINIMUM_PROFIT_AMOUNT -> {
                binding.ivMinimumProfitability.isSelected = false
                binding.ivMinimumProfitAmount.isSelected = true
                binding.ivAmountNotExceed.isSelected = false
            }
            else -> {
                // 不超過金額
                binding.ivMinimumProfitability.isSelected = false
                binding.ivMinimumProfitAmount.isSelected = false
                binding.ivAmountNotExceed.isSelected = true
            }
        }
    }

    /**
     * 應用按鈕點擊
     */
    private fun onApplyClick(view: View) {
        // Clearing focus fires the focus listener of whichever field had focus, so its blank
        // refill or clamping happens before the values are read below.
        binding.plusMinusLayout.clearEditFocus()
        binding.codeInput.clearFocus()
        binding.phoneInput.clearFocus()
        binding.nameInput.clearFocus()

        // 最大追號期數
        GameSolmeViaChaseNumberActivity.maxChaseTurns = binding.plusMinusLayout.editTextValue

        // 設定限額模式
        GameSolmeViaChaseNumberActivity.betType =
            if (binding.ivMinimumProfitability.isSelected)
                // The mode comes from which icon is selected; with none selected it falls back to
                // NOT_EXCEED_AMOUNT.
                BetType.MINIMUM_PROFIT
            else if (binding.ivMinimumProfitAmount.isSelected)
                BetType.MINIMUM_PROFIT_AMOUNT
            else
                BetType.NOT_EXCEED_AMOUNT
        // Always allows filter dialogs, unlike the first build in setUpRecyclerView.
        if (parseInputs()) {
            // 更新适配器中的数据
            refreshChaseList(true)
            binding.recyclerView.smoothScrollToPosition(0)
        } else {
            clearChaseList()
        }
    }

    /**
     * 確認投注按鈕點擊
     */
    private fun onConfirmBetClick(view: View) {
        // Compares the balance with totalCost from the last onRefresh; a shortfall only shows a
        // toast and sends nothing.
        val balance = UserDataManager.money - totalCost
        // 檢查餘額是否足夠
        if(balance < 0.0) {
            ToastUtils.showToastWithGravity(
                context,
                activity?.resources?.getString(StringRes.insufficientBalance),
                Toast.LENGTH_SHORT,
                Gravity.BOTTOM
            )
        }else{
            submitBet()
        }
    }

    /**
     * 送出追號投注
     */
    private fun submitBet() {
        // The pair's first value and the second value's subPlayNameCode both go into the request.
        val nowGameData = GameConfigManager.nowGameData
        // Only selected turns with a positive multiple become bets. An empty result shows the
        // noChaseSelected toast instead of sending.
        val chaseBets = buildChaseBets()
        if (chaseBets.size > 0) {
            // The amount argument is minMoneyEachChase divided by betAmountNum, so 1000 and 4 give
            // 250. The first bet's turnNum is passed as the last argument.
            val input = ChaseBetAddInput(
                GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId,
                nowGameData.first,
                nowGameData.second?.subPlayNameCode,
                SolmeViaInputRule().buildBetString(),
                GameSolmeViaChaseNumberActivity.minMoneyEachChase / VietnamGameManager.betAmountNum.toInt(),
                VietnamGameManager.betAmountNum.toInt(),
                GameSolmeViaChaseNumberActivity.strokeCount,
                chaseBets,
                2,
                chaseBets[0].turnNum
            )
            // observeBetResult clears this busy state again on success or error.
            mainViewModel.setBusy(true)
            betViewModel.chaseBetAdd(input)
        } else {
            ToastUtils.showToastWithGravity(
                AppConfig.getContext(),
                getString(StringRes.noChaseSelected),
                Toast.LENGTH_SHORT,
                Gravity.BOTTOM
            )
        }
    }

    /**
     * 勾選切換
     */
    private fun onCheckToggleClick(view: View) {
        // strokeCount is 1 while the box is checked and 0 otherwise, and every bet sends it.
        binding.includedPanel.ivCheck.isSelected = !binding.includedPanel.ivCheck.isSelected
        GameSolmeViaChaseNumberActivity.strokeCount = if (!binding.includedPanel.ivCheck.isSelected) 0 else 1
    }

    // =========================================================================
    /**
     * 清除追號列表
     */
    private fun clearChaseList() {
        adapter.clearData()
    }

    /**
     * 已選取且倍數大於 0 的追號 -> 投注清單
     */
    private fun buildChaseBets(): List<ChaseBets> {
        // Reads adapter.selections, not the filtered list, so it reflects the adapter's current
        // state. A null map yields an empty list, and bets follow the map's iteration order.
        val betList = mutableListOf<ChaseBets>()
        val chaseDataSelect = adapter.selections
        if (chaseDataSelect != null) {
            for ((_, value) in chaseDataSelect) {
                if (value.isSelect == true) {
                    // Turns whose multiple is missing or zero are skipped.
                    if ((value.multiple ?: 0L) > 0L) {
                        betList.add(ChaseBets(value.turnNum, value.multiple?.toInt()))
                    }
                }
            }
        }
        return betList
    }

    /**
     * 資料 -> 複本
     */
    private fun copyChaseData(gameChaseData: List<ChaseNumberOutput.ChaseData>): List<ChaseNumberOutput.ChaseData> {
        val dataList = mutableListOf<ChaseNumberOutput.ChaseData>()
        // Uses only the first maxChaseTurns turns. For example, 30 turns with maxChaseTurns 10
        // give 10 copies, and an empty source gives an empty list.
        val maxChaseTurns = minOf(GameSolmeViaChaseNumberActivity.maxChaseTurns, gameChaseData.size)
        // Creates fresh ChaseData objects, so later steps never share instances with chaseData.
        repeat(maxChaseTurns) { index ->
            val chaseData = ChaseNumberOutput.ChaseData().apply {
                id = gameChaseData[index].id
                gameId = gameChaseData[index].gameId
                turnNum = gameChaseData[index].turnNum
                betStartTime = gameChaseData[index].betStartTime
                betEndTime = gameChaseData[index].betEndTime
                openTime = gameChaseData[index].openTime
                turnDate = gameChaseData[index].turnDate
                remark = gameChaseData[index].remark
                serverTime = gameChaseData[index].serverTime
            }
            dataList.add(chaseData)
        }
        return dataList
    }

    /** Sets the turns before the view exists; initView reads them. */
    fun withData(data: List<ChaseNumberOutput.ChaseData>): ChaseNumberTypeAdvancedFragment {
        chaseData = data
        return this
    }

    /**
     * 更新追號資料
     */
    fun updateChaseData(gameChaseData: List<ChaseNumberOutput.ChaseData>) {
        // Replaces the stored turns; nothing else happens when the current mode fails
        // isBetTypeValid.
        this.chaseData = gameChaseData
        if (isBetTypeValid()) {
            // A null selections map also takes this branch, since null is not equal to 0.
            if (adapter.selections?.size != 0) {
                val gameChaseDataCopy = copyChaseData(chaseData).toMutableList()
                val chaseMap = createChaseMap(gameChaseDataCopy, GameSolmeViaChaseNumberActivity.betType)
                // Refilters silently, with no dialogs, and gives the adapter only the new turns
                // through updateTurns, without a new selection map.
                val balanceDataList = filterChaseList(chaseMap, gameChaseDataCopy, GameSolmeViaChaseNumberActivity.betType, false)
                adapter.updateTurns(balanceDataList)
            } else {
                // With an empty selection, the full refreshChaseList pipeline runs, dialogs
                // included.
                refreshChaseList(true)
            }
        }
    }

    /**
     * Works like withData: it only replaces the stored turns and does not refresh the list.
     */
    fun setChaseData(chaseData: List<ChaseNumberOutput.ChaseData>): ChaseNumberTypeAdvancedFragment {
        val chaseDataList = ArrayList<ChaseNumberOutput.ChaseData>()
        this.chaseData = chaseData

        return this
    }

    /**
     * 對話框顯示中時重新顯示
     */
    fun refreshDialog() {
        // Dismisses and then shows again to redisplay an open dialog. It does nothing when no
        // dialog is showing, or before onViewCreated.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog?.show()
        }
    }

    /**
     * Returns the root of the lazily inflated binding; the inflation does not attach the view to
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates a new dialog for each view. The cast throws unless the host activity is a
        // GameSolmeViaChaseNumberActivity.
        dialog = ConfirmDialog(activity as GameSolmeViaChaseNumberActivity)
        // Reset before initView, so the restored texts do not count as a percentage edit.
        textChanged = false
        // 初始化視圖
        initView()
    }

    /**
     * Looks up skin resources by names built from skinStyle. Image and background names use its
     * lowercase form (Locale.ROOT), while the colour name uses it unchanged.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)

        // When the colour is missing or context is null, 0 is passed as the card colour.
        binding.cardView.setCardBackgroundColor(context?.let { ResourceUtils.getColorOrNull(it, "skinAccent${skinStyle}Select") } ?: 0)
        binding.includedPanel.ivCheck.setImageByName("bg_radio_button_select_${skinStyle.lowercase(Locale.ROOT)}")
        binding.ivMinimumProfitability.setBackgroundByName("bg_radio_selector_${skinStyle.lowercase(Locale.ROOT)}")
        binding.ivMinimumProfitAmount.setBackgroundByName("bg_radio_selector_${skinStyle.lowercase(Locale.ROOT)}")
        binding.ivAmountNotExceed.setBackgroundByName("bg_radio_selector_${skinStyle.lowercase(Locale.ROOT)}")
    }
}
