/*
 * Shows a dialog for following a betting plan pushed in a chat message, and places the bet.
 * `bindChatMessage` must run before the view exists, because it fills `planPushOutput` and
 * `lotteryProject`, which `onViewCreated` then uses for the labels, the follow-money request and
 * the adapter's one starting bet item. The adapter reports amount changes, and the dialog
 * recomputes the total into `statusText`. Submitting turns the adapter items into `Bet`s for
 * `viewModel.placeBet`. On success, the amount in `statusText` is subtracted from
 * `UserDataManager.money` and the dialog closes.
 */
package app.chat.dialog

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import app.bet.BetViewModel
import app.common.view.JsonUtils
import app.navigation.ClassRegistry
import app.inject.ViewMode
import viewbinding.viewBinding
import app.util.DecimalUtils
import app.util.disableBriefly
import app.util.ToastUtils
import app.util.parseAndFormat as formatPattern
import lanbezo.zywx.wbpalmstar.uex11818.R
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.GetFollowPlanProjectMoneyInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPlanPushOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.LotteryProject
import lanbezo.zywx.wbpalmstar.uex11818.databinding.DialogBetFollowPlanListBinding
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.Bet
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.BetAddRequest
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.adapter.RvChatFollowPlanAdapter
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.WebSocketChatFallowBetItemInput

class BetFollowPlanDialog : BetListDialog<BetViewModel>() {

    /**
     * Inflated by the delegate itself; `onCreateView` returns its root and the touch handler reads
     * its buttons.
     */
    private val binding by viewBinding<DialogBetFollowPlanListBinding>(ViewMode.INFLATE)

    private var onFinishListener: OnFinishListener? = null
    private var chatMessage: ChatMessage? = null
    private var planPushOutput: ChatPlanPushOutput? = null
    private var lotteryProject: LotteryProject? = null

    private val followPlanAdapter = RvChatFollowPlanAdapter()
    /**
     * Holds the id passed by the most recent amount-change callback.
     */
    private var selectedId: Long? = null

    companion object

    /**
     * Content JSON is parsed into `ChatPlanPushOutput`, then the project whose id equals
     * `projectId` is picked. Null content or no matching id leaves the fields null, so labels stay
     * empty and the money request is sent with empty ids. Returns `this` so it can be chained
     * before showing.
     */
    fun bindChatMessage(chatMessage: ChatMessage, projectId: String): BetFollowPlanDialog {
        this.chatMessage = chatMessage
        this.planPushOutput = chatMessage.content?.let { JsonUtils.fromJsonClass(it, ClassRegistry.getMoshi(), ChatPlanPushOutput::class.java) }
        this.lotteryProject = planPushOutput?.lotteryProjects?.find { it.id == projectId }
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {

            // Hides the keyboard when tapping outside the focused input, except on the action buttons
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    val focusedView = currentFocus
                    if (focusedView != null && focusedView is EditText) {
                        val rect = Rect()
                        focusedView.getGlobalVisibleRect(rect)
                        // Raw coordinates are screen-based, which matches `getGlobalVisibleRect`
                        // here and `getLocationOnScreen` in `isPointInView`.
                        val x = event.rawX.toInt()
                        val y = event.rawY.toInt()
                        if (!rect.contains(x, y)) {
                            if (!binding.btnSubmit.isPointInView(x, y) &&
                                !binding.btnCancel.isPointInView(x, y)
                            ) {
                                hideSoftKeyboard()
                            }
                        }
                    }
                }
                // Always forwards the event, so the tap still reaches its target after the
                // keyboard is hidden.
                return super.dispatchTouchEvent(event)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupWindow()
        // Outside taps do not dismiss; the dialog closes through cancel or after a successful bet.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // `initView` sends the money request before `observeData` registers observers; the result
        // still arrives because LiveData hands its latest value to a new active observer.
        initView()
        bindClickListeners()
        setupRecyclerView()
        observeData()
    }

    private fun initView() {
        binding.feeText.text = planPushOutput?.gameName
        // Shows how many comma-separated plan numbers there are, e.g. "3,5,7" gives "3".
        binding.timeText.text = lotteryProject?.planNumber?.split(",")?.size.toString()
        binding.noteText.text = lotteryProject?.turnNum
        binding.amountText.text = AppConfigManager.currency
        binding.dateText.text = AppConfigManager.currency
        requestMoneyInfo()
    }

