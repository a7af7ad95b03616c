/*
 * Shows a bet-follow offer carried in a chat message and lets the user either follow it or, when
 * opened from a live stream, place the same bets directly. setChatMessage must run before the view
 * is created, because every later step reads the parsed followInput. onViewCreated fills the
 * header and asks for the follow amount, wires the buttons, loads the bets into the adapter (whose
 * payout callback keeps a running total and a shared multiple), then registers observers. Submit
 * builds the request from the adapter's current items, and the observers show the outcome and
 * close the dialog.
 */
package app.chat.betfollow2

import android.annotation.SuppressLint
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
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bet.BetViewModel2
import app.chat.betfollow.FollowBetItemAdapter
import app.chat.dialog.BetListDialog
import app.chat.permission.isInstantGameId
import app.net.fromJson
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.ClassRegistry
import app.ui.binding.DialogBetFollowListBinding
import app.util.CurrencyFormatter
import app.util.DecimalUtils
import app.util.ToastUtils
import app.util.disableBriefly
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.Bet
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.BetAddRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.follow.BetFollowMoneyRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.follow.BetFollowRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.request.follow.BetsInfo
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.WebSocketChatFallowBetItemInput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.WebSocketChatFallowInput
import app.res.StringRes
import app.binding.LazyProperty

/**
 * With no setChatMessage call before the view exists, followInput stays null and every request is
 * built from empty strings and zeros.
 */
class BetFollowDialog : BetListDialog<BetViewModel2>() {

    /**
     * Called after a successful follow, and after a follow error whose code is 2663 or 2676; a
     * plain cancel does not call it.
     */
    interface OnFinishListener {
        fun onFinish()
    }

    companion object {}

    /**
     * The parsed chat payload; header text, adapter rows and both request builders all read from
     * it.
     */
    private var followInput: WebSocketChatFallowInput? = null
    private var chatMessage: ChatMessage? = null
    private var firstBetItem: WebSocketChatFallowBetItemInput? = null

    private var gameName: String = ""
    private var turnNumber: String = ""
    private val betAdapter = FollowBetItemAdapter()

    private var gameCode = ""
    /**
     * The multiple last reported by the adapter's payout callback; the live submit path uses it in
     * place of each bet's own multiple when it is non-null and nonzero.
     */
    private var fixedMultiple: Long? = null
    private var senderNickName: String? = null
    private var onFinishListener: OnFinishListener? = null

