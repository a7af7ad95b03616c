/*
 * Hosts a live game screen: one scrollable page with toolbar, top info, lottery history and
 * jackpot fragments, a row of play category tabs above a pager of category pages, a settings
 * drawer, a bet bar and a chat panel. onCreate starts the game config load and then wires the
 * fragments, flows and panels. Each non-null game from selectedGameFlow rebuilds the tabs and
 * pages from gameConfig's playCates and reloads their data. The outer scroll is shared state:
 * panel expansion and history scrolling turn it off, and touches on the tabs or pager turn it back
 * on.
 */
package org.sytavik.wbpalmstar.uex11818.ui.game.live

import app.ui.ChangeGameDialog as AppAlertDialog
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.base.RainTimerActivity
import delegate.viewModel
import display.DensityUtil
import app.common.view.collectWithLifecycle
import app.common.view.commitFragmentTransaction
import ext.defaultExceptionHandler
import ext.findPagerLifecycleOwner
import ext.getCurrentChildUntilInit
import app.common.view.observeKeyboardForActivity
import ext.refreshPagerAfterInit
import app.common.view.setViewMargins as setMargins
import androidx.core.view.updatePadding
import app.common.view.setSize as updateSize
import app.account.AppViewModelFactory
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.callback.OnSelectItemListener
import app.livegame.LiveBetBar
import app.livegame2.LiveGameDataLoader
import app.ui.settings.SettingsSheetBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.sytavik.wbpalmstar.uex11818.databinding.ActivityNavLiveGameBinding
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayCateData
import app.toolbar.ToolbarFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.live.jackpot.NewLiveJackpotHistoryFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.live.lottery.LotteryHistoryFragment
import org.sytavik.wbpalmstar.uex11818.ui.game.live.top_info.TopInfoFragment
import app.jackpot.LiveGameViewModel
import app.jackpot.JackpotViewModel as LiveJackpotViewModel
import app.jackpot.LotteryState
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.GameMenuRefreshEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.NavPage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.LiveGameChatPanel
import live.gametab.PlayCateFragment
import live.gametab.PlayCatePagerAdapter
import live.gametab.TabAdapter
import app.util.DimensionUtils
import util.LiveGameStatus
import app.util.openPage
import app.inject.ViewMode as CreateMethod
import viewbinding.viewBinding

/**
 * The activity is built in onCreate in a fixed order, because the fragment callbacks and observers
 * look up fragments through the binding after setContentView.
 */
class NavLiveGameActivity : RainTimerActivity() {
    private val binding by viewBinding<ActivityNavLiveGameBinding>(CreateMethod.INFLATE)
    private val liveGameViewModel by viewModel<LiveGameViewModel>()
    private val jackpotViewModel by viewModel<LiveJackpotViewModel>(AppViewModelFactory.getOrCreate())
    /**
     * Time of the last ACTION_DOWN outside the expanded lottery history. It is set to 0 when a
     * move comes more than 500 ms later, so the following ACTION_UP no longer counts as a quick
     * tap.
     */
    private var lastTouchTime = 0L
    /**
     * Skin style captured when the activity is constructed; onResume compares it with the current
     * setting to detect a change.
     */
    private var skinStyle = SystemSettingsManager.getSkinStyle()

    // 按屏幕密度设置玩法 tab 卡片和容器的尺寸
    private fun applyDimensions(binding: ActivityNavLiveGameBinding) {
        // Sizes are dp values multiplied by the density. At density 3, for example, the height is
        // 102 px, each margin and padding is 24 px and the corner radius is 12.
        binding.cvPlayCateTab.apply {
            updateSize(height = (34 * DensityUtil.density()).roundToInt())
            setMargins(
                (8 * DensityUtil.density()).roundToInt(),
                (8 * DensityUtil.density()).roundToInt(),
                (8 * DensityUtil.density()).roundToInt(),
                (8 * DensityUtil.density()).roundToInt()
            )
            radius = 4 * DensityUtil.density()
        }

        binding.searchCard.apply {
            radius = 4 * DensityUtil.density()
            // The stroke is 0.8 dp rounded to whole pixels: 2.4 at density 3 gives 2, and 1.2 at
            // density 1.5 gives 1.
            strokeWidth = (DensityUtil.density() * 0.8).roundToInt()
        }

        binding.vpPlayCateContainer.updatePadding(top = (8 * DensityUtil.density()).roundToInt())
    }

