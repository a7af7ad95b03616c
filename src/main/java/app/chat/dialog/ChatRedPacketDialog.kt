/*
 * Collects a red packet's total amount, packet count and optional largest split amount in three
 * input fields, then passes them to a SendListener. TextChangeWatcher copies each field's text
 * into a matching String field, and the validators read those copies. FocusListener checks one
 * field when it loses focus, and submit runs every check again before sending. A failed check
 * clears its field and shows a centered toast. cancel sets the canceled flag so that clearing the
 * fields raises no toasts, and resetState clears the flag again in onViewCreated.
 */
package app.chat.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.res.ColorRes
import app.res.StringRes
import app.res.ViewIds
import app.ui.binding.DialogChatAddRedPacketBinding
import app.util.DecimalUtils
import app.util.ToastUtils as ToastUtil
import dialog.EventBusDialogFragment
import app.binding.LazyProperty

/**
 * 红包参数录入对话框
 *
 * 负责校验总金额、总数量与最大拆分金额，并在确认后回传数据。
 */
class ChatRedPacketDialog : EventBusDialogFragment() {

    private val binding: DialogChatAddRedPacketBinding by LazyProperty {
        FragmentBindingFactory.create(this, DialogChatAddRedPacketBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * canceled stays true from cancel until resetState; the three strings mirror the fields'
     * current text.
     */
    private var listener: SendListener? = null
    private var canceled = false
    private var totalMoney = ""
    private var totalNum = ""
    private var maxMoney = ""

    /**
     * 发送结果回调
     */
    interface SendListener {
        fun onSend(totalMoney: String, maxMoney: String, totalNum: String)
    }

    /**
     * 输入框状态监听，按字段触发校验
     */
    private inner class FocusListener(private val editText: EditText) : View.OnFocusChangeListener {
        /**
         * cancel makes the fields unfocusable, which drops focus and calls this with hasFocus
         * false; the canceled check keeps that from running validation.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (!hasFocus && canceled == false) {
                // Each check runs only if the one before it passed. For example, totalNum "5" with
                // totalMoney "3" passes the empty and format checks, then fails isNotOverMax
                // because 5 > 3.
                when (editText.id) {
                    //校验红包金额
                    ViewIds.totalMoney -> if (isNotEmptyOrZeroMoney(editText, totalMoney)) isValidMoney(editText, totalMoney)
                    //校验总个数
                    ViewIds.totalNum -> if (isNotEmptyOrZeroNum(editText, totalNum)) if (isValidNumber(editText, totalNum)) isNotOverMax(editText, totalNum)
                    //校验单个最大金额
                    ViewIds.maxMoney -> if (isNonZero(editText, maxMoney)) isValidMoney(editText, maxMoney)
                }
            }
        }
    }

    /**
     * 绑定输入变更监听
     */
    private inner class TextChangeWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * setText("") inside the validators also lands here, so a cleared field resets its
         * mirrored string to "".
         */
        override fun afterTextChanged(s: Editable?) {
            when (editText.id) {
                ViewIds.totalMoney -> totalMoney = s.toString()
                ViewIds.totalNum -> totalNum = s.toString()
                ViewIds.maxMoney -> maxMoney = s.toString()
            }
        }
    }

    /**
     * Total money is checked before the count because isNotOverMax parses totalMoney. The largest
     * amount is optional, so it is checked only when filled in.
     */
    private fun validateInputs(): Boolean {
        // 校验总金额
        if (!isNotEmptyOrZeroMoney(binding.dialogTotalMoneyEdit, totalMoney)) return false
        if (!isValidMoney(binding.dialogTotalMoneyEdit, totalMoney)) return false
        // 校验总个数（空值/0/非法/超上限）
        if (!isNotEmptyOrZeroNum(binding.dialogTotalNumEdit, totalNum)) return false
        if (!isValidNumber(binding.dialogTotalNumEdit, totalNum)) return false
        if (!isNotOverMax(binding.dialogTotalNumEdit, totalNum)) return false
        // 填写时校验单个最大金额
        if (maxMoney != "") {
            if (!isNonZero(binding.dialogMaxMoneyEdit, maxMoney)) return false
            if (!isValidMoney(binding.dialogMaxMoneyEdit, maxMoney)) return false
        }
        return true
    }

    /**
     * Reads the fields' text directly rather than the mirrored strings, toasts for the first empty
     * field found and returns true.
     */
    private fun hasEmptyInput(): Boolean {
        // 提示红包金额输入不能为空
        if (binding.dialogTotalMoneyEdit.text?.isEmpty() == true) {
            ToastUtil.showCenteredToast(context, resources.getString(StringRes.moneyRequired))
            return true
        }
        // 提示红包领取总个数输入不能为空
        if (binding.dialogTotalNumEdit.text?.isEmpty() == true) {
            ToastUtil.showCenteredToast(context, resources.getString(StringRes.numRequired))
            return true
        }

        return false
    }

    /**
     * 校验单个最大金额非零
     */
    private fun isNonZero(mEditText: EditText, numText: String): Boolean {
        // 提示单个最大金额不能为0
        if (numText == "0") {
            // Only the exact string "0" is rejected here, and clearing the field also empties
            // maxMoney through the watcher.
            mEditText.setText("")
            ToastUtil.showCenteredToast(context, resources.getString(StringRes.moneyRequired))
            return false
        }

        return true
    }

    /**
     * 校验金额为不含小数点的非负整数
     */
    private fun isValidMoney(mEditText: EditText, numText: String): Boolean {
        try {
            // 含小数点或为负数时清空并提示
            if (numText.contains(".") || numText.toLong() < 0) {
                mEditText.setText("")
                ToastUtil.showCenteredToast(context, resources.getString(StringRes.moneyInvalid))
                return false
            }
        } catch (e: NumberFormatException) {
            // Text that toLong cannot parse, such as letters or a value beyond the Long range,
            // clears the field without a toast.
            mEditText.setText("")
            return false
        }

        return true
    }

    /**
     * 校验红包金额不允许为空或0
     */
    private fun isNotEmptyOrZeroMoney(mEditText: EditText, numText: String): Boolean {
        // 为空或为0时清空并提示
        if (numText == "" || numText == "0") {
            mEditText.setText("")
            ToastUtil.showCenteredToast(context, resources.getString(StringRes.moneyRequired))
            return false
        }

        return true
    }

    private fun isNotEmptyOrZeroNum(mEditText: EditText, numText: String): Boolean {
        // 提示领取总个数不可为0
        if (numText == "" || numText == "0") {
            // "" and "0" are both rejected, so a count must be entered and cannot be zero.
            mEditText.setText("")
            ToastUtil.showCenteredToast(context, resources.getString(StringRes.numRequired))
            return false
        }

        return true
    }

    /**
     * 校验总个数为不含小数点的非负整数，无法解析时放行
     */
    private fun isValidNumber(mEditText: EditText, numText: String): Boolean {
        try {
            // 含小数点或为负数时清空并提示
            if (numText.contains(".") || numText.toLong() < 0) {
                mEditText.setText("")
                ToastUtil.showCenteredToast(context, resources.getString(StringRes.numInvalid))
                return false
            }
        } catch (e: NumberFormatException) {
        }

        return true
    }

    /**
     * 校验总个数不超过总金额
     */
    private fun isNotOverMax(mEditText: EditText, numText: String): Boolean {
        // Compares the count with the total amount as whole numbers, so each packet can get at
        // least one unit. For example, count "20" with total "10" shows the numExceedsMax text
        // with [@NUM_MAX] replaced by toMoneyFormat(10.0).
        try {
            val numVal = numText.toLong()
            val moneyVal = totalMoney.toLong()
            // 提示输入的总个数不可大于红包金额
            if (numVal > moneyVal) {
                var alertText = resources.getString(StringRes.numExceedsMax)
                alertText = alertText.replace("[@NUM_MAX]", DecimalUtils.toMoneyFormat(totalMoney.toDouble()))
                ToastUtil.showCenteredToast(context, alertText)
                mEditText.setText("")
                return false
            }
        } catch (e: NumberFormatException) {
            // If either value fails to parse, the check fails with no toast and the field is left
            // as it is.
            return false
        }

        return true
    }

    /**
     * 关闭软键盘
     */
    private fun hideKeyboardFromView(view: View) {
        // Hides the soft keyboard tied to the view's window token through the activity's input
        // method service.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 隐藏所有输入框键盘
     */
    private fun hideKeyboardAll() {
        // 关闭红包金额输入框的软键盘
        hideKeyboardFromView(binding.dialogTotalMoneyEdit)
        // 关闭领取总数输入框的软键盘
        hideKeyboardFromView(binding.dialogTotalNumEdit)
        // 关闭单个最大金额的软键盘
        hideKeyboardFromView(binding.dialogMaxMoneyEdit)
    }

    /**
     * 恢复初始状态
     */
    private fun resetState() {
        // Setting isFocusableInTouchMode to true also makes a view focusable again, which undoes
        // what cancel did to the fields.
        canceled = false
        binding.dialogTotalMoneyEdit.isFocusableInTouchMode = true
        binding.dialogTotalNumEdit.isFocusableInTouchMode = true
        binding.dialogMaxMoneyEdit.isFocusableInTouchMode = true
        // Tints the clear icon with the app's icon tint color.
        binding.clearIcon.setColorFilter(ContextCompat.getColor(AppConfig.getContext(), ColorRes.iconTint))
    }

    /**
     * 提交校验并触发发送回调
     */
    private fun submit() {
        // The keyboard is hidden first, so toasts from failed checks show over the dialog.
        hideKeyboardAll()
        // 执行输入规则校验
        if (!validateInputs()) {
            return
        }
        // 校验是否存在空字段阻断提交
        if (hasEmptyInput()) {
            return
        }
        // Reached only when every check passes. It sends the raw strings and does not dismiss the
        // dialog.
        listener?.onSend(totalMoney, maxMoney, totalNum)
    }

    /**
     * 关闭对话框并重置输入
     */
    fun cancel() {
        Log.d("ChatAddRedPacketDialog", "cancelClick: ")
        // Set before the fields lose focus and are cleared, so FocusListener does nothing while
        // cancel runs.
        canceled = true
        binding.dialogTotalMoneyEdit.isFocusable = false
        binding.dialogTotalNumEdit.isFocusable = false
        binding.dialogMaxMoneyEdit.isFocusable = false
        // Clearing the fields fires the watchers, so the mirrored strings are empty after a
        // cancel.
        binding.dialogTotalMoneyEdit.setText("")
        binding.dialogTotalNumEdit.setText("")
        binding.dialogMaxMoneyEdit.setText("")
        dismiss()
    }

    /**
     * 绑定输入与点击监听
     */
    private fun bindListeners() {
        // 关闭按钮
        binding.formColumn.setOnClickListener { cancel() }
        // 取消按钮
        binding.headerRow.setOnClickListener { cancel() }
        // 确认按钮
        binding.footerRow.setOnClickListener { submit() }
        // 红包金额监听输入事件
        binding.dialogTotalMoneyEdit.apply {
            // Each field gets its own listener and watcher instance holding that EditText, and its
            // id picks the branch in their when blocks.
            onFocusChangeListener = FocusListener(this)
            addTextChangedListener(TextChangeWatcher(this))
        }
        // 领取总个数监听输入事件
        binding.dialogTotalNumEdit.apply {
            onFocusChangeListener = FocusListener(this)
            addTextChangedListener(TextChangeWatcher(this))
        }
        // 单个最大金额监听输入事件
        binding.dialogMaxMoneyEdit.apply {
            onFocusChangeListener = FocusListener(this)
            addTextChangedListener(TextChangeWatcher(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Same window setup as the confirm dialog, with no dismissal by touching outside.
        hideKeyboard()
        setupWindow()
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // resetState runs before the listeners are attached, so validation starts enabled with the
        // fields focusable.
        resetState()
        bindListeners()
    }

    /**
     * 注入发送结果监听
     */
    fun setListener(onChatDialogListener: SendListener): ChatRedPacketDialog {
        // Returns this so it can be chained after newInstance().
        this.listener = onChatDialogListener
        return this
    }

    /**
     * Dialog静态工厂
     */
    companion object ChatDialogFactory {
        /**
         * Arguments stay empty; all state comes from user input.
         */
        fun newInstance(): ChatRedPacketDialog {
            val args = Bundle()
            val fragment = ChatRedPacketDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
