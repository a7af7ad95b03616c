/*
 * Shows a list of chase-number turns for one bet. The user sets a turn count and a starting
 * multiple, and the list is cut so the growing multiples stay within limits. Those limits and the
 * user's choices live in static fields of GameSolmeViaChaseNumberActivity, which this code both
 * reads and writes. onViewCreated creates the shared dialog and runs initView, which sets up the
 * inputs, click handlers and adapter, does a first refresh, and starts observing bet results.
 * Adapter callbacks recompute the totals. Submitting builds a ChaseBetAddInput from the selected
 * turns, marks the main view model busy, and calls the bet view model, whose result clears busy
 * and either closes the activity or shows the error.
 */
package live.chasenumber

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.AppViewModelFactory
import app.account.BetViewModel
import viewmodel.MainViewModel
import app.base.fragment.LogoutAwareFragment
import app.binding.LazyProperty
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.ResourceIdsE
import app.res.StringRes
import app.res2.ResourceIds
import app.ui.ConfirmDialog
import app.ui.binding2.PlusMinusBinding
import app.util.HighlightTextUtil
import app.util.ToastUtils
import app.util.formatDecimalValue
import app.util.formatNumber
import app.util.parseAndFormat
import kotlin.math.pow
import org.sytavik.wbpalmstar.uex11818.ui.game.live.chase_number.LiveChaseNumberActivity
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseNumberOutput.ChaseData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseBetAddInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseBets
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.GameSolmeViaChaseNumberActivity

class ChaseNumberFragment : LogoutAwareFragment() {

    // 資料
    private var chaseData: List<ChaseData> = ArrayList()

    private var adapter: ChaseNumberAdapter = ChaseNumberAdapter()

    // region variable
    private var autoSelectFirst = true
    /**
     * These three totals are rebuilt from adapter selections by recalculateTotals. totalAmount is
     * also read by the balance check before submitting.
     */
    private var totalAmount = 0L
    private var totalMultiple = 0L
    private var selectedCount = 0
    private var layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    /**
     * A single dialog is reused for both limit prompts. It stays null until onViewCreated, so
     * every dialog?. call before then does nothing.
     */
    private var dialog: ConfirmDialog? = null
    /**
     * Only setupAdapter reads this for its first refresh. Confirming the value-limit dialog turns
     * it off.
     */
    private var showTipDialog = true

    private val appViewModelFactory = AppViewModelFactory.getInstance()

    /**
     * Scoped to the activity, so the busy flag set here is shared with the host screen.
     */
    private val mainViewModel: MainViewModel by LazyProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * Scoped to this fragment through the shared factory. Its chaseBetAddResult is collected in
     * observeBetResult.
     */
    private val betViewModel: BetViewModel by LazyProperty {
        ViewModelProvider(this, appViewModelFactory).get(BetViewModel::class.java)
    }

