/*
 * Shows a list of pending bets in a dialog, keeps the count and total money in its footers, and
 * submits the bets. On the submit button, any LotteryBets in the list are checked by
 * validateLotteryBets and posted as one batch; otherwise validateOtherBets checks the list and a
 * single BetInput is posted. The results come back through the bet and betBatch flows of
 * BetViewModel. Each result toggles the busy flag of the activity-scoped MainViewModel, refreshes
 * the user's money, and shows a toast or an error. BetDeleteEvent and BetMoneyChangeEvent handlers
 * refresh the footers, and all of these paths need binding, which is set in onCreateView.
 */
package app.chat.dialog

import androidx.fragment.app.Fragment
import app.betting.BaseBetAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.account.BetViewModel
import viewmodel.MainViewModel
import app.common.view.collectWithLifecycleOwner
import app.navigation.AppConfig
import app.res.StringRes
import app.ui.binding.ButtonListBinding
import app.util.ToastUtils
import app.util.disableBriefly
import app.util.formatDecimalValue
import app.util.parseAndFormat
import app.binding.LazyProperty as FragmentViewModelDelegate
import dialog.BaseViewModelDialogFragment
import kotlinx.coroutines.flow.launchIn
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetBatchInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PlayDataOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.BetDeleteEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.BetMoneyChangeEvent
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.base.vm.BaseViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import recycler.RecyclerViewHelper

