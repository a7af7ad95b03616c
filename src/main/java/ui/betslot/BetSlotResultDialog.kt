/*
 * Shows a slot-style reveal of drawn numbers together with the bet total and currency, driven by a
 * main-looper handler and a two-value status. After the view is created, message 1 ticks a
 * five-second countdown on the spin button. When the countdown runs out, or the button is tapped,
 * stopWithResult starts the balls, switches the button to its disabled stop style and schedules
 * message 2 five seconds later, which runs haltSlot. Data must be set through setBetSlotData
 * before onViewCreated, because initView reads it there. Closing clears pending messages and can
 * emit a false flag on the activity-scoped view model.
 */
package ui.betslot

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ui.binding2.GameResultBinding
import kotlin.math.roundToInt
import dialog.EventBusDialogFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.lottery.LotteryViewModel
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.ResourceIds
import display.DensityUtil
import app.binding.LazyProperty
import app.util.CurrencyFormatter
import app.util.ToastUtils
import app.util.UiUtils
import app.common.view.setSize
import app.common.view.updateMargins

class BetSlotResultDialog : EventBusDialogFragment() {
    companion object {
        /**
         * The bundle is empty, so the bet data reaches the dialog only through setBetSlotData and
         * the betSlotData field.
         */
        fun newInstance(): BetSlotResultDialog {
            val bundle = Bundle()
            val dialog = BetSlotResultDialog()
            dialog.arguments = bundle
            return dialog
        }

    }

    /**
     * Seconds left in the countdown. initView shows "(5s)" first, and each message 1 decrements
     * it. onDestroyView resets status but leaves countdown as it is.
     */
    private var countdown = 5

    /**
     * Resolved from the activity's ViewModelProvider, so this dialog shares the instance with
     * anything else scoped to the same activity.
     */
    private val topInfoViewModel: LotteryViewModel by LazyProperty {
        ViewModelProvider(requireActivity())[LotteryViewModel::class.java]
    }

    /**
     * START gives an enabled spin button with the enabled background; STOP disables it with the
     * disabled background.
     */
    enum class BetSlotButtonStatus {
        BET_SLOT_START,
        BET_SLOT_STOP,
    }


    data class BetSlotData(
        var totalBetMoney: String = "0",
        var winnableMoney: String = "0",
        var output: LastLotteryOutputData? = LastLotteryOutputData()
    )

    /**
     * Nullable, so every read in initView and initBallNumbers goes through safe calls.
     */
    private var betSlotData: BetSlotData? = BetSlotData()

    private var status: BetSlotButtonStatus = BetSlotButtonStatus.BET_SLOT_START