    private val binding: PlusMinusBinding by LazyProperty {
        FragmentBindingFactory.createBinding(this, PlusMinusBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Returns the fragment so calls can be chained. It does not touch the adapter; the data is
     * first used at the next refresh.
     */
    fun setChaseData(data: List<ChaseData>) = apply {
        chaseData = data
    }

    /** LiveChaseNumberActivity 接收更新資料 */
    fun updateChaseData(gameChaseData: List<ChaseData>) {
        chaseData = gameChaseData

        // 需要裁切 (最大追號次數和最大追號期數)
        val originData = filterBetsByLimit(chaseData, false).toList()

        // If selections is null, the comparison is false and the existing turns are updated
        // instead of the items being replaced.
        if (adapter.selections?.size == 0) {
            // 尚未選取任何投注，以新的資料重新設定
            adapter.updateItems(originData, GameSolmeViaChaseNumberActivity.Companion.initialStroke)
        } else {
            // 使用轉換後的資料來更新 adapter
            adapter.updateTurns(originData)
        }
    }


    /** 提示窗顯示中時，重新彈出一次 */
    fun showDialogAgain() {
        // Only re-shows a dialog that is already open, by dismissing it and showing it again.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog?.show()
        }
    }

    // endregion

    /** 底部總期數、總投注的資訊 */
    private fun recalculateTotals() {
        totalMultiple = 0L
        selectedCount = 0

        // Example: two selected entries with multiples 1 and 2 give totalMultiple 3 and
        // selectedCount 2, so totalAmount is 3 times the minimum money per chase. A selected entry
        // with a null multiple adds 0 but still counts.
        adapter.selections?.forEach { (_, value) ->
            if (value.isSelect == true) {
                totalMultiple += value.multiple ?: 0L
                selectedCount++
            }
        }

        totalAmount = totalMultiple * LiveChaseNumberActivity.getMinMoneyEachChase()
    }

    /** 完成按鈕 */
    private fun submitBet() {
        val bets = collectSelectedBets()
        // With no qualifying turns nothing is sent and a toast is shown instead.
        if (bets.size > 0) {
            // money is the per-chase minimum split evenly across the bet count. stopWin carries
            // the checkbox state from strokeCount. turnNum comes from the first collected bet, so
            // it follows the iteration order of selections.
            val req = ChaseBetAddInput(
                gameId = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)?.gameId,
                playCate = LiveChaseNumberActivity.getPlayCateCode(),
                play = LiveChaseNumberActivity.getPlayCode(),
                betInfo = LiveChaseNumberActivity.getBetInfo(),
                money = GameSolmeViaChaseNumberActivity.minMoneyEachChase / LiveChaseNumberActivity.getBetAmountNum(),
                betNum = LiveChaseNumberActivity.getBetAmountNum(),
                stopWin = GameSolmeViaChaseNumberActivity.strokeCount,
                chaseBets = bets,
                source = 2,
                turnNum = bets[0].turnNum
            )
            // The busy flag set here is cleared in observeBetResult on both success and error.
            mainViewModel.setBusy(true)
            betViewModel.chaseBetAdd(req)
        } else {
            ToastUtils.showToastWithGravity(
                AppConfig.context,
                getString(ResourceIds.X1),Toast.LENGTH_SHORT,
                Gravity.BOTTOM
            )
        }
    }

    private fun collectSelectedBets(): List<ChaseBets> {
        val result = mutableListOf<ChaseBets>()
        // Skips entries that are unselected or whose multiple is null or not positive. The Long
        // multiple is narrowed to Int.
        adapter.selections?.forEach { (_, value) ->
            if (value.isSelect == true && (value.multiple ?: 0L) > 0L) {
                result.add(
                    ChaseBets(
                        turnNum = value.turnNum,
                        multiple = value.multiple?.toInt(),
                        remark = LiveChaseNumberActivity.getBetRemark()
                        )
                )
            }
        }
        return result
    }

