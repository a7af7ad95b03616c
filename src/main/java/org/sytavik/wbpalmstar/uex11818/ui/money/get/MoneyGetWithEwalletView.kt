/*
 * Builds and drives an e-wallet withdrawal form inside a RelativeLayout. The host must implement
 * OnViewInteractionListener, and the view picks it up when attached. Attaching runs initView and
 * then initListeners, which set up the account list, the amount field with its fee hint, and the
 * click handlers. The host then feeds in account data through setUserUwListOutput and rebate data
 * through setCommissionData. A withdraw tap checks the form against the balance, the fee rate read
 * from BankManager and the base money multiple, then submits the request in a background flow and
 * finishes the Activity on success.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.bankselect.BankAdapter
import util.callback.Callback
import app.common.view.ResourceUtils
import app.common.view.buildSafeFlow
import app.common.view.findLifecycleOwner
import app.common.view.exceptionHandler as gameExceptionHandler
import app.navigation.AppConfig
import app.ui.binding2.ButtonFormBinding
import app.account.AppViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.BankManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.WithdrawAddInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserCommissionListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UwTypeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import app.res2.ColorRes
import app.res2.ResourceIds
import app.util.AppsFlyerEvents
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.NumberUtils2
import app.util.ThousandsSeparatorWatcher
import app.util.ToastUtils
import app.util.UiUtils
import util.md5
import java.math.BigDecimal
import java.util.Locale

/**
 * Attaching this view throws a RuntimeException unless its context implements
 * OnViewInteractionListener.
 */
class MoneyGetWithEwalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context,attrs,defStyleAttr), View.OnClickListener {

    private val logTag = MoneyGetWithEwalletView::class.java.simpleName

    /**
     * These are callbacks to the host. showLoading and hideLoading bracket a submission, and
     * showError reports both validation failures and server failures.
     */
    interface OnViewInteractionListener {
        fun hideLoading()
        fun onCommissionDetailClicked()
        fun showError(title: String?, message: String?)
        fun showLoading()
        fun onCommissionInfoClicked()
    }

    private var listener: OnViewInteractionListener? = null

    /**
     * Only replaced when setUserUwListOutput receives a non-null value.
     */
    private var uwListOutput : UserUwListOutput? = null        // 所有使用者提款帳號號列表資料
    private var commissionOutput : UserCommissionListOutput? = null        // 未達成返利資料

    private lateinit var binding: ButtonFormBinding
    /**
     * Holds only the e-wallet accounts. Its selected item is read when the withdraw button is
     * tapped, not when the selection changes.
     */
    private val bankAdapter = BankAdapter(context)
    /**
     * Starts at 100 and is replaced in initView by the configured limit when one is set.
     */
    private var withdrawBalanceLimit = 100// 達到最少提款金额
    private val amountThatCanBeWithdrawn: String
        get() {
            // Divides the balance by one plus the fee rate, so the amount plus its fee fits within
            // the balance. For example, a balance of 1010 with a fee of 0.01 gives 1010 / 1.01 =
            // 1000. The result is then rounded down. Parsing rateFee's text fails when the fee is
            // null, so callers check for a fee first.
            val scaledFee = DecimalUtils.divideToBigDecimal(
                UserDataManager.money,
                1 + rateFee.toString().toDouble(),
                AppConfigManager.currencyDecimals,
            )

            return NumberUtils2.roundDownToThousands(scaledFee!!).toString()
        }

    /**
     * The fee is a fraction, not a percentage: 0.01 means 1%. It comes from the first e-wallet row
     * and that row's first currency. It is null if any link in the chain is missing.
     */
    private val rateFee: Double?
        get() = BankManager.uwTypeOutput
            ?.rows
            ?.firstOrNull { it.uwType == BankManager.TYPE_EWALLET }
            ?.currencys
            ?.firstOrNull()
            ?.fee

