package org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.util.disableBriefly
import com.google.android.material.tabs.TabLayout
import app.ui.binding2.ConstraintImageBinding
import app.ui.binding2.ThumbnailItemBinding
import display.DensityUtil.density
import app.common.view.collectWithView
import app.common.view.exceptionHandler
import app.common.view.getColorOrNull as getResourceColor
import app.common.view.setSize
import app.common.view.setViewMargins
import app.common.view.flowWhile as tickerFlow
import app.account.AppViewModelFactory
import app.game.status.isSysOpenFirm
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.SystemSettingsManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.ConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import app.res2.DrawableIds
import app.res2.StyleableAttrs

/**
 * Also acts as its own TabLayout listener, bolding the selected tab's label and restoring the
 * unselected one.
 */
class LiveGamingTableView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), TabLayout.OnTabSelectedListener {

    private var showIcon = false
    /**
     * Starts true only when there are at least two tables; the showIcon and textColor attributes
     * are applied before any lazy view reads them.
     */
    private var autoScrollEnabled = true
    private var colorJob: Job? = null
    private var dataRefreshJob: Job? = null
    private var scrollJob: Job? = null
    /**
     * Set when the user drags or taps a tab; blocks startJobs from restarting the timer until
     * scrollToCenter clears it.
     */
    private var autoScrollPaused = false
    /**
     * Once set by setCustomTab, startJobs no longer launches the skin-colour job, so the custom
     * colours are kept.
     */
    private var customTabMode = false
    private var customTextColors: ColorStateList? = null

    /**
     * Read once on first access, so later config changes are not reflected in an already created
     * view.
     */
    private val casinoLiveGamingTableList: List<ConfigOutput.CasinoLiveGamingTable> by lazy {
        getCasinoLiveTables()
    }

    /**
     * Created on first access and added to this layout at that moment; scrollListener must already
     * be initialised, which holds because nothing reaches this during construction.
     */
    private val videoBanner: RecyclerView by lazy {
        RecyclerView(context).apply {
            id = generateViewId()
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Touching any item in the adapter pauses this view's auto-scroll.
            adapter = VideoBannerAdapter { cancelAutoScroll() }.also {
                it.showIcon = showIcon
                it.setItems(casinoLiveGamingTableList)
            }
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(scrollListener)
            this@LiveGamingTableView.addView(this)
        }.also {
            // Starts at the largest multiple of realCount not above half the adapter count, so
            // position % realCount is 0 and tab 0 matches. With 1000 positions and 3 tables: 500 -
            // 500 % 3 = 498.
            val itemCount = (it.adapter as? VideoBannerAdapter)?.realCount ?: 0
            val pos =
                    if (itemCount > 1) {
                        it.adapter?.let { adapter ->
                            adapter.itemCount / 2 - (adapter.itemCount / 2) % itemCount
                        } ?: 0
                    } else {
                        0
                    }
            it.scrollToPosition(pos)
        }
    }

