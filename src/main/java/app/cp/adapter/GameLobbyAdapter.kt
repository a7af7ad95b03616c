/*
 * Backs a sticky-header grid in which each section is a game category with a header and a row of
 * game cards, and each card shows a per-second draw countdown. setData fills pageDataList and
 * rebuilds the flat itemKeys index, which the lookup methods search by name. Timing data comes in
 * through updateGameTimeMap and is read each time a card is bound. Every card's CountdownRunnable
 * runs on the single main-thread handler. The isTimerRunning flag set by a card decides which
 * games refreshTimers re-notifies.
 */
package app.cp.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import display.DensityUtil
import app.util.DisplayUtils2
import app.util.disableBriefly
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.ResourceIds
import app.chat.permission.isDtGame
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeAllOutputData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeGameItemData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import com.bumptech.glide.request.RequestOptions
import app.navigation.AppConfig
import app.ui.binding2.GameResultBinding2
import app.ui.binding2.RelativeLabelBinding
import kotlin.math.roundToInt

/**
 * 游戏大厅适配器
 *
 * 功能：
 * - 按分类组织游戏（头部 + 游戏列表）
 * - 处理实时倒计时显示
 * - 处理游戏点击事件
 * - 支持按分组刷新
 */
class GameLobbyAdapter : com.codewaves.stickyheadergrid.StickyHeaderGridAdapter() {

    companion object

    // region 数据字段
    private val pageDataList = mutableListOf<HomeTabPageData>()
    /**
     * Flat order is one header key per section followed by that section's game names, for example
     * sections A(g1, g2) and B(g3) give ["A_title", g1, g2, "B_title", g3], so indexes here count
     * headers too.
     */
    private val itemKeys = mutableListOf<String?>()  // 头部与游戏项的索引键
    /**
     * Keyed by the game id as Int; it is replaced whole by updateGameTimeMap and read during
     * binding and refreshTimers.
     */
    private var gameTimeMap: Map<Int?, GameTimeAllOutputData> = HashMap()

    /**
     * Shared by every item holder, so all countdown tasks run on the main thread and are removed
     * by reference from this one queue.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    // 图片加载选项
    private val requestOptions: RequestOptions =
        RequestOptions().fitCenter()
            .error(DrawableIds.ic_game_placeholder)
            .placeholder(DrawableIds.ic_game_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    /**
     * Defaults to a no-op so a click before a listener is assigned does nothing.
     */
    var clickListener: OnGameClickListener = object : OnGameClickListener {
        override fun onGameClick(game: NavGameInfoOutput.Game) {}
    }

    /**
     * Height used to size the last card's divider; set through updateTotalHeight.
     */
    private var totalHeight: Int = 0
    /**
     * Number of games in the final section, captured by setData and used to measure how much space
     * the last section takes.
     */
    private var lastPageItemCount = 0
    // endregion

    // region 事件回调接口
    interface OnGameClickListener {
        fun onGameClick(game: NavGameInfoOutput.Game)
    }
    // endregion

    // region public其他方法
    fun findGameIndexByCode(gameCode: String?): Int {
        // The match is by game name, not by code; if the code resolves to nothing, the null name
        // equals the first null key, if there is one.
        val targetGameName = GameConfigManager.getGameDataByCode(gameCode)
        itemKeys.forEachIndexed { index, key ->
            if (targetGameName?.name == key)
                // The result is a position in the flat key list, not a section or in-section
                // index.
                return index
        }
        return -1
    }

    fun getGameNameAt(position: Int): String {
        // Indexes pageDataList directly, so position is treated as a section index and a null
        // category name yields an empty string.
        return pageDataList[position].miniGame?.name ?: ""
    }

    /**
     * Header keys are built in setData as name plus "_title", so this must use the same suffix.
     */
    fun findHeaderIndex(categoryName: String): Int {
        itemKeys.forEachIndexed { index, key ->
            if (key == "${categoryName}_title") {
                return index
            }
        }
        return -1
    }

    /**
     * A page with no miniGame produces the key "null_title" in both setData and here, so such
     * headers are still found.
     */
    fun indexOfHeader(data: HomeTabPageData): Int {
        itemKeys.forEachIndexed { index, key ->
            if (key == "${data.miniGame?.name}_title") {
                return index
            }
        }
        return -1
    }

    fun findGamePosition(gameCode: String?): Int {
        // Returns the section index of the first section containing a game with the same name as
        // the one the code resolves to.
        val targetGameName = GameConfigManager.getGameDataByCode(gameCode)
        pageDataList.forEachIndexed { sectionIndex, page ->
            page.gameList?.forEachIndexed { _, game ->
                if (targetGameName?.name == game.gameData?.name) {
                    return sectionIndex
                }
            }
        }
        return -1
    }
    // endregion

