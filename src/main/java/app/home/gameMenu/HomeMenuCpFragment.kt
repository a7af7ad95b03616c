/*
 * Shows the lobby's lottery section as a horizontal, snapping list of games with countdowns, fed
 * by a view model shared across the host activity. While the fragment is resumed, it asks the view
 * model to load the latest draws at once and then every 60 seconds through a self-rescheduling
 * coroutine; pausing cancels that chain and the adapter's pending tasks. Rows from the view
 * model's last-lottery flow are filtered to games that GameConfigManager reports as open before
 * they reach the adapter. When an item's countdown ends, the list reloads, and tapping an item
 * stores its game code and opens the lottery game page.
 */
package app.home.gameMenu

import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.getColorByName
import app.common.view.setImageByName
import app.common.view.setTextColorByName
import app.home2.LotteryCountdownAdapter
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.navigation.AppConfig
import app.ui.binding2.ViewHomeMenuCpBinding
import app.util.DisplayUtils2
import app.util.openPage
import app.inject.BaseBindingFragment
import androidx.recyclerview.widget.DividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.AppLog
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.TodayOpenGameData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.LazyProperty

class HomeMenuCpFragment : BaseBindingFragment<ViewHomeMenuCpBinding>() {

    // 大厅CP菜单下的一个模块
    // 1.定时拉取最新一期数据

    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }
    private val adapter by lazy { LotteryCountdownAdapter() }

    override val binding: ViewHomeMenuCpBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ViewHomeMenuCpBinding::class.java, null, false, ViewMode.INFLATE)
    }
    /**
     * Always points at the most recently scheduled refresh, because each cycle of startRefresh
     * overwrites it with the job it launches.
     */
    private var refreshJob: Job? = null

    override fun ViewHomeMenuCpBinding.initView() {
        // 初始化UI
        ivIcon.setImageByName("ic_nav_home_cp_${AppConfig.appearanceStyle.theme.lowercase()}")
        tvTitle.setTextColorByName("vn_home_start_page_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")

        setupRecyclerView(this)

        // 统一点击入口
        binding.titleText.setOnClickListener {
            homeMenuViewModel.emitCategory(HomeFirstLevelMenuCategory.GameMenu.CP)
        }
        // 今日开奖结果
        homeMenuViewModel.getLastLotteryFlow().collectWithLifecycleOwner(this@HomeMenuCpFragment) { output ->
            AppLog.i("篩選遊戲配置 成功!!!")
            // A null output or null rows pass through as null.
            updateGameList(output?.rows)
        }
        // 重新滚到最左侧
        homeMenuViewModel.dzGameRecordFlowFlag.collectWithLifecycleOwner(this@HomeMenuCpFragment) {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, DisplayUtils2.dpToPx(7))
        }
    }

    override fun onSkinChanged(skinStyle: String) {
        super.onSkinChanged(skinStyle)
        // Falls back to color 0 when the fragment has no context.
        binding.avatarImage.setColorFilter(
            context?.getColorByName("skinPrimary${skinStyle}") ?: 0,
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun setupRecyclerView(viewBinding: ViewHomeMenuCpBinding) = viewBinding.recyclerView.run {
        this@HomeMenuCpFragment.adapter.onCountdownFinished = {
            homeMenuViewModel.loadLastLotterys()
        }
        this@HomeMenuCpFragment.adapter.onItemClick = { data ->
            val gameCode = GameConfigManager.getGameCodeByGameId(data?.gameId?.toLong())
            GameConfigManager.setLastGameCode(gameCode)
            context.openPage(NavPage.Main.LotteryGame())
        }
        // 先移除已有的分割线
        if (this.itemDecorationCount != 0) {
            (0 until itemDecorationCount).reversed().forEach(this::removeItemDecorationAt)
        }
        addItemDecoration(
            DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
                // The divider shape is inset 10 dp on its right side only.
                setDrawable(InsetDrawable(ShapeDrawable(RectShape()), 0, 0, DisplayUtils2.dpToPx(10), 0))
            }
        )
        this.adapter = this@HomeMenuCpFragment.adapter

        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // 启用 snapping 功能, 使用 LinearSnap
        LinearSnapHelper().attachToRecyclerView(viewBinding.recyclerView)
    }

    private fun startRefresh() {
        AppLog.d("refreshGameCP: ")
        homeMenuViewModel.loadLastLotterys()
        // Each run reloads, then waits 60000 ms and calls itself again, so loads happen at 0 s, 60
        // s, 120 s and so on until the job is cancelled or lifecycleScope ends.
        refreshJob = lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            delay(60000L)
            startRefresh()
        }
    }

    private fun updateGameList(pcGameData: List<TodayOpenGameData>?) {
        // The header and list only become visible on a non-empty result and are never hidden again
        // here.
        if (pcGameData.isNullOrEmpty().not()) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
        adapter.setData(pcGameData?.filter {
            val gameCode = GameConfigManager.getGameCodeByGameId(it.lastLottery?.gameId?.toLong())
            val gameData = GameConfigManager.getGameDataByCode(gameCode)
            // A game stays only when its config has open == 1 and sysOpen is not 0; a game with no
            // config data resolves to null and is dropped.
            gameData?.open == 1 && gameData.sysOpen != 0
        })
    }

    private fun cancelRefresh() {
        refreshJob?.cancel()
        refreshJob = null
        // Also clears the adapter's own scheduled work, so no countdown can trigger a reload while
        // paused.
        adapter.clearPendingTasks()
    }

    override fun onPause() {
        super.onPause()
        cancelRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause, so exactly one refresh chain runs per resumed period.
        startRefresh()
    }

    companion object {}
}
