/*
 * Shows a vertical list of game categories taken from GameConfigManager.cpGameCatList and keeps
 * each game's next-draw time current. While the fragment is resumed, it asks the view model to
 * reload game times every ten seconds through a self-reposting Handler message. Loaded rows are
 * keyed by game id and passed to the adapter. A click on a game goes to a replaceable selection
 * listener. The tab buttons open result, win or promotion screens through the host activity's
 * launcher, so the host must be VietnamGameListActivity.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.list

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.fragment.BaseViewModelFragment
import app.gamelist.GameListViewModel
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.navigation.ClassRegistry
import app.res.StringRes
import app.ui.binding.RecyclerLayoutBinding
import app.util.ToastUtils
import app.util.openLoginPage
import app.util.openPromotionFromImage
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeAllOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeAllOutputData
import lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.bet_result.GameVietnamLotteryResultActivity
import app.binding.LazyProperty
import util.callback.OnSelectItemListener

class VietnamGameListV2Fragment : BaseViewModelFragment<GameListViewModel>() {
    private val adapter = GameListAdapter()

    interface GameSelectionListener {
        fun onGameSelected(game: NavGameInfoOutput.Game)
        fun onSelectionDone()
    }

    /**
     * The binding is built on first access, which happens in onCreateView when binding.root is
     * read.
     */
    private val bindingProperty = LazyProperty<androidx.fragment.app.Fragment, RecyclerLayoutBinding> {
        FragmentBindingFactory.createBinding(this, RecyclerLayoutBinding::class.java, null, false, ViewMode.INFLATE)
    }
    private val binding: RecyclerLayoutBinding by bindingProperty

    /**
     * Starts as a do-nothing listener, so game clicks that arrive before setSelectionListener is
     * called need no null check.
     */
    private var selectionListener: GameSelectionListener = NoOpSelectionListener

    // == Lifecycle Callback ==
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        try {
            // Errors while resetting the inner adapters are printed and swallowed, so
            // super.onDestroy still runs.
            adapter.resetInnerAdapters()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer uses viewLifecycleOwner, so it can only be registered here, once the view
        // exists.
        observeGameTimes()
        setupList()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startRefresh in onResume, so no reloads are queued while the fragment is
        // paused.
        stopRefresh()
    }

    override fun onResume() {
        super.onResume()
        startRefresh()
    }

    // == Helper ==
    fun setSelectionListener(onFinishListener: GameSelectionListener) {
        selectionListener = onFinishListener
    }

    private object NoOpSelectionListener : GameSelectionListener {
        override fun onGameSelected(game: NavGameInfoOutput.Game) {}
        override fun onSelectionDone() {}
    }

    // Reloads the game times periodically while the fragment is resumed
    private val refreshHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // Each refresh message calls startRefresh, which reloads and posts the next message,
            // so the loop repeats every REFRESH_DELAY until stopRefresh clears it.
            if (msg.what == Companion.REFRESH_CODE) startRefresh()
        }
    }

    private fun stopRefresh() {
        refreshHandler.removeMessages(Companion.REFRESH_CODE)
        // Passing null clears every message and callback on this handler, not just the refresh
        // code.
        refreshHandler.removeCallbacksAndMessages(null)
    }

    private fun startRefresh() {
        viewModel.loadGameTimes()
        // Dropping any pending message before posting keeps at most one queued, so a resume during
        // a pending refresh does not double the rate.
        refreshHandler.removeMessages(Companion.REFRESH_CODE)
        refreshHandler.sendEmptyMessageDelayed(Companion.REFRESH_CODE, Companion.REFRESH_DELAY)
    }

    private fun setupList() {
        adapter.setContext(context)
        adapter.setData(GameConfigManager.cpGameCatList)

        adapter.setGameClickListener(object : OnSelectItemListener<Any?> {
            override fun onSelectItem(o: Any?) {
                // The adapter must pass a NavGameInfoOutput.Game here, otherwise the cast throws.
                val game = o as NavGameInfoOutput.Game
                selectionListener.onGameSelected(game)
                // Selection is always reported in two steps: the chosen game first, then
                // completion.
                selectionListener.onSelectionDone()
            }
        })

        adapter.setTabClickListener(object : GameListAdapter.OnTabClickListener {
            override fun onPrevDay() {
                // The cast requires the host activity to be VietnamGameListActivity.
                val intent = Intent(context, GameVietnamLotteryResultActivity::class.java)
                (activity as VietnamGameListActivity).activityLauncher.launch(intent)
            }

            override fun onNextDay() {
                // Logged-out users get a toast and the login page, and the win screen is not
                // opened.
                if (!LoginManager.isLogin()) {
                    ToastUtils.showCenteredLongToast(context, activity?.resources?.getString(StringRes.login_required))
                    context?.openLoginPage()
                    return
                }
                val intent = Intent(context, ClassRegistry.getGameTodayWinActivity())
                (activity as VietnamGameListActivity).activityLauncher.launch(intent)
            }

            override fun onCalendarPick() {
                context.openPromotionFromImage()
            }
        })

        val updateLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = updateLayoutManager
        binding.recyclerView.adapter = adapter
    }

    private fun observeGameTimes() {
        // A result with null data ends this callback without touching the adapter.
        viewModel.getResultLiveData().observe(viewLifecycleOwner) { result ->
            val data = result.data as GameTimeAllOutput? ?: return@observe
            Log.i("GameListV2Fragment", "獲取所有遊戲下期開獎時間資訊 成功!!!")
            try {
                // LinkedHashMap keeps the row order. A repeated gameId keeps the later row, and
                // null rows still send an empty map to the adapter.
                val newData = LinkedHashMap<String, GameTimeAllOutputData>()
                data.rows?.forEach { item ->
                    newData[item.gameId.toString()] = item
                }
                adapter.updateGameTimes(newData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // A full rebind redraws every row in the new skin.
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val REFRESH_CODE = 1_066
        /**
         * In milliseconds, so game times reload every 10 seconds.
         */
        private const val REFRESH_DELAY = 10_000L
    }
}