    private fun bindClickListeners() {
        binding.btnSubmit.setOnClickListener {
            onSubmitClick(it)
        }
        binding.btnCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    override fun setupRecyclerView() {
        binding.listView.layoutManager = LinearLayoutManager(activity)
        binding.listView.adapter = followPlanAdapter
        // Returning false lets the list keep handling the touch for scrolling after the keyboard
        // call.
        binding.listView.setOnTouchListener { v, event ->
            hideKeyboard()
            false
        }
        followPlanAdapter.setPlanData(lotteryProject, planPushOutput)
        followPlanAdapter.setData(buildBetItems())
        followPlanAdapter.setAmountListener(object : RvChatFollowPlanAdapter.AmountListener {
            // The passed `total` is ignored; the sum is rebuilt over all items as planCount ×
            // multiple × (money × betNum), with missing values counted as 0. Example: planNumber
            // "1,2,3" (3), money 2.0, betNum 1, multiple 5 gives 3 × 5 × 2.0 = 30.
            override fun onAmountChanged(total: Double, id: Long) {
                var totalMoney = 0.0
                val project = lotteryProject
                val planCount = project?.planNumber?.split(",")?.size
                val items = followPlanAdapter.getItems()
                items?.forEach {
                    val money = it.money
                    val itemMoney = money?.times(it.betNum ?: 0) ?: 0.0
                    val planFactor = (planCount?.toDouble() ?: 0.0)
                    val multiple = it.multiple
                    totalMoney += DecimalUtils.multiply2(
                        planFactor,
                        DecimalUtils.multiply2(multiple?.toDouble() ?: 0.0, itemMoney)
                    )
                }
                selectedId = id
                // `statusText` must hold the submitted total, since the bet-success observer
                // parses it back to deduct the balance.
                binding.statusText.text = DecimalUtils.formatDecimalValue(totalMoney).formatPattern()
            }
        })
    }

    private fun observeData() {
        viewModel.betLiveData.observe(this) {
            // Each observer acts only when `getContentIfNotHandled` returns content.
            val result = it.getContentIfNotHandled()
            if (result != null) {
                Log.e("ChatFollowDialog", "下注 成功")
                val money = UserDataManager.money
                val status = DecimalUtils.noCommaMoneyFormat(binding.statusText.text.toString())
                // Balance is updated locally from the displayed total, not from the server
                // response.
                UserDataManager.money = money - status.toDouble()
                ToastUtils.showDefaultIconToast(context, getString(R.string.bet_success), null)
                hideSoftKeyboard()
                dismiss()
            }
        }
        viewModel.errorLiveData.observe(this) {
            val output = it.getContentIfNotHandled()
            if (output != null) {
                Log.e("ChatFollowDialog", "下注 失敗!!!")
                // Any exception thrown by `showError` is printed and swallowed, and the dialog
                // stays open.
                try {
                    showError(null, output.msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        viewModel.followMoneyLiveData.observe(this) {
            val output = it.getContentIfNotHandled()
            if (output != null) {
                // Subtitle shows the response's `t` value, formatted as a decimal.
                binding.subtitleText.text = DecimalUtils
                    .formatDecimalValue(output.t.toDouble())
                    .formatPattern()
            }
        }
    }

    private fun requestMoneyInfo(){
        viewModel.fetchFollowPlanProjectMoney(betFollowMoney = buildMoneyRequest())
    }

    private fun buildMoneyRequest(): GetFollowPlanProjectMoneyInput {
        return GetFollowPlanProjectMoneyInput().apply {
            // A missing project sends empty strings for both id and turn number.
            setProjectId(lotteryProject?.id.orEmpty())
            setTurnNum(lotteryProject?.turnNum.orEmpty())
        }
    }

    /**
     * Starts with exactly one item covering the whole plan-number list, with `betNum` 1,
     * `multiple` 1 and money set to the plan's `minMoney`.
     */
    private fun buildBetItems() = arrayListOf<WebSocketChatFallowBetItemInput>().apply {
        add(
            WebSocketChatFallowBetItemInput().apply {
                play = planPushOutput?.play.orEmpty()
                playCate = planPushOutput?.playCate.orEmpty()
                betInfo = lotteryProject?.planNumber
                betNum = 1
                multiple = 1
                money = planPushOutput?.minMoney
            }
        )
    }

    private fun hideSoftKeyboard() {
        val context = context ?: return
        val inputMethodManager = context.getSystemService(InputMethodManager::class.java) ?: return
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    private fun onSubmitClick(view: View) {
        // Briefly disables the button to stop double taps from sending the bet twice.
        binding.btnSubmit.disableBriefly()
        submitBet()
    }

    private fun onCancelClick(view: View) {
        hideSoftKeyboard()
        dismiss()
    }

    private fun submitBet() {
        // Each adapter item becomes one `Bet`. Commas in `betInfo` become spaces, and `betNum` is
        // recounted from the parts rather than taken from the item, e.g. "1,2,3" gives "1 2 3"
        // with betNum 3.
        val items = arrayListOf<Bet>().apply {
            followPlanAdapter.getItems()?.forEach { item ->
                add(
                    Bet(
                        play = planPushOutput?.play,
                        playCate = planPushOutput?.playCate,
                        betInfo = item.betInfo?.replace(",", " "),
                        betNum = item.betInfo?.split(",")?.size?.toLong(),
                        multiple = item.multiple,
                        money = item.money
                    )
                )
            }
        }

        viewModel.placeBet(
            solmeViaRequest = BetAddRequest(
                gameId = planPushOutput?.gameId?.toLong(),
                turnNum = lotteryProject?.turnNum,
                bets = items,
                projectId = lotteryProject?.id
            )
        )
    }

    fun setOnFinishListener(onFinishListener: OnFinishListener?) {
        this.onFinishListener = onFinishListener
    }

    /**
     * Bounds are inclusive screen coordinates. A button at (100, 200) sized 80×40 contains (180,
     * 240) but not (181, 240).
     */
    fun Button.isPointInView(dx: Int, dy: Int): Boolean {
        val locationOnScreen = IntArray(2)
        getLocationOnScreen(locationOnScreen)
        val left = locationOnScreen[0]
        val top = locationOnScreen[1]
        val right = left + this@isPointInView.width
        val bottom = top + this@isPointInView.height
        return dx >= left && dx <= right && dy >= top && dy <= bottom
    }

    interface OnFinishListener
}
