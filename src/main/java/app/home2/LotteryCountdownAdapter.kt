/*
 * Shows a list of lottery games, each as a card with its latest draw and a live countdown to the
 * bet-closing time. The countdown refreshes once a second through a main-thread Handler. Data
 * comes in through setData, which resets items together with pendingTasks, a list with one
 * Runnable slot for each position. The cards are built as Day or Night view holders depending on
 * AppConfig.appearanceStyle. Binding a card calls postCountdown to start that position's repeating
 * task. The task stops when its slot is nulled, which happens through cancelCountdown, when the
 * view is recycled, on setData, on clearPendingTasks, or when the time runs out.
 */
package app.home2

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.setPadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CardRowBinding
import app.ui.binding2.ProductCardBinding
import app.recycler.GridSpacingDecoration
import util.dp
import app.chat.permission.isDtGame
import app.chat.permission.isFgcolorGame
import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.TodayOpenGameData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.startPage.adapter.BetBallIconAdapter
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import app.res.DrawableRes
import app.common.view.setImageByName
import app.common.view.setSize
import app.common.view.setTextColorByName
import app.common.view.updateMargins
import app.util.DisplayUtils2
import app.util.disableParentIntercept
import app.util.setInvisible
import app.util.setVisible
import app.navigation.AppConfig

class LotteryCountdownAdapter : RecyclerView.Adapter<LotteryCountdownAdapter.BaseViewHolder>() {

