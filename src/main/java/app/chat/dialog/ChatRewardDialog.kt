/*
 * A dialog fragment for rewarding the sender of a chat message with an amount the user types. The
 * caller hands in the message, and optionally a finish listener, before the dialog is shown. The
 * message's JSON content supplies the bet identifiers and rebate. On view creation the amount
 * field is filled with the configured minimum and checked against the range from minAmount up to
 * rewardAmount. Submitting sends a RewardFollowBetInput through the view model, and the result
 * flow drives the submit button state, the toasts, the listener and the dismissal.
 */
package app.chat.dialog

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.account.AppViewModelFactory
import app.account.BetRewardViewModel as RankingViewModel
import app.common.view.JsonUtils
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res.StringRes
import app.ui.binding.ButtonFormBinding
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.ToastUtils
import dialog.EventBusDialogFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.RewardFollowBetInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.RankRewardOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.WebSocketChatGoodAndGiveInput
import app.binding.LazyProperty

/**
 * 聊天室獎勵對話框
 * 
 * 功能：
 * - 顯示打賞金額輸入框
 * - 確認打賞
 * 
 * 設計模式：
 * - 使用 FragmentBindingFactory 創建綁定
 */
class ChatRewardDialog : EventBusDialogFragment() {

    private val binding by LazyProperty<Fragment, ButtonFormBinding> {
        FragmentBindingFactory.createBinding(this, ButtonFormBinding::class.java, null, false, ViewMode.INFLATE)
    }
    
    private val rankingViewModel by LazyProperty<Fragment, RankingViewModel> {
        ViewModelProvider(this, AppViewModelFactory.getInstance()).get(RankingViewModel::class.java)
    }

    /**
     * The message and its parsed content are read in onViewCreated, so setChatMessage must be
     * called before the dialog is shown.
     */
    private var chatMessage: ChatMessage? = null
    private var rewardInput: WebSocketChatGoodAndGiveInput? = null
    /**
     * Upper bound of the allowed amount, read from the app config in onCreateView; null means
     * there is no upper limit.
     */
    private var rewardAmount: Double? = null
    /**
     * Lower bound of the allowed amount; it also prefills the input field.
     */
    private var minAmount = AppConfigManager.baseMoneyMagnification
    private var onFinishListener: OnFinishListener? = null
    private var rankReward: RankRewardOutput? = null

    companion object

    interface OnFinishListener {
        fun onFinish()
    }

    /**
     * Returns this so the call can be chained when building the dialog. Null content leaves
     * rewardInput null, and then the bet fields sent on submit are null as well.
     */
    fun setChatMessage(chatMessage: ChatMessage): ChatRewardDialog {
        this.chatMessage = chatMessage
        rewardInput = chatMessage.content?.let {
            JsonUtils.fromJsonClass(it, ClassRegistry.moshi, WebSocketChatGoodAndGiveInput::class.java)
        }
        return this
    }

    fun setOnFinishListener(listener: OnFinishListener?) {
        onFinishListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupWindow()
        dialog?.setOnDismissListener(this)
        dialog?.setCanceledOnTouchOutside(true)
        // Read on every view creation, so a config change applies the next time the dialog opens.
        rewardAmount = AppConfigManager.appConfig.rankingRewardAmount?.toDouble()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text watcher must be in place before setupRewardInfo prefills the field, so that the
        // prefill already sets the range hint's visibility.
        setupInputValidation()
        setupRewardInfo()
        setupButtonListeners()
        observeViewModel()
    }