    private fun initMenu(binding: ActivityNavLiveGameBinding) {
        val id = binding.rightPanel.id
        val tag = SettingsSheetBase::class.java.simpleName
        // A new settings sheet is placed into the right panel each time this runs, and any action
        // in it closes the drawer.
        val fragment = SettingsSheetBase.newInstance(true, true)
        fragment.setOnActionClickListener { binding.drawerLayout.close() }
        supportFragmentManager.commitFragmentTransaction(fragment, tag, false, null) {
            replace(id, fragment, tag)
        }
        // The left drawer panel is made as wide as the whole screen.
        binding.leftPanel.layoutParams.width = DimensionUtils.getScreenWidth()
    }

    private fun bindObservers(binding: ActivityNavLiveGameBinding) {

        mainViewModel.messageFlow.collectWithLifecycle(this) {
            showErrorDialog(null, it)
        }

        jackpotViewModel.jackpotStateFlow.collectWithLifecycle(this) { state ->
            (state as? LotteryState.SwitchStatus2)?.let {
                if (it.needAnim) scrollToTop(binding)
                binding.nestedScroll.isNestedScrollingEnabled = !it.needAnim
            }
        }

        jackpotViewModel.autoRefreshFlow.collectWithLifecycle(this) {
            if (!it) jackpotViewModel.postViewState(false, false)
        }

        liveGameViewModel.reactionFlow.collectWithLifecycle(this) {
            when (it) {
                is LiveGameViewModel.GameAction.ShowAction -> {
                    // Only ShowAction is handled; it shows or hides the game rule container, and
                    // every other action is ignored.
                    binding.containerGameRule.visibility = if (it.show) View.VISIBLE else View.GONE
                }
                else -> {}
            }
        }

        jackpotViewModel.resetFlow.collectWithLifecycle(this) {
            setScrollEnabled(true)
        }

        observePlayCateUpdates(binding)

        observeBanDialog(binding)
    }

    private fun observePlayCateUpdates(binding: ActivityNavLiveGameBinding) {
        // Each refresh emission refreshes the pager once its current PlayCateFragment is ready.
        // This runs on Dispatchers.Default in the pager's lifecycle owner, and it is skipped if no
        // owner is found. scrollToTop still runs at once, without waiting for the refresh.
        liveGameViewModel.refreshFlow.collectWithLifecycle(this) {
            val viewPager = binding.vpPlayCateContainer
            val fm = supportFragmentManager
            viewPager.findPagerLifecycleOwner()?.launch(Dispatchers.Default + defaultExceptionHandler()) {
                viewPager.getCurrentChildUntilInit<PlayCateFragment>(fm) {
                    viewPager.refreshPagerAfterInit(fm)
                }
            }
            scrollToTop(binding)
        }
    }

