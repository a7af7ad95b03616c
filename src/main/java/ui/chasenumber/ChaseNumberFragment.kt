/*
 * Lets the user set up a chase bet, meaning one bet repeated over upcoming turns, then pick turns
 * and multiples, see the total cost, and submit it. withData stores the turn list. initView then
 * wires the two number inputs, the list adapter and a result collector. limitChaseData trims the
 * turns by geometric stroke growth before the adapter shows them. The stroke, turn and limit
 * values are read and written on GameSolmeViaChaseNumberActivity's companion, so this fragment and
 * its host activity share them. A submit goes through BetViewModel, and a success closes the host
 * activity.
 */
package ui.chasenumber

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.account.BetViewModel
import app.account.StatusViewModel
import app.base.fragment.LogoutAwareFragment
import app.chat.permission.SolmeViaInputRule
import app.common.view.ResourceUtils
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.ResourceIdsE
import app.res.StringRes
import app.ui.ConfirmDialog
import app.ui.binding.ChaseDetailBinding
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.HighlightTextUtil
import app.util.ToastUtils
import app.binding.LazyProperty
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseBetAddInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.ChaseBets
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseNumberOutput
import live.chasenumber.ChaseNumberAdapter
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._chase_number.GameSolmeViaChaseNumberActivity
import kotlin.math.pow

class ChaseNumberFragment: LogoutAwareFragment() {
    /**
     * Scoped to the host activity, so the busy flag set here is shared with the activity and its
     * other fragments.
     */
    private val mainViewModel: StatusViewModel by LazyProperty<Fragment, StatusViewModel> {
        ViewModelProvider(this.requireActivity()).get(StatusViewModel::class.java)
    }
    /**
     * Scoped to this fragment and built with the app's factory; its chaseBetAddResult is collected
     * once in submitBet.
     */
    private val betViewModel: BetViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, BetViewModel>> { viewModelFactory ->
        LazyProperty<Fragment, BetViewModel> {
            ViewModelProvider(this, viewModelFactory).get(BetViewModel::class.java)
        }
    }
    /**
     * Inflated lazily with no container; onCreateView returns this root, so the first access to
     * binding creates the view.
     */
    private val binding: ChaseDetailBinding by LazyProperty<Fragment, ChaseDetailBinding> {
        FragmentBindingFactory.inflate<ChaseDetailBinding>(
            fragment = this,
            bindingClass = ChaseDetailBinding::class.java,
            container = null,
            attachToParent = false,
            mode = ViewMode.INFLATE
        )
    }
    /**
     * Total cost of the selected turns, recomputed in onRefresh; the submit button compares it
     * with UserDataManager.money.
     */
    private var requiredAmount: Long = 0

    /**
     * Replaced with a fresh instance in setupAdapter, so listeners set on the first instance are
     * lost.
     */
    private var adapter  = ChaseNumberAdapter()
    private var amountChanged: Boolean = true
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    private var dialog: ConfirmDialog? = null
    /**
     * Full turn list from withData or updateChaseData; limitChaseData shows only a prefix of it.
     */
    private var gameChaseData: List<ChaseNumberOutput.ChaseData> = listOf()
    /**
     * Passed to the first list build, so the minimum-amount dialog can appear then; confirming
     * that dialog sets it to false.
     */
    private var showMinPrompt = true
    private var showTotalPrompt = false

