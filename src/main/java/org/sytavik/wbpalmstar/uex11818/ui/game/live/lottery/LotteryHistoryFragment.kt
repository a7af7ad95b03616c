/*
 * Shows past lottery draw results in a collapsible list and turns a tapped row into a replay event
 * on the lottery view model. The result flow fills the list, toggles the shared busy flag and
 * shows or hides an empty-state message, while a second flow marks selected rows. A host drives
 * expansion and nested scrolling through the public methods and hears back through the
 * onExpandedChange and onScroll callbacks. View models and the binding are created lazily, and the
 * view models need an attached activity on first access.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live.lottery

import lottery.ui.LotteryResultAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseFragment
import databinding.FragmentLotteryHistoryBinding
import event.UserEvent
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.setSize
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.jackpot.LiveGameViewModel
import org.json.JSONArray
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.SolmeViaResultDialog
import app.binding.LazyProperty
import util.dp
import app.account.AppViewModelFactory
import viewmodel.MainViewModel
import app.lottery.DrawState
import app.lottery.LotteryViewModel
import net.cachapa.expandablelayout.ExpandableLayout

class LotteryHistoryFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment shares one instance with anything else in the same
     * activity that asks for MainViewModel.
     */
    private val mainViewModel by LazyProperty {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    private val liveGameViewModel by LazyProperty {
        ViewModelProvider(requireActivity()).get(LiveGameViewModel::class.java)
    }

    // The factory is fetched when the fragment is constructed, the view model itself on first access
    private val topInfoViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<androidx.fragment.app.Fragment, LotteryViewModel>> { factory ->
        LazyProperty {
            ViewModelProvider(requireActivity(), factory).get(LotteryViewModel::class.java)
        }
    }

    /**
     * The root of this binding is the expandable container, and isExpanded, expand, collapse and
     * the expansion listener all act on it.
     */
    private val binding by LazyProperty {
        FragmentBindingFactory.create(this, FragmentLotteryHistoryBinding::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Default no-ops let the fragment run before a host assigns them; the code below only ever
     * passes false to either callback.
     */
    var onExpandedChange: (isExpanded: Boolean) -> Unit = {}
    var onScroll: (isScrollToTop: Boolean) -> Unit = {}

    val isExpanded
        get() = binding.root.isExpanded()

    /**
     * Both the root and the list are switched together, and the list's scroll listener turns them
     * off again on any scroll.
     */
    fun setNestedScrolling(enabled: Boolean) {
        binding.root.isNestedScrollingEnabled = enabled
        binding.itemList.isNestedScrollingEnabled = enabled
    }

    /**
     * With the reversed layout manager set in initView, position 0 is the first adapter item,
     * drawn at the bottom end of the list.
     */
    fun onSelectedChanged(selected: Boolean) {
        if (selected) {
            binding.itemList.scrollToPosition(0)
            binding.root.expand()
        } else {
            binding.root.collapse()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)

        applySizes(binding)
    }

    /**
     * Pins the link icon and the other-history button to a 36 dp height each, converted to pixels
     * by the dp extension.
     */
    private fun applySizes(binding: FragmentLotteryHistoryBinding) {
        binding.ivUrl.setSize(
            height = 36.dp,
        )
        binding.tvOtherHistory.setSize(
            height = 36.dp,
        )
    }

    private fun initView(binding: FragmentLotteryHistoryBinding) {
        // Intermediate animation updates are ignored, so the host only hears about a full
        // collapse.
        binding.root.setOnExpansionUpdateListener { _, state ->
            // state 0: fully collapsed
            if (state == ExpandableLayout.State.COLLAPSED) {
                onExpandedChange(false)
            }
        }

        // Row taps do nothing for games that GameConfigManager reports as new for the selected
        // category code; with no selected game, a null code is passed.
        val adapter = LotteryResultAdapter {
            if (!GameConfigManager.isNewGame(liveGameViewModel.selectedGame?.cateCode)) {
                sendResult(it)
            }
        }
        binding.itemList.apply {
            this.adapter = adapter
            val layoutManager = LinearLayoutManager(activity)
            // Reverse layout places the first adapter item at the bottom and stacks later items
            // above it.
            layoutManager.setReverseLayout(true)
            layoutManager.setAutoMeasureEnabled(true)
            setHasFixedSize(false)
            isFocusable = false
            setLayoutManager(layoutManager)
            // RecyclerView also calls onScrolled after layout changes with zero deltas, so even a
            // data update disables nested scrolling and reports onScroll(false).
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    setNestedScrolling(false)
                    onScroll(false)
                }
            })
        }

        // The link button appears only when the config holds a non-empty URL, and the click reads
        // that URL again at tap time.
        if (AppConfigManager.appConfig.lotteryLiveUrl.isNullOrEmpty()) {
            binding.ivUrl.visibility = View.GONE
        } else {
            binding.ivUrl.visibility = View.VISIBLE
            binding.ivUrl.setOnClickListener {
                // Parsing the URI or starting the activity can throw, for example
                // ActivityNotFoundException when nothing handles ACTION_VIEW, and the error is
                // only logged under the binding's class name.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(AppConfigManager.appConfig.lotteryLiveUrl)
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e(binding.javaClass.name, "${e.message}")
                }
            }
        }

        // Collapses without animation and tells the host directly after opening the full results
        // screen.
        binding.tvOtherHistory.setOnClickListener {
            startActivity(Intent(requireContext(), GameVietnamLotteryResultActivity::class.java))
            binding.root.collapse(false)
            onExpandedChange(false)
        }

        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        topInfoViewModel.result.collectWithLifecycleOwner(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                is DrawState.Failed -> {
                    mainViewModel.setBusy(true)
                    binding.tvMessageNoData.visibility = View.GONE
                }
                is DrawState.Pending -> {
                    mainViewModel.setBusy(false)
                    binding.tvMessageNoData.visibility = View.VISIBLE
                    adapter.setData(listOf())
                }
                is DrawState.Loaded -> {
                    mainViewModel.setBusy(false)
                    // Loaded rows wait until the container is fully expanded, polling every 200
                    // ms; this coroutine runs in the fragment's scope, not the view's, so it keeps
                    // polling until the fragment is destroyed if expansion never finishes.
                    lifecycleScope.launch(exceptionHandler) {
                        // wait until the layout is fully expanded (state 3)
                        while (binding.root.state != ExpandableLayout.State.EXPANDED) {
                            delay(200)
                        }
                        withContext(Dispatchers.Main + exceptionHandler) {
                            adapter.setData(state.lotteryData)
                        }
                    }

                }

                else -> {}
            }
        }

        // Each emission replaces the set of rows the adapter marks as selected.
        topInfoViewModel.last10Flow.collectWithLifecycleOwner(
            viewLifecycleOwner
        ) {
            adapter.setSelectedPositions(it)
        }
    }

    /**
     * A null turn number becomes an empty round id, and detail must be JSON array text, or the
     * JSONArray constructor throws JSONException.
     */
    private fun sendResult(output: GetLotteryResultByPageData) {
        hideKeyboard()
        startBet(
            output.turnNum ?: "", parseDetails(
                JSONArray(output.detail)
            )
        )
    }

    /**
     * The event carries the RECORD_RESULT type and the selected game's id, which is null when no
     * game is selected.
     */
    private fun startBet(roundId: String, lotteryResult: List<String>) {
        topInfoViewModel.emitUserEvent(
            UserEvent(
                false,
                liveGameViewModel.selectedGame?.gameId,
                roundId,
                lotteryResult,
                SolmeViaResultDialog.ResultType.RECORD_RESULT
            )
        )
    }

    /**
     * Copies elements in index order, so ["1","2","3"] gives three strings and an empty array
     * gives an empty list; getString turns non-string elements into text.
     */
    private fun parseDetails(output: JSONArray): List<String> {
        return List(output.length()) { output.getString(it) }
    }
}