    // Message 1 ticks the countdown every second, message 2 halts the slot after the delay.
    private val handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {


            // Runs on the main looper, so it can update the binding's views directly.
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                when (msg.what) {
                    1 -> {
                        // The check uses the value before the decrement. Tracing from 5, the ticks
                        // show 4, 3, 2, 1 and 0. On the sixth tick, 0 > 0 fails, countdown becomes
                        // -1 and stopWithResult runs, about six seconds after the view was
                        // created.
                        if (countdown-- > 0) {
                            binding.spinButton.text =
                                getString(ResourceIds.stop_slot) + " (" + (countdown) + "s)"
                            sendEmptyMessageDelayed(1, 1000)
                            // Returning here keeps stopWithResult from running while seconds
                            // remain.
                            return
                        }
                        stopWithResult()
                    }

                    2 -> {
                        haltSlot()
                    }
                }
            }
        }

    /**
     * Created lazily on first access. onCreateView returns its root, and every later view call
     * goes through this same binding.
     */
    private val binding: GameResultBinding by LazyProperty {
        FragmentBindingFactory.create(this, GameResultBinding::class.java, null, false, ViewMode.INFLATE)
    }


    // Scales sizes, margins and text sizes by the screen density.
    private fun applyDimens() {
        // Each value is a dp size times the density, rounded to pixels. At density 3, a 29 dp card
        // margin becomes 87 px. Text sizes use COMPLEX_UNIT_PX with the plain density, so they do
        // not follow the user's font scale.
        with(binding) {
            leftCard.apply {
                radius = 12 * DensityUtil.getDensity()
                updateMargins(
                    (29 * DensityUtil.getDensity()).roundToInt(), 0,
                    (29 * DensityUtil.getDensity()).roundToInt(), 0
                )
            }

            bottomPanel.apply {
                setSize(height = (48 * DensityUtil.getDensity()).roundToInt())
            }

            valueText3.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 16 * DensityUtil.getDensity())
            }

            ballContainer.apply {
                (12 * DensityUtil.getDensity()).roundToInt().let {
                    setPadding(it, it, it, it)
                }
                updateMargins(0, 0, (12 * DensityUtil.getDensity()).roundToInt(), 0)
            }

            closeButton.apply {
                setSize(
                    (10 * DensityUtil.getDensity()).roundToInt(),
                    (10 * DensityUtil.getDensity()).roundToInt()
                )
            }

            rightCard.apply {
                radius = 4 * DensityUtil.getDensity()
                setSize(height = (100 * DensityUtil.getDensity()).roundToInt())
                updateMargins(
                    (8 * DensityUtil.getDensity()).roundToInt(),
                    (8 * DensityUtil.getDensity()).roundToInt(),
                    (8 * DensityUtil.getDensity()).roundToInt(), 0
                )
            }

            titleText.apply {
                updateMargins(0, (16 * DensityUtil.getDensity()).roundToInt(), 0, 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
            }

            subtitleText.apply {
                updateMargins(
                    (6 * DensityUtil.getDensity()).roundToInt(),
                    (16 * DensityUtil.getDensity()).roundToInt(), 0, 0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
            }
            slotBallView.apply {
                updateMargins(0, (14 * DensityUtil.getDensity()).roundToInt(), 0, 0)
                setBallTextSize(0, 18 * DensityUtil.getDensity())
            }

            topPanel.apply {
                updateMargins(
                    (20 * DensityUtil.getDensity()).roundToInt(),
                    (8 * DensityUtil.getDensity()).roundToInt(),
                    (20 * DensityUtil.getDensity()).roundToInt(), 0
                )
            }

            valueText4.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
            }

            valueText1.apply {
                updateMargins(0, 0, (4 * DensityUtil.getDensity()).roundToInt(), 0)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
            }

            valueText2.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * DensityUtil.getDensity())
            }

            spinButton.apply {
                setSize(
                    (179 * DensityUtil.getDensity()).roundToInt(),
                    (40 * DensityUtil.getDensity()).roundToInt()
                )
                updateMargins(
                    0, (20 * DensityUtil.getDensity()).roundToInt(),
                    0, (24 * DensityUtil.getDensity()).roundToInt()
                )
            }
        }
    }

    /**
     * The text colour is the same in both states, so the two states differ in enabled flag,
     * background and, for STOP, the label.
     */
    private fun updateStartButton(betSlotBtnStatus: BetSlotButtonStatus) {
        Log.d("BetResultSlotDialog", "changeStartBtnStyle: ")
        when (betSlotBtnStatus) {
            BetSlotButtonStatus.BET_SLOT_START -> {
                Log.d("BetResultSlotDialog", "changeStartBtnStyle: BET_SLOT_START")
                binding.spinButton.isEnabled = true
                binding.spinButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                            ColorRes.slot_button_text
                    )
                )
                binding.spinButton.setBackgroundResource(DrawableIds.slot_button_enabled)
            }

            BetSlotButtonStatus.BET_SLOT_STOP -> {
                Log.d("BetResultSlotDialog", "changeStartBtnStyle: BET_SLOT_STOP")
                binding.spinButton.isEnabled = false
                // This replaces the countdown label with the bare stop text. Callers remove
                // message 1 first, so no later tick writes the seconds back.
                binding.spinButton.text =   resources.getString(ResourceIds.stop_slot)
                binding.spinButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                            ColorRes.slot_button_text
                    )
                )
                binding.spinButton.setBackgroundResource(DrawableIds.slot_button_disabled)
            }
        }
    }


    private fun bindClickListeners() {
        // The close action is bound to ballContainer, not to closeButton.
        binding.ballContainer.setOnClickListener(::onCloseClick)
        binding.spinButton.setOnClickListener(::onStopClick)

    }

    private fun onCloseClick(view: View) {
        closeDialog()
    }

    /**
     * Tapping ends the countdown early, because stopWithResult removes the pending message 1.
     */
    private fun onStopClick(view: View) {
        UiUtils.disableBriefly(binding.spinButton)
        stopWithResult()
    }


    private fun initBallNumbers() {
        val numList = arrayListOf<Int>()
        // A null betSlotData or output, or a null openNum, gives an empty list. Pieces are trimmed
        // and blank pieces (an empty string, or an empty piece from ",,") are skipped.
        val numString = betSlotData?.output?.openNum?.split(",") ?: arrayListOf()

        for (item in numString) {
            val piece = item.trim()
            if (piece.isNotEmpty()) {
                numList.add(piece.toInt())
            }
        }

        binding.slotBallView.velocity = 100
        binding.slotBallView.setNumList(numList)
        binding.slotBallView.maxNum = 45
        // When the ball view reports that its animation has completely stopped, the shared view
        // model gets emitFlag(false).
        binding.slotBallView.animCompletelyStop = {
            topInfoViewModel.emitFlag(false)
        }

    }


    /**
     * The isAdded guard stops binding and resource access once the fragment is detached.
     * closeDialog calls this just before dismiss.
     */
    private fun resetSlot() {
        if (isAdded) {
            binding.slotBallView.stopAll()
            handler.removeMessages(1)
            handler.removeMessages(2)
            status = BetSlotButtonStatus.BET_SLOT_START
            updateStartButton(status)
        }
    }

    /**
     * Message 1 is removed but message 2 is not, so haltSlot can still follow 5000 ms later. The
     * button is then disabled, which keeps a second tap from starting this again.
     */
    private fun stopWithResult() {
        if (isAdded) {
            binding.slotBallView.startAll()
            handler.removeMessages(1)
            status = BetSlotButtonStatus.BET_SLOT_STOP
            updateStartButton(status)
            handler.sendEmptyMessageDelayed(2, 5000)
        }

    }

    /**
     * This clears both message kinds, so nothing runs after it unless another message is sent.
     */
    private fun haltSlot() {
        if (isAdded) {
            binding.slotBallView.startStaggeredAnimation()
            handler.removeMessages(1)
            handler.removeMessages(2)
            status = BetSlotButtonStatus.BET_SLOT_STOP
            updateStartButton(status)
        }

    }

    private fun initView() {
        initBallNumbers()
        binding.subtitleText.text = betSlotData?.output?.turnNum
        // A null betSlotData or a null totalBetMoney passes an empty string to the formatter.
        binding.valueText1.text = CurrencyFormatter.parseAndFormat(betSlotData?.totalBetMoney ?: "")
        binding.valueText2.text = AppConfigManager.getCurrency()
        // This uses the same label format as the ticks, so the button starts at "(5s)".
        binding.spinButton.text =
            getString(ResourceIds.stop_slot) + " (" + countdown + "s)"

    }

    /**
     * animStop being false means the flag has not yet been cleared by animCompletelyStop, so it is
     * emitted here instead. The close_tip toast appears only while status is not STOP, that is,
     * before the slot was stopped.
     */
    fun closeDialog() {
        if (isAdded) {
            if (!binding.slotBallView.animStop) {
                topInfoViewModel.emitFlag(false)
            }

            if (status != BetSlotButtonStatus.BET_SLOT_STOP) {
                val msg = resources.getString(ResourceIds.close_tip)
                ToastUtils.showCenteredToastWithDuration(
                    context,
                    msg, 5
                )
            }
            resetSlot()
            dismiss()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        hideKeyboard()
        setupWindow()
        // Touches outside the dialog do not cancel it, so closing goes through the ballContainer
        // click and closeDialog.
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }


    public fun setBetSlotData(data: BetSlotData) {
        betSlotData = data

    }

    /**
     * Removing both messages keeps any pending tick or halt from reaching the binding after the
     * view is gone. Status returns to START, but countdown keeps its value.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //清除所有的消息
        handler.removeMessages(1)
        handler.removeMessages(2)
        status = BetSlotButtonStatus.BET_SLOT_START
    }

    override fun onStart() {
        super.onStart()
        // The window is set to match the parent on each onStart, so the dialog fills the screen.
        val dialog = dialog
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * The order matters. initView sets the data and the "(5s)" label, listeners are attached and
     * sizes applied, and only then is the first tick scheduled one second later.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindClickListeners()
        applyDimens()
        handler.sendEmptyMessageDelayed(1, 1000)
    }

}