    init {
        // Inflated with attachToRoot false and then added explicitly, so the binding root is the
        // only child of this layout.
        binding = ButtonFormBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)
    }

    private fun setCommissionEnabled(commissions: List<UserCommissionListOutput.CheckList>?) {
        // A null or empty check list disables both the card and its detail text, so tapping the
        // detail does nothing.
        val enabled = !commissions.isNullOrEmpty()

        // 整个卡片
        binding.includedBinding.cardCommission.isEnabled = enabled

        // 文字
        binding.includedBinding.tvCommissionDetail.isEnabled = enabled
        setDetailColor(enabled)
    }

    /**
     * 依據是否可用，設定返利卡片背景與詳情文字的顏色
     */
    private fun setDetailColor(enabled: Boolean) {
        // When enabled, the color is looked up by a name built from the lowercased skin style, and
        // falls back to transparent if no such color exists. The same color is used for both the
        // card background and the detail text.
        val color = if (enabled) {
            val skin = SystemSettingsManager.getSkinStyle().lowercase(Locale.ROOT)
            ResourceUtils.getColorOrNull(context, "skinAccentSelect_$skin") ?: Color.TRANSPARENT
        } else {
            context.getColor(ColorRes.textDisabled)
        }
        binding.includedBinding.cardCommission.setCardBackgroundColor(color)
        binding.includedBinding.tvCommissionDetail.setTextColor(color)
    }

    /**
     * Returns true only when no error message was produced. Any failure is shown through
     * listener.showError before false is returned.
     */
    private fun validateAndShowError(): Boolean {
        var errorTitle : String = context.getString(ResourceIds.promptTitle)
        var errorMessage = ""

        try {
            // 檢查是否有小數點
            val amountDisplay = if (AppConfigManager.currencyDecimals > 0) {
                val amountValue = DecimalUtils.noCommaMoneyFormat(binding.editGetAmount.stripCommas()).toBigDecimalOrNull() ?:0
                CurrencyFormatter.formatNumber(amountValue)
            } else {
                val amountValue = DecimalUtils.noCommaMoneyFormat(binding.editGetAmount.stripCommas()).toLongOrNull() ?:0L
                CurrencyFormatter.formatNumber(amountValue)
            }
            // Fee = amount × rate, truncated to the currency's decimal places. For example, 1000
            // at 0.01 gives 10.
            val calculateFeeResult = DecimalUtils.multiplyTruncated(
                DecimalUtils.noCommaMoneyFormat(amountDisplay),
                rateFee.toString(),
                AppConfigManager.currencyDecimals
            )
            //手續費%數
            val formatRate = rateFee?.let { formatPercent(it) }.toString()

            // Amount plus fee at scale 0, such as 1010. The balance must cover this total, not
            // just the amount.
            val resultTotalMoneySum = DecimalUtils.addScaled(DecimalUtils.noCommaMoneyFormat(amountDisplay), calculateFeeResult, 0)
            //剩餘可提金额
            val accountBalance = BigDecimal(UserDataManager.money.toString()).toString()
            // Only used in the insufficient-balance message.
            val remainingBalance = DecimalUtils.subtractTruncated(accountBalance, resultTotalMoneySum, 0)

            // Remainder of the amount divided by the base multiple. For example, 1050 with a
            // multiple of 100 leaves "50" and fails the last check.
            val revDiv = DecimalUtils.remainderScaled(DecimalUtils.noCommaMoneyFormat(amountDisplay), AppConfigManager.baseMoneyMagnification.toString(), 0)

            // True when the balance is at least amount plus fee. A balance of 1000 against a total
            // of 1010 fails.
            val isUseDepositMoney = DecimalUtils.isGreaterOrEqual(UserDataManager.money.toString(), resultTotalMoneySum)

            // 驗證邏輯
            when {
                // Checks run in this order and only the first match sets a message: empty amount,
                // empty password, insufficient balance, then wrong multiple.
                binding.editGetAmount.text.toString().isBlank() -> {
                    errorTitle =context.getString(ResourceIds.promptTitle)
                    errorMessage = context.getString(ResourceIds.enterWithdrawAmount)
                }
                binding.inputSecond.text.toString().isBlank() -> {
                    errorTitle =  context.getString(ResourceIds.promptTitle)
                    errorMessage = context.getString(ResourceIds.enterWithdrawPassword)
                }
                !isUseDepositMoney -> {
                    errorTitle =  context.getString(ResourceIds.insufficientBalanceTitle)
                    errorMessage = """
            ${context.getString(ResourceIds.withdrawAmount)}：${CurrencyFormatter.parseAndFormat(amountDisplay)}${AppConfigManager.currency}
            ${context.getString(ResourceIds.withdrawFee)}：${CurrencyFormatter.parseAndFormat(calculateFeeResult)}${AppConfigManager.currency}（${context.getString(ResourceIds.feeRate)}：$formatRate）
            ${context.getString(ResourceIds.remainingBalance)}${CurrencyFormatter.parseAndFormat(remainingBalance)}${AppConfigManager.currency}
        """.trimIndent()
                }
                //餘數不為0：金額需符合基礎倍數
                revDiv != "0" -> {
                    errorTitle =  context.getString(ResourceIds.amountMultipleTitle)
                    errorMessage = context.getString(ResourceIds.amountMultipleMessage, "${AppConfigManager.baseMoneyMagnification}")
                }
            }
        } catch (e: NumberFormatException) {
            // Any number that fails to parse in the calculations above is reported as a generic
            // retry message instead of a specific check.
            e.printStackTrace()
            errorTitle = context.getString(ResourceIds.promptTitle)
            errorMessage = context.getString(ResourceIds.withdrawFailedRetry)
        }

        // 最终结果
        return if (errorMessage.isNotEmpty()) {
            // Sends the error to the host, which must already be set by onAttachedToWindow.
            listener?.showError(errorTitle, errorMessage)
            false
        } else {
            true
        }
    }

    /**
     * 取得輸入框文字，去除前後空白與千分位逗號
     */
    private fun EditText.stripCommas(): String =
        text.toString().trim().filterNot { it == ',' }

    /**
     * 玩家提款單
     */
    private fun submitWithdraw(bankCardId: String) {
        // The amount is sent without thousands separators, and the password is sent only as its
        // MD5 hash.
        val input = WithdrawAddInput()
            .setApplyMoney(binding.editGetAmount.stripCommas())
            .setWithdrawPwd(binding.inputSecond.text.toString().md5()) // 密碼以md5轉碼後送出
            .setUwAccountId(bankCardId) // 提款帳號的id
        // Launched in GlobalScope, so the request keeps running after the view is detached.
        // Loading and result UI work is switched to the Main dispatcher.
        buildSafeFlow(
            isLoading = {
                withContext(Dispatchers.Main + gameExceptionHandler) {
                    listener?.showLoading()
                }
            },
            onError = { t ->
                handleWithdrawFailure(t.toErrorOutput())
            },
            onDemand = {
                AppViewModelFactory.getInstance().withdrawRepo.withdrawAdd(input)
            },
            onSuccess = { response ->
                try {
                    withContext(Dispatchers.Main + gameExceptionHandler) {
                        listener?.hideLoading()
                    }
                    // Only an explicit true counts as success. A false or null flag shows the
                    // server's msg.
                    if (response.success == true) {// 成功：刷新餘額後回到主執行緒更新UI
                        Log.i(logTag, "提现 成功!!!")
                        // 提现成功
                        AppsFlyerEvents.logWithdraw()
                        // Starts a balance refresh in the lifecycle owner, or in GlobalScope if
                        // none is found. The refresh is not awaited before the toast and finish.
                        UserDataManager.userMoney.launchIn(findLifecycleOwner() ?: GlobalScope)
                        //回到主執行緒更新UI
                        withContext(Dispatchers.Main + gameExceptionHandler) {
                            //提現完成！！！
                            ToastUtils.showCenteredLongToast(
                                context,
                                context.getString(ResourceIds.withdrawCompleted)
                            )
                            (context as Activity).finish()
                        }
                    } else { // 失敗：顯示錯誤對話框
                        withContext(Dispatchers.Main + gameExceptionHandler) {
                            Log.e(logTag, "提现 失敗!!!")
                            listener?.showError(null, response.msg)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception thrown in the success path, including a failed cast of the
                    // context to Activity, is shown as the default failure message.
                    e.printStackTrace()
                    handleWithdrawFailure(ErrorOutput(""))
                }
            }
        )
            .launchIn(GlobalScope)
    }

    // 顯示提現失敗!!!
    private suspend fun handleWithdrawFailure(errorOutput: ErrorOutput) {
        // Fills in the default retry text when the server message is null or empty. Note that this
        // writes into the passed ErrorOutput.
        withContext(Dispatchers.Main + gameExceptionHandler) {
            Log.e(logTag, "提现 失敗!!!")
            if(errorOutput.msg.isNullOrEmpty()){
                // 提款失败,请重试!
                errorOutput.msg =context.getString(ResourceIds.withdrawFailedRetry)
            }
            // 显示错误对话框!!!
            listener?.hideLoading()
            listener?.showError(null, errorOutput.msg)
        }
    }

    /**
     * 組出手續費提示文字
     */
    private fun buildRateHint(formatPercent: String, resultTotalMoneySum: String): String {
        // A zero fee is shown as a formatted 0, and any other fee is shown with a leading "-" and
        // grouping separators.
        return if (resultTotalMoneySum == CurrencyFormatter.parseAndFormat("0")) {
            context.getString(ResourceIds.withdrawFeeHint, formatPercent) +
                    CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(0)) +
                    " ${AppConfigManager.currency}"
        } else {
            context.getString(ResourceIds.withdrawFeeHint, formatPercent) + "-" +
                    CurrencyFormatter.parseAndFormat(DecimalUtils.formatGrouped(resultTotalMoneySum)) +
                    " ${AppConfigManager.currency}"
        }
    }

    /**
     * The fee rate has its "%" removed before it goes into the hint string, because the string
     * resource supplies its own formatting.
     */
    private fun initListeners(){
        binding.btnGetMoney.setOnClickListener { onGetMoneyClicked(it) }
        val formatRate = rateFee?.let { formatPercent(it) }.toString().replace("%","")
        // initView has just cleared the field, so this normally writes the zero-fee hint.
        if (binding.editGetAmount.text.toString().isEmpty()) {
            binding.labelFour.text = context.getString(ResourceIds.withdrawFeeHint, formatRate) +
                    CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(0)) +
                    " ${AppConfigManager.currency}"
        }
        binding.includedBinding.ivCommissionInfo.setOnClickListener { onCommissionInfoClicked(it) }
        binding.includedBinding.tvCommissionDetail.setOnClickListener { onCommissionDetailClicked(it) }
    }
    /**
     * 取款
     */
    private fun onGetMoneyClicked(view: View) {
        // Disables the button for a short time so repeated taps do not submit twice.
        UiUtils.disableBriefly(binding.btnGetMoney)

        if (validateAndShowError()) {
            // An empty id is sent when the selected account has no id.
            submitWithdraw(bankAdapter.getSelectedBank().id ?:"")
        }
    }
    private fun onCommissionInfoClicked(view: View){
        listener?.onCommissionInfoClicked()
    }
    private fun onCommissionDetailClicked(view: View){
        listener?.onCommissionDetailClicked()
    }

    private fun initView() {
        try {
            binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.list.adapter = bankAdapter

            // 選擇帳戶
            bankAdapter.setOnSelectItemListener(object : Callback<UserUwListOutput.BankList> {
                // Intentionally empty. The selection is read from the adapter at submit time.
                override fun onResult(select: UserUwListOutput.BankList) {

                }
            })

            // 最小额度
            val withDrawBalanceLimit = AppConfigManager.appConfig.withDrawBalanceLimit
            // A non-integer config value throws here, and the catch at the end of initView then
            // skips the rest of the setup.
            withdrawBalanceLimit = if (!withDrawBalanceLimit.isNullOrEmpty())
                                        withDrawBalanceLimit.toInt()
                                        else 100

            Log.d(logTag,"initView: AppConfigManager.currencyDecimals: ${AppConfigManager.currencyDecimals}")
            // Decimal input is only allowed when the currency has decimal places. Otherwise the
            // layout's input type is kept.
            if (AppConfigManager.currencyDecimals > 0) {
                // 覆蓋為含小數的輸入
                binding.editGetAmount.inputType =   InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            // Limits the field to 15 integer digits and no decimals, and inserts grouping commas
            // as the user types.
            val amountThousandsWatcher = ThousandsSeparatorWatcher(
                binding.editGetAmount,
                15,      // 整數位：依需求調整
                0        // 多少位小數：0=整數；要2位就 2
            ).apply {
                setGroupingEnabled(true) // 要關掉千分位就 false
            }
            val formatRate = rateFee?.let { formatPercent(it) }.toString().replace("%","")
            // The watcher passes the text without commas, and the fee hint is recomputed on every
            // change.
            amountThousandsWatcher.setListener { rawNoComma ->
                updateWithdrawHint(formatRate, rawNoComma)
            }
            (findLifecycleOwner() ?: GlobalScope).launch(context = gameExceptionHandler) {
                // Shows the account's currency next to the amount once BankManager reports it. The
                // label stays hidden until then.
                BankManager.getBankCardCurrency(object : BankManager.OnGetCurrencyListener {
                    override fun onSuccess(bankCardCurrency: String) {
                        binding.labelTwo.visibility = View.VISIBLE
                        //銀行幣別 -> 顯示在輸入提款金額
                        binding.labelTwo.text = if (bankCardCurrency == AppConfigManager.currency) {
                            AppConfigManager.currency
                        } else {
                            bankCardCurrency
                        }
                    }
                })
            }
            //每次進來 都清空金額
            binding.editGetAmount.setText("")

        } catch (e: Exception) {
            // Any setup failure is only logged, which leaves the form partly initialised.
            Log.e(logTag, "error = $e")
            e.printStackTrace()
        }
    }

    private fun updateWithdrawHint(formatRate: String, raw: String?) {
        // Blank or null text counts as 0.0, so clearing the field brings back the zero-fee hint.
        val value = raw?.trim()   // 防呆：去除前後空白
            ?.takeIf { it.isNotBlank() }   // 如果是 "" 或空白，當成 null
            ?.replace(",", "")?.toDouble()
            ?: 0.0

        // Fee = amount × rate, rounded to the currency's decimal places, with rounding mode 1
        // passed to the helper.
        val calculateFeeResult = DecimalUtils.multiplyWithRounding(
            value.toString(),
            rateFee.toString(),
            AppConfigManager.currencyDecimals,
            1
        )

        binding.labelFour.text = buildRateHint(formatRate, calculateFeeResult!!)
    }

    /**
     * Uses the default locale's percent format with exactly two decimals, so 0.015 becomes
     * "1.50%".
     */
    private fun formatPercent(value: Double): String {
        // 使用系统默认百分比格式
        val formatter = java.text.NumberFormat.getPercentInstance()
        // 保留两位小数（0.01% 这种）
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        return formatter.format(value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The listener is bound before any click handler is registered, so validation and
        // submission can report to it.
        if (context is OnViewInteractionListener) {
            listener = context as OnViewInteractionListener?
        } else {
            throw RuntimeException("$context must implement OnViewInteractionListener")
        }

        // Runs on every attach, so re-attaching clears the entered amount and rebuilds the hint.
        initView()
        initListeners()
        binding.tvGetAllBalance.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only filled when a fee rate exists, because amountThatCanBeWithdrawn cannot be
            // computed without one.
            binding.tvGetAllBalance.id ->
                if (rateFee != null) binding.editGetAmount.setText(amountThatCanBeWithdrawn)

            // Clears both the amount and the password fields.
            binding.btnReset.id -> {
                // 清空輸入框
                binding.editGetAmount.setText("")
                binding.inputSecond.setText("")
            }
        }
    }

    /**
     * The rebate card is shown only when needCheck is explicitly true. The amount and detail state
     * are still updated while the card is hidden.
     */
    fun setCommissionData(commissionData: UserCommissionListOutput?){
        commissionOutput = commissionData
        if (commissionOutput?.t?.needCheck == true) {
            binding.includedBinding.root.visibility = View.VISIBLE
        } else {
            binding.includedBinding.root.visibility = View.GONE
        }

        // 返利金额
        val deductMoney = commissionOutput?.t?.total?.deductMoney?.toDouble() ?: 0.0
        // The deduction is shown negated, so a deductMoney of 50 displays as -50 in the negative
        // color.
        val totalAmount = 0.0 - deductMoney
        binding.includedBinding.tvCommissionAmount.setText(CurrencyFormatter.formatNumber(totalAmount))
        if (totalAmount < 0.0){
            binding.includedBinding.tvCommissionAmount.setTextColor(ContextCompat.getColor(AppConfig.getContext(), ColorRes.negative))
        }


        // commission detail
        val commissions = commissionOutput?.t?.checkList
        // An empty check list disables the detail link.
        setCommissionEnabled(commissions)
    }

    /**
     * A null value is ignored and the current list is kept.
     */
    fun setUserUwListOutput(uwListData: UserUwListOutput?){
        if (uwListData != null){
            uwListOutput = uwListData

            // 電子錢包
            val data = uwListData.rows?.filter { item ->
                item.uwType == BankManager.TYPE_EWALLET
            }

            // Only rows whose uwType is e-wallet are passed to the adapter, which is also told the
            // type.
            bankAdapter.setType(BankManager.TYPE_EWALLET)
            bankAdapter.setData(data)

            // Resets the fee hint to zero, since the previous hint may not match the new data.
            refreshBalanceText()
        }
    }

    /**
     * 套用 skin 樣式
     */
    fun applySkin(skinStyle: String) {
        // 取款、重置按鈕背景
        ResourceUtils.setBackgroundByName(binding.btnGetMoney, "skin_button_capsule_shape_${skinStyle.lowercase(Locale.ROOT)}")
        ResourceUtils.setBackgroundByName(binding.btnReset, "skin_button_capsule_shape_white_${skinStyle.lowercase(Locale.ROOT)}")

        // 全部餘额、重置 文字顏色
        ResourceUtils.setTextColorByName(binding.tvGetAllBalance, "skinAccent${skinStyle}Select")
        // Text color resource names insert skinStyle as given, while the background and icon names
        // use its lowercase form.
        ResourceUtils.setTextColorByName(binding.btnReset, "skinAccent${skinStyle}Select")

        // 返利詳情 icon
        ResourceUtils.setImageByName(binding.includedBinding.ivCommissionInfo, "commission_info_${skinStyle.lowercase(Locale.ROOT)}")
    }

    /**
     * 刷新手續費提示
     */
    fun refreshBalanceText() {
        // Writes the zero-fee hint using the current rate, whatever amount is in the field.
        val formatRate = rateFee?.let { formatPercent(it) }.toString().replace("%","")
        binding.labelFour.text = context.getString(ResourceIds.withdrawFeeHint, formatRate) +
                CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(0)) +
                " ${AppConfigManager.currency}"
    }
}