    /**
     * Sends only when at least one turn is selected; the first selected turn's turnNum is used as
     * the start turn. The busy flag is raised before the call and lowered by the collector in
     * submitBet.
     */
    private fun placeChaseBet() {
        val gameDataPair = GameConfigManager.nowGameData
        val chaseBets = this.getSelectedBets()
        if (chaseBets.isNotEmpty()) {
            val gameData = GameConfigManager.getGameDataByCode(
                GameConfigManager.lastGameCode
            )
            val betInput = ChaseBetAddInput(
                gameData?.gameId,
                gameDataPair.first,
                gameDataPair.second?.subPlayNameCode,
                SolmeViaInputRule().buildBetString(),
                GameSolmeViaChaseNumberActivity.minMoneyEachChase / VietnamGameManager.betAmountNum.toInt(),
                VietnamGameManager.betAmountNum.toInt(),
                GameSolmeViaChaseNumberActivity.strokeCount,
                chaseBets,
                2,
                chaseBets[0].turnNum
            )
            this.mainViewModel.setBusy(true)
            betViewModel.chaseBetAdd(chaseBetInput = betInput)
        } else {
            ToastUtils.showToastWithGravity(
                AppConfig.getContext(),
                getString(StringRes.noChaseSelected),
                Toast.LENGTH_SHORT,
                Gravity.BOTTOM)
        }
    }
    /**
     * Keeps rows that are selected and have a positive multiple; a null multiple counts as 0 and
     * is skipped. Order follows adapter.selections iteration.
     */
    private fun getSelectedBets(): List<ChaseBets> {
        val selectBet = arrayListOf<ChaseBets>()
        this.adapter.selections.forEach {
            if (it.value.isSelect == true && (it.value.multiple ?: 0L) > 0L) {
                val bets = ChaseBets(
                    turnNum = it.value.turnNum,
                    multiple = it.value.multiple?.toInt()
                )
                selectBet.add(bets)
            }
        }
        return selectBet
    }
    /**
     * Returns the leading turns whose strokes (initialStroke to the power of the turn index) keep
     * the running total within maxChaseTimes and each stroke within maxStroke. Example:
     * initialStroke 2, maxChaseTimes 20, five turns gives strokes 1, 2, 4, 8 with total 15, then
     * 16 brings the total to 31, so four turns are kept and isTurnOver is set.
     */
    private fun limitChaseData(gameTagData:List<ChaseNumberOutput.ChaseData>, isShowDialog: Boolean): List<ChaseNumberOutput.ChaseData> {
        val limitedList: ArrayList<ChaseNumberOutput.ChaseData> = ArrayList()
        if (gameTagData.isEmpty()) {
            return limitedList
        }
        val turnCount: Int = minOf(getMaxChaseTurns(), gameTagData.size)
        var isTurnOver = false
        if (turnCount > 0) {
            // Strokes grow geometrically per turn; stop once the running total exceeds the chase limit
            var totalCells = 0
            var i = 0
            while(i < turnCount) {
                val e = GameSolmeViaChaseNumberActivity
                val cells = e.initialStroke.toDouble().pow(i.toDouble()).toInt()
                totalCells += cells
                // The total check runs before the per-stroke check, so when both are exceeded the
                // total-limit dialog wins.
                if (totalCells > e.maxChaseTimes) {
                    isTurnOver = true
                    break
                }
                if (cells > e.maxStroke) {
                    break
                }
                // Indexes gameTagData by turn position, so turnCount must not exceed
                // gameTagData.size. turnCount is capped at the data size above to keep that
                // true.
                limitedList.add(gameTagData[i])
                i++
            }
        }
        // updateChaseData passes false, so background refreshes never pop dialogs.
        if (!isShowDialog) {
            return  limitedList
        }
        // With no overrun, a list shorter than the requested maxAdvancedTurns means maxStroke cut
        // it, so the minimum-amount dialog shows maxStroke.
        if (isTurnOver) {
            showTotalDialog()
        } else if (limitedList.size < GameSolmeViaChaseNumberActivity.maxAdvancedTurns) {
            showMinAmountDialog(GameSolmeViaChaseNumberActivity.maxStroke)
        }
        return limitedList
    }

    /**
     * Returns maxAdvancedTurns when the last stroke fits maxStroke. Otherwise it counts the powers
     * of initialStroke that stay within maxStroke. Example: initialStroke 2, maxStroke 10,
     * maxAdvancedTurns 5 gives 32 > 10, then 1, 2, 4, 8 fit and 16 does not, so it returns 4.
     */
    private fun getMaxChaseTurns(): Int {
        val e = GameSolmeViaChaseNumberActivity
        if (e.initialStroke.toDouble().pow(e.maxAdvancedTurns.toDouble()) <= e.maxStroke) {
            return e.maxAdvancedTurns
        }
        var currentTurn = 0
        while (e.initialStroke.toDouble().pow(currentTurn.toDouble()) <= e.maxStroke.toDouble()) {
            currentTurn++
        }
        return  currentTurn
    }

