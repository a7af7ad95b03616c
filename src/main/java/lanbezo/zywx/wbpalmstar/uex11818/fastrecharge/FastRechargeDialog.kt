/*
 * Shows a bottom-anchored dialog where the user picks a recharge channel from a horizontal list,
 * enters an amount and is sent to an online payment URL. Choosing a channel stores its limits and
 * rebate in fields shared with the amount watcher, so both the bounds check and the fee or bonus
 * line use the last selected channel. The channel list lives in the fragment arguments, and
 * refresh replaces both the arguments and the adapter data. The submit button validates the
 * amount, builds the query from the selected channel and login token, opens it and dismisses the
 * dialog.
 */
package lanbezo.zywx.wbpalmstar.uex11818.fastrecharge

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.ResourceUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.addSkinColorSuffix
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BankPayOnline
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.databinding.FragmentFastRechargeBinding
import app.base.BaseActivity
import res.R
import app.util.DisplayUtils2
import app.util.NavigationUtils
import app.util.ThousandsSeparatorWatcher
import app.util.parseAndFormat as formatNullableCurrency
import app.util.formatNumber as formatNumberCurrency
import app.util.setInvisible
import app.util.setVisible
import util.showCenteredLongToast
import util.toFormattedString
import app.inject.ViewMode as BindingCreateMethod
import viewbinding.viewBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * The no-argument constructor is the one the framework uses to re-create the fragment, so state
 * must come from the arguments rather than constructor parameters.
 */
class FastRechargeDialog() : DialogFragment() {
    // The channels are kept in the arguments, so a dialog the system re-creates shows them again.
    constructor(easyPayOutput: EasyPayOutput) : this() { arguments = bundleOf("easyPayOutput" to easyPayOutput) }

    /**
     * Reads and writes the arguments bundle, so requireArguments throws if the fragment was
     * created without arguments, as happens with the bare constructor.
     */
    var easyPayOutput: EasyPayOutput
        get() = requireArguments().getSerializable("easyPayOutput") as EasyPayOutput
        set(value) = requireArguments().putSerializable("easyPayOutput", value)

    /**
     * Inflated by the delegate; onCreateView just returns its root.
     */
    private val binding by viewBinding<FragmentFastRechargeBinding>(mode = BindingCreateMethod.INFLATE)

    /**
     * Null until a channel is tapped; postOnlinePay returns early while it is null.
     */
    private var mRechcfg: RechargeConfigOutput.RechConfig? = null
    /**
     * Before any channel is picked both bounds stay 0.0, so any amount other than zero fails the
     * range check on submit.
     */
    private var mMinMoney = 0.0
    private var mMaxMoney = 0.0


    /**
     * Created lazily, so initView and refresh share one adapter whichever runs first.
     */
    private val mAdapter by lazy {
        FastRechargeAdapter().apply {
            listener = object : FastRechargeAdapter.Listener {
                override fun onItemClick(rechcfg: RechargeConfigOutput.RechConfig) {
                    mRechcfg = rechcfg
                    // Missing limits become 0.0, which makes the range check reject every positive
                    // amount for that channel.
                    mMinMoney = rechcfg.minMoney ?: 0.0
                    mMaxMoney = rechcfg.maxMoney ?: 0.0
                    binding.statusText.setText(rechcfg.remark)
                    // The hint shows whole, comma-grouped numbers, e.g. 100000.0 becomes
                    // "100,000".
                    val minMoney = mMinMoney.toString().bigDecimalData()
                    val maxMoney = mMaxMoney.toString().bigDecimalData()
                    binding.etRechargeAmount.setHint("$minMoney - $maxMoney")
                    // Recomputes the fee or bonus for the text already entered, since the new
                    // channel may carry a different rebate.
                    setBonusAmount(binding.etRechargeAmount.text.toString())
                }
            }
        }
    }

