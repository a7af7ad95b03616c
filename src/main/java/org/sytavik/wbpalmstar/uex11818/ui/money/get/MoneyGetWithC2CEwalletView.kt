/*
 * Shows a withdraw form that moves money from the user's balance to a C2C e-wallet account chosen
 * from a list. It updates the fee hint as the user types and can show a commission card. The host
 * feeds data through setUserUwListOutput and setCommissionData, and must implement
 * OnViewInteractionListener; onAttachedToWindow checks this, then runs initView and setupListeners
 * to wire the amount watcher, buttons and currency label. A withdraw click runs validateWithdraw
 * against the balance in UserDataManager, the fee rate from BankManager and the base multiple from
 * AppConfigManager. If that passes, submitWithdraw hashes the password and sends the request in a
 * flow on GlobalScope. Results reach the host through the listener on the main dispatcher, and a
 * success toast is followed by finishing the Activity.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.view.buildSafeFlow
import app.common.view.exceptionHandler
import app.account.AppViewModelFactory
import app.common.view.findLifecycleOwner
import app.common.view.getColorOrNull
import app.common.view.setBackgroundByName
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.navigation.AppConfig
import app.res2.ColorRes
import app.res2.ResourceIds
import app.ui.binding2.ButtonFormBinding
import app.util.AppsFlyerEvents
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.HashUtils
import app.util.NumberUtils2
import app.util.ThousandsSeparatorWatcher
import app.util.ToastUtils
import app.util.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.bankselect.BankAdapter
import util.callback.Callback
import java.text.NumberFormat
import java.util.Locale
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.BankManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.WithdrawAddInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserCommissionListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput

/**
 * 自定义 C2C 电子钱包提现视图。
 */