    /**
     * Called from updateCountdownText each time a card's remaining time reaches zero or below, so
     * it can fire once for every item that expires.
     */
    var onCountdownFinished: () -> Unit = {}
    /**
     * Receives the card's lastLottery, which may be null. Day cards fire it from the whole root
     * view and Night cards only from ivEntrance.
     */
    var onItemClick: (LastLotteryOutputData?) -> Unit = {}
    /**
     * Bound items are cast to TodayOpenGameData. Change them only through setData, so that
     * pendingTasks keeps the same size; positions past pendingTasks.size never get a countdown.
     */
    val items = mutableListOf<Any>()
    /**
     * Index i holds the running countdown for item i, or null when none runs. A null slot is also
     * how a running task learns it must stop.
     */
    private var pendingTasks: MutableList<Runnable?> = mutableListOf()
    /**
     * Uses the main looper, so the countdown Runnables run on the UI thread and may touch views
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getItemCount(): Int = items.size

    /**
     * Stops every countdown and leaves one empty slot per current item, so a later bind starts
     * fresh ticks. removeCallbacksAndMessages(null) also drops anything else posted to this
     * handler.
     */
    fun clearPendingTasks() {
        cancelAllCountdowns()
        pendingTasks.clear()
        pendingTasks = MutableList(items.size) { null }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Each run updates the text first and then posts whatever sits in the slot 1000 ms later.
     * After cancelCountdown nulls the slot, the let does nothing and the loop ends without needing
     * its own Runnable reference.
     */
    private fun createCountdownTask(position: Int, holder: BaseViewHolder): Runnable = Runnable {
        updateCountdownText(position, holder)
        // Guards against setData having shrunk pendingTasks between ticks.
        if (pendingTasks.size > position)
            pendingTasks[position]?.let { handler.postDelayed(it, 1000) }
    }

    /**
     * Starts the loop only when the slot is empty, so binding the same position again while its
     * task runs does not add a second one-second loop. The first tick is posted right away so the
     * text fills in without waiting a second.
     */
    private fun postCountdown(position: Int, holder: BaseViewHolder) {
        try {
            // With no items the range 0..-1 is empty. A holder position of NO_POSITION (-1) is
            // also skipped.
            if (position in 0..pendingTasks.size - 1 && pendingTasks[position] == null) {
                pendingTasks[position] = createCountdownTask(position, holder)
                pendingTasks[position]?.let { handler.post(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun cancelAllCountdowns() {
        repeat(pendingTasks.size) { i ->
            cancelCountdown(i)
        }
    }

    /**
     * Removes the pending post and nulls the slot. If the Runnable is running at that moment, its
     * repost finds null and stops.
     */
    private fun cancelCountdown(position: Int) {
        try {
            if (position in 0..pendingTasks.size - 1) {
                if (pendingTasks[position] != null) pendingTasks[position]?.let { handler.removeCallbacks(it) }
                pendingTasks[position] = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * viewType is ignored. The style is read when each holder is created, so holders made before a
     * style change keep their old layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (AppConfig.appearanceStyle) {
            AppearanceStyle.DAY -> DayViewHolder(CardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            AppearanceStyle.NIGHT -> NightViewHolder(ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> DayViewHolder(CardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * bindingAdapterPosition can be -1 at this point; cancelCountdown then does nothing because of
     * its range check.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        cancelCountdown(holder.bindingAdapterPosition)
    }

    /**
     * Day layout: the whole card is clickable and its background cycles through four drawables by
     * position.
     */
    inner class DayViewHolder(private val binding: CardRowBinding) : BaseViewHolder(binding.root) {
        override fun bind(position: Int) {
            val item = items[position] as TodayOpenGameData
            binding.apply {
                // Goes from gameId to game code to game config, and the name is null when any step
                // is missing.
                price.text = GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(item.lastLottery?.gameId?.toLong()))?.name // 游戏名称
                // High-level games show only the last four characters of the issue number, for
                // example "123456789" gives "6789". Other games show the full turnNum.
                badge.text = if (GameConfigManager.isHighLevelGame(item.lastLottery?.gameId)) {
                    (item.lastLottery?.turnNum)?.substring(startIndex = (item.lastLottery?.turnNum?.length ?: 0) - 4, endIndex = item.lastLottery?.turnNum?.length ?: 0) // 期数
                } else (item.lastLottery?.turnNum) // 期数

                title.text = TimeUtil.formatSlashDate(item.gameTime?.betEndTime)  // 封盘时间

                // INVISIBLE keeps the button's space, so the card layout does not shift when
                // features are hidden.
                if (AppConfigManager.isFeaturesHiding) {
                    btnEntrance.setInvisible()
                } else {
                    btnEntrance.setVisible()
                }

                binding.apply {
                    // 将 openNum 拆分为列表
                    val openNumList: List<String>? = item.lastLottery?.openNum?.split(",")

                    // 设置 columnCount
                    val columnCount = openNumList?.size ?: 0

                    // 初始化适配器的默认类型
                    val adapter: BetBallIconAdapter = if (isFscGame(item.lastLottery?.gameId?.toLong())) {
                        // The first matching check wins, in the order FSC, K3, XODI, DT, COLOR.
                        // Any other game uses the default BetBallIconAdapter type.
                        BetBallIconAdapter(BetBallIconAdapter.GameType.FSC.ordinal)
                    }
                    else if (isK3Game(item.lastLottery?.gameId?.toLong())) {
                        BetBallIconAdapter(BetBallIconAdapter.GameType.K3.ordinal)
                    } else if (isXodiGame(item.lastLottery?.gameId?.toLong())) {
                        BetBallIconAdapter(BetBallIconAdapter.GameType.XODI.ordinal)
                    } else if (isDtGame(item.lastLottery?.gameId?.toLong())) {
                        BetBallIconAdapter(BetBallIconAdapter.GameType.DT.ordinal)
                    } else if (isFgcolorGame(item.lastLottery?.gameId?.toLong())) {
                        BetBallIconAdapter(BetBallIconAdapter.GameType.COLOR.ordinal)
                    } else {
                        BetBallIconAdapter()
                    }

                    // openNum such as "3,5,8" becomes ["3","5","8"], which also gives columnCount
                    // 3.
                    adapter.setData(openNumList?.toMutableList())

                    // 清除所有 ItemDecoration
                    val recyclerView = binding.recyclerView
                    // Removes the spacing decoration added by an earlier bind of this reused view,
                    // so spacing does not pile up each time the card is rebound.
                    for (index in 0 until recyclerView.itemDecorationCount) recyclerView.removeItemDecorationAt(index)

                    // 配置 RecyclerView 的布局管理器和 ItemDecoration
                    when {
                        // DT games list their results in one column and get no spacing decoration.
                        isDtGame(item.lastLottery?.gameId?.toLong()) -> {
                            // 如果是 DT 游戏，使用线性布局
                            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
                            recyclerView.layoutManager = linearLayoutManager
                        }

                        else -> {
                            // 其他游戏，使用动态列数的网格布局
                            val dynamicColumnCount = if (columnCount >= 6) 6 else columnCount.coerceAtLeast(1)
                            // Column count is clamped to 1..6: no numbers gives 1, 3 numbers gives
                            // 3, and 10 numbers gives 6 with rows wrapping.
                            val gridLayoutManager = GridLayoutManager(recyclerView.context, dynamicColumnCount)
                            recyclerView.layoutManager = gridLayoutManager

                            // 添加 GridSpacingDecoration
                            recyclerView.addItemDecoration(GridSpacingDecoration(horizontalSpacing = DisplayUtils2.dpToPx(8), verticalSpacing = DisplayUtils2.dpToPx(8)))
                        }
                    }

                    // 设置适配器
                    recyclerView.adapter = adapter

                    // Keeps touch gestures on the inner ball list from being taken over by the
                    // outer list.
                    recyclerView.disableParentIntercept()
                }


                // The +5 offset shifts the cycle: position 0 gives 1 (cardBackground1), 1 gives 2
                // (cardBackground3), 2 gives 3 (cardBackground4), and 3 gives 0 (cardBackground2).
                when ((absoluteAdapterPosition + 5) % 4) {
                    0 -> contentLayout.setBackgroundResource(DrawableRes.cardBackground2)
                    1 -> contentLayout.setBackgroundResource(DrawableRes.cardBackground1)
                    2 -> contentLayout.setBackgroundResource(DrawableRes.cardBackground3)
                    3 -> contentLayout.setBackgroundResource(DrawableRes.cardBackground4)
                    else -> contentLayout.setBackgroundResource(DrawableRes.cardBackground1)
                }

                // Uses absoluteAdapterPosition as the pendingTasks index. The task holds this
                // holder, so it updates this holder's countdownView until it is cancelled.
                postCountdown(absoluteAdapterPosition, this@DayViewHolder)

                root.setOnClickListener { onItemClick.invoke(item.lastLottery) }
            }

        }

        /**
         * The TextView that updateCountdownText writes into for this layout.
         */
        override val countdownView: TextView
            get() = binding.txvCountdown
    }

    /**
     * Night layout: fixed-size cards whose colors and images are chosen by resource name according
     * to position.
     */
    inner class NightViewHolder(private val binding: ProductCardBinding) : BaseViewHolder(binding.root) {

        /**
         * Sizing runs once per holder, not on every bind. Text sizes are passed in raw pixels from
         * the dp helper, so they follow screen density only.
         */
        init {
            binding.root.apply {
                radius = 8f.dp
            }

            binding.apply {
                root.setSize(240.dp, 136.dp)

                ratingText.apply {
                    setSize(height = 28.dp)
                    setPadding(8.dp, 0, 8.dp, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.dp)
                }

                stockText.apply {
                    updateMargins(top = 9.dp, right = 9.dp)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp)
                }

                tvBetEndTime.apply {
                    setSize(width = 87.dp, height = 32.dp)
                    setTextColorByName("skinAccent")
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp)
                }

                tvCountdown.apply {
                    updateMargins(left = 8.dp)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, 12f.dp)
                }

                ivEntrance.apply {
                    setPadding(8.dp)
                }
            }
        }

        /**
         * Night layout's countdown target for updateCountdownText.
         */
        override val countdownView: TextView
            get() = binding.tvCountdown


        /**
         * Same data steps as the Day bind, except that the spacing decoration also has 8 dp edges,
         * clicks go only to ivEntrance, and skin resources are picked by name.
         */
        override fun bind(position: Int) {
            val item = items[position] as TodayOpenGameData // 获取当前绑定的数据项
            binding.apply {
                // 设置游戏类型名称
                ratingText.text = GameConfigManager.getGameDataByCode(GameConfigManager.getGameCodeByGameId(item.lastLottery?.gameId?.toLong()))?.name // 游戏名称
                stockText.text = if (GameConfigManager.isHighLevelGame(item.lastLottery?.gameId)) {
                    (item.lastLottery?.turnNum)?.substring(startIndex = (item.lastLottery?.turnNum?.length ?: 0) - 4, endIndex = item.lastLottery?.turnNum?.length ?: 0) // 期数
                } else (item.lastLottery?.turnNum) // 期数

                // Shows the bet-closing time. The live remaining time goes into tvCountdown.
                tvBetEndTime.text = TimeUtil.formatSlashDate(item.gameTime?.betEndTime)  // 封盘时间

                if (AppConfigManager.isFeaturesHiding) {
                    ivEntrance.setInvisible()
                } else {
                    ivEntrance.setVisible()
                }

                binding.apply {
                    // 将 openNum 拆分为列表
                    val openNumList: List<String>? = item.lastLottery?.openNum?.split(",")

                    // 设置 columnCount
                    val columnCount = openNumList?.size ?: 0

                    // 初始化适配器的默认类型
                    val adapter: BetBallIconAdapter = if (isFscGame(item.lastLottery?.gameId?.toLong())) {
                        BetBallIconAdapter(BetBallIconAdapter.GameType.FSC.ordinal)
                    }
                    else if (isK3Game(item.lastLottery?.gameId?.toLong())) {
                        BetBallIconAdapter(BetBallIconAdapter.GameType.K3.ordinal)
                    } else if (isXodiGame(item.lastLottery?.gameId?.toLong())) {
                        BetBallIconAdapter(BetBallIconAdapter.GameType.XODI.ordinal)
                    } else if (isDtGame(item.lastLottery?.gameId?.toLong())) {
                        BetBallIconAdapter(BetBallIconAdapter.GameType.DT.ordinal)
                    } else if (isFgcolorGame(item.lastLottery?.gameId?.toLong())) {
                        BetBallIconAdapter(BetBallIconAdapter.GameType.COLOR.ordinal)
                    } else {
                        BetBallIconAdapter()
                    }

                    adapter.setData(openNumList?.toMutableList())

                    // 清除所有 ItemDecoration
                    val recyclerView = binding.itemList
                    for (index in 0 until recyclerView.itemDecorationCount) recyclerView.removeItemDecorationAt(index)

                    // 配置 RecyclerView 的布局管理器和 ItemDecoration
                    when {
                        isDtGame(item.lastLottery?.gameId?.toLong()) -> {
                            // 如果是 DT 游戏，使用线性布局
                            val linearLayoutManager = LinearLayoutManager(recyclerView.context)
                            recyclerView.layoutManager = linearLayoutManager
                        }

                        else -> {
                            // 其他游戏，使用动态列数的网格布局
                            val dynamicColumnCount = if (columnCount >= 6) 6 else columnCount.coerceAtLeast(1)
                            val gridLayoutManager = GridLayoutManager(recyclerView.context, dynamicColumnCount)
                            recyclerView.layoutManager = gridLayoutManager

                            // 添加 GridSpacingDecoration
                            recyclerView.addItemDecoration(GridSpacingDecoration(topEdging = 8.dp, bottomEdging = 8.dp, leftEdging = 8.dp, rightEdging = 8.dp, horizontalSpacing = 8.dp, verticalSpacing = 8.dp))
                        }
                    }

                    // 设置适配器
                    recyclerView.adapter = adapter

                    recyclerView.disableParentIntercept()
                }

                postCountdown(absoluteAdapterPosition, this@NightViewHolder)

                // Only the entrance icon is clickable here, unlike the Day card where the whole
                // root is.
                ivEntrance.setOnClickListener { onItemClick.invoke(item.lastLottery) }

                // 按位置轮换夜间皮肤资源
                val styleIndex = position % 4
                // Resources are looked up by name when the card is bound, so each of the suffixes
                // 0 to 3 must exist for all three names.
                tvBetEndTime.setTextColorByName("vn_home_start_page_cp_end_time_text_night_$styleIndex")
                ivBg.setImageByName("bg_cp_night_$styleIndex")
                ivEntrance.setImageByName("ic_cp_entrance_night_$styleIndex")
            }
        }
    }

    /**
     * Remaining time is betEndTime minus the server-adjusted now, in the same milliseconds as
     * System.currentTimeMillis. For example, betEndTime 1,000,000 with an adjusted now of 900,000
     * shows 100,000 ms as hours, minutes and seconds.
     */
    private fun updateCountdownText(position: Int, holder: BaseViewHolder) {
        try {
            // Subtracting UserDataManager.diffTime moves the device clock onto the server's
            // timeline, so the countdown matches the server's closing time.
            val localTime = System.currentTimeMillis() - UserDataManager.diffTime
            // A missing betEndTime counts as 0, which makes the remaining time negative, so that
            // card ends at once.
            val remainingTime = ((items[position] as TodayOpenGameData).gameTime?.betEndTime ?: 0L) - localTime
            when {
                remainingTime <= 0 -> {
                    // The slot is nulled before the callback runs. That stops the repost in
                    // createCountdownTask even if the callback calls setData.
                    cancelCountdown(position)
                    onCountdownFinished.invoke()
                    holder.countdownView.visibility = View.INVISIBLE
                }

                else -> {
                    holder.countdownView.visibility = View.VISIBLE
                    holder.countdownView.text = TimeUtil.formatDurationHms(remainingTime)
                }
            }
        } catch (e: Exception) {
            // Failures such as a stale position after the items change, or a non-TodayOpenGameData
            // item, hide the countdown instead of showing wrong text.
            e.printStackTrace()
            holder.countdownView.visibility = View.INVISIBLE
        }
    }

    /**
     * A null list clears the adapter. Old tasks are cancelled while their Runnables are still in
     * the old slots, because clearing first would leave them posted with no way to remove them.
     */
    fun setData(data: List<Any>?) {
        cancelAllCountdowns() // 先清理旧任务
        items.clear()
        items.addAll(data ?: emptyList())
        pendingTasks.clear()
        // One null slot per new item must exist before notifyDataSetChanged, or the binds it
        // triggers would fail the range check in postCountdown.
        pendingTasks = MutableList(items.size) { null }
        notifyDataSetChanged()
    }

    companion object {}

    /**
     * Each holder exposes its countdown TextView so that updateCountdownText can work with either
     * layout.
     */
    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract val countdownView: TextView

        abstract fun bind(position: Int)
    }
}