    init {
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    private fun getMoneyOutOfRangeErrorMessage(): String {
        return buildString {
            append(getString(R.string.money_range_format, getString(R.string.money_range_label)))
            append(" ")
            append(mMinMoney.toFormattedString().formatNullableCurrency())
            append(" ~ ")
            append(mMaxMoney.toFormattedString().formatNullableCurrency())
        }
    }

    private fun hideKeyboardAll() {
        binding.etRechargeAmount?.let { hideKeyboardFromView(it) }
    }

    private fun hideKeyboardFromView(view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun initView() {

        binding.headerIcon.setOnClickListener {
            dismiss()
        }

        binding.tvFastRecharge.setOnClickListener {
            if (binding.etRechargeAmount.text.toString().isEmpty()) {
                context.showCenteredLongToast(getString(R.string.amount_empty_hint))
                return@setOnClickListener
            }
            // Commas are stripped first because the field can show grouping separators.
            val money = binding.etRechargeAmount.text.toString().noCommaMoneyFormat().toDouble()
            // Both bounds are inclusive: with min 100 and max 5000, 100 and 5000 pass but 99
            // fails.
            if (money < mMinMoney || money > mMaxMoney) {
                context.showCenteredLongToast(getMoneyOutOfRangeErrorMessage())
                return@setOnClickListener
            }
            postOnlinePay()
        }

        binding.listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.listView.adapter = mAdapter
        binding.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only a 10dp right gap is added after each item, spacing the horizontal channel
                // cards.
                val leftRight = DisplayUtils2.dpToPx(0)
                val topBottom = DisplayUtils2.dpToPx(0)
                val right = DisplayUtils2.dpToPx(10)
                outRect.set(leftRight, topBottom, right, topBottom)
            }
        })

        // Falls back to an empty list when either link of the chain is null.
        val rechCfgs = easyPayOutput.t?.rechCfgs ?: arrayListOf()
        mAdapter.setData(rechCfgs)

        binding.etRechargeAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Recomputes the fee or bonus on every keystroke, using the text without commas.
                setBonusAmount(s.toString().noCommaMoneyFormat())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The watcher is attached to the amount field by its own constructor.
        val ssEt = ThousandsSeparatorWatcher(binding.etRechargeAmount, 15, 0)
        ssEt.setGroupingEnabled(true)

