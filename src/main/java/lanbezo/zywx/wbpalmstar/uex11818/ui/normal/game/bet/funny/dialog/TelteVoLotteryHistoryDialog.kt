/*
 * Shows a full-screen dialog listing a game's recent lottery draw results. newInstance puts the
 * game id into the arguments, and onViewCreated reads it back. onViewCreated then wires the two
 * buttons and the list, subscribes to last10Results and only after that asks
 * gameBetTopInfoViewModel to fetch. Each result sets or clears the busy flag on the activity-wide
 * MainViewModel. Successful rows go to HistoryAdapter along with a BetResultType derived from the
 * game id, and that type picks the row layout and the binding method. mFGStyleRule must be
 * assigned before any card-style row is bound.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.account.AppViewModelFactory
import app.account.GameBetTopInfoViewModel
import viewmodel.MainViewModel
import app.chat.permission.isDtGame
import app.chat.permission.isFgcolorGame
import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame
import app.common.view.collectWithLifecycleOwner
import app.funny.FunnySkinResources
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.res.ResourceIds
import app.res.ViewIds
import app.ui.binding.RecyclerPanelBinding2
import app.util.UiUtils
import app.binding.LazyProperty
import recycler.RecyclerViewHelper

import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.BetResultViewHolder

import java.util.Locale

class TelteVoLotteryHistoryDialog : DialogFragment() {

    companion object {
        /**
         * Use this instead of the constructor: the id travels under "game_id", and without it
         * onViewCreated leaves gameId at 0.
         */
        fun newInstance(gameId: Long): TelteVoLotteryHistoryDialog {
            val dialog = TelteVoLotteryHistoryDialog()
            dialog.arguments = Bundle().apply {
                putLong("game_id", gameId)
            }
            return dialog
        }
    }

    /**
     * Scoped to the hosting activity, so the busy flag set here is shared with anything else using
     * that activity's MainViewModel.
     */
    private val mainViewModel: MainViewModel by LazyProperty {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    private val appFactory = AppViewModelFactory.getInstance()

    /**
     * Scoped to this dialog and built through the shared factory; it owns both the fetch and the
     * last10Results stream.
     */
    private val gameBetTopInfoViewModel: GameBetTopInfoViewModel by LazyProperty {
        ViewModelProvider(this, appFactory)[GameBetTopInfoViewModel::class.java]
    }

    interface DismissCallback {
        fun onDismiss()
    }

    /**
     * NumberBallViewHolder.bind reads this, so the caller must assign it before FG_DT rows appear
     * or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var mFGStyleRule: FunnySkinResources

    // Notified when the confirm button is pressed, right before the dialog closes.
    var dismissCallback: DismissCallback = object : DismissCallback {
        // A no-op default lets onConfirmClick call it without a null check when no caller sets
        // one.
        override fun onDismiss() {}
    }

    private val binding: RecyclerPanelBinding2 by LazyProperty {
        FragmentBindingFactory.inflateBinding(this, RecyclerPanelBinding2::class.java, null, false, ViewMode.INFLATE)
    }

    /**
     * Stays 0 until onViewCreated, so resolving the type earlier always falls through to XODI.
     */
    private var gameId: Long = 0L

    enum class BetResultType {
        XODI, FSC, K3, FG_DT, COLOR
    }

    /**
     * Checks run in this order and the first match wins; a game matching none is shown as XODI.
     */
    private fun resolveBetResultType(): BetResultType {
        return when {
            isXodiGame(gameId) -> BetResultType.XODI
            isFscGame(gameId) -> BetResultType.FSC
            isK3Game(gameId) -> BetResultType.K3
            isDtGame(gameId) -> BetResultType.FG_DT
            isFgcolorGame(gameId) -> BetResultType.COLOR
            else -> BetResultType.XODI
        }
    }

    private val historyAdapter = HistoryAdapter()

    /**
     * getItemViewType ignores position, so every row in the list shares one layout at a time.
     */
    inner class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var resultType: BetResultType = BetResultType.XODI
        private val results = ArrayList<GetLotteryResultByPageData>()
        private val fgDtViewType = 1
        private val colorViewType = 2
        private val defaultViewType = 0

        // Type and list are replaced together, so getItemViewType and onBindViewHolder never
        // disagree. The whole list then redraws.
        fun setResults(betResultType: BetResultType, betTurnRecordList: List<GetLotteryResultByPageData>) {
            resultType = betResultType
            results.clear()
            results.addAll(betTurnRecordList)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = results.size

        // Example: COLOR gives 2, which inflates itemBetResult into a BetResultViewHolder bound by
        // setNumberColor; FG_DT gives 1, which makes a NumberBallViewHolder.
        override fun getItemViewType(position: Int): Int = when (resultType) {
            BetResultType.XODI, BetResultType.FSC, BetResultType.K3 -> defaultViewType
            BetResultType.FG_DT -> fgDtViewType
            BetResultType.COLOR -> colorViewType
        }

        // The turn number is written first for every BetResultViewHolder; the draw numbers follow
        // by type, and the else branch leaves only the turn number.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is BetResultViewHolder) {
                holder.tvTurnNum.text = results[position].turnNum
                when (resultType) {
                    BetResultType.XODI -> holder.setNumberXODI(results[position])
                    BetResultType.FSC -> holder.setNumberFSC(results[position])
                    BetResultType.K3 -> holder.setNumberK3(results[position])
                    BetResultType.COLOR -> holder.setNumberColor(results[position])
                    else -> return
                }
            } else if (holder is NumberBallViewHolder) {
                holder.bind(results[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == defaultViewType) {
                val view = LayoutInflater.from(parent.context).inflate(ResourceIds.itemBetResult, parent, false)
                return BetResultViewHolder(view)
            } else if (viewType == fgDtViewType) {
                val view = LayoutInflater.from(parent.context).inflate(ResourceIds.itemCardResult, parent, false)
                return NumberBallViewHolder(view)
            } else if (viewType == colorViewType) {
                val view = LayoutInflater.from(parent.context).inflate(ResourceIds.itemBetResult, parent, false)
                return BetResultViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(ResourceIds.itemEmpty, parent, false)
                return EmptyViewHolder(view)
            }
        }

        inner class NumberBallViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
            fun bind(data: GetLotteryResultByPageData) {
                // openNum is comma-separated and needs at least two entries. With fewer, the
                // method returns before anything is written, including the turn number, so a
                // recycled row keeps its previous content.
                val numbers = data.openNum?.split(",") ?: emptyList()
                if (numbers.size < 2) return

                val itemView = itemView
                // A null turn number is shown as an empty string.
                itemView.findViewById<TextView>(ViewIds.tvTurnNum).text = data.turnNum ?: ""
                // Each of the first two entries is lowercased with Locale.ROOT before lookup; for
                // example "A,B" passes "a" and then "b" to getHistoryCardImage.
                itemView.findViewById<ImageView>(ViewIds.ivFirstCard).setImageResource(
                    mFGStyleRule.getHistoryCardImage(numbers[0].lowercase(Locale.ROOT))
                )
                itemView.findViewById<ImageView>(ViewIds.ivSecondCard).setImageResource(
                    mFGStyleRule.getHistoryCardImage(numbers[1].lowercase(Locale.ROOT))
                )
            }
        }

        inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Transparent window background, so only the layout's own drawing shows instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and stretches the dialog window to fill the screen in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments also give 0L, which then drives the type checks and the fetch.
        gameId = arguments?.getLong("game_id") ?: 0L
        initView()
        // The collector is registered before the fetch below is requested.
        loadLotteryResults()
        // The id is sent as its decimal string.
        gameBetTopInfoViewModel.fetchLast10Lottery(gameId.toString())
    }

    private fun initView() {
        binding.firstButton.setOnClickListener(::onCloseClick)
        binding.secondButton.setOnClickListener(::onConfirmClick)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = historyAdapter
            RecyclerViewHelper.configure(this, 0)
        }
    }

    /**
     * Closes without notifying dismissCallback, unlike the confirm button.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        UiUtils.disableBriefly(view)
        // The callback runs while the dialog is still attached, before dismiss.
        dismissCallback.onDismiss()
        dismiss()
    }

    /**
     * Loading sets busy, and both Success and Error clear it. A Success with null data or
     * isSuccess false leaves the list untouched. Empty rows reveal titleText and keep whatever the
     * adapter already holds.
     */
    private fun loadLotteryResults() {
        gameBetTopInfoViewModel.last10Results
            .collectWithLifecycleOwner(this) {
                when (it) {
                    is RepoApiResult.Loading -> {
                        mainViewModel.setBusy(true)
                    }
                    is RepoApiResult.Success -> {
                        mainViewModel.setBusy(false)
                        val data = it.data ?: return@collectWithLifecycleOwner
                        if (data.isSuccess) {
                            if (data.rows.isNullOrEmpty()) {
                                binding.titleText.setVisibility(View.VISIBLE)
                            } else {
                                historyAdapter.setResults(resolveBetResultType(), data.rows.orEmpty())
                            }
                        }
                    }
                    is RepoApiResult.Error -> {
                        mainViewModel.setBusy(false)
                    }
                    // Null values change nothing, not even the busy flag.
                    null -> {}
                }
            }
    }
}