    private fun setupInputValidation() {
        // The field becomes focusable on the first touch-down, and the event still goes to the
        // view's own onTouchEvent, whose result is returned.
        binding.inputField.setOnTouchListener { view, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                binding.inputField.isFocusable = true
                binding.inputField.isFocusableInTouchMode = true
            }
            view?.onTouchEvent(event) ?: true
        }

        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable == null || editable.isEmpty()) {
                    binding.labelView.visibility = View.VISIBLE
                } else {
                    val amount = editable.toString().toDoubleOrNull()
                    // The hint stays visible when the text is empty, cannot be parsed, or is out
                    // of range. INVISIBLE keeps its space in the layout.
                    binding.labelView.visibility = if (amount != null && isAmountInRange(amount)) View.INVISIBLE else View.VISIBLE
                }
            }
        })
    }

    /**
     * With minAmount 1 and rewardAmount 100: 0.5 gives false, 50 gives true, 150 gives false. When
     * rewardAmount is null, any amount of at least 1 passes.
     */
    private fun isAmountInRange(amount: Double): Boolean {
        return if (amount >= minAmount) {
            rewardAmount?.let { amount <= it } ?: true
        } else {
            false
        }
    }

    private fun setupButtonListeners() {
        // secondaryButton acts as the submit button, and enable/disablePositiveButton toggle it.
        // An out-of-range amount is ignored without a message, because the hint is already
        // showing.
        binding.secondaryButton.setOnClickListener {
            // 金額欄位為空或無法解析時不送出
            val amount = binding.inputField.text.toString().toDoubleOrNull() ?: return@setOnClickListener
            if (isAmountInRange(amount)) {
                submitReward()
            }
        }
        binding.primaryButton.setOnClickListener { dismiss() }
    }

    /**
     * The exception is caught here so that a formatting failure still leaves the dialog usable.
     */
    private fun setupRewardInfo() {
        try {
            binding.titleView.text = chatMessage?.nickName
            binding.subtitleView.text = rewardInput?.rewardRebate?.let {
                CurrencyFormatter.formatCurrency(it)
            }
            binding.inputField.setText(minAmount.toString())
            // The hint text shows the formatted minimum and maximum of the range that
            // isAmountInRange enforces.
            binding.labelView.text = getString(
                StringRes.rewardAmountRange,
                CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(minAmount)),
                CurrencyFormatter.parseAndFormat(DecimalUtils.formatNumber(rewardAmount))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeViewModel() {
        // Loading disables submit so a request can't be sent twice. Error and any failure in the
        // success path enable it again. The null case is the flow's state before any request.
        rankingViewModel.rewardFollowBetFlow.collectWithLifecycleOwner(this) { apiResult ->
            when (apiResult) {
                is RepoApiResult.Success -> {
                    Log.i("ChatRewardDialog", "查詢 打賞 成功!!!")
                    try {
                        rankReward = apiResult.data
                        ToastUtils.showDefaultIconToast(context, AppConfig.context.getString(StringRes.rewardSuccess), null)
                        // The listener is notified before dismissal so the caller can react to a
                        // completed reward.
                        onFinishListener?.onFinish()
                        dismiss()
                    } catch (e: Exception) {
                        enablePositiveButton()
                        e.printStackTrace()
                        ToastUtils.showCenteredLongToast(context, AppConfig.context.getString(StringRes.rewardFailed))
                    }
                }

                is RepoApiResult.Error -> {
                    Log.e("ChatRewardDialog", "查詢 打賞 失敗!!!")
                    enablePositiveButton()
                    showError(AppConfig.context.getString(StringRes.errorTitle), apiResult.error.msg)
                }

                is RepoApiResult.Loading -> {
                    disablePositiveButton()
                }

                null -> {}
            }
        }
    }

    private fun submitReward() {
        val input = RewardFollowBetInput().apply {
            batchNo = rewardInput?.betId.toString()
            userFk = rewardInput?.userFk
            // The raw field text is sent as typed, for example "10.50", rather than the parsed
            // Double.
            money = binding.inputField.text.toString()
            targetBatchNo = rewardInput?.targetBatchNo
        }
        rankingViewModel.followRewardBet(input)
    }

    private fun enablePositiveButton() {
        binding.secondaryButton.isEnabled = true
    }

    private fun disablePositiveButton() {
        binding.secondaryButton.isEnabled = false
    }
}
