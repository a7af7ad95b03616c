/*
 * Shows a horizontal strip of lottery games open today on the home page and keeps it fresh.
 * initView styles the header, wires the list and subscribes to two flows from a view model scoped
 * to the activity. The last-lottery flow feeds updateGameList, and the page-index flow scrolls the
 * list back to the start. While the fragment is resumed, a self-rescheduling job asks the view
 * model to reload every 60 seconds, and onPause cancels it.
 */
package app.home.banner

import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppViewModelFactory
import androidx.recyclerview.widget.DividerItemDecoration
import snap.ItemSnapHelper
import app.common.view.collectWithLifecycleOwner
import app.common.view.exceptionHandler
import app.common.view.setImageByName
import app.inject.BaseBindingFragment
import app.inject.FragmentBindingFactory
import app.inject.ViewMode
import app.jackpot.HomeCatePageViewModel as HomeMenuViewModel
import app.log.AppLog
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.binding.LazyProperty
import app.ui.binding2.ViewHomeMenuCpBinding
import app.util.DisplayUtils2
import app.util.openPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.TodayOpenGameData

class HomeGameCpFragment : BaseBindingFragment<ViewHomeMenuCpBinding>() {

    companion object

    /**
     * Created on first use, so the callbacks set in setupRecyclerView land on the same instance
     * the RecyclerView shows.
     */
    private val adapter: TodayOpenGameAdapter by lazy {
        TodayOpenGameAdapter()
    }

    /**
     * Holds only the pending delayed step of the refresh loop; each cycle replaces it so
     * cancelRefresh can stop the next run.
     */
    private var refreshJob: Job? = null

    /**
     * Obtained from the activity's ViewModelProvider, so fragments of the same activity that ask
     * for this class get this same instance.
     */
    private val homeMenuViewModel: HomeMenuViewModel by AppViewModelFactory.getInstance().let<AppViewModelFactory, LazyProperty<Fragment, HomeMenuViewModel>> { factory ->
        LazyProperty { _: Fragment ->
            ViewModelProvider(requireActivity(), factory).get(HomeMenuViewModel::class.java)
        }
    }

    override val binding: ViewHomeMenuCpBinding by LazyProperty { _: Fragment ->
        FragmentBindingFactory.create(this, ViewHomeMenuCpBinding::class.java, null, false, ViewMode.INFLATE)
    }

    override fun ViewHomeMenuCpBinding.initView() {
        // The theme name is lowercased into the drawable name, so a theme "Dark" looks up
        // "ic_nav_home_cp_dark".
        val iconId =
            "ic_nav_home_cp_${AppConfig.appearanceStyle.theme.lowercase()}"
        ivIcon.setImageByName(iconId)
        ClassRegistry.customStyleManager.applyCpIconStyle(
            ivIcon,
            tvTitle
        )
        ClassRegistry.customStyleManager.applyCpMoreStyle(
            binding.tvSeeMore,
            binding.ivArrow
        )
        setupRecyclerView(this)

        // Collection is tied to this fragment's lifecycle, and a null response passes a null list
        // on to updateGameList.
        homeMenuViewModel.getLastLotteryFlow().collectWithLifecycleOwner(this@HomeGameCpFragment) { response ->
            AppLog.debug("篩選遊戲配置 成功!!!")
            updateGameList(response?.rows)
        }

        scrollToTopAfterLoad()
    }

    private fun setupRecyclerView(binding: ViewHomeMenuCpBinding) {
        val recyclerView = binding.recyclerView

        // 設定 adapter 各種 callback
        adapter.onCountdownEnd = {
            homeMenuViewModel.loadLastLotterys()
        }

        adapter.onItemClick = { item ->
            // 點擊時打開遊戲頁
            val gameCode = GameConfigManager.getGameCodeByGameId(item?.gameId?.toLong())
            GameConfigManager.setLastGameCode(gameCode)
            recyclerView.context.openPage(NavPage.Main.LotteryGame())
        }

        // 移除舊的 ItemDecoration（避免重複）
        if (recyclerView.itemDecorationCount != 0) {
            for (i in 0 until recyclerView.itemDecorationCount) {
                recyclerView.removeItemDecorationAt(i)
            }
        }

        // 加入 item 間距
        val divider = DividerItemDecoration(recyclerView.context, 0)
        val shape = RectShape()
        val drawable = ShapeDrawable(shape)
        divider.setDrawable(
            InsetDrawable(
                /* drawable = */ drawable,
                /* insetLeft = */ 0,
                /* insetTop = */ 0,
                /* insetRight = */ DisplayUtils2.dpToPx(10),
                /* insetBottom = */ 0
            )
        )
        recyclerView.addItemDecoration(divider)

        // 設定 adapter 與 layout
        recyclerView.adapter = adapter
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // Snapping is attached after the adapter and layout manager are in place.
        ItemSnapHelper().apply {
            setEnabled(true)
            setSnapOnFling(true)
            attachToRecyclerView(binding.recyclerView)
        }
    }

    private fun scrollToTopAfterLoad() {
        homeMenuViewModel.getPageIndexStateFlow().collectWithLifecycleOwner(this@HomeGameCpFragment) {
            // The safe cast yields null and skips the scroll if the layout manager is not a
            // LinearLayoutManager.
            val lm = binding.recyclerView.layoutManager as? LinearLayoutManager
            lm?.scrollToPositionWithOffset(0, DisplayUtils2.dpToPx(7))
        }
    }

    private fun startRefreshLoop() {
        AppLog.info("refreshGameCP: ")
        // Loads at once, then the launched job waits 60 seconds and calls this method again,
        // forming a loop until cancelled.
        homeMenuViewModel.loadLastLotterys()
        // 60 秒後再次重新整理
        refreshJob = lifecycleScope.launch(Dispatchers.Main + exceptionHandler) {
            delay(60_000)
            startRefreshLoop()
        }
    }

    private fun cancelRefresh() {
        refreshJob?.cancel()
        refreshJob = null
        adapter.reset()
    }

    override fun onPause() {
        super.onPause()
        cancelRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause so only one loop runs while the fragment is visible.
        startRefreshLoop()
    }

    private fun updateGameList(pcGameData: List<TodayOpenGameData>?) {
        // Header and list are only ever made visible here; an empty or null result leaves their
        // visibility unchanged.
        if (!pcGameData.isNullOrEmpty()) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
        // An item is kept only when its game config exists, open is 1, and sysOpen is null or not
        // 0. For example, open=1 with sysOpen=2 is kept, while open=1 with sysOpen=0 or open=0 is
        // dropped.
        adapter.setData(pcGameData?.filter {
            val isMatch = GameConfigManager.getGameDataByCode(
                GameConfigManager.getGameCodeByGameId(
                    it.lastLottery?.gameId?.toLong()
                )
            )
            if (isMatch == null) return@filter false
            if (isMatch.open == null || isMatch.open != 1) return@filter false
            if (isMatch.sysOpen == null || isMatch.sysOpen != 0) return@filter true
            else return@filter false
        })
    }
}