    // region 倒计时刷新
    /**
     * 按开奖状态刷新正在倒计时的游戏条目
     */
    fun refreshTimers(lotteryState: Int) {
        // Walks every game in every section and notifies only games whose daily lottery list
        // accepts the given state and whose countdown is marked running.
        pageDataList.forEachIndexed { _, page ->
            page.gameList?.forEachIndexed { gameIndex, item ->
                val checkList = item.gameData?.lotteryDaily?.split(",")
                checkList?.let {
                    var matched = false
                    it.forEach { state ->
                        if (state.toInt() == lotteryState || state.toInt() == 0) {
                            matched = true
                        }
                    }
                    if (matched) {
                        if (item.gameData?.isTimerRunning == true) {
                            val gameId = item.gameData?.gameId
                            val gameCode = GameConfigManager.getGameCodeByGameId(gameId)
                            val position = findGameIndexByCode(gameCode)
                            // The timing entry is passed as the change payload.
                            notifyItemChanged(position, gameTimeMap[gameId?.toInt()])
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region public新版列表更新
    /**
     * 设置数据
     * @param userList 新数据列表
     * @param isRefresh 为 true 时逐个分组刷新，否则整体刷新
     */
    fun setData(userList: List<HomeTabPageData>?, isRefresh:Boolean) {
        // The adapter keeps its own copy of the list, and a null argument empties it.
        pageDataList.clear()
        pageDataList.addAll(userList?:ArrayList())
        itemKeys.clear()
        
        // 构建索引键
        pageDataList.forEach {
            // 添加头部标识
            itemKeys.add("${it.miniGame?.name}_title")
            // 添加游戏项标识
            it.gameList?.forEach { item ->
                itemKeys.add(item.gameData?.name)
            }
        }

        // Read later when sizing the divider of the last card.
        lastPageItemCount = pageDataList.lastOrNull()?.gameList?.size ?:0
        // Refresh mode reports a change per section instead of a full data change.
        if (isRefresh) {
            pageDataList.forEachIndexed { index, item ->
                notifySectionChanged(index)
            }
        } else {
            notifyDataSetChanged()
        }
    }

    fun updateTotalHeight(height: Int) {
        totalHeight = height
        // Only the last card sizes its divider from totalHeight, so only that item is re-notified;
        // if its game list is null, item 0 of the last section is notified.
        notifySectionItemChanged(pageDataList.lastIndex, pageDataList[pageDataList.lastIndex].gameList?.lastIndex ?: 0)
    }

    fun updateGameTimeMap(gameTimeMap: Map<Int?, GameTimeAllOutputData>) {
        // The map is swapped without any notification, so new times show at the next bind or
        // refreshTimers call.
        this.gameTimeMap = gameTimeMap
    }
    // endregion

    // region RecyclerView适配器实现
    // region 数据量计算方法
    /**
     * 获取部分数量（头部数量）
     * @return 部分总数
     */
    override fun getSectionCount(): Int {
        return pageDataList.size
    }

    /**
     * 获取部分内项目数量
     * @param nSection 部分索引
     * @return 项目数量
     */
    override fun getSectionItemCount(nSection: Int): Int {
        return when {
            // An out-of-range section falls back to the size of the last section.
            nSection < pageDataList.size -> pageDataList[nSection].gameList?.size ?: 0
            else -> pageDataList[pageDataList.size - 1].gameList?.size ?: 0
        }
    }

    /**
     * 获取部分内项目的视图类型，统一为 0
     */
    override fun getSectionItemViewType(nSection: Int, nPosition: Int): Int {
        // Every game card uses the same layout, so one view type is enough.
        return 0
    }
    // endregion

    // region ViewHolder 绑定方法
    /**
     * 绑定内容项ViewHolder
     */
    override fun onBindItemViewHolder(
        holder: com.codewaves.stickyheadergrid.StickyHeaderGridAdapter.ItemViewHolder?,
        nSection: Int,
        nPosition: Int
    ) {
        // Only this adapter's own holder type is bound; any other holder is left untouched.
        if (holder is GameItemViewHolder) {
            holder.bindGame(nSection, nPosition)
        }
    }

    /**
     * 绑定头部ViewHolder
     */
    override fun onBindHeaderViewHolder(
        holder: com.codewaves.stickyheadergrid.StickyHeaderGridAdapter.HeaderViewHolder?,
        nSection: Int
    ) {
        if (holder is HeaderViewHolder) {
            holder.bind(nSection)
        }
    }

    /**
     * 创建内容项ViewHolder
     * 初始化游戏卡片的ViewBinding
     */
    override fun onCreateItemViewHolder(
        parent: ViewGroup?,
        iValue: Int
    ): GameItemViewHolder {
        return GameItemViewHolder(
            GameResultBinding2.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    /**
     * 创建头部ViewHolder
     * 初始化分组头部的ViewBinding
     */
    override fun onCreateHeaderViewHolder(
        parent: ViewGroup?,
        iValue: Int
    ): com.codewaves.stickyheadergrid.StickyHeaderGridAdapter.HeaderViewHolder {
        return HeaderViewHolder(
            RelativeLabelBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }
    // endregion

    // region 内部类：倒计时任务
    /**
     * 倒计时任务
     * 每秒更新一次游戏开奖倒计时
     */
    inner class CountdownRunnable(
        private val handler: Handler,
        private val gameId: Int?,
        private val timeData: GameTimeAllOutputData?,
        private val onTimeCallback: (String, Boolean) -> Unit,  // 时间回调
        private val onHintCallback: (String, Boolean) -> Unit  // 提示回调
    ) : Runnable {
        /**
         * 更新倒计时显示
         * 计算剩余时间，判断是否接近开奖
         */
        private fun updateCountdown() {
            // Any exception during the calculation shows "--:--" instead of a time.
            try {
                val serverTime = timeData?.serverTime
                val betStartTime = timeData?.betStartTime
                // The current time is shifted by UserDataManager.diffTime before it is compared
                // with betEndTime.
                val localTime = System.currentTimeMillis() - UserDataManager.diffTime
                // A missing end time counts as 0, which makes remainingTime negative and shows the
                // result hint.
                val betEndTime = timeData?.betEndTime ?: 0L
                val remainingTime = betEndTime - localTime

                val crashState = GameConfigManager.getPlayDataGameIsBaned(gameId.toString())
                // A ban takes priority: the crash hint is sent with the banned flag and no time is
                // computed.
                if (crashState?.ban == 1) {
                    onHintCallback(AppConfig.context.getString(ResourceIds.game_will_to_crash), true)
                    return
                }

                if (remainingTime <= 0) {
                    onHintCallback(AppConfig.context.getString(ResourceIds.game_will_to_result), false)
                } else {
                    // One second is added before formatting and before the urgency test, so the
                    // urgent flag turns on once remainingTime drops below 10,000 ms; 10,000 ms
                    // left gives 11,000, which is not urgent, while 9,500 gives 10,500, which is.
                    val timeStr = TimeUtil.formatDuration(remainingTime+1000)
                    onTimeCallback(timeStr, remainingTime+ 1000 < 11000)
                }
            } catch (e: Exception) {
                onTimeCallback("--:--", false)
            }
        }

        /**
         * The task reposts itself every second and only stops when its callbacks are removed from
         * the handler, which happens in stopCountdown or when the view detaches.
         */
        override fun run() {
            updateCountdown()
            handler.postDelayed(this, 1000L)
        }
    }
    // endregion

    // region 内部类：头部ViewHolder
    /**
     * 头部分组ViewHolder
     * 负责显示游戏分类标题
     */
    inner class HeaderViewHolder(private val binding: RelativeLabelBinding) : com.codewaves.stickyheadergrid.StickyHeaderGridAdapter.HeaderViewHolder(binding.root) {
        /**
         * 绑定分组数据
         * 设置分类标题文本
         */
        fun bind(nSection: Int) {
            // A header asked for a section beyond the data is left as it is.
            if(nSection >= pageDataList.size) {
                return
            }
            with(binding) {
                val pagePosition = pageDataList[nSection]
                labelTextView34.text = pagePosition.miniGame?.name
            }
        }
    }
    // endregion

    // region 内部类：内容项ViewHolder
    /**
     * 游戏项ViewHolder
     * 负责显示单个游戏信息和处理点击事件
     */
    inner class GameItemViewHolder(private val binding: GameResultBinding2) :
        com.codewaves.stickyheadergrid.StickyHeaderGridAdapter.ItemViewHolder(binding.root) {
        /**
         * The task currently posted for this card, or null before the first bind and after
         * stopCountdown.
         */
        private var countdownTask: CountdownRunnable? = null

        init {
            // Pauses the countdown while the card is off screen and resumes it on reattach,
            // keeping the task reference.
            binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    countdownTask?.let {
                        // Removing before posting leaves at most one pending copy of the task on
                        // the handler.
                        mainHandler.removeCallbacks(it)
                        mainHandler.post(it)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Detaching does not clear isTimerRunning, so refreshTimers may still notify
                    // this game.
                    countdownTask?.let { mainHandler.removeCallbacks(it) }
                }
            })
        }

        /**
         * Rebuilt on every bind: the last round number, and a fresh horizontal sub-list filled
         * from the category code and the last open numbers.
         */
        private fun setupGameCard(binding: GameResultBinding2, game: NavGameInfoOutput.Game, serverTime: GameTimeAllOutputData?) {
            with(binding) {
                rankText.text = serverTime?.lastTurnNum
                listView.apply {
                    layoutManager = LinearLayoutManager(
                        binding.root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    val subAdapter = CpCategorySubAdapter()
                    subAdapter.setData(game.cateCode, serverTime?.lastOpenNum)
                    adapter = subAdapter
                }

                // 列表高度占比
                val listParams = listView.layoutParams as ConstraintLayout.LayoutParams
                // Sets the list's height as a share of the parent, a taller share for games where
                // isDtGame is true.
                listParams.matchConstraintPercentHeight = if(isDtGame(game.gameId)) 0.2917f else 0.25f
                listView.layoutParams = listParams
            }
        }

        /**
         * 启动倒计时
         * 创建 CountdownRunnable 并添加到 Handler
         */
        private fun startCountdown(binding: GameResultBinding2, gameData: HomeGameItemData?, serverTime: GameTimeAllOutputData?) {
            // 提取 gameId
            val gameId = gameData?.gameData?.gameId?.toInt()

            // The time callback shows the running-timer layout, and the hint callback switches
            // layouts by ban or instant-game state.
            countdownTask = CountdownRunnable(
                mainHandler, gameId, serverTime,
                onTimeCallback = { timeStr, hideRecord ->
                    // 设置标题高度
                    binding.subtitleText.apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        // The same bias as the non-banned hint case, so the subtitle sits high
                        // while the list and timer are visible.
                        params.verticalBias = 0.1579f
                        layoutParams = params
                    }.also {
                        binding.titleText.visibility = View.GONE
                        binding.rankText.visibility = View.VISIBLE
                        binding.listView.visibility = View.VISIBLE
                        binding.coverImage.visibility = View.VISIBLE
                        // hideRecord carries the under-11-second urgency flag from the runnable
                        // and selects the urgent icon and highlight color.
                        binding.coverImage.setImageResource(if (hideRecord) DrawableIds.ic_countdown_urgent else DrawableIds.ic_countdown_normal)
                        binding.scoreText.visibility = View.VISIBLE
                        binding.scoreText.text = timeStr
                        binding.scoreText.setTextColor(ContextCompat.getColor(binding.root.context, if (hideRecord) ColorRes.text_highlight else ColorRes.text_normal))
                    }
                },
                onHintCallback = { hint, isBanned ->
                    binding.coverImage.visibility = View.GONE
                    // 设置标题高度
                    binding.subtitleText.apply {
                        val params = layoutParams as ConstraintLayout.LayoutParams
                        // Banned or instant games move the subtitle down to the centred position
                        // used when only the hint text is shown.
                        params.verticalBias = if(isBanned || GameConfigManager.isInstantGame(gameId)) 0.3947f else 0.1579f
                        layoutParams = params
                    }.also {
                        if (isBanned || GameConfigManager.isInstantGame(gameId)) {
                            binding.listView.visibility = View.GONE
                            binding.rankText.visibility = View.GONE
                            binding.scoreText.visibility = View.GONE
                            binding.titleText.visibility = View.VISIBLE
                            binding.titleText.text = hint
                        } else {
                            binding.titleText.visibility = View.GONE
                            binding.listView.visibility = View.VISIBLE
                            binding.rankText.visibility = View.VISIBLE
                            binding.scoreText.visibility = View.VISIBLE
                            binding.scoreText.text = hint
                            binding.scoreText.setTextColor(ContextCompat.getColor(binding.root.context, ColorRes.text_highlight))
                        }
                    }
                }
            )
            // A zero delay still runs the first update on a later main-thread cycle, not inside
            // this bind call.
            mainHandler.postDelayed(countdownTask!!, 0)
            // This flag is what refreshTimers checks before notifying the game.
            gameData?.gameData?.isTimerRunning = true
        }

        /**
         * 停止倒计时
         * 清理 Handler 回调
         */
        private fun stopCountdown(gameData: HomeGameItemData?) {
            // Nothing happens if this holder has no task; otherwise the task is removed and the
            // running flag on the given item is cleared.
            countdownTask?.let {
                mainHandler.removeCallbacks(it)
                gameData?.gameData?.isTimerRunning = false
                countdownTask = null
            }
        }

        /**
         * 绑定游戏数据
         * 设置游戏标题、副标题、排行、封面和开始倒计时
         */
        fun bindGame(nSection: Int, nPosition: Int) {
            // Skips out-of-range or empty sections so a stale bind after a data change does not
            // index past the lists.
            if (nSection >= pageDataList.size || pageDataList[nSection].gameList?.isEmpty() == true || nPosition >= (pageDataList[nSection].gameList?.size ?: 0)) {
                return
            }
            with(binding) {
                pageDataList[nSection].gameList?.get(nPosition)?.gameData?.let { gameData ->
                    // 加载游戏图标
                    Glide.with(badgeImage.context)
                        .load(GameConfigManager.getGameLobbyContentIcon(gameData.code, gameData.selfOpen))
                        .thumbnail(0.1f)
                        .apply(requestOptions)
                        .into(badgeImage)

                    // 设置游戏副标题（游戏名称）
                    subtitleText.text = gameData.name

                    // 热门标记
                    avatarImage.visibility = if (gameData.hot == 1) View.VISIBLE else View.GONE

                    // Banned games show the crash text at once, before the first countdown tick
                    // repeats it.
                    if (gameData.sysBan == 1) {
                        titleText.apply { visibility = View.VISIBLE }.also {
                            titleText.text = binding.root.context.getString(ResourceIds.game_will_to_crash)
                        }
                    }
                    // The same timing entry is looked up again by startCountdown at the end of
                    // this bind.
                    setupGameCard(binding, gameData,  gameTimeMap[gameData.gameId?.toInt()])

                    // 列表底部分隔线控制：仅 最后一页 最后一个 显示
                    val lastGameList = pageDataList[pageDataList.lastIndex].gameList
                    // Only the very last card of the last section gets the divider and the extra
                    // sizing below.
                    val isLastPageAndItem = (nSection == pageDataList.lastIndex && lastGameList != null && nPosition == lastGameList.lastIndex)
                    if (isLastPageAndItem) {
                        // 适配列表高度
                        (listView.layoutParams as ConstraintLayout.LayoutParams).apply {
                            // The last card gets a fixed pixel height instead of the percentage,
                            // the card height of 104 scaled by screen density times the same
                            // share; at density 2.0 that is 208 × 0.25 = 52 px, or 208 × 0.2917
                            // truncated to 60 px.
                            height = if (isDtGame(gameData.gameId)) ((104 * DensityUtil.getDensity()).roundToInt() * 0.2917f).toInt() else ((104 * DensityUtil.getDensity()).roundToInt() * 0.25f).toInt()
                        }.let {
                            listView.layoutParams = it
                        }

                        // 显示分隔线并适配最后一页高度
                        run {
                            // Estimates the space the last section takes; at density 2.0 with 3
                            // games it is 3 × 208 = 624 px, plus 36 dp converted by DisplayUtils2.
                            val gameItemHeight: Int = (104 * DensityUtil.getDensity()).roundToInt()
                            val measuredListHeight: Int = lastPageItemCount * gameItemHeight
                            val remainingSpace = DisplayUtils2.dpToPx(36) + measuredListHeight
                            val spaceNeeded = totalHeight-remainingSpace
                            // Only a positive gap is applied, for example totalHeight 1000 minus
                            // 696 gives a 304 px divider; otherwise the divider keeps whatever
                            // height it already had.
                            if (spaceNeeded > 0) { // 需要补充空间时设置明确的高度
                                (dividerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    height = spaceNeeded
                                }.let { layoutParams ->
                                    dividerView.layoutParams = layoutParams
                                }
                            }
                        }
                        dividerView.visibility = View.VISIBLE
                    } else {
                        dividerView.visibility = View.GONE
                    }

                    // 游戏卡片点击事件
                    root.setOnClickListener {
                        // Each bind replaces the listener, so it always refers to the game now
                        // shown in this holder.
                        onItemClick(this@GameLobbyAdapter, gameData, it)
                    }

                    // Stopping first means a recycled holder never keeps the previous game's task
                    // running next to the new one.
                    stopCountdown(pageDataList[nSection].gameList?.get(nPosition))
                    startCountdown(binding, pageDataList[nSection].gameList?.get(nPosition), gameTimeMap[gameData.gameId?.toInt()])
                }
            }
        }

        private fun onItemClick(adapter: GameLobbyAdapter, game: NavGameInfoOutput.Game, view: View) {
            // The view is disabled briefly before the callback, so quick repeated taps are
            // ignored.
            view.disableBriefly()
            adapter.clickListener.onGameClick(game)
        }
    }
    // endregion
    // endregion
}