    private fun setupPlayCates(binding: ActivityNavLiveGameBinding) {
        // With no config the list is empty, so the tabs are hidden and the pager has no pages.
        val playCates = liveGameViewModel.gameConfig?.playCates ?: emptyList()
        setupPlayCateTabs(binding, playCates)
        setupPlayCateContainer(binding, playCates)
        jackpotViewModel.reload()
        liveGameViewModel.refreshBanner()
        liveGameViewModel.refreshPlayData()

        // A second jump to the top comes 800 ms later. It runs in lifecycleScope, so it is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch(defaultExceptionHandler()) {
            delay(800)
            scrollToTop(binding)
        }
        val viewPager = binding.vpPlayCateContainer
        val fm = supportFragmentManager
        viewPager.findPagerLifecycleOwner()?.launch(Dispatchers.Default + defaultExceptionHandler()) {
            // Fresh data is loaded into the current category page once that page is ready, the
            // same way as after a tab change.
            viewPager.getCurrentChildUntilInit<PlayCateFragment>(fm) { it.refreshData() }
        }
    }

    private fun setupFragments(binding: ActivityNavLiveGameBinding) {
        // Each fragment is read from its container view, so this needs setContentView to have run
        // first.
        val toolbarFragment = binding.toolbarFragment.getFragment<ToolbarFragment>()
        val lotteryHistoryFragment = binding.lotteryFragment.getFragment<LotteryHistoryFragment>()
        val topInfoFragment = binding.topInfoFragment.getFragment<TopInfoFragment>()
        val jackpotHistoryFragment = binding.jackpotFragment.getFragment<NewLiveJackpotHistoryFragment>()

        toolbarFragment.onMenuClick = { refreshMenu(binding) }
        // Both history fragments report their expansion to the top info panel, which keeps the
        // panels in step.
        lotteryHistoryFragment.onExpandedChange = { expanded ->
            topInfoFragment.setPanelOpen(expanded)
        }
        lotteryHistoryFragment.onScroll = { binding.nestedScroll.scrollable = false }
        jackpotHistoryFragment.selectionCallback = { expanded ->
            topInfoFragment.setPanelOpen(expanded)
        }
        // Expanding the top info panel expands both histories, turns off outer scrolling and
        // nested scrolling, and jumps to the top. Collapsing undoes these settings but does not
        // scroll.
        topInfoFragment.toggleCallback = { expanded ->
            lotteryHistoryFragment.onSelectedChanged(expanded)
            jackpotHistoryFragment.setExpanded(expanded)
            setScrollEnabled(!expanded)
            if (expanded) scrollToTop(binding)
            binding.nestedScroll.isNestedScrollingEnabled = !expanded
        }
        // The listener returns false, so the touch still reaches the pager; it only turns outer
        // scrolling back on.
        binding.vpPlayCateContainer.setOnTouchListener { _, _ ->
            setScrollEnabled(true)
            false
        }
        binding.rvPlayCateTab.setOnTouchListener { _, _ ->
            setScrollEnabled(true)
            false
        }
    }

    // -------- Toolbar & Actions --------

    private fun refreshMenu(binding: ActivityNavLiveGameBinding) {
        try {
            hideKeyboard(this)
            // If the left drawer is open it is closed; otherwise a GameMenuRefreshEvent is posted
            // before the drawer opens. Any exception is printed and swallowed.
            if (binding.drawerLayout.isDrawerOpen(binding.leftPanel)) {
                binding.drawerLayout.close()
            } else {
                EventBus.getDefault().post(GameMenuRefreshEvent())
                binding.drawerLayout.openDrawer(binding.leftPanel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scrollToTop(binding: ActivityNavLiveGameBinding) {
        // canScrollVertically(-1) is true only when the view is not already at the top, so the
        // reset happens only when it is needed.
        if (binding.nestedScroll.canScrollVertically(-1)) {
            binding.nestedScroll.scrollTo(0, 0)
        }
    }

    private fun setScrollEnabled(isEnable: Boolean) {
        try {
            // The outer scrollable flag and the lottery fragment's nested scrolling are always set
            // together. An exception is printed and swallowed, which can leave the two out of
            // step.
            val lotteryHistoryFragment = binding.lotteryFragment.getFragment<LotteryHistoryFragment>()
            binding.nestedScroll.scrollable = isEnable
            lotteryHistoryFragment.setNestedScrolling(isEnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 在 LotteryHistoryFragment 区域外快速点击时取消其选中状态
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val dropBound = Rect()
        // The rect is in screen coordinates, so it is compared with rawX and rawY. Example: DOWN
        // outside at t=1000 and UP at t=1300 gives 300 < 500, so the history collapses. A MOVE at
        // t=1600 resets lastTouchTime to 0, so a later UP does not collapse it. Moves within 500
        // ms do not reset the time.
        binding.lotteryFragment.getGlobalVisibleRect(dropBound)
        val lotteryHistoryFragment = binding.lotteryFragment.getFragment<LotteryHistoryFragment>()
        if (lotteryHistoryFragment.isExpanded && !dropBound.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                lastTouchTime = System.currentTimeMillis()
            } else if (ev.action == MotionEvent.ACTION_MOVE && (System.currentTimeMillis() - lastTouchTime) > 500) {
                lastTouchTime = 0
            } else if (ev.action == MotionEvent.ACTION_UP
                && (System.currentTimeMillis() - lastTouchTime) < 500) {
                lotteryHistoryFragment.onSelectedChanged(false)
            }
        }
        // Every event is still passed on, so the tap also reaches the view under it.
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // Back does not call super; it opens the game lobby and then finishes this activity.
        openPage(NavPage.Main.GameLobby)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The config load starts before bindObservers subscribes to the game and refresh flows.
        liveGameViewModel.loadGameConfig()

        // 设备全屏展示
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Content is laid out under a transparent status bar.
        window.statusBarColor = Color.TRANSPARENT

        initMenu(binding)
        setupFragments(binding)
        bindObservers(binding)
        applyDimensions(binding)
        // the bet bar of the selected play, above the bottom panel
        LiveBetBar(this, binding.bottomPanel)
        // the live room's chat: its messages in the list, its input in the bottom panel
        LiveGameChatPanel(this, binding.listView, binding.bottomPanel)
        // The bottom panel moves up by the keyboard height, for example -800 for an 800 px
        // keyboard. The list moves too, but only when the scroll view is shorter than the content
        // layout.
        observeKeyboardForActivity {
            if (binding.nestedScroll.height < binding.contentLayout.height) {
                binding.listView.translationY = -it.toFloat()
            }
            binding.bottomPanel.translationY = -it.toFloat()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The LiveGameStatus flag is cleared when the activity is destroyed.
        LiveGameStatus.enabled = false
    }

    private fun setupPlayCateTabs(binding: ActivityNavLiveGameBinding, tabList: List<LiveGamePlayCateData>) {
        // The tab row is shown only for two or more categories. A single category is still placed
        // in the pager.
        binding.cvPlayCateTab.visibility =
            if (tabList.size > 1) View.VISIBLE else View.GONE
        binding.rvPlayCateTab.visibility =
            if (tabList.size > 1) View.VISIBLE else View.GONE

        binding.rvPlayCateTab.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // Tapping the tab that is already selected only resets the reaction. Any other tab
            // becomes the selection, with an empty id when the item is null, and the pager jumps
            // to it without animation before that page loads fresh data.
            val tabAdapter = TabAdapter { position, isSameItems, item ->
                if (isSameItems) {
                    liveGameViewModel.resetReaction()
                } else {
                    liveGameViewModel.selectedPlayCate = item
                    liveGameViewModel.selectedCateId = item?.uniqueId ?: ""
                    liveGameViewModel.refreshPlayData()
                    binding.rvPlayCateTab.scrollToPosition(position)

                    val viewPager = binding.vpPlayCateContainer
                    viewPager.setCurrentItem(position, false)
                    val fm = supportFragmentManager

                    viewPager.findPagerLifecycleOwner()?.launch(Dispatchers.Default + defaultExceptionHandler()) {
                        viewPager.getCurrentChildUntilInit<PlayCateFragment>(fm) { it.refreshData() }
                    }
                }
            }
            //set before adapter
            tabAdapter.setItemsList(tabList)
            // RecyclerView does not allow stable ids to change once the adapter has registered
            // observers, so this line must come before the adapter is assigned.
            tabAdapter.setHasStableIds(true)
            adapter = tabAdapter
        }
    }

    private fun setupPlayCateContainer(binding: ActivityNavLiveGameBinding, tabList: List<LiveGamePlayCateData>) {
        binding.vpPlayCateContainer.apply {
            // The pager does not restore its own state after recreation, and swiping is turned
            // off, so pages change only through the tabs.
            isSaveEnabled = false
            isUserInputEnabled = false
            adapter = PlayCatePagerAdapter(this@NavLiveGameActivity).apply { setItems(tabList) }
            // Child 0 is ViewPager2's inner RecyclerView; overscroll effects are turned off on it.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(value: Int) {
                    super.onPageSelected(value)
                    // Every page selection, including those made from the tabs, refreshes the
                    // banner.
                    liveGameViewModel.refreshBanner()
                }
            })
        }
    }

    // -------- 事件/观察 --------
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // The activity finishes when a LogoutEvent is delivered to this handler.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The skin is refreshed only if the setting changed since it was last checked, and the
        // stored value is updated first.
        if (skinStyle == SystemSettingsManager.getSkinStyle()) return
        skinStyle = SystemSettingsManager.getSkinStyle()
        liveGameViewModel.refreshSkin()
    }

    override fun onRestart() {
        super.onRestart()
        // After a restart the jackpot state is reset, but only once the activity is resumed.
        lifecycleScope.launch(defaultExceptionHandler()) {
            withResumed { jackpotViewModel.reset() }
        }
    }

    private fun observeBanDialog(binding: ActivityNavLiveGameBinding) {
        liveGameViewModel.selectedGameFlow.collectWithLifecycle(this) {
            // Null games are skipped. Each non-null game reloads the top info and builds new tab
            // and pager adapters.
            it ?: return@collectWithLifecycle
            binding.topInfoFragment.getFragment<TopInfoFragment>().loadData()
            setupPlayCates(binding)
            // 当前彩种被禁用时弹窗提示
            if (liveGameViewModel.selectedGame?.ban == 1) {
                AppAlertDialog().apply {
                    setCurrentGameName(liveGameViewModel.selectedGame?.name ?: "")
                    setOnSelectItemListener(NavGameSelectListener(this, this@NavLiveGameActivity))
                }.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Saves the chosen game's code and then finishes the activity. A logged-in user gets this
     * activity restarted with its own intent; otherwise the lottery game page is opened.
     */
    private class NavGameSelectListener(
        private val dialog: AppAlertDialog,
        private val activity: NavLiveGameActivity
    ) : OnSelectItemListener<NavGameInfoOutput.Game> {
        override fun onSelectItem(item: NavGameInfoOutput.Game) {
            GameConfigManager.setLastGameCode(item.code)

            if (LiveGameDataLoader.isLoggedIn()) {
                dialog.startActivity(activity.intent)
            } else {
                dialog.context.openPage(NavPage.Main.LotteryGame())
            }
            activity.finish()
        }
    }
}