    private val binding: DialogBetFollowListBinding by LazyProperty {
        FragmentBindingFactory.createBinding(this, DialogBetFollowListBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * The aliases below point at binding views with different names; for example totalText is
     * tabText, which the follow-money result fills, and summaryText is tipText, which the payout
     * callback fills.
     */
    private val limitNote: TextView
        get() = binding.noteText

    private val confirmButton: Button
        get() = binding.btnSubmit

    private val detailText: TextView
        get() = binding.detailText

    private val inputHintText: TextView
        get() = binding.hintText

    private val issueText: TextView
        get() = binding.statusText

    private val cancelButton: Button
        get() = binding.btnCancel

    private val pageTitleText: TextView
        get() = binding.totalText

    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    private val summaryText: TextView
        get() = binding.tipText

    private val totalText: TextView
        get() = binding.tabText

    /**
     * The answer comes back through the betFollowMoneyResult and betFollowMoneyError observers
     * registered in observeResults.
     */
    private fun requestFollowMoney() {
        viewModel.followBetMoney(buildMoneyRequest())
    }

    private fun submitBetFollow(request: BetFollowRequest) {
        viewModel.followBet(request)
    }

    private fun bindClickListeners() {
        confirmButton.setOnClickListener(this::onSubmitClicked)
        cancelButton.setOnClickListener(this::onCancelClicked)
    }

    /**
     * The game id is looked up as a game code and then a game name; any exception is only printed,
     * so fields it did not reach keep their empty defaults.
     */
    @SuppressLint("SetTextI18n")
    private fun initView() {
        try {
            this.gameCode = GameConfigManager.getGameCodeByGameId(this.followInput?.gameId?.toLong()) ?: ""
            this.gameName = GameConfigManager.getGameDataByCode(this.gameCode)?.name ?: ""
            this.turnNumber = this.followInput?.turnNum ?: ""
            limitNote.text = this.turnNumber
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pageTitleText.text = gameName
        // Sums betNum over all bets, counting null as 0; bets with 3, null and 2 show 5.
        var totalBetNum = 0
        this.followInput?.bets?.let {
            for (i in it) {
                totalBetNum += i.betNum ?: 0
            }
        }
        issueText.text = "$totalBetNum"
        detailText.text = AppConfigManager.currency
        inputHintText.text = AppConfigManager.currency
        this.requestFollowMoney()
    }

    /**
     * A null totalMoney becomes the text "null", because toString on a nullable value gives that
     * string.
     */
    private fun buildMoneyRequest(): BetFollowMoneyRequest {
        return BetFollowMoneyRequest(
            followInput?.batchNo ?: "",
            followInput?.userFk ?: "",
            followInput?.totalMoney.toString()
        )
    }

    /**
     * Reads the adapter's items, so values edited in the list are sent; missing fields default to
     * "", 0, multiple 1 and money 0.0, and a missing user id to 0.
     */
    private fun buildBetFollowRequest(): BetFollowRequest {
        val betsInfo = ArrayList<BetsInfo>()
        betAdapter.getItems()?.forEach { betItem ->
            betsInfo.add(
                BetsInfo(
                    betItem.play ?: "",
                    betItem.playCate ?: "",
                    betItem.betInfo ?: "",
                    betItem.betNum ?: 0,
                    betItem.multiple ?: 1,
                    betItem.money ?: 0.0
                )
            )
        }

        return BetFollowRequest(
            this.followInput?.gameId?.toString() ?: "",
            this.followInput?.turnNum ?: "",
            betsInfo,
            UserDataManager.getUserInfo().userId?.toLong() ?: 0L,
            2,
            this.followInput?.batchNo ?: "",
            this.followInput?.platCode ?: "",
            this.followInput?.totalMoney ?: 0L,
            false,
            this.followInput?.userFk ?: ""
        )
    }

    /**
     * Needs the fragment's view for a window token; with no view the token is null.
     */
    private fun hideKeyboard2() {
        context?.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(
            view?.windowToken,
            0
        )
    }

    /**
     * Each observer acts only when the resource carries data.
     */
    private fun observeResults() {
        viewModel.betAddResult
            .observe(this) { resource ->
                if (resource.data != null) {
                    // The cached balance is reduced locally by the offer's totalMoney, not by the
                    // edited list total; a balance of 500 with totalMoney 120 becomes 380.
                    Log.e("ChatFollowDialog", "下注 成功")
                    val userData = UserDataManager
                    val money = userData.money
                    val desiredAmount =
                        money - (followInput?.totalMoney ?: 0L)
                    userData.money = desiredAmount
                    ToastUtils.showDefaultIconToast(context, getString(StringRes.bet_success), null)
                    hideKeyboard2()
                    dismiss()
                }
            }

        viewModel.betAddError
            .observe(this) { resource ->
                resource.data?.let { errorOutput ->
                    Log.e("ChatFollowDialog", "下注 失敗!!!")
                    // Dismissing inside try means an exception there is printed and the dialog may
                    // stay open.
                    try {
                        showError(null, errorOutput.msg)
                        hideKeyboard2()
                        dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        viewModel.betFollowResult
            .observe(this) { resource ->
                if (resource.data != null) {
                    ToastUtils.showDefaultIconToast(context, getString(StringRes.follow_bet_success), null)
                    // The cancel click hides the keyboard and dismisses the dialog before the
                    // listener is told.
                    binding.btnCancel.performClick()
                    onFinishListener?.onFinish()
                }
            }

        viewModel.errorResult
            .observe(this) { resource ->
                resource.data?.let { errorOutput ->
                    Log.e("ChatFollowDialog", "BetFollow 跟注下注 失敗!!!")
                    try {
                        val errCode = errorOutput.code
                        // Only these two codes also call the finish listener; every error closes
                        // the dialog through the cancel click.
                        if (errCode == 2663 || errCode == 2676) {
                            onFinishListener?.onFinish()
                        }
                        binding.btnCancel.performClick()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        viewModel.betFollowMoneyResult
            .observe(this) { resource ->
                resource.data?.let { response ->
                    binding.tabText.text = CurrencyFormatter.format(DecimalUtils.toDecimal(response.t.toDouble()))
                }
            }

        viewModel.betFollowMoneyError
            .observe(this) { resource ->
                resource.data?.let { errorOutput ->
                    Log.e("ChatFollowDialog", "BetFollowMoney 跟注下注 失敗!!!")
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(
                        this.getContext(),
                        errorOutput.msg,
                        0
                    ).show()
                }
            }
    }

    /**
     * Converts the follow request into a direct bet. With fixedMultiple 3 every bet uses 3; with
     * null or 0 each bet keeps its own multiple. A missing arguments bundle gives a null
     * streamerId, while a bundle without the key gives 0 from getLong.
     */
    private fun submitLiveBet(input: BetFollowRequest) {
        val bets = ArrayList<Bet>()
        input.bets?.forEach { betInput ->
            bets.add(
                Bet(
                    betInput.play,
                    betInput.playCate,
                    betInput.betInfo,
                    betInput.betNum.toLong(),
                    if (this.fixedMultiple != null && this.fixedMultiple?.toInt() != 0) this.fixedMultiple?.toInt() else betInput.multiple,
                    betInput.money
                )
            )
        }
        val betRequest = BetAddRequest(
            input.gameId.toLong(),
            input.turnNum,
            bets,
            2,
            streamerId = arguments?.getLong("livePlatStreamerId")
        )

        // Instant-game ids go to placeBetAlt; all other ids go to placeBet.
        if (isInstantGameId(input.gameId)) {
            viewModel.placeBetAlt(betRequest)
        } else {
            viewModel.placeBet(betRequest)
        }
    }

    /**
     * Parses the message content as JSON into the follow payload; null content leaves followInput
     * null. Returns this, so the call can be chained before showing.
     */
    fun setChatMessage(message: ChatMessage): BetFollowDialog {
        this.senderNickName = message.nickName
        this.chatMessage = message
        val content = message.content
        val result = content?.fromJson(
            WebSocketChatFallowInput::class.java
        ) as WebSocketChatFallowInput?
        followInput = result
        // An empty parsed bet list leaves firstBetItem null.
        firstBetItem = result?.bets?.firstOrNull()
        return this
    }

    fun setOnFinishListener(listener: OnFinishListener?) {
        this.onFinishListener = listener
    }

    /**
     * setupRecyclerView reads gameCode, so it must run after initView has set it.
     */
    override fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(this.activity)
        recyclerView.adapter = this.betAdapter
        // The listener returns false, so the list still scrolls after the keyboard is hidden.
        recyclerView.setOnTouchListener(this::onTouchDismiss)
        val viewModels = ArrayList<WebSocketChatFallowBetItemInput>()
        this.followInput?.bets?.forEach { viewModels.add(it) }
        this.betAdapter.setGameInfo(
            viewModels,
            this.followInput?.gameId?.toLong() ?: 0L,
            this.gameCode
        )
        this.betAdapter.setCallback(object : FollowBetItemAdapter.PayoutListener {
            // The value argument is ignored; the total is recomputed from all items as money times
            // betNum times multiple, so money 2.0, betNum 5 and multiple 3 add 30.0. A null
            // multiple counts as 0 here but as 1 when the request is built.
            override fun onPayoutChanged(value: Double, multiple: Long) {
                var totalBet = 0.0
                betAdapter.getItems()?.forEach { betItem ->
                    val betAmount = betItem.money?.times(betItem.betNum ?: 0) ?: 0.0
                    totalBet += DecimalUtils.multiply2((betItem.multiple ?: 0).toDouble(), betAmount)
                }
                fixedMultiple = multiple
                binding.tipText.text = CurrencyFormatter.format(DecimalUtils.toDecimal(totalBet))
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On a press with an EditText focused, the keyboard is hidden only when the touch is
        // outside that field and outside both buttons; the event is always passed on afterwards.
        return object : Dialog(requireContext(), theme) {
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    currentFocus?.let { focusedView ->
                        if (focusedView is EditText) {
                            val outRect = Rect()
                            focusedView.getGlobalVisibleRect(outRect)
                            val x = event.rawX.toInt()
                            val y = event.rawY.toInt()
                            if (!outRect.contains(x, y) &&
                                !binding.btnSubmit.isPointInside(x, y) &&
                                !binding.btnCancel.isPointInside(x, y)
                            ) {
                                hideKeyboard2()
                            }
                        }
                    }
                }
                return super.dispatchTouchEvent(event)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setupWindow()
        // Touches outside the dialog do not close it; only the buttons and the observers dismiss
        // it.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: initView sets gameCode for setupRecyclerView, and observers are
        // attached after the money request is sent.
        this.initView()
        this.bindClickListeners()
        this.setupRecyclerView()
        this.observeResults()
    }

    private fun onSubmitClicked(view: View) {
        confirmButton.disableBriefly()
        // A missing isFromLive argument means false, so the follow request path is taken.
        val isFromLive = arguments?.getBoolean("isFromLive") ?: false
        val input = buildBetFollowRequest()
        if (isFromLive) {
            submitLiveBet(input)
        } else {
            submitBetFollow(input)
        }
    }

    private fun onCancelClicked(view: View) {
        hideKeyboard2()
        dismiss()
    }

    /**
     * Uses the base class's hideKeyboard, not hideKeyboard2.
     */
    private fun onTouchDismiss(view: View, event: MotionEvent): Boolean {
        hideKeyboard()
        return false
    }

    /**
     * Both bounds are inclusive, so a button at left 100 with width 50 matches x from 100 to 150.
     */
    fun Button.isPointInside(x: Int, y: Int): Boolean {
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + this.width
        val bottom = top + this.height
        return x in left..right && y in top..bottom
    }
}
