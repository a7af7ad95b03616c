/*
 * Shows a paged list of lottery draw results for one game and date range. It uses either the
 * RecyclerView adapter or the GameBetResultListView, depending on the game family. refreshData and
 * both scroll-to-bottom listeners ask GameBetTopInfoViewModel for a page of 30 rows, through
 * either the logged-in or the guest call. observeBetResults collects the single pagedResults flow
 * and replaces or appends rows depending on the flag in the result pair. The loading, page and
 * hasMore fields tie these paths together: loading blocks overlapping requests, page advances only
 * after a successful page, and hasMore gates any further load.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

import app.account.AppViewModelFactory
import app.account.GameBetTopInfoViewModel
import viewmodel.MainViewModel
import app.base.fragment.LogoutAwareFragment
import app.chat.permission.isCk3Game
import app.chat.permission.isDtGame
import app.chat.permission.isFgcolorGame
import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isLhcGame
import app.chat.permission.isPk10Game
import app.chat.permission.isPl3Game
import app.chat.permission.isSscGame
import app.chat.permission.isXodiGame
import app.chat.permission.isXy28Game
import app.common.view.collectWithLifecycleOwner
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import databinding.FragmentGameVietnamLotteryResultBinding
import app.util.setGone
import app.util.setVisible
import app.binding.LazyProperty

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.ThaiBetResultDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet._result.SolmeViaResultDialog
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.view.GameBetResultListView

@androidx.annotation.Keep
class GameVietnamLotteryResultFragment : LogoutAwareFragment() {

    companion object {
    }

    /**
     * Set when a request is issued and cleared when observeBetResults or handleError sees its
     * outcome, or when refreshData cancels it.
     */
    private var loading = false

    /**
     * Handle of the last request started, kept so refreshData can cancel it before asking for page
     * 1.
     */
    private var loadJob: Job? = null

    /**
     * 1-based page number sent with the next request; reset by refreshData and advanced only after
     * a successful page, so a failed load retries the same page.
     */
    private var page = 1

    /**
     * Starts false, so scroll events request nothing until a first successful page has reported a
     * larger total.
     */
    private var hasMore = false

    private val adapter: BetResultAdapter = BetResultAdapter()

    /**
     * One dialog instance is reused for every non-thai detail tap; showResultDialog dismisses and
     * reconfigures it before showing it again.
     */
    private val betResultDialog = SolmeViaResultDialog()

    /**
     * Resolved once at construction from the last game code in GameConfigManager; if no game is
     * found, gameId and cateCode stay null until updateGame supplies them.
     */
    private var currentGame: NavGameInfoOutput.Game? = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)

    private var cateCode: String? = currentGame?.cateCode

    private var gameId: Long? = currentGame?.gameId

    /**
     * The date range is stored so that pull-to-refresh and load-more calls without arguments reuse
     * the range last given to refreshData or updateGame.
     */
    private var startDate: String = ""

    private var endDate: String = ""

    /**
     * Obtained from the activity's ViewModelProvider, so the busy state set through it is shared
     * with the host activity.
     */
    private val mainViewModel: MainViewModel by LazyProperty { ViewModelProvider(requireActivity()).get(MainViewModel::class.java) }

    /**
     * Scoped to this fragment through the shared factory, so its pagedResults flow belongs to this
     * fragment rather than the activity.
     */
    private val gameBetTopInfoViewModel: GameBetTopInfoViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<androidx.fragment.app.Fragment, GameBetTopInfoViewModel>> { factory ->
        LazyProperty { ViewModelProvider(this, factory).get(GameBetTopInfoViewModel::class.java) }
    }

    private val binding: FragmentGameVietnamLotteryResultBinding by LazyProperty {
        FragmentBindingFactory.create(this, FragmentGameVietnamLotteryResultBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    /**
     * Adapter, listeners and collection are set up here, but no request is sent; rows appear only
     * after refreshData, updateGame or a pull-to-refresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupAdapter()
        setupRefresh()
        initViews()

        observeBetResults()
    }

    /**
     * Rebinds every row so they are drawn again under the new skin.
     */
    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        adapter.notifyDataSetChanged()
    }

    /**
     * 刷新数据
     */
    fun refreshData(startDate: String = this.startDate, endDate: String = this.endDate) {
        this.startDate = startDate
        this.endDate = endDate
        // The list is reset with null rows and hasMore false before the request, so rows from the
        // previous game or range are not shown while the new page loads.
        adapter.replaceRows(gameId, cateCode, null, false)
        page = 1
        // The request still in flight is for the previous game or range; its response must not
        // reach the list.
        loadJob?.cancel()
        // Clearing the flag lets the new page-1 request pass the guard in loadResults; otherwise a
        // cancelled request that never reports back would block every later load.
        loading = false
        // Login state is checked on every call, so the endpoint follows the current login and not
        // the one in place when the list was first filled.
        if (LoginManager.isLogin()) {
            loadResults(false, startDate, endDate)
        } else {
            loadGuestResults(false, startDate, endDate)
        }
    }

    private fun loadResults(isLoadingMore: Boolean, startDate: String = this.startDate, endDate: String = this.endDate) {
        // Drops a request while one is in flight, so repeated scroll or refresh events cannot
        // fetch the same page twice; a response handled by observeBetResults or handleError, or a
        // new first-page request from refreshData, clears this flag.
        if (loading) return
        loading = true
        // The result does not come back from this call; it arrives through pagedResults, where
        // observeBetResults handles it.
        loadJob = gameBetTopInfoViewModel.loadPagedResults(
            isLoadingMore,
            gameId.toString(),
            page,
            30,
            startDate,
            endDate,
            true
        )
    }

    /**
     * Same guard, page and page size as loadResults but through the guest call; both share loading
     * and page, so either can continue the list from where the other stopped.
     */
    private fun loadGuestResults(isLoadingMore: Boolean, startDate: String = this.startDate, endDate: String = this.endDate) {
        if (loading) return
        loading = true
        loadJob = gameBetTopInfoViewModel.loadPagedResultsByGuest(
            isLoadingMore,
            gameId.toString(),
            page,
            30,
            startDate,
            endDate,
            true
        )
    }

    /**
     * Defaults keep the current values, so a caller can change only the game or only the date
     * range.
     */
    fun updateGame(
        gameId: Long? = this.gameId,
        cateCode: String? = this.cateCode,
        minDate: String = this.startDate,
        maxDate: String = this.endDate
    ) {
        this.startDate = minDate
        this.endDate = maxDate
        this.gameId = gameId
        this.cateCode = cateCode
        // The old list is cleared and the layout manager chosen before refreshData, so the first
        // page is drawn into the layout for the new game; updateResultView then decides which of
        // the two views is shown.
        binding.gameBetResultListView.clearList()
        updateLayoutManager()
        refreshData(minDate, maxDate)
        updateResultView()
    }

    /**
     * This and the next two setters only forward to gameBetResultListView; they do not reload any
     * data.
     */
    fun setLabels(label1: String, isLabel2LayoutVisible: Boolean) {
        binding.gameBetResultListView.setLabels(label1, isLabel2LayoutVisible)
    }

    fun setLabel2Layout(isLabel2LayoutVisible: Boolean) {
        binding.gameBetResultListView.setLabel2Layout(isLabel2LayoutVisible)
    }

    fun setBetResultShowType(typeName: String) {
        Log.d("GameVietnamResultFrag", "typeName => ${typeName}")
        binding.gameBetResultListView.setBetResultShowType(typeName)
    }

    private fun initViews() {
        // The list view's own bottom callback uses the same hasMore gate and loading guard as the
        // RecyclerView listener, so whichever view is visible can load the next page, and both
        // firing at once still sends one request.
        binding.gameBetResultListView.setInteractionListener(object :
            GameBetResultListView.OnViewInteractionListener {
            override fun onScrollToBottom() {
                if (hasMore) {
                    if (LoginManager.isLogin()) {
                        loadResults(true)
                    } else {
                        loadGuestResults(true)
                    }
                }
            }
        })
        binding.gameBetResultListView.hideResultUrlLayout()
    }

    private fun setupAdapter() {
        // Detail taps from any row go to showResultDialog along with that row's detail strings.
        adapter.setOnDetailClickListener(object : BetResultAdapter.OnDetailClickListener {
            override fun onDetailClick(
                output: GetLotteryResultByPageData,
                detailList: List<String>
            ) {
                showResultDialog(output, detailList)
            }
        })
        binding.rvLotteryResult.adapter = adapter
        binding.rvLotteryResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checked on scroll-state changes rather than on every scrolled pixel; repeated
                // checks while a page is still loading are dropped by the loading guard.
                if (hasMore && !recyclerView.canScrollVertically(1)) {
                    // 滚动到底部了
                    if (LoginManager.isLogin()) {
                        // This passes true as isLoadingMore, so the response is handled by
                        // appending the adapter rows rather than replacing them.
                        loadResults(true)
                    } else {
                        loadGuestResults(true)
                    }
                }
            }
        })
    }

    private fun setupRefresh() {
        // A pull-to-refresh reloads page 1 for the stored game and dates.
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    private fun updateLayoutManager() {
        // The category is looked up again from gameId rather than read from the cateCode field.
        // For example, "vnmg" gets a single vertical column, while any other or null category gets
        // a two-column grid.
        val gameData =
            GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(gameId))
        when (gameData?.cateCode) {
            "ph3d", "ph6d", "phmg", "vnmg", "fgcolorgame" -> {
                binding.rvLotteryResult.layoutManager =
                    LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            }

            else -> {
                binding.rvLotteryResult.layoutManager = GridLayoutManager(activity, 2)
            }
        }
    }

    /**
     * 更新结果View
     */
    private fun updateResultView() {
        // showDetail runs for every game, including those that fall through to the RecyclerView
        // branch.
        binding.gameBetResultListView.showDetail()
        // Checks run in this order and the first match wins. The first six families show the block
        // label and the last five hide it; all eleven show gameBetResultListView and hide
        // rvLotteryResult.
        if (isPk10Game(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setPk10Result()
            binding.gameBetResultListView.setVisible()
            binding.rvLotteryResult.setGone()
        } else if (isSscGame(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setSscResult()
            binding.gameBetResultListView.setVisible()
            binding.rvLotteryResult.setGone()

        } else if (isLhcGame(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setLhcResult()
            binding.gameBetResultListView.setVisible()
            binding.rvLotteryResult.setGone()
        } else if (isCk3Game(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setCk3Result()
            binding.gameBetResultListView.setVisible()
            binding.rvLotteryResult.setGone()
        } else if (isXy28Game(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setXy28Result()
            binding.gameBetResultListView.setVisible()
            binding.rvLotteryResult.setGone()
        } else if (isPl3Game(gameId)) {
            binding.gameBetResultListView.showBlockLabel(true)
            binding.gameBetResultListView.setPl3Result()
            binding.gameBetResultListView.setVisible()
            binding.rvLotteryResult.setGone()
        } else if (isFscGame(gameId)) {
            binding.gameBetResultListView.setFSCResult()
            binding.gameBetResultListView.setVisible()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.setGone()
        } else if (isK3Game(gameId)) {
            binding.gameBetResultListView.setK3Result()
            binding.gameBetResultListView.setVisible()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.setGone()
        } else if (isXodiGame(gameId)) {
            binding.gameBetResultListView.setXODIResult()
            binding.gameBetResultListView.setVisible()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.setGone()
        } else if (isDtGame(gameId)) {
            binding.gameBetResultListView.setDTResult()
            binding.gameBetResultListView.setVisible()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.setGone()
        } else if (isFgcolorGame(gameId)) {
            binding.gameBetResultListView.setColorResult()
            binding.gameBetResultListView.setVisible()
            binding.gameBetResultListView.showBlockLabel(false)
            binding.rvLotteryResult.setGone()
        } else {
            // Only a game that matches none of the family checks shows the adapter list.
            binding.gameBetResultListView.showBlockLabel(false)
            binding.gameBetResultListView.setGone()
            binding.rvLotteryResult.setVisible()
        }
    }

    private fun observeBetResults() {
        // Collection is tied to this fragment's lifecycle; a Loading state only turns the shared
        // busy indicator on.
        gameBetTopInfoViewModel.pagedResults.collectWithLifecycleOwner(this) {
            when (it) {
                is RepoApiResult.Loading -> {
                    mainViewModel.setBusy(true)
                }

                is RepoApiResult.Success -> {
                    try {
                        // Loading, busy state and the refresh spinner are cleared before the data
                        // is inspected, so they are released even when the response is empty or
                        // fails.
                        loading = false
                        mainViewModel.setBusy(false)
                        binding.refreshLayout.finishRefresh()
                        val data = it.data
                        // The pair's first element is read as the load-more flag of the request,
                        // and its second as the page output.
                        val output = data?.second
                        if ((data == null || output == null)) {
                            handleError(ErrorOutput())
                            return@collectWithLifecycleOwner
                        }
                        if (output.isSuccess) {
                            val total = output.total
                            val rows = output.rows
                            val count = rows?.size ?: 0
                            // For example, with 30 rows already in the adapter, a page of 30 and a
                            // total of 75, 60 < 75 keeps hasMore true; a following page of 15
                            // gives 75 < 75, which turns it false.
                            hasMore = (adapter.itemCount + count) < total
                            if (data.first) {
                                adapter.appendRows(output.rows, hasMore)
                                binding.gameBetResultListView.updateList(output)
                            } else {
                                adapter.replaceRows(gameId, cateCode, output.rows, hasMore)
                                binding.gameBetResultListView.refreshList(output)
                            }
                            // The adapter receives rows even when gameBetResultListView is the
                            // visible view, so this empty check covers both views.
                            binding.containerNoData.visibility =
                                if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                            // The page count advances only here, so an error or exception leaves
                            // the next request on the same page.
                            page++
                        } else {
                            handleError(ErrorOutput(output.message))
                        }
                    } catch (e: Exception) {
                        // Any exception from reading the output or updating the views goes to
                        // handleError, so loading is still cleared.
                        e.printStackTrace()
                        handleError(ErrorOutput(e.message))
                    }
                }

                is RepoApiResult.Error -> {
                    handleError(it.error)
                }

                null -> {}
            }
        }
    }

    private fun handleError(output: ErrorOutput) {
        // Releases the loading flag, the busy indicator and the refresh spinner so a later scroll
        // or refresh can request again; rows, page and hasMore stay as they were.
        try {
            loading = false
            mainViewModel.setBusy(false)
            binding.refreshLayout.finishRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showResultDialog(output: GetLotteryResultByPageData, detailList: List<String>) {
        // The category comes from the tapped row's own gameId, while both dialogs are given this
        // fragment's gameId.
        val game = GameConfigManager.getPlayDataGameByGameId(output.gameId.toString())
        if (game?.cateCode == "thai") {
            // Any earlier thai dialog with this tag is removed first; commitAllowingStateLoss lets
            // the removal commit even after the fragment manager has saved its state.
            parentFragmentManager.findFragmentByTag("GameThailandBetResultDialog")
                ?.let {
                    parentFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
                }
            // A new thai dialog is built on each tap, and a missing turnNum is passed as an empty
            // string.
            val betResultDialog = ThaiBetResultDialog.newInstance(gameId, output.turnNum ?: "")
            betResultDialog.setResultType(SolmeViaResultDialog.ResultType.RECORD_RESULT)
            betResultDialog.setBetResults(detailList)
            betResultDialog.show(parentFragmentManager, "GameThailandBetResultDialog")
        } else {
            // The shared dialog is dismissed before being reconfigured, so a tap while it is
            // showing replaces its content instead of stacking a second copy.
            if (betResultDialog.isVisible) {
                betResultDialog.dismiss()
            }
            betResultDialog.configure(
                gameId,
                output.turnNum ?: "",
                detailList,
                SolmeViaResultDialog.ResultType.RECORD_RESULT
            )
            betResultDialog.show(parentFragmentManager, null)
        }
    }
}
