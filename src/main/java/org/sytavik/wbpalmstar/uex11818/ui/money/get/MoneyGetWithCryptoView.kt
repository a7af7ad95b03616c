/*
 * Builds a withdrawal form for crypto currency accounts: it lists the user's crypto-type
 * withdrawal accounts, shows the exchange rate, handling fee and received amount for the selected
 * one, checks the amount and withdrawal password, and submits a withdrawal request. The host
 * context must implement OnViewInteractionListener, because onAttachedToWindow binds it and only
 * then wires views and listeners. The caller fills data through setUserUwListOutput (accounts) and
 * setCommissionData (commission panel). Rate and fee always come from matching the selected
 * account's bankName against the crypto entry of BankManager.uwTypeOutput. Submission runs as a
 * flow on GlobalScope and switches to the main dispatcher for every host callback and UI change.
 */
package org.sytavik.wbpalmstar.uex11818.ui.money.get

import app.account.AppViewModelFactory
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.bankselect.BankAdapter
import util.callback.Callback
import app.common.view.ResourceUtils
import app.common.view.buildSafeFlow
import app.common.view.exceptionHandler
import app.common.view.findLifecycleOwner
import app.ui.binding2.RecyclerFormBinding
import java.math.BigDecimal
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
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
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.WithdrawAddOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import res.R
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.HashUtils
import app.util.NumberUtils2
import app.util.ThousandsSeparatorWatcher
import app.util.ToastUtils
import app.util.AppsFlyerEvents
import app.util.UiUtils