    /**
     * 依倍數逐期累加，回傳未超過最大追號次數及最大倍數的已選期數項目，若超出上限則跳出提示窗
     * betKinds -> 已選期數(對應代碼)項目的列表
     * needShowDialog -> 要不要在有錯誤時跳出提示窗
     */
    private fun filterBetsByLimit(
        betKinds: List<ChaseData>,
        needShowDialog: Boolean
    ): List<ChaseData> {
        // Example: initialStroke 2, maxAdvancedTurns 5, maxStroke 100, maxChaseTimes 20, ten
        // turns. computeMaxRounds gives 5, since 2^5 = 32 ≤ 100. The running sum goes 1, 3, 7, 15,
        // then 31 > 20, so the loop stops with 4 turns kept and limitReached set.
        val result = mutableListOf<ChaseData>()
        // An empty input returns at once, so no dialog is shown even when one is asked for.
        if (betKinds.isEmpty()) return result

        val maxRounds = computeMaxRounds()
        var limitReached = false  // 是否有過錯誤要彈窗

        // 每期倍數為 initialStroke 的 i 次方 ( x^0 + x^1 + x^2 ...)
        var cal = 0 // 累計倍數

        // maxRounds is 0 only when even the first power, 1, is above maxStroke, and then the
        // result stays empty.
        if (maxRounds > 0) {

            // Bounded by the list size as well, so fewer turns than maxRounds never index past the
            // end.
            for (i in 0 until minOf(maxRounds, betKinds.size)) {

                // The multiple for turn i is initialStroke^i. Kotlin's Double.toInt clamps values
                // above Int.MAX_VALUE.
                val test = (GameSolmeViaChaseNumberActivity.initialStroke.toDouble().pow(i.toDouble())).toInt()

                cal += test

                // The cumulative check runs before the per-turn check, so exceeding maxChaseTimes
                // is what sets limitReached. A single turn above maxStroke stops the loop without
                // setting it.
                if (cal > GameSolmeViaChaseNumberActivity.maxChaseTimes) {

                    limitReached = true // 是否有過錯誤要彈窗
                    break
                }

                if (test > GameSolmeViaChaseNumberActivity.maxStroke) {
                    break
                }

                result.add(betKinds[i])
            }
        }

        // When no dialog is wanted, the cut list is returned as it is.
        if (!needShowDialog) return result

        // Exceeding the total limit takes priority. Otherwise, fewer kept turns than requested
        // leads to the max-multiple dialog.
        if (limitReached) {
            showMaxLimitDialog()
        } else if (result.size < GameSolmeViaChaseNumberActivity.maxAdvancedTurns) {
            // 可追的期數少於設定的期數，代表倍數超過允許的最大值
            showValueLimitDialog(GameSolmeViaChaseNumberActivity.maxStroke)
        }
        return result
    }

    /**計算在最大倍數內可以追幾期，用來避免倍數指數成長過大*/
    private fun computeMaxRounds(): Int {

        // 1. 設定的期數都不超過最大倍數 → 直接使用設定的期數
        if (GameSolmeViaChaseNumberActivity.initialStroke.toDouble().pow(GameSolmeViaChaseNumberActivity.maxAdvancedTurns.toDouble()) <=
            GameSolmeViaChaseNumberActivity.maxStroke) {
            // The requested count is used when even the highest power it reaches,
            // initialStroke^maxAdvancedTurns, fits under maxStroke.
            return GameSolmeViaChaseNumberActivity.maxAdvancedTurns
        }

        // 2. 否則看看「從第一期開始」到底能追幾期不超過上限
        var i = 0
        // Counts the exponents whose power fits. Example: initialStroke 3, maxStroke 100 accepts
        // 1, 3, 9, 27 and 81, stops at 243, and returns 5.
        while (GameSolmeViaChaseNumberActivity.initialStroke.toDouble().pow(i.toDouble()) <= GameSolmeViaChaseNumberActivity.maxStroke) {
            i++
        }
        return i
    }

    private fun bindClickListeners() {
        // Clearing focus first runs both focus listeners, so blank, zero or oversized input is
        // reset before the values are copied into the shared fields.
        binding.balanceText.setOnClickListener {

            binding.minusLayout.clearEditFocus()
            binding.plusLayout.clearEditFocus()

            autoSelectFirst = (binding.plusLayout.editTextValue != GameSolmeViaChaseNumberActivity.Companion.initialStroke)

            // 實際去設定共用的期數及倍數(從畫面上取得)
            GameSolmeViaChaseNumberActivity.initialStroke = binding.plusLayout.editTextValue
            GameSolmeViaChaseNumberActivity.maxAdvancedTurns = binding.minusLayout.editTextValue

            // Passes true so any limit that cuts the list is reported in a dialog.
            refreshList(true)

            binding.recyclerView.smoothScrollToPosition(0)
        }

        // 完成
        binding.titleText.setOnClickListener{

            // 餘額不足時提示
            if ((UserDataManager.money - totalAmount) < 0.0) {
                // totalAmount is whatever the last adapter refresh computed, so the check uses the
                // current selection.
                ToastUtils.showToastWithGravity(
                    context,
                    activity?.resources?.getString(ResourceIds.A),
                    Toast.LENGTH_SHORT,
                    Gravity.BOTTOM
                )
                return@setOnClickListener
            }

            submitBet()
        }

        // Flips the checkbox and mirrors it into strokeCount as 1 or 0. submitBet sends that value
        // as stopWin.
        binding.includedBlock.root.setOnClickListener{

            binding.includedBlock.ivCheck.isSelected = !binding.includedBlock.ivCheck.isSelected

            GameSolmeViaChaseNumberActivity.strokeCount = if (binding.includedBlock.ivCheck.isSelected) 1 else 0
        }
    }