class MoneyGetWithC2CEwalletView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    // Callbacks to the host context, which onAttachedToWindow requires to implement this
    // interface.
    interface OnViewInteractionListener {
        fun onWithdrawStarted()
        fun onWithdrawSuccess()
        fun onCommissionInfoClicked()
        fun onCommissionDetailClicked()
        fun showErrorDialog(title: String?, message: String?)
    }

    private val logTag: String = MoneyGetWithC2CEwalletView::class.java.simpleName
    // Default of 100, replaced in initView by the configured withdraw balance limit when that
    // value is non-empty.
    private var withdrawBalanceLimit: Int = 100
    // Assigned once in the init block at the end of the class, after the property initializers
    // above it have run.
    private var binding: ButtonFormBinding
    // Stays null until onAttachedToWindow, and every call goes through ?. so any callback fired
    // before attach is dropped.
    private var interactionListener: OnViewInteractionListener? = null

    /**
     * 通知 视图 有关 C2C 电子钱包提现 的资料。
     */
    fun setUserUwListOutput(value: UserUwListOutput?) {
        // A null input keeps the previously stored output and the adapter's current list.
        if (value == null) return
        uwListOutput = value

        // Only rows of the C2C wallet type reach the adapter; if rows is null the adapter gets
        // null.
        val list = uwListOutput?.rows?.filter { it.uwType == BankManager.TYPE_C2CWALLET }
        bankAdapter.setType(BankManager.TYPE_C2CWALLET)
        bankAdapter.setData(list)

        // Resets the fee hint to a zero amount, overwriting whatever the input watcher last wrote.
        updateFeeHint()
    }

    private val bankAdapter = BankAdapter(context)

    /**
     * 更新 適用费用 文字视图。
     */
    fun updateFeeHint(){
        // With a fee of 0.015, in a locale that formats it as 1.50%, this gives "1.50". If rateFee
        // is null the string is "null".
        val rateFeeString = rateFee?.formatPercent().toString().replace("%", "")
        binding.labelFour.text = context.getString(ResourceIds.feeHintFormat, rateFeeString) +
                CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(0)) +
                " " +
                AppConfigManager.currency
    }
    /**
     * 通知 视图 有关 佣金 的资料。
     */
    fun setCommissionData(value: UserCommissionListOutput?) {
        // Stored even when null; in that case the card is hidden and both commission controls are
        // disabled.
        commissionOutput = value

        // The commission card is shown only when needCheck is exactly true; a null value hides it.
        binding.includedBinding.root.visibility =
            if (commissionOutput?.t?.needCheck == true) View.VISIBLE else View.GONE

        // The shown total is the deduction negated, so a deductMoney of 25 displays as -25 and
        // takes the negative color; a missing deduction shows 0.
        var total = 0.0
        val deductMoney = commissionOutput?.t?.total?.deductMoney?.toDouble() ?: 0.0
        total -= deductMoney
        binding.includedBinding.commissionAmount.text =
            CurrencyFormatter.formatNumber(total)
        if (total < 0) {
            binding.includedBinding.commissionAmount.setTextColor(
                ContextCompat.getColor(AppConfig.context, ColorRes.negativeAmount)
            )
        }

        // The commission controls are enabled only when the check list has entries.
        updateButtonsEnabled(commissionOutput?.t?.checkList)
    }
    private var uwListOutput: UserUwListOutput? = null
    private var commissionOutput: UserCommissionListOutput? = null

    // Read fresh on every access: the fee of the first currency of the first C2C wallet row in
    // BankManager.uwTypeOutput, or null if any link in that chain is missing.
    private val rateFee: Double?
        get() {
            val uw = BankManager.uwTypeOutput
            val row = uw?.rows?.firstOrNull { it.uwType == BankManager.TYPE_C2CWALLET } ?: return null
            return row.currencys?.firstOrNull()?.fee
        }

    // Default-locale percent with exactly two fraction digits, so 0.015 becomes "1.50%".
    private fun Double.formatPercent() =
        NumberFormat.getPercentInstance().apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(this)

    // The largest amount whose fee still fits in the balance: balance / (1 + fee) at the
    // currency's decimals, for example 10000 / 1.02 ≈ 9803.92, then passed through
    // NumberUtils2.roundDownToThousands.
    private val amountThatCanBeWithdrawn: String
        get() {
            val numStr = rateFee.toString()
            // When rateFee is null its string is "null", which does not parse, so an empty string
            // is returned and the amount field is cleared.
            val fee = numStr.toDoubleOrNull() ?: return ""
            val withdraw = DecimalUtils.divideToBigDecimal(
                UserDataManager.money,
                1 + fee,
                AppConfigManager.currencyDecimals
            )

            return NumberUtils2.roundDownToThousands(withdraw!!).toString()

        }

    private fun updateButtonsEnabled(checkList: List<UserCommissionListOutput.CheckList>?) {
        // Disabled when the list is null or empty; the same flag also drives setDetailColor.
        val disabled = checkList.isNullOrEmpty()
        binding.includedBinding.commissionCard.isEnabled = !disabled
        binding.includedBinding.commissionDetail.isEnabled = !disabled
        setDetailColor(!disabled)
    }

    // ==================
    // 輸入
    // ==================

    /**
     * 驗證輸入。
     * - true: 驗證通過。
     * - false: 驗證返回了錯誤訊息。
     */
    private fun validateInput(): Boolean {
        val validationResult = validateWithdraw()
        // Only the message decides success; a result with a title but an empty message would still
        // pass.
        if (validationResult.errorMessage.isEmpty()) return true

        val errorTitle = validationResult.errorTitle
        val errorMessage = validationResult.errorMessage
        interactionListener?.showErrorDialog(errorTitle, errorMessage)
        return false
    }

    // Trims the field and strips grouping commas, so " 1,000 " becomes "1000".
    private fun EditText.extractNumber(): String = this.text.toString().trim().filterNot { it == ',' }

    private fun validateWithdraw(): WithdrawValidationResult {
        // All figures are computed before any check runs, so a NumberFormatException in any of
        // them skips every check and leads to the generic failure result at the end.
        try {
            var moneyDecimal = "0"
            // Amounts are parsed as Double when the currency has decimals and as Long otherwise;
            // unparseable text counts as 0.
            if (AppConfigManager.currencyDecimals > 0) {
                moneyDecimal = CurrencyFormatter.formatNumber(
                    DecimalUtils.noCommaMoneyFormat(binding.editGetAmount.extractNumber()).toDoubleOrNull() ?: 0
                )
            } else {
                moneyDecimal = CurrencyFormatter.formatNumber(
                    DecimalUtils.noCommaMoneyFormat(binding.editGetAmount.extractNumber()).toLongOrNull() ?: 0L
                )
            }
            // The fee is amount × rate truncated to the currency's decimals, for example 1000 ×
            // 0.02 = 20.
            val commission: String = DecimalUtils.multiplyTruncated(
                DecimalUtils.noCommaMoneyFormat(moneyDecimal),
                rateFee.toString(),
                AppConfigManager.currencyDecimals
            )
            val feeDisplay: String = rateFee?.formatPercent().toString()

            // The total debit is amount plus fee at scale 0, for example 1000 + 20 = 1020.
            val total: String =
                DecimalUtils.addScaled(DecimalUtils.noCommaMoneyFormat(moneyDecimal), commission, 0)
            // The balance minus the total debit, used only in the insufficient-balance message; a
            // balance of 900 against 1020 gives -120.
            val cannotWithdrawlAmount = DecimalUtils.subtractTruncated(
                UserDataManager.money.toString().toBigDecimal().toString(), total, 0
            )
            // The amount modulo baseMoneyMagnification; with a base of 100, 1050 leaves 50 and
            // fails the multiple check below.
            val remainder = DecimalUtils.remainderScaled(
                DecimalUtils.noCommaMoneyFormat(moneyDecimal),
                AppConfigManager.baseMoneyMagnification.toString(),
                0
            )

            // The balance must cover the amount plus the fee; a balance of 1000 against a total of
            // 1020 fails.
            val isEnough = DecimalUtils.isGreaterOrEqual(UserDataManager.money.toString(), total)

            // The checks run in order: empty amount, empty password, balance, then multiple. Only
            // the first failure is reported.
            if (binding.editGetAmount.text.toString().isBlank()) {
                return WithdrawValidationResult(
                    context.getString(ResourceIds.withdrawErrorTitle),
                    context.getString(ResourceIds.enterWithdrawAmount)
                )
            } else if (binding.inputSecond.text.toString().isBlank()) {
                return WithdrawValidationResult(
                    context.getString(ResourceIds.withdrawErrorTitle),
                    context.getString(ResourceIds.enterWithdrawPassword)
                )
            } else if (!isEnough) {
                // A three-line message listing the requested amount, the fee with its rate, and
                // the shortfall, each followed by the currency code.
                val newMessage =
                    context.getString(ResourceIds.applyAmountLabel) +
                            "\uFF1A" +
                            CurrencyFormatter.parseAndFormat(moneyDecimal) +
                            AppConfigManager.currency +
                            "\n" +
                            context.getString(ResourceIds.feeLabel) +
                            "\uFF1A" +
                            CurrencyFormatter.parseAndFormat(commission) +
                            AppConfigManager.currency +
                            "\uFF08" +
                            context.getString(ResourceIds.feeRateLabel) +
                            "\uFF1A" +
                            feeDisplay +
                            "\uFF09\n" +
                            context.getString(ResourceIds.cannotWithdrawLabel) +
                            CurrencyFormatter.parseAndFormat(cannotWithdrawlAmount) +
                            AppConfigManager.currency

                return WithdrawValidationResult(context.getString(ResourceIds.insufficientBalanceTitle), newMessage)
            } else if (remainder == "0") {
                // A result with both strings empty marks the input as valid for validateInput.
                return WithdrawValidationResult()   // validate success
            } else { 
                return WithdrawValidationResult(
                    context.getString(ResourceIds.amountNotMultipleTitle),
                    context.getString(
                        ResourceIds.amountMultipleOf,
                        AppConfigManager.baseMoneyMagnification.toString()
                    )
                )
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // Reached only when number parsing threw inside the try block.
        return WithdrawValidationResult(
            context.getString(ResourceIds.withdrawErrorTitle),
            context.getString(ResourceIds.withdrawFailedDefault)
        )
    }

    // Empty defaults mean "no error"; validateInput treats an empty message as success.
    private data class WithdrawValidationResult(
        val errorTitle: String="",
        val errorMessage: String=""
    )

    // ========================
    // 提交
    // ========================
    private fun submitWithdraw(uwAccountId: String) {
        /**
         * The amount is sent as the comma-stripped field text, and the password is sent only as
         * its HashUtils.hash value.
         */
        val requestData = WithdrawAddInput()
            .setApplyMoney(binding.editGetAmount.extractNumber())
            .setWithdrawPwd(HashUtils.hash(binding.inputSecond.text.toString()))
            .setUwAccountId(uwAccountId)

        /**
         * The flow is launched on GlobalScope, so the request and its callbacks are not bound to
         * the view's lifecycle.
         */
        buildSafeFlow(
            isLoading = {
                withContext(Dispatchers.Main + exceptionHandler) {
                    interactionListener?.onWithdrawStarted()
                }
            },
            onError = { throwable: Throwable -> onWithdrawFailed(throwable.toErrorOutput()) },
            onDemand = { AppViewModelFactory.getInstance().withdrawRepo.withdrawAdd(requestData) },
            onSuccess = { result ->
                try {
                    // onWithdrawSuccess fires before result.success is checked, so the host
                    // receives it for both accepted and rejected responses.
                    withContext(Dispatchers.Main + exceptionHandler) { interactionListener?.onWithdrawSuccess() }

                    if (result.success == true) {
                        Log.i(logTag, "提现 成功!!!")

                        AppsFlyerEvents.logWithdraw()
                        // Refreshes the user's money flow in the view's lifecycle owner, or in
                        // GlobalScope if the view has no owner.
                        UserDataManager.userMoney.launchIn(findLifecycleOwner() ?: GlobalScope)

                        // The toast and finish run on the main dispatcher; the context is cast to
                        // Activity here.
                        withContext(Dispatchers.Main + exceptionHandler) {
                            ToastUtils.showCenteredLongToast(context, context.getString(ResourceIds.withdrawSuccess))
                            (context as Activity).finish()
                        }
                    } else {
                        withContext(Dispatchers.Main + exceptionHandler) {
                            Log.e(logTag, "提现 失敗!!!")
                            interactionListener?.showErrorDialog(null, result.msg)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception after the response arrives, including in the UI steps, is
                    // reported through onWithdrawFailed with an empty message, which then becomes
                    // the default failure text.
                    e.printStackTrace()
                    // 不管是否成功提交提现，只要后续过程出现错误，都当作错误处理
                    ErrorOutput("").also {
                        onWithdrawFailed(it)
                    }
                }
            }
        )
            .launchIn(GlobalScope)
    }

    /**
     * 提现 失敗时调用的函数。
     */
    private suspend fun onWithdrawFailed(errorMessage: ErrorOutput) = withContext(Dispatchers.Main + exceptionHandler) {
        // Switches to the main dispatcher, so it is safe to call from the flow's error and success
        // callbacks.
        Log.e(logTag, "提现 失敗!!!")

        // 当出现错误，且没有错误内容时，给一个预设的错误内容
        if (errorMessage.msg.isNullOrEmpty()) {
            // Fills in the default failure text when the server or the exception gave no message.
            errorMessage.msg = context.getString(ResourceIds.withdrawFailedDefault)
        }

        // The same completion callback the success path uses is sent before the error dialog.
        interactionListener?.onWithdrawSuccess()
        interactionListener?.showErrorDialog(null, errorMessage.msg)
    }

    // ========================
    // 視圖設置
    // ========================
    private fun initView() {
        try {
            binding.list.run {
                // A vertical list backed by the shared bankAdapter, which also supplies the
                // selected account on submit.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = bankAdapter
            }

            bankAdapter.setOnSelectItemListener(object : Callback<UserUwListOutput.BankList> {
                override fun onResult(select: UserUwListOutput.BankList) {
                }
            })

            // A null or empty config value falls back to 100. A non-numeric value throws, and the
            // catch at the end skips the rest of initView.
            withdrawBalanceLimit =
                AppConfigManager.appConfig.withDrawBalanceLimit
                    ?.takeIf { it.isNotEmpty() }
                    ?.toInt()
                    ?: 100

            Log.d(logTag, "initView: AppConfigManager.currencyDecimals: " + AppConfigManager.currencyDecimals)
            // Decimal input is enabled only for currencies with fraction digits; otherwise the
            // layout's input type is kept.
            if (AppConfigManager.currencyDecimals > 0) {
                binding.editGetAmount.inputType = InputType.TYPE_CLASS_NUMBER or
                        InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            val limit = 15
            val decimal = 0
            val thousand = true
            // The rate label is computed once at attach time, while onRateInputChanged reads
            // rateFee afresh on each change to compute the fee amount.
            val mutiplyRate = rateFee?.formatPercent().toString().replace("%", "")

            ThousandsSeparatorWatcher(binding.editGetAmount,limit,decimal).run {
                setGroupingEnabled(thousand)
                // Every change to the amount text recomputes the fee hint through
                // onRateInputChanged.
                setListener { amount -> onRateInputChanged(mutiplyRate,amount) }
            }

            // 預設幣別
            (findLifecycleOwner() ?: GlobalScope).launch(exceptionHandler) {
                BankManager.getBankCardCurrency(object : BankManager.OnGetCurrencyListener {
                    override fun onSuccess(code: String) {
                        binding.labelTwo.visibility = View.VISIBLE
                        if (code == AppConfigManager.currency) {
                            binding.labelTwo.text = AppConfigManager.currency
                        } else {
                            binding.labelTwo.text = code
                        }
                    }
                })
            }
            binding.editGetAmount.setText("")
        } catch (e: Exception) {
            // Any failure is only logged, leaving the steps after the throwing line unset.
            Log.e(logTag, "error = $e")
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onRateInputChanged(rate: String, amount: String?) {

        // Commas are stripped and blank input counts as 0.0, so "1,500" becomes 1500.0.
        val valueB = if (amount.isNullOrBlank()) 0.0 else amount.filter{ it != ','}.toDouble()
        // A null rateFee is passed on as the string "null".
        val valueA = this.rateFee.toString()

        val dp = AppConfigManager.currencyDecimals
        val mulScale = 1
        // The fee is amount × rate at the currency's decimals, with a multiplication scale of 1;
        // for example 1500 × 0.02 = 30.
        val feeAmount = DecimalUtils.multiplyWithRounding(valueB.toString(), valueA, dp, mulScale)

        // The !! requires multiplyWithRounding to return a value for these inputs.
        val labelText = buildFeeHint(rate,feeAmount!!)
        binding.labelFour.text = labelText

    }

    private fun buildFeeHint(@Suppress("SameParameterValue") rate: String, amountString: String): String {
        // A fee equal to the formatted zero is shown without a sign; any other fee gets a leading
        // "-" and grouping, so 30 is shown as -30 plus the currency.
        val amount =
            if (amountString == CurrencyFormatter.parseAndFormat("0")) {
                context.getString(ResourceIds.feeHintFormat, rate) +
                        CurrencyFormatter.parseAndFormat(
                            DecimalUtils.formatNumber(0)
                        ) +
                        " " +
                        AppConfigManager.currency
            } else {
                context.getString(ResourceIds.feeHintFormat, rate) +
                        "-" +
                        CurrencyFormatter.parseAndFormat(
                            DecimalUtils.formatGrouped(amountString)
                        ) +
                        " " +
                        AppConfigManager.currency
            }

        return amount
    }

    // ========================
    // 监听器設置
    // ========================
    private fun setupListeners() {
        // 提现 按钮
        binding.btnGetMoney.setOnClickListener(::onWithdrawClick)

        // 设置 費用 文字
        val rateFeeString = rateFee?.formatPercent().toString().replace("%", "")
        // The zero-fee hint is written here only when the amount field is still empty, so text the
        // watcher has already set is kept.
        if (binding.editGetAmount.text.toString().isEmpty()) {
            binding.labelFour.text = context.getString(ResourceIds.feeHintFormat, rateFeeString) +
                    CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(0)) +
                    " " +
                    AppConfigManager.currency
        }

        // 信息图标
        binding.includedBinding.ivCommissionInfo.setOnClickListener(::onCommissionInfoClick)

        // 佣金 详情
        binding.includedBinding.commissionDetail.setOnClickListener(::onCommissionDetailClick)

    }

    private fun onWithdrawClick(v: View) {
        // The button is disabled for a moment to block repeated taps from sending duplicate
        // requests.
        UiUtils.disableBriefly(binding.btnGetMoney)

        if (!validateInput()) return

        // Uses the adapter's selected account, or an empty id when that account has none.
        val uwAccountId = bankAdapter.getSelectedBank().id ?: ""
        submitWithdraw(uwAccountId)
    }

    private fun onCommissionInfoClick(v: View) =
        interactionListener?.onCommissionInfoClicked()

    private fun onCommissionDetailClick(v: View) =
        interactionListener?.onCommissionDetailClicked()

    override fun onClick(v: View?) {
        when (v?.id) {
            // Fills the amount with the computed maximum; when the fee is unknown this is an empty
            // string, which clears the field.
            binding.tvGetAllBalance.id -> binding.editGetAmount.setText(amountThatCanBeWithdrawn)
            // Reset clears both the amount and the password fields.
            binding.btnReset.id -> {
                binding.editGetAmount.setText("")
                binding.inputSecond.setText("")
            }
        }
    }

    private fun setDetailColor(isBank: Boolean) {
        // When enabled, the color comes from the lower-cased skin accent resource, or 0 if that
        // color is missing; otherwise the disabled color is used.
        val color = when {
            isBank -> {
                val colorSelect = SystemSettingsManager.getSkinStyle().lowercase()
                context.getColorOrNull("skinAccentSelect_$colorSelect") ?: 0
            }

            else -> {
                context.getColor(ColorRes.detailDisabled)
            }
        }

        binding.includedBinding.commissionCard.setCardBackgroundColor(color)
        binding.includedBinding.commissionDetail.setTextColor(color)
    }

    /**
     * 通知 UI 套用指定的 皮肤。
     * - [skinStyle]：皮肤名称，不需要添加前缀或后缀。
     */
    fun applySkin(skinStyle: String) {
        // 提交 按钮
        binding.btnGetMoney.setBackgroundByName(
            "skin_button_capsule_shape_${skinStyle.lowercase(Locale.ROOT)}"
        )

        // 重置 按钮
        binding.btnReset.setBackgroundByName(
            "skin_button_capsule_shape_white_${skinStyle.lowercase(Locale.ROOT)}"
        )
        // 提取全部余额 文字
        binding.tvGetAllBalance.setTextColorByName(
            "skinAccent${skinStyle}Select",
        )

        // Text color names keep skinStyle's original case, unlike the drawable names above, which
        // are lower-cased.
        binding.btnReset.setTextColorByName("skinAccent${skinStyle}Select")

        // 信息提示图标
        binding.includedBinding.ivCommissionInfo.setImageByName(
            "commission_info_${skinStyle.lowercase(Locale.ROOT)}"
        )
    }

    // ========================
    // 生命週期
    // ========================
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fails fast when the host context does not implement the listener. This runs on every
        // attach, so the setup below repeats if the view is re-attached.
        if (context !is OnViewInteractionListener)
            throw RuntimeException("${context} must implement OnViewInteractionListener")
        interactionListener = context as OnViewInteractionListener

        initView()
        setupListeners()

        binding.tvGetAllBalance.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
    }

    // ==============
    // Initialization
    // ==============
    init {
        // Inflated with this view as parent but not attached, then added explicitly with addView.
        binding = ButtonFormBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }
}