class MoneyGetWithCryptoView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Holds the crypto accounts and the current selection; getSelectedBank is read by every rate,
     * fee and submit step, and a selection change reaches onBankSelected through the callback set
     * in setupViews.
     */
    private val adapter: BankAdapter = BankAdapter(context)

    /**
     * Replaced only when setUserUwListOutput receives a non-null output, so a null call keeps the
     * previous list.
     */
    private var userUwList: UserUwListOutput? = null

    private lateinit var binding: RecyclerFormBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the form's root becomes
        // this layout's only child.
        binding = RecyclerFormBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
    }

    /**
     * Runs from onAttachedToWindow; any exception is logged and swallowed, leaving the form partly
     * wired instead of crashing the host.
     */
    private fun setupViews() {
        try {
            binding.list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.list.adapter = adapter
            adapter.setOnSelectItemListener(object : Callback<UserUwListOutput.BankList> {
                override fun onResult(select: UserUwListOutput.BankList) {
                    onBankSelected(select)
                }
            })

            ThousandsSeparatorWatcher(binding.editGetAmount, 15, 0).setGroupingEnabled(true)

            // Clearing the amount here means setupListeners, which runs next, always sees an empty
            // field and writes the initial rate and received-amount labels.
            binding.editGetAmount.setText("")
            binding.labelThree.text = AppConfigManager.currency
        } catch (e: Exception) {
            Log.e(logTag, "error = $e")
            e.printStackTrace()
        }
    }

    /**
     * Null until onAttachedToWindow, so every call goes through a safe call and is silently
     * skipped before attachment.
     */
    private var listener: OnViewInteractionListener? = null

    /**
     * Contract the host context has to fulfil: loading start and end, error dialogs, and the two
     * commission panel actions.
     */
    interface OnViewInteractionListener {
        fun onWithdrawStarted()
        fun onWithdrawSuccess()
        fun showErrorDialog(title: String?, message: String?)
        fun onCommissionInfoClicked()
        fun onCommissionDetailClicked()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fails fast with a RuntimeException when the context does not implement the listener,
        // before any view is wired.
        if (context is OnViewInteractionListener) {
            listener = context as OnViewInteractionListener
        } else {
            throw RuntimeException("$context must implement OnViewInteractionListener")
        }
        setupViews()
        setupListeners()
        binding.tvGetAllBalance.setOnClickListener(this)
        binding.btnReset.setOnClickListener(this)
    }

    /**
     * "All balance" fills the amount with the largest withdrawable value; reset clears both the
     * amount and the withdrawal password.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.tvGetAllBalance.id) {
            val select = adapter.getSelectedBank()
            val data = findCurrencyData(select.bankName ?: "")
            val rate = data?.rate
            val data2 = findCurrencyData(select.bankName ?: "")
            // With no currency data the rate is null and the fee falls back to 0.0, so
            // calcMaxWithdraw yields "0".
            val fee = data2?.fee ?: 0.0

            val maxMoney = calcMaxWithdraw(rate, fee)
            binding.editGetAmount.setText(maxMoney)

        } else if (id == binding.btnReset.id) {
            binding.editGetAmount.setText("")
            binding.inputSecond.setText("")
        }
    }

    /**
     * Drawables are looked up with the lower-cased style name, while text colors use the style
     * name exactly as passed.
     */
    fun applySkinStyle(skinStyle: String) {
        ResourceUtils.setBackgroundByName(
            binding.btnGetMoney,
            "skin_button_capsule_shape_${skinStyle.lowercase()}"
        )
        ResourceUtils.setBackgroundByName(
            binding.btnReset,
            "skin_button_capsule_shape_white_${skinStyle.lowercase()}"
        )
        ResourceUtils.setTextColorByName(binding.tvGetAllBalance, "skinAccent${skinStyle}Select")
        ResourceUtils.setTextColorByName(binding.btnReset, "skinAccent${skinStyle}Select")

        ResourceUtils.setImageByName(
            binding.includedBinding.ivCommissionInfo,
            "commission_info_${skinStyle.lowercase()}"
        )
    }

    fun setUserUwListOutput(output: UserUwListOutput?) {
        if (output != null) {
            userUwList = output
            // Only rows whose uwType is the crypto type reach the adapter; a null rows list passes
            // null to setData.
            val cryptoBanks = userUwList?.rows?.filter { it.uwType == BankManager.TYPE_CRYPTO }
            adapter.setType(BankManager.TYPE_CRYPTO)
            adapter.setData(cryptoBanks)

            val fee = getSelectBankData()?.fee ?: 0.0
            val rate = getSelectBankData()?.rate ?: 0.0
            // The fee is held in crypto units, so it is multiplied by the rate to show it in the
            // local currency; a fee of 2 at a rate of 7 is shown as 14.
            val feeMoney = CurrencyFormatter.formatDefault(fee * rate)
            binding.labelSeven.text =
                context.getString(R.string.label_prefix) + " " + context.getString(R.string.handling_fee) + "-" + DecimalUtils.formatGrouped(
                    feeMoney
                ) + " " + AppConfigManager.currency
        }
    }

    /**
     * A new account can carry a different rate and fee, so the entered amount is cleared and both
     * labels are rebuilt from the new selection.
     */
    private fun onBankSelected(select: UserUwListOutput.BankList) {
        binding.editGetAmount.setText("")

        // 更新label
        binding.labelFive.text =
            context.getString(R.string.label_prefix) + " " + context.getString(R.string.exchange_rate) + getSelectBankData()?.rate?.toString()

        // 更新手续费
        val fee = getSelectBankData()?.fee ?: 0.0
        val rate = getSelectBankData()?.rate ?: 0.0
        val feeMoney = CurrencyFormatter.formatDefault(fee * rate)
        binding.labelSeven.text =
            context.getString(R.string.label_prefix) + " " + context.getString(R.string.handling_fee) + DecimalUtils.formatGrouped(
                feeMoney
            ) + " " + AppConfigManager.currency
    }

    private val logTag: String = MoneyGetWithCryptoView::class.java.simpleName

    private var commissionList: UserCommissionListOutput? = null

    fun setCommissionData(data: UserCommissionListOutput?) {
        commissionList = data
        // The commission panel is shown only when needCheck is exactly true; false or a missing
        // value hides it.
        val needCheck = commissionList?.t?.needCheck
        if (needCheck == true) {
            binding.includedBinding.root.isVisible = true
        } else {
            binding.includedBinding.root.isGone = true
        }

        // deductMoney arrives as a string; a missing or non-numeric value counts as 0.0, and the
        // value is negated for display, so "12.5" is shown as -12.5.
        val deductMoney = commissionList?.t?.total?.deductMoney?.toDoubleOrNull() ?: 0.0
        val finalDeudct = -deductMoney
        binding.includedBinding.tvCommissionAmount.text =
            CurrencyFormatter.formatDefaultText(DecimalUtils.formatDecimalValue(finalDeudct))

        // The negative color is applied only for a negative result; otherwise the text keeps
        // whatever color it already had.
        if (finalDeudct < 0) {
            binding.includedBinding.tvCommissionAmount.setTextColor(
                ContextCompat.getColor(
                    AppConfig.context, R.color.negative_amount
                )
            )
        }

        updateCommissionButtons(commissionList?.t?.checkList)
    }

    /**
     * An empty list disables both the card and the detail button; setDetailColor gets true only
     * for a non-empty list.
     */
    private fun updateCommissionButtons(array: List<UserCommissionListOutput.CheckList>?) {
        if (array?.size == 0) {
            binding.includedBinding.cardCommission.isEnabled = false
            binding.includedBinding.btnCommissionDetail.isEnabled = false
        } else {
            binding.includedBinding.cardCommission.isEnabled = true
            binding.includedBinding.btnCommissionDetail.isEnabled = true
        }
        setDetailColor(!array.isNullOrEmpty())
    }

    /**
     * Resolves the selected account's rate and fee data; null when the name has no match in the
     * crypto currency list.
     */
    private fun getSelectBankData(): UwTypeOutput.CurrencyData? {
        val item = adapter.getSelectedBank()
        return findCurrencyData(item.bankName ?: "")
    }

    /**
     * Returns the amount in crypto units that the balance can pay for after the fee: (balance −
     * fee·rate) / rate, with currencyDecimals handed to DecimalUtils for the scale. With balance
     * 1000, fee 2 and rate 7 this is 986 / 7, about 140.857 before scaling. A negative result
     * returns an empty string, and a null rate returns "0".
     */
    private fun calcMaxWithdraw(rate: Double?, fee: Double): String {
        var fullMoney = ""

        val totalMoney = UserDataManager.getMoney()
        val maxMoney = if (rate != null) DecimalUtils.divideToBigDecimal(totalMoney - (fee * rate), rate, AppConfigManager.currencyDecimals) else BigDecimal.ZERO
        if (maxMoney.signum() >= 0) {
            fullMoney = maxMoney.toString()
        }

        return fullMoney
    }

    private fun setupListeners() {

        binding.includedBinding.ivCommissionInfo.setOnClickListener {
            listener?.onCommissionInfoClicked()
        }

        binding.includedBinding.btnCommissionDetail.setOnClickListener {
            listener?.onCommissionDetailClicked()
        }

        binding.btnGetMoney.setOnClickListener {
            // Disables the button for a short time to limit repeated taps from sending duplicate
            // requests.
            UiUtils.disableBriefly(binding.btnGetMoney)
            if (validateInput()) {
                submitWithdraw()
            }
        }

        val rate = getSelectBankData()?.rate
        val moneyRecharge = binding.editGetAmount.text.toString()
        // Sets the starting labels: the current rate and a received amount of zero.
        if (moneyRecharge.isEmpty()) {
            binding.labelFive.text =
                context.getString(R.string.label_prefix) + " " + context.getString(R.string.exchange_rate) + getSelectBankData()?.rate?.toString()
            // 更新到账数
            binding.labelSix.text =
                context.getString(R.string.label_prefix) + " " + context.getString(R.string.received_amount) + CurrencyFormatter.formatDefault(
                    0
                )
        }

        binding.editGetAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Updates the received-amount label as the user types: the amount times the selected
            // currency's rate.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 超过 18 位时去掉最后一个字符
                if (s != null && s.length > 18) {
                    val lastChar = s.subSequence(0, s.length - 1).toString()
                    binding.editGetAmount.setText(lastChar)
                    ToastUtils.showCenteredToast(
                        context, context.getString(R.string.input_too_long)
                    )
                } else {
                    if (s == null || s.isBlank()) {
                        // 更新到账数
                        binding.labelSix.text =
                            context.getString(R.string.label_prefix) + " " + context.getString(R.string.received_amount) + CurrencyFormatter.formatDefaultText(
                                formatAmountString(0.0, fee = adapter.getSelectedBank().let { selectedBank ->
                                    findCurrencyData(selectedBank.bankName ?: "")
                                }?.rate)
                            )
                    } else if (checkDigitInput(s)) {
                        // 更新到账数
                        val inputValue = if (s.isNullOrBlank()) 0.toDouble() else {
                            // Grouping commas are removed before parsing, so "1,000" at a rate of
                            // 7 gives a received amount of 7000.
                            s.filter { it != ',' }.toString().toDouble()
                        }
                        val finalMoney = CurrencyFormatter.formatDefaultText(
                            formatAmountString(
                                money = inputValue,
                                fee = adapter.getSelectedBank().let { selectedBank ->
                                    findCurrencyData(selectedBank.bankName ?: "")
                                }?.rate)
                        )
                        binding.labelSix.text =
                            context.getString(R.string.label_prefix) + " " + context.getString(R.string.received_amount) + finalMoney
                    } else {
                        // Reached when the first character is not a digit, for example a leading
                        // "."; the watcher is removed around setText so the replacement "0." does
                        // not trigger this handler again, and the cursor is moved to the end.
                        binding.editGetAmount.removeTextChangedListener(this)
                        binding.editGetAmount.setText("0.")
                        binding.editGetAmount.setSelection(binding.editGetAmount.text.length)
                        binding.editGetAmount.addTextChangedListener(this)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Multiplies money by the value passed as fee and formats the product; a null fee yields "0.0"
     * without formatting.
     */
    private fun formatAmountString(money: Double, fee: Double?): String {
        if (fee != null) {
            val formattedFee = money * fee
            return CurrencyFormatter.formatDefault(formattedFee)  // 格式化数值
        } else {
            return "0.0"
        }
    }

    /**
     * Only the first character is tested, and blank text counts as valid.
     */
    private fun checkDigitInput(text: CharSequence?): Boolean {
        if (text.isNullOrBlank()) return true
        val c: Char = text[0]
        val pattern = Pattern.compile("[0-9]*")
        val isNumber = pattern.matcher(c.toString())
        return isNumber.matches()
    }

    /**
     * Takes the first crypto-type row of the withdrawal types, then the first currency whose code
     * equals bankName; returns null if either is missing.
     */
    private fun findCurrencyData(bankName: String): UwTypeOutput.CurrencyData? {
        val currencyList = BankManager.uwTypeOutput?.rows?.firstOrNull {
            it.uwType == BankManager.TYPE_CRYPTO
        }?.currencys
        return currencyList?.firstOrNull { it.currency == bankName }
    }

    private fun setDetailColor(enable: Boolean) {
        val color = if (enable) {
            val styleInfo = SystemSettingsManager.getSkinStyle()
            // The enabled color comes from a skin-specific color resource and falls back to 0 when
            // that resource is not found.
            ResourceUtils.getColorOrNull(context, "skinAccentSelect_${styleInfo.lowercase(Locale.ROOT)}") ?: 0
        } else {
            context.getColor(R.color.detail_disabled)
        }
        binding.includedBinding.cardCommission.setCardBackgroundColor(color)
        binding.includedBinding.btnCommissionDetail.setTextColor(color)
    }

    /**
     * Checks run in a fixed order (password, amount, balance, maximum, minimum), and only the
     * first failing check sets the message shown to the user.
     */
    private fun validateInput(): Boolean {
        var title = context.getString(R.string.tips)
        var errorMessage = ""

        try {
            val money = DecimalUtils.noCommaMoneyFormat(stripCommas(binding.editGetAmount))
            val moneyNumber = money.toDoubleOrNull() ?: 0.0

            // The withdrawal fee is the user's withdraw rate times the amount; a missing withdraw
            // rate means no fee.
            val fee = (UserDataManager.getWithdrawRate() ?: 0.0) * moneyNumber
            // The amount and its fee are in the crypto currency; the balance pays for them at its rate.
            val rate = getSelectBankData()?.rate ?: 1.0
            val min = BankManager.virtualCurrencyMap?.get(adapter.getSelectedBank().bankName)?.min ?: 0L
            val max = BankManager.virtualCurrencyMap?.get(adapter.getSelectedBank().bankName)?.max

            errorMessage =
                if (binding.inputSecond.text.toString().isBlank()) {
                    title = context.getString(R.string.error_title)
                    context.getString(R.string.withdraw_password_empty) // 取款密码不能为空
                } else if (binding.editGetAmount.text.toString().isBlank() || binding.editGetAmount.text.toString() == "0") {
                    title = context.getString(R.string.error_title)
                    context.getString(R.string.amount_invalid) // 金额输入异常
                } else if ((fee + moneyNumber) * rate > UserDataManager.getMoney()) {
                    title = context.getString(R.string.error_title)
                    context.getString(R.string.insufficient_balance) // 余额不足
                } else if (max.toString().isNotBlank() && max != null && moneyNumber > max) {
                    title = context.getString(R.string.error_title)
                    context.getString(R.string.amount_max_exceeded) + max // 金额最大不能超过
                } else if (moneyNumber < min) {
                    title = context.getString(R.string.error_title)
                    context.getString(R.string.amount_min) + CurrencyFormatter.formatNumber(min) // 金额最小
                } else {
                    ""
                }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            title = context.getString(R.string.error_title)
        }

        // An empty message means every check passed; otherwise the host shows the title and
        // message.
        if (errorMessage.isEmpty()) {
            return true
        } else {
            listener?.showErrorDialog(title, errorMessage)
            return false
        }
    }

    /**
     * Trims the field and drops grouping commas so the amount can be parsed or sent as a plain
     * number.
     */
    private fun stripCommas(editText: EditText): String {
        val input = editText.text.toString().trim()
        return input.filterNot { it == ',' }
    }

    /**
     * The account id defaults to the selected account's id, or an empty string when it has none.
     */
    private fun submitWithdraw(uwAccountId: String = adapter.getSelectedBank().id ?: "") {
        val input = WithdrawAddInput()
            .setApplyMoney(stripCommas(binding.editGetAmount))
            .setWithdrawPwd(HashUtils.hashHex(binding.inputSecond.text.toString()))
            .setUwAccountId(uwAccountId)

        // onDemand performs the request, isLoading notifies the host that the withdrawal started,
        // and onError and onSuccess route to the handlers below.
        buildSafeFlow(
            onDemand = {
                AppViewModelFactory.getInstance().withdrawRepo.withdrawAdd(input)
            },
            isLoading = {
                withContext(Dispatchers.Main + exceptionHandler) {
                    listener?.onWithdrawStarted()
                }
            },
            onError = { e ->
                handleErrorSuspend(e.toErrorOutput())
            },
            onSuccess = { response: WithdrawAddOutput ->
                try {
                    // Called before success is checked, so the host receives it for rejected
                    // responses as well as accepted ones.
                    withContext(Dispatchers.Main + exceptionHandler) {
                        listener?.onWithdrawSuccess()
                    }
                    if (response.success == true) {
                        Log.i(logTag, "")
                        AppsFlyerEvents.logWithdraw()
                        // Refreshes the balance in the view's lifecycle scope, or in GlobalScope
                        // when no lifecycle owner is found.
                        UserDataManager
                            .getUserMoney().launchIn(findLifecycleOwner() ?: GlobalScope)
                        withContext(Dispatchers.Main + exceptionHandler) {
                            ToastUtils.showCenteredLongToast(
                                context, context.getString(R.string.withdraw_submitted)
                            )
                            (context as Activity).finish()
                        }
                    } else {
                        // A response that is not successful shows its own error output through the
                        // shared error path.
                        handleErrorSuspend(response.errorOutput)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any exception while handling the response is shown as an empty error, which
                    // handleErrorSuspend turns into the generic request-failed message.
                    handleErrorSuspend(ErrorOutput(""))
                }
            },
        ).launchIn(GlobalScope)
    }

    /**
     * Runs on the main dispatcher, fills an empty message with the generic failure text, signals
     * onWithdrawSuccess, and then shows the error dialog with an empty title.
     */
    private suspend fun handleErrorSuspend(error: ErrorOutput) {
        withContext(Dispatchers.Main + exceptionHandler) {
            Log.e(logTag, "")
            if (error.msg.isNullOrEmpty()) {
                error.msg = context.getString(R.string.request_failed)
            }
            listener?.onWithdrawSuccess()
            listener?.showErrorDialog("", error.msg)
        }
    }
}