    private fun setupPlusMinusLayouts() {

        // 追號期數

        binding.minusLayout.apply {

            setMaxLength(15)

            // 最大值為期號陣列資料的大小
            setMax(chaseData.count())

            setDefaltEditTextValue(GameSolmeViaChaseNumberActivity.Companion.maxAdvancedTurns)
            setMaxEnabled(false)

            // 處理 focus 狀態改變的事件，當失去 focus 且輸入資料有誤時，重設該資料
            setEditFocusListener { _, hasFocus ->

                if (!hasFocus) {

                    // On losing focus, blank or zero input falls back to the shared turn count.
                    // Values above the list size are lowered to it, then clampToMax applies the
                    // input's own maximum.
                    if (this.editText.isBlank() || this.editText == "0") {
                        this.setDefaltEditTextValue(GameSolmeViaChaseNumberActivity.Companion.maxAdvancedTurns)
                    }
                    if (this.editTextValue > chaseData.count()) {
                        this.setDefaltEditTextValue(chaseData.count())
                    }
                    this.clampToMax()
                }
            }
        }

        // 倍數

        binding.plusLayout.apply {

            setMaxLength(15)

            setDefaltEditTextValue(GameSolmeViaChaseNumberActivity.Companion.initialStroke)
            setMaxEnabled(false)

            // 處理 focus 狀態改變的事件，當失去 focus 且輸入資料有誤時，重設該資料
            setEditFocusListener { _, hasFocus ->
                if (!hasFocus) {

                    if (this.editText.isBlank() || this.editText == "0") {
                        this.setDefaltEditTextValue(GameSolmeViaChaseNumberActivity.Companion.initialStroke)
                    }

                    // The multiple input is capped at 10000 when focus leaves it.
                    if (this.editTextValue > 10000) {
                        this.setDefaltEditTextValue(10000)
                    }
                }
            }
        }
    }

    private fun setupAdapter() {
        // Replaces the adapter built at construction. Calls to updateChaseData before this point
        // act on the old instance.
        adapter = ChaseNumberAdapter().apply {
            setChaseListener(object : GameSolmeViaChaseNumberActivity.ChaseNumberListener {

                override fun onTurnCountChanged(count: Int) {
                }

                override fun onLoadingChanged(isVisible: Boolean) {
                    binding.amountText.visibility = if (isVisible) View.VISIBLE else View.GONE
                }

                // Rebuilds the totals, then writes the count and amount into the subtitle with
                // both values highlighted.
                override fun onRefresh() {
                    recalculateTotals()

                    val totalCount = selectedCount.formatNumber()
                    val totalAmtStr = totalAmount.formatNumber().parseAndFormat()

                    binding.subtitleText.text =
                        HighlightTextUtil.highlightList(
                            getString(StringRes.Oc, totalCount, totalAmtStr),
                            listOf(totalCount, totalAmtStr),
                            ResourceIdsE.A0)
                }

                override fun onSelectedChanged(isBusy: Boolean) {
                    mainViewModel.setBusy(isBusy)
                }
            })

            // 設定監聽器用來提醒使用者
            setAmountListener(object : GameSolmeViaChaseNumberActivity.TurnSelectListener {
                // An amount equal to maxChaseTimes gets the total-limit dialog. Any other amount
                // is shown in the max-multiple dialog.
                override fun onStrokeChanged(amount: Int) {

                    if (amount == GameSolmeViaChaseNumberActivity.maxChaseTimes) {

                        showMaxLimitDialog()

                    } else {

                        showValueLimitDialog(amount)
                    }
                }
            })
        }

        // Inside apply, a bare adapter or layoutManager would mean the RecyclerView's own
        // property, so the fragment's fields are qualified with this@.
        binding.recyclerView.apply {
            adapter = this@ChaseNumberFragment.adapter
            layoutManager = this@ChaseNumberFragment.layoutManager
        }

        refreshList(showTipDialog)
    }