    private fun bindClickListeners() {
        // Clearing focus first lets the focus listeners correct blank, zero or oversized entries
        // before the values are read and written to the shared fields.
        binding.labelFour.setOnClickListener { view: View ->
            binding.chasePlusMinus.clearEditFocus()
            binding.betPlusMinus.clearEditFocus()
            val betPlusMinusValue = binding.betPlusMinus.editTextValue
            val e = GameSolmeViaChaseNumberActivity
            amountChanged = betPlusMinusValue != e.initialStroke
            e.initialStroke = binding.betPlusMinus.editTextValue
            e.maxAdvancedTurns = binding.chasePlusMinus.editTextValue
            // Rebuilds with dialogs enabled, then scrolls back to the first turn.
            refreshChaseList(true)
            binding.list.smoothScrollToPosition(0)
        }
        // Blocks the submit when the balance minus requiredAmount would go negative.
        binding.labelOne.setOnClickListener { view: View ->
            if ((UserDataManager.money - requiredAmount) < 0.0) {
                ToastUtils.showToastWithGravity(this.context,
                    activity?.resources?.getString(StringRes.insufficientBalance),
                    Toast.LENGTH_SHORT, Gravity.BOTTOM)
            } else {
                placeChaseBet()
            }
        }
        // Toggles the check mark; strokeCount becomes 1 when it ends up selected and 0 otherwise,
        // and placeChaseBet sends that value.
        binding.headerBinding.root.setOnClickListener { view: View ->
            binding.headerBinding.ivCheck.setSelected(!binding.headerBinding.ivCheck.isSelected)
            GameSolmeViaChaseNumberActivity.strokeCount = if (!binding.headerBinding.ivCheck.isSelected) 0 else 1
        }
    }

    /**
     * Order matters. Inputs need gameChaseData for their maximum, setupAdapter builds the list,
     * and the collector is registered last.
     */
    private fun initView() {
        val e = GameSolmeViaChaseNumberActivity
        e.strokeCount = 1
        setupInputs()
        bindClickListeners()
        setupAdapter()
        // Placeholder summary with zero turns and zero amount until onRefresh fires.
        var labelTwoStr = getString(StringRes.chaseSummary, "0", CurrencyFormatter.parseAndFormat("0"))
        binding.labelTwo.setText(HighlightTextUtil.highlightList(
            labelTwoStr,listOf("0","0"), ResourceIdsE.highlightColor))
        // Flips the header check once, so strokeCount ends up from the check state rather than the
        // 1 set above.
        binding.headerBinding.root.performClick()
        this.submitBet()
    }