open class BetListDialog<T: BaseViewModel> : BaseViewModelDialogFragment<T>() {
    private val betListAdapter = BaseBetAdapter()
    /**
     * Set in onCreateView; the click handlers, the event handlers and getTotalMoneyText all read
     * it, so none may run before the view is inflated.
     */
    private lateinit var binding: ButtonListBinding
    private var playData: PlayDataOutput? = null
    private var gameId = -1
    private var turnNum = ""
    private var remark = ""
    /**
     * Bets shown and submitted; if any entry is a LotteryBets, validation, totals and posting
     * switch to the batch path.
     */
    private var betBeanList: MutableList<BetInput.BetBean> = ArrayList()
    /**
     * Scoped to the host activity, so the busy flag set here is shared with other screens of that
     * activity.
     */
    private val mainViewModel by FragmentViewModelDelegate<Fragment, MainViewModel> {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    /**
     * Scoped to this fragment and built through AppViewModelFactory; its bet and betBatch flows
     * carry the submission results observed below.
     */
    private val betViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, FragmentViewModelDelegate<Fragment, BetViewModel>> { factory ->
        FragmentViewModelDelegate<Fragment, BetViewModel> { ViewModelProvider(this, factory).get(BetViewModel::class.java) }
    }
    private fun bindClickListeners(){
        // The button bound as cancelButton submits the bets; validation runs with error dialogs
        // on, and a failed check returns without posting.
        binding.cancelButton.setOnClickListener {
            binding.cancelButton.disableBriefly()
            val lotteryBetsList = betBeanList.filterIsInstance<BetBatchInput.LotteryBets>()
            // When the list holds any LotteryBets, only those are validated and sent as one batch;
            // other bets in the list are not posted on this path.
            if (lotteryBetsList.isNotEmpty()) {
                if (!validateLotteryBets(lotteryBetsList, true)) return@setOnClickListener
                betViewModel.postBetBatch(buildBatchInput())
                return@setOnClickListener
            }
            if (!validateOtherBets(playData, betBeanList, true)) return@setOnClickListener
            betViewModel.postBet(buildBetInput())
        }
        // The button bound as confirmButton only closes the dialog.
        binding.confirmButton.setOnClickListener { dismiss() }
    }
    //<editor-fold desc="RecyclerView 相关">
    protected open fun setupRecyclerView() {
        binding.itemList.layoutManager = LinearLayoutManager(activity)
        binding.itemList.adapter = betListAdapter

        RecyclerViewHelper.configure(binding.itemList, 0)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: BetDeleteEvent){
        try {
            // An empty list closes the dialog, but the footer is still set to 0 and the total is
            // still recomputed below.
            if (betBeanList.size == 0) {
                dismiss()
            }

            binding.footerTwo.setText(betBeanList.size.toString())
            // Calls the money handler directly so the total in footerThree follows the new count
            // in footerTwo without waiting for another event.
            onEvent(BetMoneyChangeEvent())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog window exists by then; the width fills the parent
        // and the height wraps the list.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: BetMoneyChangeEvent){
        try {
            val totalMoneyText = getTotalMoneyText()
            binding.footerThree.setText(totalMoneyText)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    //</editor-fold>
    //<editor-fold desc="Init 相关">

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        setupWindow()
        dialog?.setCanceledOnTouchOutside(false)
        binding = ButtonListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        bindClickListeners()
        observeBetResult()
        observeLongBetResult()
    }
    //</editor-fold>

    //<editor-fold desc="Observers 相关">
    private fun observeBetResult() {
        betViewModel.bet.collectWithLifecycleOwner(this){
            // Logs the failure, shows the server or exception message and clears the busy flag so
            // the UI is usable again.
            fun handleError(errorOutput: ErrorOutput) {
                try {
                    Log.e(TAG, "下注 失敗!!!")
                    showError(errorOutput.msg)
                    mainViewModel.setBusy(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            when (it) {
                is RepoApiResult.Loading -> { mainViewModel.setBusy(true) }
                is RepoApiResult.Success -> {
                    Log.i(TAG, "下注 成功!!!")
                    try {
                        UserDataManager.userMoney.launchIn(lifecycleScope)
                        ToastUtils.showDefaultIconToast(context, context?.getString(StringRes.bet_success), null)
                        mainViewModel.setBusy(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleError(ErrorOutput().apply { msg = e.message })

                    }
                }
                is RepoApiResult.Error -> { handleError(it.error) }
                null -> {}
            }
        }
    }

    private fun observeLongBetResult() {
        // Mirrors observeBetResult for the batch flow, but here handleError has no try/catch of
        // its own.
        betViewModel.betBatch.collectWithLifecycleOwner(this){
            fun handleError(errorOutput: ErrorOutput) {
                Log.e(TAG, "長龍/遺漏 下注 失敗!!!")
                showError(errorOutput.msg)
                mainViewModel.setBusy(false)
            }
            when (it) {
                is RepoApiResult.Loading -> { mainViewModel.setBusy(true) }
                is RepoApiResult.Success -> {
                    Log.i(TAG, "長龍/遺漏 下注 成功!!!")
                    try {
                        UserDataManager.userMoney.launchIn(lifecycleScope)
                        ToastUtils.showDefaultIconToast(context, context?.getString(StringRes.bet_success), null)
                        mainViewModel.setBusy(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        handleError(ErrorOutput().apply { msg = e.message })

                    }
                }
                is RepoApiResult.Error -> { handleError(it.error) }
                null -> {}
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="DataProvider">

    private fun buildBatchInput(): BetBatchInput {
        // filterIsInstance builds a new list that holds the same bet objects, so setting
        // totalMoney from money also changes the entries in betBeanList.
        val lotteryBetsList = betBeanList.filterIsInstance<BetBatchInput.LotteryBets>().apply {
            forEach {
                it.totalMoney = it.money.toString()
            }
        }
        return BetBatchInput().apply {
            // A null token becomes an empty string here.
            setToken(UserDataManager.getUserDataOutput().token ?: "")
            setTotalMoney(getTotalMoneyText())
            setLotteryBetsList(lotteryBetsList)
        }
    }
    private fun buildBetInput(): BetInput {
        return BetInput().apply {
            // Unlike the batch path, a null token is passed through. totalNums comes from the text
            // in footerTwo, and the bet list is passed by reference.
            token = UserDataManager.getUserDataOutput().token
            gameId = this@BetListDialog.gameId
            totalMoney = getTotalMoneyText()
            totalNums = binding.footerTwo.text.toString()
            turnNum = this@BetListDialog.turnNum
            betSrc = 0
            betBeanList = this@BetListDialog.betBeanList
        }
    }
    /**
     * Returns the total as an integer string, or a message. The message is the invalid-amount text
     * when validation fails (dialogs off), or a fixed error text if anything throws, such as
     * footerTwo not holding an integer.
     */
    protected open fun getTotalMoneyText(): String {
        try {
            val lotteryBetsList = betBeanList.filterIsInstance<BetBatchInput.LotteryBets>()
            if (lotteryBetsList.isNotEmpty()) {
                if (!validateLotteryBets(lotteryBetsList, false)) return context?.getString(StringRes.bet_amount_invalid) ?: AppConfig.context.getString(StringRes.bet_amount_invalid)
            } else {
                // ⚡ 调用子类重写的校验
                if (!validateOtherBets(playData, betBeanList, false)) return context?.getString(StringRes.bet_amount_invalid) ?: AppConfig.context.getString(StringRes.bet_amount_invalid)
            }

            var sum = 0.0
            // A bet whose money can't be parsed is logged and counts as 0; null money also counts
            // as 0.
            betBeanList.forEach { try { sum += it.money?.toDouble() ?: 0.0 } catch (e: Exception) { e.printStackTrace() } }
            val totalNumsText = binding.footerTwo.text.toString().toInt()
            // The sum is truncated to an integer. Example: bets of 10 and 20.5 sum to 30.5; this
            // gives "30" when footerTwo shows 2 for two bets, but 30 × 3 = "90" when footerTwo
            // shows 3.
            return if (totalNumsText != betBeanList.size) (sum.toInt() * totalNumsText).toString() else sum.toInt().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return "下注金额有误"
        }
    }
    //</editor-fold>
    //<editor-fold desc="Validate 相关">

    /**
     * 普通玩法的下注校验 - 在基类中只提供骨架，具体逻辑由子类实现
     */
    protected open fun validateOtherBets(playDataOutput: PlayDataOutput?, betBeanList: List<BetInput.BetBean>, isShowErrorDialog: Boolean): Boolean = false

    // ---------------------------------------------------------
    // 长龙遗漏校验逻辑
    // ---------------------------------------------------------
    protected open fun validateLotteryBets(betBeanList: List<BetBatchInput.LotteryBets>, isShowErrorDialog: Boolean): Boolean {
        // Each bet is checked against the minMoney and maxMoney of its play, which default to 0
        // and 5000 when the play or the limit is missing; missing money counts as 0. Example: min
        // 1, max 5000 and money 6000 fails.
        try {
            var minError = ""
            var pass = true
            betBeanList.forEach {
                // Uses the title text after 【, or the whole title if there is none; a null title
                // yields [null].
                val name = "[${it.title?.substringAfter("【")}]"
                val min = it.play?.minMoney ?: 0.0
                val max = it.play?.maxMoney ?: 5000.0
                val money = it.money?.toDouble() ?: 0.0

                // Every bet is checked even after a failure, so pass ends false if any single bet
                // is out of range.
                if (money < min || money > max) {
                    pass = false
                    val minCtx = context ?: AppConfig.context
                    val mainTitle = minCtx.getString(StringRes.bet_amount_limit)
                    val amountText = minCtx.getString(StringRes.bet_min_amount).replace("1", "")
                    val minMoneyText = min.formatDecimalValue().parseAndFormat()
                    val maxCtx = context ?: AppConfig.context
                    val toText = maxCtx.getString(StringRes.bet_max_amount)
                    val currency = AppConfigManager.currency
                    // Only the last out-of-range bet is kept in the message
                    minError = "$mainTitle $name $amountText $minMoneyText$currency,$toText ${max.formatDecimalValue().parseAndFormat()}$currency"
                }
            }
            // The error dialog appears only when asked for; getTotalMoneyText passes false, so
            // footer updates stay silent.
            if (minError.isNotEmpty() && isShowErrorDialog) {
                minError.substring(0, minError.lastIndex)
                showError((context ?: AppConfig.context).getString(StringRes.bet_error_title), minError)
            }
            return pass
        } catch (e: Exception) {
            e.printStackTrace()
            if (isShowErrorDialog) showError((context ?: AppConfig.context).getString(StringRes.bet_check_failed))
            return false
        }
    }

    companion object {
        const val TAG = "BetListDialog"
    }
    //</editor-fold>

}
