/*
 * Shows a jackpot amount as a horizontal row of single-character slot items fed by
 * JackpotViewModel. View-model states set the title and digits, clear them on error, or sync an
 * arrow icon, while LotteryViewModel's selected turn is passed on to JackpotViewModel. Polling
 * runs only between onResume and onPause, and pausing also cancels the adapter's job.
 */
package jackpot

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.common.view.padNumber
import androidx.fragment.app.Fragment
import app.common.view.collectWithLifecycleOwner
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.JackpotViewModel
import app.jackpot.LotteryState
import app.lottery.LotteryViewModel
import app.lottery.TurnState
import app.ui.binding2.FragmentLiveJackpotBinding
import app.util.CurrencyFormatter
import app.binding.LazyProperty
import java.math.RoundingMode

class LiveJackpotFragment : BaseBindingFragment<FragmentLiveJackpotBinding>() {
    companion object

    /**
     * Arrow open state, toggled by bottom-separator clicks and overwritten by SwitchStatus2 so the
     * flag and the icon stay in step.
     */
    private var arrowOpen = false

    private val bindingDelegate = LazyProperty<Fragment, FragmentLiveJackpotBinding> {
        FragmentBindingFactory.createBinding(
            this,
            FragmentLiveJackpotBinding::class.java,
            null,
            false,
            ViewMode.INFLATE
        )
    }
    override val binding: FragmentLiveJackpotBinding by bindingDelegate

    /**
     * Both view models come from a ViewModelProvider owned by the activity, so other fragments of
     * that activity get the same instances; requireActivity throws if used before attachment.
     */
    private val viewModelDelegate = AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, JackpotViewModel>> { factory ->
        LazyProperty {
            ViewModelProvider(requireActivity(), factory).get(JackpotViewModel::class.java)
        }
    }
    private val viewModel by viewModelDelegate


    private val topInfoViewModelDelegate = AppViewModelFactory.getOrCreate().let<AppViewModelFactory, LazyProperty<Fragment, LotteryViewModel>> { factory ->
        LazyProperty {
            ViewModelProvider(requireActivity(), factory).get(LotteryViewModel::class.java)
        }
    }
    private val topInfoViewModel by topInfoViewModelDelegate


    /**
     * The ImageView's selected flag holds the shown state, so asking for the current state returns
     * early without restarting the rotation. Opening turns 0 to -180 degrees about the centre and
     * closing turns back; fillAfter keeps the end angle, and showAnim false makes it instant.
     */
    private fun rotateImg2Close(iv: ImageView, open: Boolean, showAnim: Boolean = true) {
        if (iv.isSelected == open) return
        iv.isSelected = open
        val rotateAnimation = RotateAnimation(
            if (open) 0f else -180f,
            if (open) -180f else 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = if (showAnim) 100 else 0
            fillAfter = true
        }
        iv.startAnimation(rotateAnimation)
    }

    /**
     * Built on first use; the adapter gets a lambda yielding the fragment's lifecycleScope.
     */
    private val slotNumberAdapterDelegate: Lazy<SlotNumberAdapter> = lazy {
        SlotNumberAdapter { lifecycleScope }
    }

    private val slotNumberAdapter: SlotNumberAdapter
        get() = slotNumberAdapterDelegate.value

    override fun FragmentLiveJackpotBinding.initView() {
        // Returning false leaves the touch unconsumed so the click listener below still fires;
        // reset runs on every touch event, including the down before a click.
        separatorBottom.setOnTouchListener { v, event ->
            viewModel.reset()
            false
        }
        recyclerView.also {
            // reverseLayout is true, so item 0 sits at the right-hand end and later items extend
            // leftward.
            val layoutManager = LinearLayoutManager(
                it.context,
                LinearLayoutManager.HORIZONTAL,
                true
            ).apply {
                setStackFromEnd(true)
            }
            it.layoutManager = layoutManager
            slotNumberAdapter.apply {
                // split("") leaves empty strings at both ends, which the filter drops, giving one
                // string per character: "0.0" becomes ["", "0", ".", "0", ""] and then ["0", ".",
                // "0"].
                val numbers = padNumber(
                    "0.0",
                    12,
                    true
                ).split("").filter { it.isNotEmpty() }
                updateItems(ItemType.Normal, numbers, false)
                startAnimation()
            }
            it.adapter = slotNumberAdapter
        }
        separatorBottom.setOnClickListener {
            arrowOpen = !arrowOpen
            rotateImg2Close(ivArrow, arrowOpen)
            viewModel.postViewState(arrowOpen)
        }
        separatorTop.setOnClickListener {
            viewModel.setAutoRefresh(false)
        }
        viewModel.jackpotStateFlow.collectWithLifecycleOwner(viewLifecycleOwner) { state ->
            when (state) {
                is LotteryState.Success -> {
                    titleText.text = state.nowTurn
                    val numbers =
                        CurrencyFormatter.parseAndFormat(
                            text = state.lotteryNumber,
                            roundingMode = RoundingMode.DOWN
                        ).split("").filter { it.isNotEmpty() }
                    // Nothing happens when the adapter already holds an equal list, so a poll
                    // returning the same amount changes nothing. When the adapter is not seeded,
                    // its job is cancelled before the animation starts again.
                    if (slotNumberAdapter.getItems() != numbers) {
                        val isSeeded = slotNumberAdapter.isSeeded()
                        slotNumberAdapter.updateItems(ItemType.Normal, numbers, isSeeded)
                        if (!isSeeded) {
                            slotNumberAdapter.cancelJob()
                            slotNumberAdapter.startAnimation()
                        }
                    }
                }

                is LotteryState.Error -> {
                    // On error the title is cleared and the adapter reset to Normal.
                    titleText.text = ""
                    slotNumberAdapter.initWithType(ItemType.Normal)
                }

                is LotteryState.SwitchStatus2 -> {
                    // needAnim chooses between an animated and an instant turn.
                    arrowOpen = state.status
                    rotateImg2Close(
                        ivArrow,
                        state.status, state.needAnim
                    )
                }

                else -> {}
            }
        }
        // Each reload emission starts the slot animation again.
        viewModel.reloadFlow.collectWithLifecycleOwner(viewLifecycleOwner) {
            slotNumberAdapter.startAnimation()
        }
        // Only a Selected turn is forwarded; other states are ignored.
        topInfoViewModel.turnNum.collectWithLifecycleOwner(viewLifecycleOwner) { num ->
            when (num) {
                is TurnState.Selected -> {
                    viewModel.updateTurn(num.turn)
                }

                else -> {}
            }
        }
    }

    /**
     * onResume restarts only polling, so the slot animation resumes only through the state and
     * reload collectors.
     */
    override fun onPause() {
        super.onPause()
        viewModel.stopPolling()
        slotNumberAdapter.cancelJob()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPolling()
    }
}