    private fun observeBetResult() {

        // Collection is tied to this fragment's lifecycle owner.
        betViewModel.chaseBetAddResult.collectWithLifecycleOwner(this) { response ->

            fun handleBetError(error: ErrorOutput) {
                Log.e("CNTNumberFragment", "下注 失敗!!!")
                mainViewModel.setBusy(false)
                showErrorOutput(error)
            }

            when (response) {
                is RepoApiResult.Success<*> -> {

                    // If showing the toast or finishing the activity throws, the exception message
                    // goes through the error path.
                    try {
                        mainViewModel.setBusy(false)
                        Log.e("CNTNumberFragment", "下注 成功!!!")
                        ToastUtils.showDefaultIconToast(context, getString(ResourceIds.E), null)
                        (activity as LiveChaseNumberActivity).finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleBetError(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> handleBetError(response.error)

                else -> {}
            }
        }
    }

    companion object

    /**
     * 依目前設定的期數及倍數，重新整理選號列表
     */
    private fun refreshList(needShowDialog: Boolean) {

        val items = mutableListOf<ChaseData>()

        // 裁切資料至上限，needShowDialog 為 true 時超出上限會彈出提示窗
        items.addAll(filterBetsByLimit(chaseData, needShowDialog))

        // Replaces the adapter items outright with the newly cut list and the current multiple.
        adapter.updateItems(items.toList(), GameSolmeViaChaseNumberActivity.Companion.initialStroke)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be LiveChaseNumberActivity; any other host makes this cast throw.
        dialog = ConfirmDialog(activity as LiveChaseNumberActivity)
        initView()
    }

    private fun initView() {

        // 倍數預設為選取
        GameSolmeViaChaseNumberActivity.strokeCount = 1

        // Runs the inputs first, then the click handlers, then the adapter, whose setup also does
        // the first list refresh.
        setupPlusMinusLayouts()
        bindClickListeners()
        setupAdapter()

        // Starting totals are zero until the adapter's first onRefresh.
        val totalCount = "0"
        val totalAmtStr = "0".parseAndFormat()

        binding.subtitleText.text =
            HighlightTextUtil.highlightList(
                getString(StringRes.Oc, totalCount, totalAmtStr),
                listOf("0", "0"),
                ResourceIdsE.A0
            )

        // Runs the checkbox toggle once, so strokeCount ends up matching the checkbox after it
        // flips, overriding the 1 set above.
        binding.includedBlock.root.performClick()
        observeBetResult() // 玩家下注結果回傳
    }

    /**
     * 超過最大追號次數時的提示窗
     */
    private fun showMaxLimitDialog() {
        // Closes any open prompt before the shared dialog is reconfigured.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }

        dialog?.setDialogTitle(null)

        // The message is filled in with the formatted balanceAmount from the shared state.
        val balanceAmount = GameSolmeViaChaseNumberActivity.balanceAmount.formatNumber().parseAndFormat()

        dialog?.setMessageText(context?.getString(ResourceIds.R)?.format(balanceAmount))

        dialog?.setNegativeText(null)
        dialog?.setPositiveListener {
            dialog?.dismiss()
        }

        // Touching outside or pressing back cannot close the dialog; only the positive button
        // dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        dialog?.show()
    }

    /**
     * Shows the max-multiple message followed by value as a formatted decimal.
     */
    private fun showValueLimitDialog(value: Int) {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }

        dialog?.apply {
            this.setDialogTitle(null)
            this.setMessageText("${AppConfig.context.resources.getString(ResourceIds.S)} ${value.toDouble().formatDecimalValue()}")
            this.setNegativeText(null)
            // Confirming also stops setupAdapter's refresh from showing a prompt.
            this.setPositiveListener {

                showTipDialog = false
                dialog?.dismiss()
            }

            this.setCanceledOnTouchOutside(false)
            this.setCancelable(false)

        }?.show()
    }
}