    /**
     * Both inputs start from the shared values and can't be edited directly. On focus loss a blank
     * or "0" entry resets to the shared value.
     */
    private fun setupInputs() {
        val e = GameSolmeViaChaseNumberActivity
        val chasePlusMinus = binding.chasePlusMinus
        chasePlusMinus.setMaxLength(15)
        // The turn count can't exceed the data size, so withData must run before the view is
        // created.
        chasePlusMinus.setMax(this.gameChaseData.size)
        chasePlusMinus.setDefaltEditTextValue(e.maxAdvancedTurns)
        chasePlusMinus.setEditable(false)
        chasePlusMinus.setEditFocusListener { _, hasFocus ->
            if (!hasFocus) {
                if (chasePlusMinus.editText.isBlank() || chasePlusMinus.editText == "0") {
                    chasePlusMinus.setDefaltEditTextValue(GameSolmeViaChaseNumberActivity.maxAdvancedTurns)
                }
                // Caps the typed turn count at the available turns; for example, 30 with 12 turns
                // becomes 12.
                if (chasePlusMinus.editTextValue > gameChaseData.size) {
                    chasePlusMinus.setDefaltEditTextValue(gameChaseData.size)
                }
                chasePlusMinus.clampToMax()
            }
        }
        val betPlusMinus = binding.betPlusMinus
        betPlusMinus.setMaxLength(15)
        betPlusMinus.setDefaltEditTextValue(e.initialStroke)
        betPlusMinus.setEditable(false)
        betPlusMinus.setEditFocusListener { _, hasFocus ->
            if (!hasFocus) {
                if (betPlusMinus.editText.isBlank() || betPlusMinus.editText == "0") {
                    betPlusMinus.setDefaltEditTextValue(GameSolmeViaChaseNumberActivity.initialStroke)
                }
                // Caps the bet stroke at 10000.
                if (betPlusMinus.editTextValue > 10000) {
                    betPlusMinus.setDefaltEditTextValue(10000)
                }
            }
        }
    }
    /**
     * Builds the adapter and its two listeners, attaches it to the list, and does the first build.
     */
    private fun setupAdapter() {
        adapter = ChaseNumberAdapter()
        adapter.setChaseListener(object : GameSolmeViaChaseNumberActivity.ChaseNumberListener{
            override fun onRefresh() {
                // Sums the multiples of the selected rows. Any selected row with a null multiple
                // makes the sum null, so requiredAmount falls back to 0.
                var totalMultiple: Long? = 0
                var selectedCount = 0
                adapter.selections.forEach {
                    if (it.value.isSelect == true) {
                        if (it.value.multiple != null) {
                            val multiplenum = it.value.multiple
                            totalMultiple = totalMultiple?.plus(multiplenum!!)
                        } else {
                            totalMultiple = null
                        }
                        selectedCount++
                    }
                }
                // Example: selected multiples 1 and 2 with minMoneyEachChase 1000 give 3000, shown
                // and stored as requiredAmount.
                val totalAmount = totalMultiple?.times(VietnamGameManager.minMoneyEachChase)
                requiredAmount = totalAmount ?: 0
                val turnNum = DecimalUtils.formatNumber(selectedCount)
                val cellAmount = CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(totalAmount))
                var labelTwoStr = getString(StringRes.chaseSummary,turnNum,cellAmount)
                var showValueList = listOf(turnNum,cellAmount)
                binding.labelTwo.setText(HighlightTextUtil.highlightList(
                    labelTwoStr,showValueList, ResourceIdsE.highlightColor))
            }

            override fun onTurnCountChanged(newTurnCount: Int) {
            }

            override fun onLoadingChanged(loading: Boolean) {
                binding.labelThree.setVisibility(if (loading) View.VISIBLE else View.GONE)
            }
            // Ties the shared busy flag to the adapter's selection state.
            override fun onSelectedChanged(isSelect: Boolean) {
                mainViewModel.setBusy(isSelect)
            }
        })
        adapter.setAmountListener(object :  GameSolmeViaChaseNumberActivity.TurnSelectListener{
            // A stroke equal to maxChaseTimes means the total limit was hit; any other value is
            // shown as the minimum amount.
            override fun onStrokeChanged(stroke: Int) {
                if (stroke ==  GameSolmeViaChaseNumberActivity.maxChaseTimes) {
                    showTotalDialog()
                } else {
                    showMinAmountDialog(stroke)
                }
            }
        })
        binding.list.adapter = adapter
        binding.list.setLayoutManager(layoutManager)
        this.refreshChaseList(showMinPrompt)
    }

    /**
     * Registers one lifecycle-bound collector. On success it clears busy, shows a toast and
     * finishes the host. Any exception there, including a failed cast to the host activity, is
     * reported the same way as an API error.
     */
    private fun submitBet() {
        fun onSubmitFailed(error: ErrorOutput) {
            Log.e("CNTNumberFragment", "下注 失敗!!!")
            mainViewModel.setBusy(false)
            showErrorOutput(errorOutput = error)
        }

        betViewModel.chaseBetAddResult.collectWithLifecycleOwner(this) { result ->
            if (result is RepoApiResult.Success<*>) {
                try {
                    mainViewModel.setBusy(false)
                    Log.e("CNTNumberFragment", "下注 成功!!!")
                    ToastUtils.showDefaultIconToast(context, getString(StringRes.betSuccess), null)
                    val activity = activity as GameSolmeViaChaseNumberActivity
                    activity.finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    onSubmitFailed(ErrorOutput(e.message))
                }
            } else if (result is RepoApiResult.Error) {
                onSubmitFailed(result.error)
            }
        }
    }
    /**
     * Passes the current initialStroke so the adapter can compute each row from it.
     */
    private fun refreshChaseList(isShowDialog: Boolean) {
        val dataFilter = limitChaseData(this.gameChaseData,isShowDialog).toList()
        adapter.updateItems(dataFilter, GameSolmeViaChaseNumberActivity.initialStroke)
    }

    /**
     * Acts only for the SELECT chase type and reuses the single dialog from onViewCreated; before
     * that, dialog is null and every call does nothing. The dialog can't be cancelled, so only the
     * confirm button closes it.
     */
    private fun showTotalDialog() {
        val e = GameSolmeViaChaseNumberActivity
        if(e.chaseType == GameSolmeViaChaseNumberActivity.ChaseType.SELECT) {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
            dialog?.setDialogTitle(null)
            val message = this.context?.getString(StringRes.chaseTotalLimit)
            // Fills the message with balanceAmount when a context and the format string exist;
            // otherwise the message is cleared.
            if (this.context != null && message != null) {
                dialog?.setMessage(
                    String.format(
                        message,
                        CurrencyFormatter.parseAndFormat(
                            DecimalUtils.formatNumber(
                                e.balanceAmount
                            )
                        )
                    )
                )
            } else {
                dialog?.setMessage(null)
            }
            dialog?.setSubtitle(null)
            dialog?.setOnConfirmClick { _ ->
                showTotalPrompt = false
                dialog?.dismiss()
            }
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            dialog?.show()
        }
    }

    /**
     * Same reuse and SELECT-only rule as showTotalDialog; the message is the label followed by the
     * formatted stroke.
     */
    private fun showMinAmountDialog(stroke: Int) {
        if(GameSolmeViaChaseNumberActivity.chaseType ==
            GameSolmeViaChaseNumberActivity.ChaseType.SELECT) {
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
            dialog?.setDialogTitle(null)
            val updated_text = AppConfig.getContext().resources.getString(StringRes.chaseMinAmount) +
                    " " + DecimalUtils.formatDecimalValue(stroke.toDouble())
            dialog?.setMessage(updated_text)
            dialog?.setSubtitle(null)
            dialog?.setOnConfirmClick { _ ->
                showMinPrompt = false
                dialog?.dismiss()
            }
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.setCancelable(false)
            dialog?.show()
        }
    }

    /**
     * Builds the color and image resource names from the skin style. A null context or a missing
     * color falls back to 0.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        binding.card.setCardBackgroundColor(
            context?.let {
                ResourceUtils.getColorOrNull(
                    it, "skinAccent" + skinStyle + "Select")
            }?:0)
        ResourceUtils.setImageByName(
            binding.headerBinding.ivCheck,
            "bg_radio_button_select_" + skinStyle.lowercase())
    }

    /**
     * Hiding and showing again redraws a visible dialog; a hidden one stays hidden.
     */
    fun refreshDialog() {
        if(dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog?.show()
        }
    }

    companion object {}

    /**
     * Ignores inflater and container because the binding inflates itself lazily.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be hosted by GameSolmeViaChaseNumberActivity, or this cast throws.
        dialog = ConfirmDialog(activity as GameSolmeViaChaseNumberActivity)
        // Runs after the dialog exists, because the first list build may show a dialog.
        this.initView()
    }

    /**
     * Only stores the list and returns this for chaining; no refresh happens, so call it before
     * the view is created.
     */
    fun withData(data: List<ChaseNumberOutput.ChaseData>): ChaseNumberFragment {
        gameChaseData = data
        return this
    }

    /**
     * Refreshes without dialogs. When rows are already selected, updateTurns is used so the
     * existing selections stay; otherwise the list is rebuilt.
     */
    fun updateChaseData(gameChaseData: List<ChaseNumberOutput.ChaseData>) {
        this.gameChaseData = gameChaseData
        val showData = this.limitChaseData(gameChaseData, false).toList()
        if (this.adapter.selections.size!=0) {
            this.adapter.updateTurns(showData)
        } else {
            this.adapter.updateItems(showData, GameSolmeViaChaseNumberActivity.initialStroke)
        }
    }
}
