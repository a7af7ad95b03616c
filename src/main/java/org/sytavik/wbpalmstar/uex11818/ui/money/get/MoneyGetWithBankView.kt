/*
 * Shows a bank withdrawal form: an amount field, a withdrawal-password field, a list of the user's
 * bank-type withdrawal accounts and an optional commission-check card. Attaching the view to a
 * window binds the host context as the OnViewInteractionListener, sets up the list, keyboard, fee
 * hint and currency label, and wires the buttons. A withdraw click validates the amount against
 * the balance, the fee rate and the base-money multiple, then sends a request with a hashed
 * password. The request reports start, end and errors to the listener and closes the host Activity
 * on success. The host feeds account and commission data in through the public setters.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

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
import androidx.recyclerview.widget.RecyclerView
import ui.bankselect.BankAdapter
import util.callback.Callback
import app.common.view.buildSafeFlow
import app.common.view.exceptionHandler
import app.common.view.findLifecycleOwner
import app.common.view.getColorOrNull
import app.common.view.setBackgroundByName
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.ui.binding2.BetInputBinding
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.AppConfig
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
import app.util.DecimalUtils
import app.util.HashUtils
import app.util.ThousandsSeparatorWatcher
import app.util.ToastUtils
import app.util.UiUtils
import app.util.formatNumber
import app.util.parseAndFormat
import app.account.AppViewModelFactory

class MoneyGetWithBankView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Inflated without attaching so that init can add the root itself as this layout's only child.
     */
    private val binding: BetInputBinding = BetInputBinding.inflate(LayoutInflater.from(context), this, false)

    companion object {
        private val TAG = MoneyGetWithBankView::class.java.simpleName
    }

    private val bankAdapter: BankAdapter = BankAdapter(context)

    private var uwListOutput: UserUwListOutput? = null
    private var commissionOutput: UserCommissionListOutput? = null

    private var listener: OnViewInteractionListener? = null

    /**
     * Set from app config in initView, falling back to 100 when the config value is null or empty.
     */
    private var withdrawBalanceLimit = 100
        get() = field

    init {
        addView(binding.root)
    }

    /**
     * Divides the current balance by (1 + withdraw rate) at the currency's decimal count, so the
     * result plus its fee fits the balance. Returns an empty string when no rate is available,
     * which leaves the amount field blank.
     */
    private fun getAmountThatCanBeWithdrawn(): String {
        val moneyMagnification = AppConfigManager.currencyDecimals
        val rate = UserDataManager.getWithdrawRate()?.toString() ?: return ""
        //汇率为0.03时：10000/(1+0.03) = 9708.738
        val moneyAfterSubtractRate: BigDecimal = DecimalUtils.divideToBigDecimal(UserDataManager.getMoney(), (1 + rate.toDouble()), moneyMagnification)
        return moneyAfterSubtractRate.toString()
    }

    /**
     * Returns the first currency of the first bank-type row in the cached withdraw types. Returns
     * null if the types, rows or currency list are missing.
     */
    private fun getUwTypeOnFirstOne(): UwTypeOutput.CurrencyData? {
        val uwTypeOutput = BankManager.uwTypeOutput
        return uwTypeOutput?.rows?.find { it.uwType == BankManager.TYPE_BANK }?.currencys?.firstOrNull()
    }

    interface OnViewInteractionListener {
        fun onCommissionInfoClicked()
        fun onCommissionDetailClicked()
        fun onWithdrawStarted()
        fun onWithdrawSuccess()
        fun showErrorDialog(title: String?, message: String?)
    }

    /**
     * A null or empty check list disables both the detail card and its button and greys them.
     */
    private fun setButtonsEnabled(list: List<*>?) {
        val enabled = !list.isNullOrEmpty()
        binding.includedBlock.detailCard.isEnabled = enabled
        binding.includedBlock.detailButton.isEnabled = enabled
        setDetailColor(enabled)
    }

    /**
     * Runs the checks in a fixed order: blank amount, blank password, balance too small for amount
     * plus fee, then the amount not being a multiple of the base money unit. The first failing
     * check sets the message. An empty message means the input passed, and any message is shown
     * through the listener and makes this return false.
     */
    private fun validateAndShowError(): Boolean {
        var title = context.getString(ResourceIds.str_error)
        var message = ""
        try {
            var moneyNotFormatted = "0"
            if (AppConfigManager.currencyDecimals > 0) {

                // With fractional currency the amount is parsed as BigDecimal, otherwise as Long;
                // unparsable text becomes 0 instead of failing.
                val userInputMoney = DecimalUtils.removeCommas(binding.inputField.stripCommas()).toBigDecimalOrNull()
                moneyNotFormatted =
                    (userInputMoney ?: 0).formatNumber()


            } else {
                val userInputMoney = DecimalUtils.removeCommas(binding.inputField.stripCommas()).toLongOrNull()

                moneyNotFormatted =
                    (userInputMoney ?: 0L).formatNumber()
            }
            val moneyWithoutCommas = DecimalUtils.removeCommas(moneyNotFormatted)
            // The fee is the amount times the withdraw rate, e.g. 1000 at rate 0.02 gives 20.
            val feeOfThisOne = DecimalUtils.multiplyTruncated(moneyWithoutCommas, UserDataManager.getWithdrawRate().toString(), AppConfigManager.currencyDecimals)
            val rateHint = "${UserDataManager.getWithdrawRate()?.let { formatPercent(it) }}"
            //输入的钱 + 手续费
            val moneyAfterSubtractRate = DecimalUtils.addScaled(DecimalUtils.removeCommas(moneyNotFormatted), feeOfThisOne, 0)

            //扣除手续费后的余额
            val balanceAfterDecreasing = DecimalUtils.subtractTruncated(BigDecimal(UserDataManager.getMoney().toString()).toString(), moneyAfterSubtractRate, 0)

           val userMoney = UserDataManager.getMoney().toString()

            // 判断输入金额是否为基准货币的整数倍
            val remainder = DecimalUtils.remainderScaled(DecimalUtils.removeCommas(moneyNotFormatted), AppConfigManager.baseMoneyMagnification.toString(), 0)
            // The whole balance must cover the amount plus its fee: with 1020 required, a balance
            // of 1000 fails.
            val isBigEnough = DecimalUtils.isGreaterOrEqual(userMoney, moneyAfterSubtractRate)
            when {

                binding.inputField.text.toString().isBlank() -> {

                    message = context.getString(ResourceIds.str_please_put_in_amount_withdraw_hint)
                }
                binding.secondInputField.text.toString().isBlank() -> {
                    message = context.getString(ResourceIds.str_please_put_in_password)
                }
                // 余额不足以支付提领金额与手续费
                !(isBigEnough) -> {

                    title = context.getString(ResourceIds.insufficient_balance)
                    message = "${context.getString(ResourceIds.insufficient_balance_message)}：${
                        moneyNotFormatted.parseAndFormat()
                    }${AppConfigManager.currency}\n${context.getString(ResourceIds.commission)}：${
                        feeOfThisOne.parseAndFormat()
                    }${AppConfigManager.currency}（${context.getString(ResourceIds.rate_label)}：${rateHint}）\n" +
                            context.getString(ResourceIds.remaining_balance) + balanceAfterDecreasing.parseAndFormat() + AppConfigManager.currency
                }

                // A zero remainder is the passing case, so the message stays empty.
                remainder == "0" -> {

                }

                else -> {

                    title = context.getString(ResourceIds.amount_not_match_tips)
                    message = context.getString(
                        ResourceIds.amount_not_match_message,
                        AppConfigManager.baseMoneyMagnification.toString()
                    )
                }
            }
        } catch (e: NumberFormatException) {
            // Any parse failure in the arithmetic above replaces the message with the generic
            // withdrawal-failed text, which still blocks submission.
            e.printStackTrace()
            title = context.getString(ResourceIds.str_error)
            message  = context.getString(ResourceIds.withdrawFailedDefault)
        }

        if (message.isNotEmpty()) {
            listener?.showErrorDialog(title, message)
            return false
        }
        return true
    }

    /**
     * Trims the field text and drops grouping commas, so "1,000" becomes "1000".
     */
    private fun EditText.stripCommas() = text.toString().trim().filter { it != ',' }

    /**
     * The amount is sent without commas and the password only as a hash. The flow runs in
     * GlobalScope, so it is not tied to this view's lifecycle.
     */
    private fun submitWithdraw(uwAccountId: String) {
        val input = WithdrawAddInput()
            .setApplyMoney(
                binding.inputField.stripCommas()
            )
            .setWithdrawPwd(HashUtils.hashHex(binding.secondInputField.text.toString()))
            .setUwAccountId(uwAccountId)

        // 使用 buildSafeFlow 构建请求
        buildSafeFlow(
            isLoading = {
                withContext(Dispatchers.Main + exceptionHandler) {
                    // The loading callback and all listener calls are switched to the main thread
                    // because they touch UI.
                    listener?.onWithdrawStarted()
                }
            },
            onError = { error ->
                showWithdrawFailure(error.toErrorOutput())
            },
            onDemand = {
                AppViewModelFactory.getInstance().withdrawRepo.withdrawAdd(input)
            },
            onSuccess = { output ->
                try {
                    withContext(Dispatchers.Main + exceptionHandler) {
                        // Called before the success flag is checked, so the listener's in-progress
                        // state ends whether the server accepted the withdrawal or not.
                        listener?.onWithdrawSuccess()
                    }
                    if (output.success == true) {
                        Log.i(TAG, "提现 成功!!!")
                        AppsFlyerEvents.logWithdraw()
                        // Refreshes the stored balance in the view's lifecycle scope when one is
                        // found, otherwise in GlobalScope.
                        UserDataManager.getUserMoney().launchIn(findLifecycleOwner() ?: GlobalScope)
                        withContext(Dispatchers.Main + exceptionHandler) {
                            // Shows the success toast and then closes the host screen; this needs
                            // the view's context to be an Activity.
                            ToastUtils.showCenteredLongToast(context, context.getString(ResourceIds.str_get_money_success))
                            (context as Activity).finish()
                        }
                    } else {
                        withContext(Dispatchers.Main + exceptionHandler) {
                            Log.e(TAG, "提现 失敗!!!")
                            // A response with success not true shows the server's message without
                            // a title.
                            listener?.showErrorDialog(null, output.msg)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the success handling is reported as a failure with an empty
                    // message, which becomes the system-busy text.
                    e.printStackTrace()
                    // 处理可能发生的异常
                    showWithdrawFailure(ErrorOutput(""))
                }
            }
        ).launchIn(GlobalScope)
    }

    /**
     * Swaps an empty or null message for the system-busy text and then ends the listener's
     * in-progress state before showing the dialog.
     */
    private suspend fun showWithdrawFailure(errorOutput: ErrorOutput) {
        withContext(Dispatchers.Main + exceptionHandler) {
            Log.e(TAG, "提现 失敗!!!")
            if (errorOutput.msg.isNullOrEmpty()) {
                errorOutput.msg = context.getString(ResourceIds.system_is_busy)
            }
            // 重置UI状态并显示错误
            listener?.onWithdrawSuccess()
            listener?.showErrorDialog(null, errorOutput.msg)

        }


    }

    /**
     * A fee equal to the formatted "0" is shown as a formatted zero. Any other fee is shown with a
     * leading minus after its commas are removed.
     */
    private fun buildRateHint(rateHint: String, rechargeFee: String): String {
        return if (rechargeFee == "0".parseAndFormat()) {
            context.getString(
                ResourceIds.assets_withdraw_hint,
                rateHint
            ) + (DecimalUtils.formatNumber(0)).parseAndFormat() + " ${AppConfigManager.currency}"
        } else {
            context.getString(
                ResourceIds.assets_withdraw_hint,
                rateHint
            ) + "-" + DecimalUtils.removeCommas(rechargeFee)
                .parseAndFormat() + " ${AppConfigManager.currency}"
        }
    }

    /**
     * Sets the zero-fee hint only when the amount field is empty at this point. Typed amounts get
     * their hint from the watcher in initView.
     */
    private fun initListeners() {
        binding.leftButton.setOnClickListener { onGetMoneyClicked(it) }
        // formatPercent gives e.g. "3.00%" for 0.03 in many locales; the percent sign is removed
        // here so the hint string supplies its own.
        val rateHint = "${UserDataManager.getWithdrawRate()?.let { formatPercent(it) }}".replace("%", "")
        val originalText = binding.inputField.text.toString()
        if (originalText.isEmpty()) {
            binding.labelFour.text = context.getString(
                ResourceIds.assets_withdraw_hint,
                rateHint
            ) + (DecimalUtils.formatNumber(0)).parseAndFormat() + " ${AppConfigManager.currency}"
        }

        binding.includedBlock.infoIcon.setOnClickListener { onCommissionInfoClicked(it) }
        binding.includedBlock.detailButton.setOnClickListener { onCommissionDetailClicked(it) }
    }

    private fun onGetMoneyClicked(view: View) {
        // The brief disable guards against double taps sending two withdrawal requests.
        UiUtils.disableBriefly(binding.leftButton)
        if (validateAndShowError()) {
            // An account with no id is submitted with an empty string.
            submitWithdraw(bankAdapter.getSelectedBank().id ?: "")
        }
    }

    private fun onCommissionInfoClicked(v: View) {
        listener?.onCommissionInfoClicked()
    }

    private fun onCommissionDetailClicked(v: View) {
        listener?.onCommissionDetailClicked()
    }

    /**
     * The enabled colour is looked up by skin name and falls back to 0 when no such colour exists.
     * The same colour is used for both the card background and the button text.
     */
    private fun setDetailColor(shouldUseSkinColor: Boolean) {
        val backgroundColorRes = if (shouldUseSkinColor) {
            val skinName = SystemSettingsManager.getSkinStyle().lowercase()
            getColorOrNull(context, "skinAccentSelect_$skinName") ?: 0
        } else {
            context.getColor(ColorRes.colorButtonGrey)
        }
        binding.includedBlock.detailCard.setCardBackgroundColor(backgroundColorRes)
        binding.includedBlock.detailButton.setTextColor(backgroundColorRes)
    }

    /**
     * Every step sits in one try block, so any exception here is only logged and the remaining
     * steps are skipped.
     */
    private fun initView() {
        try {
            binding.listView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.listView.adapter = bankAdapter
            // Item selection needs no action here because submission reads the adapter's current
            // selection.
            bankAdapter.setOnSelectItemListener(object : Callback<UserUwListOutput.BankList> {
                override fun onResult(select: UserUwListOutput.BankList) {
                    // 选中银行卡时不做额外处理
                }
            })
            // A non-numeric config value throws here and is caught below.
            withdrawBalanceLimit = if (AppConfigManager.appConfig.withDrawBalanceLimit.isNullOrEmpty()) 100 else AppConfigManager.appConfig.withDrawBalanceLimit!!.toInt()
            Log.d(TAG, "initView: AppConfigManager.currencyDecimals: ${AppConfigManager.currencyDecimals}")
            if (AppConfigManager.currencyDecimals > 0) {
                // The decimal-point keyboard is offered only when the currency has fraction
                // digits.
                binding.inputField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            ThousandsSeparatorWatcher(binding.inputField,15,0).apply {
                // 开启/关闭分组功能
                setGroupingEnabled(true)
                val rateHint = "${UserDataManager.getWithdrawRate()?.let { formatPercent(it) }}".replace("%", "")
                // 设置回调
                setListener { text ->
                    var originalNumericValue = if (text.isNullOrBlank()) {
                        0.0 // 处理空字符串或空白字符串的情况
                    } else {
                        text.filter { it != ',' }.toDoubleOrNull() ?: 0.0
                    }

                    val rechargeFee = DecimalUtils.multiplyWithRounding(originalNumericValue.toString(), UserDataManager.getWithdrawRate().toString(), AppConfigManager.currencyDecimals, 1)
                    binding.labelFour.text = buildRateHint(rateHint, rechargeFee)
                }
            }

            (findLifecycleOwner() ?: GlobalScope).launch(exceptionHandler) {
                // The bank card currency arrives through a callback, which reveals the currency
                // label and fills it.
                BankManager.getBankCardCurrency(object: BankManager.OnGetCurrencyListener {
                    override fun onSuccess(currency: String) {
                        binding.labelTwo.visibility = View.VISIBLE
                        if(currency == AppConfigManager.currency) {
                            binding.labelTwo.text = AppConfigManager.currency
                        } else {
                            binding.labelTwo.text = currency
                        }
                    }
                })
            }
            // Starts each attach with an empty amount field.
            binding.inputField.setText("")



        } catch (e: Exception) {
            Log.e(TAG, "error = $e")
            e.printStackTrace()
        }
    }

    /**
     * Uses exactly two fraction digits, so 0.035 formats as "3.50%" in locales that put the sign
     * after the number.
     */
    private fun formatPercent(value: Double): String {
        val percentFormat = java.text.NumberFormat.getPercentInstance()
        percentFormat.minimumFractionDigits = 2
        percentFormat.maximumFractionDigits = 2
        return percentFormat.format(value)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws when the host context does not implement OnViewInteractionListener, so every
        // later listener call assumes this contract.
        listener = if (context is OnViewInteractionListener) {
            context as OnViewInteractionListener?
        } else {
            throw RuntimeException(context.toString() + " must implement OnViewInteractionListener")
        }
        // initView runs before initListeners, so the list and watcher are ready before any button
        // can trigger validation.
        initView()
        initListeners()

        binding.labelThree.setOnClickListener(this)
        binding.rightButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == binding.labelThree.id) {
                // Fills the amount with the largest value whose fee still fits the balance.
                binding.inputField.setText(getAmountThatCanBeWithdrawn())
            } else if (v.id == binding.rightButton.id) {
                // The reset button clears both the amount and the password.
                binding.inputField.setText("")
                binding.secondInputField.setText("")
            }
        }
    }

    fun setCommissionData(commissionData: UserCommissionListOutput?) {
        this.commissionOutput = commissionData

        // The commission card is shown only when the server marks the commission as needing a
        // check.
        val visibility = if (commissionOutput?.t?.needCheck == true) VISIBLE else GONE
        binding.includedBlock.root.visibility = visibility

        val deductMoney: String = this.commissionOutput?.t?.total?.deductMoney ?: "0"
        // The deduction is shown as a negative number: "150" becomes -150.0 and turns red, while
        // "0" stays at the default colour.
        val rawValue = 0 - deductMoney.toDouble()
        binding.includedBlock.commissionAmount.text = rawValue.formatNumber()

        if (rawValue < 0) {
            val colorRes = ColorRes.colorTextRed
            binding.includedBlock.commissionAmount.setTextColor(ContextCompat.getColor(AppConfig.context, colorRes)) // 设置为红色
        }


        val list = this.commissionOutput?.t?.checkList
        // Enables or disables the detail card and button according to whether the check list has
        // entries.
        setButtonsEnabled(list)
    }

    fun setUserUwListOutput(userUwListOutput: UserUwListOutput?) {
        // A null update is ignored, keeping the accounts already shown.
        if (userUwListOutput == null) return
        uwListOutput = userUwListOutput

        // 过滤数据：只保留 TYPE_BANK
        val filteredRows = uwListOutput?.rows?.filter { it.uwType == BankManager.TYPE_BANK }

        bankAdapter.setType(BankManager.TYPE_BANK)
        bankAdapter.setData(filteredRows)

        // Resets the fee hint to the zero-fee text.
        refreshBalanceText()

    }

    /**
     * Builds resource names from the skin style. Drawable and image names use the lowercase style,
     * while colour names use it as passed.
     */
    fun applySkin(skinStyle: String) {
        binding.leftButton.setBackgroundByName("skin_button_capsule_shape_" + skinStyle.lowercase())
        binding.rightButton.setBackgroundByName("skin_button_capsule_shape_white_" + skinStyle.lowercase())

        binding.labelThree.setTextColorByName("skinAccent" + skinStyle + "Select")
        binding.rightButton.setTextColorByName("skinAccent" + skinStyle + "Select")

                binding.includedBlock.infoIcon.setImageByName("commission_info_" + skinStyle.lowercase())
    }

    /**
     * Shows the withdraw hint with the current rate and a zero fee, whatever amount is typed.
     */
    fun refreshBalanceText() {
        val rateHint = "${UserDataManager.getWithdrawRate()?.let { formatPercent(it) }}".replace("%", "")
        binding.labelFour.text = context.getString(
            ResourceIds.assets_withdraw_hint,
            rateHint
        ) + (DecimalUtils.formatNumber(0)).parseAndFormat() + " ${AppConfigManager.currency}"
    }
}