        // Tapping the content area closes the soft keyboard.
        binding.contentLayout.setOnClickListener {
            hideKeyboardAll()
        }
    }

    private fun postOnlinePay() {
        try {
            val r = mRechcfg ?: return
            // The deposit amount is sent without commas, with the channel id and the current login
            // token as query parameters.
            val url = ApiUrl.getBaseUrl() + "/api/front/userrech/onlinepay" +
                    BankPayOnline()
                        .setDepositMoney(binding.etRechargeAmount.text.toString().noCommaMoneyFormat())
                        .setRechCfgId(r.id.toString())
                        .setToken(UserDataManager.getLoginData().token)
                        .toUrlParamsFormat()
            // Dismisses only after the URL is handed off, so on an exception the dialog stays open
            // and the message is shown instead.
            NavigationUtils.openUrl(activity, url)
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            (activity as BaseActivity).showMessageDialog(e.message)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // After these two calls FLAG_LAYOUT_IN_SCREEN ends up set, and the window is placed at the
        // bottom of the screen.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired before the skin background is applied to the submit button.
        initView()
        switchSkinStyle()
    }



    /**
     * The sign of rebateFee picks the mode: zero or missing hides the row, negative shows a fee,
     * positive shows a bonus.
     */
    private fun setBonusAmount(s: String = "") {
        val rebateFee = mRechcfg?.rebateFee
        when {
            rebateFee == null || rebateFee == 0.0 -> {
                binding.llRebateFeeLayout.setInvisible()
            }

            rebateFee < 0 -> {
                binding.llRebateFeeLayout.setVisible()
                binding.footerTitle.text = getString(R.string.fee_label)
                setFee(s)
            }

            rebateFee > 0 -> {
                binding.llRebateFeeLayout.setVisible()
                binding.footerTitle.text = getString(R.string.rebate_label) + ":"
                setFeeRate(s)
            }
        }
    }

    // Negative rebate: the fee is shown as a negative whole amount
    @SuppressLint("SetTextI18n")
    private fun setFee(s: String = "") {
        // The argument is only checked for emptiness; the amount itself is re-read from the field.
        if (s.isNullOrEmpty().not() && s.isNotEmpty()){
            var feeMoney =mRechcfg?.rebateFee ?:0.0
            // With rebateFee -0.02 and "1,000" entered, this gives -20.0, which is forced negative
            // and truncated toward zero to -20 for display.
            var minusFee = feeMoney * binding.etRechargeAmount.text.toString().noCommaMoneyFormat().toDouble()
            minusFee = (Math.abs(minusFee)) * -1
            binding.headerSubtitle.text = minusFee.toInt().formatNumberCurrency()
        }else{
            binding.headerSubtitle.text = "0".formatNullableCurrency()
        }
    }

    // Positive rebate: the bonus is capped by rechRebateLimit when a limit is set
    @SuppressLint("SetTextI18n")
    private fun setFeeRate(s: String = "") {
        // As in setFee, the argument only decides between a computed value and zero.
        if (s.isNullOrEmpty().not() && s.isNotEmpty()){
            var feeRate = mRechcfg?.rebateFee ?:0.0
            var amount = binding.etRechargeAmount.text.toString().noCommaMoneyFormat().toDouble()
            var bonus = BigDecimal(amount).multiply(BigDecimal(feeRate))
            var feeMoney =
                if (mRechcfg?.rechRebateLimit ?:0.0 < bonus.toDouble()) {
                    if (mRechcfg?.rechRebateLimit ?:0.0 == 0.0) {
                        // A limit of 0.0 means uncapped, so the full bonus is shown rounded down.
                        bonus.formatNumberCurrency(roundingMode = RoundingMode.DOWN)
                    } else {
                        mRechcfg?.rechRebateLimit?.formatNumberCurrency(roundingMode = RoundingMode.DOWN)
                    }
                } else {
                    bonus.formatNumberCurrency(roundingMode = RoundingMode.DOWN)
                }
            binding.headerSubtitle.text = feeMoney
        }else{
            binding.headerSubtitle.text = "0".formatNullableCurrency()
        }

    }

    private fun switchSkinStyle(skinStyle: String = SystemSettingsManager.getSkinStyle()) {
        // The button background is looked up by a name that carries the current skin color suffix.
        ResourceUtils.setBackgroundByName(binding.tvFastRecharge, "skin_button_capsule_shape_submit".addSkinColorSuffix())

    }

    fun String.bigDecimalData(): String {
        if (this.isNullOrEmpty().not() && isNotEmpty()) {
            // Applying the pattern replaces the currency pattern, so the output has US comma
            // grouping and no symbol or decimals.
            val numfor = NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
            val md = BigDecimal(this.toDouble())
            numfor.applyPattern(",##0")
            return numfor.format(md)
        }
        // An empty string gives an empty result instead of failing to parse.
        return ""
    }

    /**
     * Removes every comma, e.g. "12,345" becomes "12345", so the text can be parsed as a number.
     */
    fun String.noCommaMoneyFormat(): String {
        var str = this
        str = str.replace(",".toRegex(), "")
        return str
    }

    fun refresh(
        easyPayOutput: EasyPayOutput,
    ) {
        // Writes the new data into the arguments so that a re-created dialog also shows it.
        this.easyPayOutput = easyPayOutput
        val rechCfgs = easyPayOutput.t?.rechCfgs ?: arrayListOf()
        mAdapter.setData(rechCfgs)
    }

}