    /**
     * Tabs are populated before the listener is attached, so selections made while adding tabs do
     * not reach onTabSelected.
     */
    private val gameCategoryTab: TabLayout by lazy {
        TabLayout(context).apply {
            id = generateViewId()
            tabMode = TabLayout.MODE_FIXED
            tabGravity = TabLayout.GRAVITY_FILL
            tabRippleColor = null
            background = ContextCompat.getDrawable(context, DrawableIds.tabBackground)
            setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_TOP)
            setSelectedTabIndicatorHeight((3 * density()).roundToInt())
            populateTabs(this)
            this@LiveGamingTableView.addView(this)
            addOnTabSelectedListener(this@LiveGamingTableView)
        }
    }

    private val fakeTab: ConstraintImageBinding by lazy {
        ConstraintImageBinding.inflate(LayoutInflater.from(context)).also {
            val casino = casinoLiveGamingTableList
            if (casino.size == 1) {
                val tableData = casino.first()
                val density = density()
                it.firstImage.setSize(height = (3 * density).roundToInt())
                it.root.setSize(-1, -1)
                it.secondImage.setSize((16 * density).roundToInt(), (16 * density).roundToInt())
                it.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
                it.textView.setViewMargins(
                        left = (2 * density).roundToInt(),
                        bottom = (2 * density).roundToInt()
                )
                it.textView.setTypeface(null, Typeface.BOLD)
                // The icon is hidden whenever custom text colours were given, matching
                // populateTabs.
                it.secondImage.visibility = if (customTextColors == null) View.VISIBLE else View.GONE
                it.textView.text =
                        GameType.fromName(tableData.gameCode)?.let { game ->
                            context.getString(game.nameRes)
                        }
                customTextColors?.let { colors -> it.textView.setTextColor(colors) }
                it.secondImage.setImageResource(
                        GameType.fromName(tableData.gameCode)?.iconRes ?: 0
                )
                // Selected state lets selector-based colours render as the active tab.
                it.root.isSelected = true
            }
            addView(it.root)
        }
    }

    private val scrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        cancelAutoScroll()
                    }
                }

                // Keeps the tab row in step with the banner. Position 500 with 3 tables selects
                // tab 500 % 3 = 2.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val firstItemPosition =
                            (recyclerView.layoutManager as? LinearLayoutManager)
                                    ?.findFirstVisibleItemPosition()
                                    ?: 0
                    val itemCount = (recyclerView.adapter as? VideoBannerAdapter)?.realCount ?: 0
                    if (itemCount < 1) return
                    gameCategoryTab.getTabAt(firstItemPosition % itemCount)?.select()
                }
            }

    init {
        // With zero or one table, the attribute below can only keep auto-scroll off, never turn it
        // on.
        autoScrollEnabled = casinoLiveGamingTableList.size > 1
        if (attributeSet != null) {
            val typedArray =
                    context.obtainStyledAttributes(attributeSet, StyleableAttrs.LiveGamingTableView, 0, 0)
            try {
                showIcon = typedArray.getBoolean(StyleableAttrs.LiveGamingTableView_showIcon, showIcon)
                autoScrollEnabled =
                        typedArray.getBoolean(StyleableAttrs.LiveGamingTableView_autoScroll, autoScrollEnabled) &&
                                casinoLiveGamingTableList.size > 1
                customTextColors = typedArray.getColorStateList(StyleableAttrs.LiveGamingTableView_textColor)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Called on every attach, and its first run creates all three lazy views. Width and height of
     * 0 mean the views are sized by their constraints.
     */
    private fun addConstraints() {
        val density = density()
        val set = ConstraintSet()

        set.constrainWidth(videoBanner.id, 0)
        set.constrainHeight(videoBanner.id, 0)
        // Width-to-height ratio: a 1080px-wide banner gets about 1080 / 2.123 ≈ 509px of height.
        set.setDimensionRatio(videoBanner.id, "2.123")
        set.connect(videoBanner.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        set.connect(videoBanner.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(videoBanner.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        set.constrainWidth(gameCategoryTab.id, 0)
        set.constrainHeight(gameCategoryTab.id, (36 * density).roundToInt())
        set.connect(gameCategoryTab.id, ConstraintSet.TOP, videoBanner.id, ConstraintSet.BOTTOM)
        set.connect(gameCategoryTab.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(gameCategoryTab.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        set.constrainWidth(fakeTab.root.id, 0)
        set.constrainHeight(fakeTab.root.id, (36 * density).roundToInt())
        set.connect(fakeTab.root.id, ConstraintSet.TOP, videoBanner.id, ConstraintSet.BOTTOM)
        set.connect(fakeTab.root.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        set.connect(fakeTab.root.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

        set.applyTo(this)
        fakeTab.root.visibility =
                if (casinoLiveGamingTableList.size == 1) View.VISIBLE else View.GONE
    }

    /**
     * Builds one custom tab view per table, in list order, so tab index equals the table's index
     * in the list.
     */
    private fun populateTabs(tabLayout: TabLayout) {
        val density = density()
        casinoLiveGamingTableList.forEachIndexed { index, tableData ->
            val tab = tabLayout.newTab()
            val tabItem = ThumbnailItemBinding.inflate(LayoutInflater.from(tabLayout.context))
            with(tabItem.root) { setSize(-1, -1) }
            with(tabItem.thumbnailImage) {
                setSize((16 * density).roundToInt(), (16 * density).roundToInt())
            }
            with(tabItem.labelText) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, 12 * density)
                setViewMargins(
                        left = (2 * density).roundToInt(),
                        bottom = (2 * density).roundToInt()
                )
            }
            with(tabItem.topDivider) { setSize((0.5 * density).roundToInt(), (12 * density).roundToInt()) }
            with(tabItem.bottomDivider) { setSize((0.5 * density).roundToInt(), (12 * density).roundToInt()) }
            tabItem.thumbnailImage.visibility =
                    if (customTextColors == null) View.VISIBLE else View.GONE
            tabItem.labelText.text =
                    GameType.fromName(tableData.gameCode)?.let { game ->
                        tabLayout.context.getString(game.nameRes)
                    }
            customTextColors?.let { colors -> tabItem.labelText.setTextColor(colors) }
            // Dividers sit between tabs only: no top divider on the first tab and no bottom
            // divider on the last.
            tabItem.topDivider.visibility = if (index == 0) View.GONE else View.VISIBLE
            tabItem.bottomDivider.visibility =
                    if (index == casinoLiveGamingTableList.lastIndex) View.GONE else View.VISIBLE
            // Resource 0 is passed when the game code has no match.
            tabItem.thumbnailImage.setImageResource(
                    GameType.fromName(tableData.gameCode)?.iconRes ?: 0
            )
            tabItem.root.setOnClickListener { onTabItemClick(index, it) }
            tab.customView = tabItem.root
            // Bolds the first tab directly, because the listener is not yet attached.
            if (index == 0) {
                onTabSelected(tab)
            }
            tabLayout.addTab(tab)
        }
        (tabLayout.getChildAt(0) as? ViewGroup)?.let {
            for (i in 0 until it.childCount) {
                it.getChildAt(i).setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Scrolls to the clicked table within the banner's current cycle. First visible 500, 3 tables,
     * tab 0 clicked: 500 + 0 - 500 % 3 = 498.
     */
    private fun onTabItemClick(clickedIndex: Int, clickedView: View) {
        clickedView.disableBriefly()
        cancelAutoScroll()
        val firstItemPosition =
                (videoBanner.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: 0
        val itemCount = (videoBanner.adapter as? VideoBannerAdapter)?.realCount ?: 0
        if (itemCount < 1) return
        videoBanner.smoothScrollToPosition(
                firstItemPosition + clickedIndex - (firstItemPosition % itemCount)
        )
    }

    /**
     * Adds a 10-second wait before the ticker starts. Each tick then smooth-scrolls one item
     * forward on the main thread, since the flow itself runs on Default.
     */
    private fun scrollTimerFlow(doEveryMills: Long) =
            tickerFlow(doEveryMills) {
                        withContext(Dispatchers.Main + exceptionHandler) {
                            val currentFirst =
                                    (videoBanner.layoutManager as? LinearLayoutManager)
                                            ?.findFirstVisibleItemPosition()
                                            ?: 0
                            videoBanner.smoothScrollToPosition(currentFirst + 1)
                        }
                    }
                    .onStart { delay(10000) }
                    .flowOn(Dispatchers.Default)

    /**
     * Fetches gaming records on IO. conflate drops results that arrive while an older one is still
     * being applied. Only the "cglive" round list is passed to the adapter, as an empty list when
     * missing.
     */
    private fun refreshTableFlow(doEveryMills: Long) =
            tickerFlow(doEveryMills) {
                        AppViewModelFactory.getOrCreate().indexRepository.getIndexGamingRecord()
                    }
                    .flowOn(Dispatchers.IO)
                    .conflate()
                    .map { data -> data.gamingRecordMap?.get("cglive")?.gamingRoundList }
                    .onEach {
                        (videoBanner.adapter as? VideoBannerAdapter)?.setGamingRounds(it ?: emptyList())
                    }
                    .catch {
                        // After an error is caught and logged here, the flow completes.
                        Log.d("Get Gaming Record", "Error: $it")
                    }
                    .flowOn(Dispatchers.Default)

    /**
     * The colour resource name is "skinPrimary" followed by the current skin style; 0 when no such
     * colour exists.
     */
    private fun getSkinPrimaryColor(): Int {
        return context.getResourceColor("skinPrimary" + SystemSettingsManager.getSkinStyle())
                ?: 0
    }

    /**
     * Null when the first visible position has no laid-out holder, for example before the first
     * layout.
     */
    private fun getCurrentViewHolder(): VideoBannerAdapter.ViewHolder? {
        val firstPos =
                (videoBanner.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                        ?: 0
        return videoBanner.findViewHolderForLayoutPosition(firstPos)
                as? VideoBannerAdapter.ViewHolder
    }

    /**
     * Stops only the banner timer; the refresh and colour jobs keep running.
     */
    private fun cancelAutoScroll() {
        autoScrollPaused = true
        scrollJob?.cancel()
        scrollJob = null
    }

    fun isCustomTab() = customTabMode

    /**
     * Nulls each job after cancelling it, so the isActive checks in startJobs will launch fresh
     * ones.
     */
    fun cancelJobs() {
        colorJob?.cancel()
        colorJob = null
        dataRefreshJob?.cancel()
        dataRefreshJob = null
        scrollJob?.cancel()
        scrollJob = null
        getCurrentViewHolder()?.stopAutoScroll()
        (videoBanner.adapter as? VideoBannerAdapter)?.stopAutoScroll()
    }

    /**
     * Can be called repeatedly: the refresh and scroll jobs are skipped while an earlier one is
     * still active.
     */
    fun startJobs() {
        if (!customTabMode) {
            colorJob = collectWithView(Dispatchers.Main) {
                gameCategoryTab.setSelectedTabIndicatorColor(getSkinPrimaryColor())
                fakeTab.firstImage.setBackgroundColor(getSkinPrimaryColor())
            }
        }
        // Round data is refreshed only when the showIcon attribute was set.
        if (showIcon && dataRefreshJob?.isActive != true) {
            dataRefreshJob = collectWithView(Dispatchers.Default) {
                refreshTableFlow(10000).launchIn(this)
            }
        }
        // Requires at least two tables, auto-scroll allowed by attributes, and no pause from user
        // interaction.
        if (autoScrollEnabled && !autoScrollPaused && scrollJob?.isActive != true) {
            scrollJob = collectWithView(Dispatchers.Default) {
                scrollTimerFlow(10000).launchIn(this)
            }
        }
        getCurrentViewHolder()?.startAutoScroll()
    }

    /**
     * Cancels all jobs, then resets the visible item and clears the adapter's cache, so the next
     * startJobs begins afresh.
     */
    fun resetTabs() {
        cancelJobs()
        getCurrentViewHolder()?.resetAutoScroll()
        with((videoBanner.adapter as? VideoBannerAdapter)) {
            this?.cache?.clear()
        }
    }

    /**
     * Uses the same centring rule as the initial position, but also for a single table, where it
     * reduces to half the adapter count. It clears the pause flag but starts no timer; startJobs
     * must follow.
     */
    fun scrollToCenter() {
        val itemCount = (videoBanner.adapter as? VideoBannerAdapter)?.realCount ?: 0
        val pos =
                if (itemCount > 0) {
                    videoBanner.adapter?.let { adapter ->
                        adapter.itemCount / 2 - (adapter.itemCount / 2) % itemCount
                    } ?: 0
                } else {
                    0
                }
        videoBanner.scrollToPosition(pos)
        (videoBanner.adapter as? VideoBannerAdapter)?.startAutoScroll()
        autoScrollPaused = false
    }

    /**
     * Rebinds each tab's existing custom view, so only colour and icon visibility change and the
     * layout stays as populateTabs made it.
     */
    fun applyTabColors(colors: ColorStateList, isShowIcon: Boolean) {
        repeat(gameCategoryTab.tabCount) {
            val tabItem = gameCategoryTab.getTabAt(it)?.customView ?: return@repeat
            with(ThumbnailItemBinding.bind(tabItem)) {
                thumbnailImage.visibility = if (isShowIcon) View.VISIBLE else View.GONE
                labelText.setTextColor(colors)
            }
        }
        fakeTab.textView.setTextColor(colors)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(selectedTab: TabLayout.Tab?) {
        selectedTab?.customView?.let {
            with(ThumbnailItemBinding.bind(it)) { labelText.setTypeface(Typeface.DEFAULT_BOLD) }
        }
    }

    override fun onTabUnselected(unselectedTab: TabLayout.Tab?) {
        unselectedTab?.customView?.let {
            val tabItem = ThumbnailItemBinding.bind(it)
            tabItem.labelText.setTypeface(Typeface.DEFAULT)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addConstraints()
    }

    /**
     * The indicator takes the colour the list gives for the selected state, or its default colour
     * when no selected state is defined.
     */
    fun setCustomTab(colors: ColorStateList) {
        customTabMode = true
        colorJob?.cancel()
        colorJob = null
        applyTabColors(colors, isShowIcon = false)
        val selected =
                colors.getColorForState(
                        intArrayOf(android.R.attr.state_selected),
                        colors.defaultColor
                )
        gameCategoryTab.setSelectedTabIndicatorColor(selected)
        fakeTab.firstImage.setBackgroundColor(selected)
    }

    companion object {

        /**
         * Null when config data has not loaded or has no "CGLIVE_S" entry.
         */
        fun getThirdCgLiveFirm() =
                GameConfigManager.zenvoDexData?.gameFirmMap?.get("CGLIVE_S")

        /**
         * Keeps tables whose state is "1", capped at the first three: five enabled tables give
         * three, two give two, and missing config gives an empty list.
         */
        fun getCasinoLiveTables(): List<ConfigOutput.CasinoLiveGamingTable> {
            return AppConfigManager.appConfig.casinoLiveGamingTableList
                    ?.filter { it.state == "1" }
                    ?.let { tables -> if (tables.size > 2) tables.subList(0, 3) else tables }
                    ?: emptyList()
        }

        /**
         * All four checks must pass: the live feature flag is on, a LIVE game category exists,
         * isSysOpenFirm is false for the third-party firm, and at least one table is enabled.
         */
        fun isCasinoLiveAvailable(): Boolean {
            return AppConfigManager.isCasinoBGMLiveEnabled() &&
                    GameConfigManager.zenvoDexData?.gameCatList?.firstOrNull {
                        it.toCategory() == HomeFirstLevelMenuCategory.GameMenu.LIVE
                    } != null &&
                    !isSysOpenFirm(getThirdCgLiveFirm()) &&
                    getCasinoLiveTables().isNotEmpty()
        }
    }
}
