/*
 * Shows a confirmation dialog that summarizes a red packet's total amount, optional largest split
 * amount and packet count, and calls the listener only when the confirm row is tapped. Callers set
 * the values with setAmounts and the listener with setListener before the view is created, because
 * initView reads those fields once in onViewCreated. The values live only in plain fields, not in
 * the empty arguments Bundle that newInstance attaches. Both rows dismiss the dialog, and tapping
 * outside it does not.
 */
package app.chat.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.StringRes
import app.ui.binding.StatsGridBinding
import app.util.DecimalUtils
import dialog.EventBusDialogFragment
import app.binding.LazyProperty

/**
 * 提交确认对话框
 *
 * 展示红包总额、最大拆分额、总数量，用户确认后回调监听器。
 */
class ChatRedPacketConfirmDialog : EventBusDialogFragment() {

    /**
     * Built through LazyProperty in INFLATE mode; onCreateView returns its root as the dialog's
     * content.
     */
    private val binding: StatsGridBinding by LazyProperty {
        FragmentBindingFactory.create(this, StatsGridBinding::class.java, null, false, ViewMode.INFLATE)
    }
    private var listener: ConfirmListener? = null
    /**
     * Raw strings from setAmounts; an empty maxMoney means no largest-amount row is shown.
     */
    private var totalMoney = ""
    private var maxMoney = ""
    private var totalNum = ""

    /**
     * 确认监听回调
     */
    interface ConfirmListener {
        fun onConfirm()
    }

    /**
     * 初始化三行统计文本
     */
    private fun initView() {
        // Reading resources needs the fragment to be attached, so nothing is filled in otherwise.
        if (isAdded) {
            // The formatted total is wrapped in a red font tag, so the HTML parse below shows only
            // the number in red after the plain label.
            val totalMoneyText = "<font color='#ff0000'>${DecimalUtils.formatGrouped(totalMoney)}</font>"
            val moneyValue = resources.getString(StringRes.totalMoneyLabel) + " " + totalMoneyText
            val packetValue = DecimalUtils.formatGrouped(totalNum)
            val packetValueText = resources.getString(StringRes.totalNumLabel) + " " + packetValue
            binding.labelThree.text = HtmlCompat.fromHtml(moneyValue, HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.labelThree.text = Html.fromHtml(moneyValue)
            binding.labelFour.text = packetValueText
            //设置最大金额
            if (maxMoney == "") {
                // With no largest amount given, labelTwo is removed from the layout instead of
                // showing an empty label.
                binding.labelTwo.visibility = View.GONE
            } else {
                val maxValue = DecimalUtils.formatGrouped(maxMoney)
                val maxValueText = resources.getString(StringRes.maxMoneyLabel) + " " + maxValue
                binding.labelTwo.text = maxValueText
            }
        }
    }

    /**
     * 设置外部传入的红包数据
     */
    fun setAmounts(totalMoney: String, maxMoney: String, totalNum: String): ChatRedPacketConfirmDialog {
        // Returns this, so calls chain, as in newInstance().setAmounts(a, b, c).setListener(l).
        this.totalMoney = totalMoney
        this.maxMoney = maxMoney
        this.totalNum = totalNum
        return this
    }

    /**
     * 绑定确认结果监听器
     */
    fun setListener(onChatDialogListener: ConfirmListener): ChatRedPacketConfirmDialog {
        this.listener = onChatDialogListener
        return this
    }

    /**
     * Hides the keyboard and sets up the window before returning the binding's root, and turns off
     * dismissal by touching outside.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        hideKeyboard()
        setupWindow()
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, once the dialog window exists, to make it full width with content
        // height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupClickListeners()
    }

    /**
     * 取消发送并关闭对话框
     */
    private fun onCancel() {
        dismiss()
    }

    /**
     * 确认发送并关闭对话框
     */
    private fun onConfirm() {
        // The listener runs before dismiss; with no listener set, confirm only closes the dialog.
        listener?.onConfirm()
        dismiss()
    }

    /**
     * 绑定按钮点击事件
     */
    private fun setupClickListeners() {
        binding.firstRow.setOnClickListener { onCancel() }
        binding.secondRow.setOnClickListener { onConfirm() }
    }

    /**
     * Dialog静态工厂
     */
    companion object ConfirmDialogFactory {
        /**
         * Arguments stay empty; the data comes from setAmounts after creation.
         */
        fun newInstance(): ChatRedPacketConfirmDialog {
            val args = Bundle()
            val fragment = ChatRedPacketConfirmDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
