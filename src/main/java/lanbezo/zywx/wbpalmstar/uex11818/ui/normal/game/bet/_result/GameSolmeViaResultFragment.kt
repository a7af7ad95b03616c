/*
 * Shows a bet's result in a list and steps it through a timed reveal. Each emission of the
 * activity-scoped view model's resultFlow is copied into fields and parsed into ten per-digit
 * summaries for SolmeViaResultAdapter, and the views are rebuilt. When gameId is 159 and the type
 * is GAME_RESULT, a main-looper Handler counts down and then calls the adapter's beginBetResult,
 * followed by endBetResult 5.3 seconds later. btnStatus moves START → STOP → UNABLE and returns to
 * START in resetState. The host learns of readiness and closing through resultListener, and of
 * resets before the results finish through onResetCallback.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.LogoutAwareFragment
import app.common.view.collectWithLifecycleOwner
import app.common.view.setBackgroundColorByName
import app.common.view.setTextColorByName
import databinding.ViewVietnamBetLotteryResultBinding
import app.binding.LazyProperty as LazyDelegate
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import res.ColorRes
import app.res.DrawableRes
import app.res.StringRes
import app.util.ToastUtils
import app.util.UiUtils
import app.vietnam.game.GameSolmeViaViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import viewmodel.AppViewModelFactory

class GameSolmeViaResultFragment : LogoutAwareFragment() {
    /**
     * Built on first access and kept for the fragment's lifetime; onCreateView returns its root,
     * so any member touching binding inflates the layout if it does not exist yet.
     */
    private val binding: ViewVietnamBetLotteryResultBinding by LazyDelegate { _: Fragment ->
        FragmentBindingFactory.createBinding(
            this,
            ViewVietnamBetLotteryResultBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }
    /**
     * Seconds shown in the countdown title; resetState sets it back to 5.
     */
    private var countdownSeconds = 5
    private var gameId: Long? = -1
    private var currentTurn: String = ""
    private var betResultList: List<String> = mutableListOf()
    /**
     * The adapter receives the onResetCallback value held when it is first built, in
     * setupRecyclerView. A lambda assigned later reaches resetState but not the adapter.
     */
    private val adapterLazy = lazy {
        SolmeViaResultAdapter().apply {
            setOnResultsFinishedCallback(onResetCallback)
        }
    }
    private var resultType = SolmeViaResultDialog.ResultType.GAME_RESULT
    private var btnStatus = BetResultBtnStatus.BET_RESULT_START
    /**
     * Message 1 is one countdown tick and message 2 is the freeze. Both are removed in restartBet
     * so neither fires after a reset.
     */
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Post-decrement: starting from 5, ticks show 4s down to 0s. The sixth tick
                    // sees 0, leaves -1 and calls startResultShow, about six seconds after
                    // updateResult.
                    if (countdownSeconds-- > 0) {
                        binding.titleText.text =
                            getString(StringRes.drawNow) + " (" + countdownSeconds + "s)"
                        sendEmptyMessageDelayed(1, 1000) // 继续下一次更新
                    } else {
                        startResultShow()
                    }
                }

                2 -> {
                    freezeResult()
                }
            }
        }
    }
    private val resultAdapter by adapterLazy
    // 工厂实例只创建一次，由委托在取值时使用
    private val betPageViewModel: GameSolmeViaViewModel by AppViewModelFactory().let<AppViewModelFactory, LazyDelegate<Fragment, GameSolmeViaViewModel>> { factory ->
        LazyDelegate { _: Fragment ->
            ViewModelProvider(requireActivity(), factory)[GameSolmeViaViewModel::class.java]
        }
    }

    enum class BetResultBtnStatus {
        BET_RESULT_START,
        BET_RESULT_STOP,
        BET_RESULT_UNABLE
    }

    interface BetResultListener {
        fun onReady()
        fun onClose()
    }

    /**
     * Defaults do nothing, so calls made before the host assigns a listener are dropped.
     */
    var resultListener: BetResultListener = object : BetResultListener {
        override fun onReady() {
        }

        override fun onClose() {
        }
    }

    var onResetCallback: ((Boolean) -> Unit) = { }

    private fun startResultShow() {
        // 检查Fragment是否已附加到Activity
        if (!isAdded) return

        // Also entered from the relativeThird click, so the pending tick is cancelled and a manual
        // start cuts the countdown short.
        countdownHandler.removeMessages(1)
        // Only the START state begins the reveal; in STOP or UNABLE a repeated click or late tick
        // does nothing until resetState.
        if (btnStatus == BetResultBtnStatus.BET_RESULT_START) {
            resultAdapter.beginBetResult()
            binding.titleText.text = resources.getString(StringRes.drawNow)
            btnStatus = BetResultBtnStatus.BET_RESULT_STOP
            // Passing true disables relativeThird and greys the title, so the reveal cannot be
            // triggered twice.
            setButtonsEnabled(true)
            // 5.3秒后停止执行
            countdownHandler.removeMessages(2)
            countdownHandler.sendEmptyMessageDelayed(2, 5300)
        }
    }

    private fun freezeResult() {
        // 检查Fragment是否已附加到Activity
        if (!isAdded) return

        countdownHandler.removeMessages(1)
        countdownHandler.removeMessages(1)
        resultAdapter.endBetResult()
        setButtonsEnabled(true)
        // UNABLE also stops restartBet from showing its pending-draw toast.
        btnStatus = BetResultBtnStatus.BET_RESULT_UNABLE
    }

    // 设置按钮可用状态
    private fun setButtonsEnabled(isStoped: Boolean) {
        // 检查Fragment是否已附加到Activity
        if (!isAdded) return

        context?.let { context ->
            if (isStoped) {
                binding.relativeThird.isEnabled = false
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.textDisabled
                    )
                )
                binding.relativeThird.setBackgroundResource(DrawableRes.buttonDisabledBg)
            } else {
                binding.relativeThird.isEnabled = true
                binding.titleText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes.textActive
                    )
                )
                binding.relativeThird.setBackgroundResource(DrawableRes.buttonEnabledBg)
            }
        }
    }

    /**
     * Each entry is split on commas and every piece is cut before its last two characters, e.g.
     * "12345,6789" gives ("123","45") and ("67","89"). A piece shorter than two characters,
     * including an empty entry, is skipped.
     */
    private fun parseBetResults(): List<SplitResult> {
        val results = mutableListOf<SplitResult>()
        for (i in betResultList.indices) {
            val resultStr = betResultList[i].split(",")
            for (j in resultStr.indices) {
                // Without this check, substring would get a negative end index and throw.
                if (resultStr[j].length < 2) continue
                val a = resultStr[j].substring(0, resultStr[j].length - 2)
                val b =
                    resultStr[j].substring(resultStr[j].length - 2, resultStr[j].length)
                results.add(SplitResult(a, b))
            }
        }
        return results
    }

    private fun bindClickListeners() {
        // 取消
        binding.subtitleText.setOnClickListener {
            resultListener.onClose()
        }

        // 再开一局
        binding.relativeSecond.setOnClickListener {
            restartBet()
        }

        // 继续下注
        binding.relativeFirst.setOnClickListener {
            restartBet()
        }

        // 立即开奖
        binding.relativeThird.setOnClickListener {
            // Briefly disables the view to absorb rapid repeated taps before starting the reveal.
            UiUtils.disableBriefly(it)
            startResultShow()
        }
    }

    private fun initView() {
        binding.includedLayout.apply {
            primaryText.text = getString(StringRes.resultHeaderFirst)
            secondaryText.text = getString(StringRes.resultHeaderSecond)
            primaryText.setTextColor(
                ContextCompat.getColor(
                    primaryText.context,
                    ColorRes.textActive
                )
            )
            secondaryText.setTextColor(
                ContextCompat.getColor(
                    primaryText.context,
                    ColorRes.textActive
                )
            )
        }
        binding.tvTurnNum.text = currentTurn

        // 开奖直播
        binding.ivUrlView.setOnClickListener {
            // An ACTION_VIEW intent with no activity to handle it throws, which is caught and only
            // logged here.
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(AppConfigManager.appConfig.lotteryLiveUrl)
                }
                startActivity(intent)
            } catch (e: Exception) {
                Log.e(TAG, "当前手机未安装浏览器")
            }
        }

        // The first value shown is 5s; the handler ticks continue from 4s.
        binding.titleText.text = getString(StringRes.drawNow) + " (" + countdownSeconds + "s)"

        // The countdown container is shown only in the same case where updateResult starts the
        // countdown; otherwise the close text is shown in its place.
        if (isTargetGame() && resultType == SolmeViaResultDialog.ResultType.GAME_RESULT) {
            binding.subtitleText.visibility = View.GONE
            binding.constraintContainer.visibility = View.VISIBLE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.constraintContainer.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeResults()
    }

    // 添加结果数据观察者
    private fun observeResults() {
        betPageViewModel.resultFlow.collectWithLifecycleOwner(
            viewLifecycleOwner
        ) { resultData ->
            // 使用新的数据更新结果显示区域
            updateResult(
                resultData.gameId,
                resultData.currentTurn,
                resultData.betResultList,
                resultData.resultType
            )
        }
    }

    private fun isTargetGame(): Boolean {
        return gameId != null && gameId == 159L
    }

    // 更新结果方法
    private fun updateResult(
        gameId: Long?,
        currentTurn: String,
        betResultList: List<String>,
        resultType: SolmeViaResultDialog.ResultType,
    ) {
        // Each emission overwrites these fields and then rebuilds the list, views and click
        // listeners, so the last emission wins.
        this.gameId = gameId
        this.currentTurn = currentTurn
        this.betResultList = betResultList
        this.resultType = resultType

        setupRecyclerView()
        initView()
        bindClickListeners()

        // Every matching emission posts another tick, and any tick already pending is left in
        // place.
        if (isTargetGame() && this.resultType == SolmeViaResultDialog.ResultType.GAME_RESULT) {
            countdownHandler.sendEmptyMessageDelayed(1, 1000)
        }
    }

    private fun buildTurnSummaries(): List<String> {
        val betResults = parseBetResults()
        val turnSummaries = mutableListOf<String>()
        // 填充10个窝位的结果
        for (j in 0..9) {
            // Each rightText is exactly two characters: the first is the slot digit and the second
            // is appended. With "12345,6789", slot 4 gets "5", slot 8 gets "9", and the other
            // eight are "".
            var turnSummary = ""
            for (k in betResults.indices) {
                val num = betResults[k].rightText.substring(0, 1)
                val score = betResults[k].rightText.substring(1)
                if (num == j.toString()) {
                    if (turnSummary.isEmpty()) {
                        turnSummary += score
                    } else {
                        turnSummary += ",$score"
                    }
                }
            }
            // Always adds one entry per slot, so the list has ten entries even when there are no
            // results.
            turnSummaries.add(turnSummary)
        }
        return turnSummaries
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Colour names are built from a prefix and skinStyle, such as skinBackground followed by
        // the style name.
        binding.includedLayout.llItem.setBackgroundColorByName("skinBackground$skinStyle")
        binding.tvTurnNum.setTextColorByName("skinAccent$skinStyle")
        binding.ivUrlView.setBackgroundColorByName("dark$skinStyle")
    }

    fun restartBet() {
        countdownHandler.removeMessages(1)
        countdownHandler.removeMessages(2)
        // The toast warns only while a GAME_RESULT reveal for game 159 has not reached UNABLE,
        // that is, before it was frozen.
        if (isTargetGame()
            && resultType == SolmeViaResultDialog.ResultType.GAME_RESULT
            && btnStatus != BetResultBtnStatus.BET_RESULT_UNABLE
        ) {
            val toast = resources.getString(StringRes.drawPendingTip)
            ToastUtils.showCenteredToastWithDuration(context, toast, 5)
        }
        // resetState runs before onClose so the host closes a view that is already back in START.
        resetState()
        resultListener.onClose()
    }

    protected fun setupRecyclerView() {
        // 解析下注结果
        parseBetResults()

        // 设置RecyclerView
        binding.listFirst.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.listFirst.adapter = resultAdapter

        // 构建各回合摘要数据，初始化adapter数据
        val turnSummaries = buildTurnSummaries()

        // Gets the raw strings along with the ten summaries and gameId, and returns to START in
        // resetState.
        resultAdapter.setData(
            betResultList,
            resultType,
            turnSummaries,
            gameId
        )

        binding.listFirst.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // onReady is posted 300 ms later only if the first layout gave the list a non-zero
                // size.
                if (binding.listFirst.measuredWidth > 0 && binding.listFirst.measuredHeight > 0) {
                    Log.d(TAG, "onGlobalLayout: ready")
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        resultListener.onReady()
                    }, 300)
                } else {
                    Log.d(TAG, "onGlobalLayout: not ready")
                }
                // 移除监听器避免多次调用
                binding.listFirst.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    fun resetState() {
        Log.d(TAG, "onGameSolmeViaResultResetEvent: ")
        // Checked before resetBetResult, so the callback fires with false only when a reset
        // interrupts results that had not finished.
        if (!resultAdapter.isResultsFinished()) {
            onResetCallback.invoke(false)
        }
        resultAdapter.resetBetResult()
        // 重置按钮状态
        btnStatus = BetResultBtnStatus.BET_RESULT_START
        // false re-enables relativeThird. The countdown is not restarted here; that happens on the
        // next updateResult.
        setButtonsEnabled(false)
        // 重置倒计时秒数
        countdownSeconds = 5
    }

    fun setRetryButtonVisible(isShow: Boolean) {
        binding.relativeSecond.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {
        private const val TAG = "GameSolmeViaResultFg"
    }

    /**
     * leftText holds everything before the last two characters and rightText holds exactly those
     * two characters.
     */
    data class SplitResult(
        var leftText: String,
        var rightText: String,
    )
}
