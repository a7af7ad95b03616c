/*
 * Shows today's open games as a horizontal list of cards, each with the game name, turn number,
 * bet end date, latest drawn numbers and a live countdown to the bet deadline. onCreateViewHolder
 * picks one of three card holders from the appearance style and the CP style, and each holder's
 * bind fills its own layout from items. Countdowns share state: pendingTasks keeps one Runnable
 * slot per item position, and handler runs each task on the main thread once a second. setData or
 * reset must size pendingTasks to items before binding, because postCountdown only starts a task
 * for a position that already has a slot.
 */
package app.home.banner

import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.permission.isDtGame
import app.chat.permission.isFgcolorGame
import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame
import app.common.view.setImageByName
import app.common.view.setSize
import app.common.view.setTextColorByName
import app.common.view.updateMargins
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res.DrawableRes
import app.res2.CustomStyleManager
import app.ui.binding2.CardListItemBinding
import app.ui.binding2.CardRowBinding
import app.ui.binding2.ProductCardBinding
import app.util.DisplayUtils2
import app.util.ViewExtensions
import app.recycler.GridSpacingDecoration
import display.DensityUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.model.data.AppearanceStyle
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutputData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.TodayOpenGameData
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil

class TodayOpenGameAdapter : RecyclerView.Adapter<TodayOpenGameAdapter.GameViewHolder>() {

    /**
     * Receives the item's lastLottery, which may be null, when a card or its entrance icon is
     * tapped.
     */
    var onItemClick: (LastLotteryOutputData?) -> Unit = {}
    /**
     * Called each time an item's countdown reaches zero or has no end time, so with several
     * expiring items it can fire several times.
     */
    var onCountdownEnd: () -> Unit = {}

    /**
     * Tied to the main looper, so countdown runnables update the TextViews on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One slot per item position; null means no countdown is running there. The slot is the only
     * handle to the task, so clearing it both stops the repost loop and lets cancelCountdown skip
     * the position.
     */
    private var pendingTasks = mutableListOf<Runnable?>()
    /**
     * Backing list read by every bind and by updateCountdown through the same positions used as
     * pendingTasks indexes.
     */
    val items = mutableListOf<TodayOpenGameData>()

    // ===== 封装的倒计时管理 =====
    private fun createCountdownTask(
            adapterPosition: Int,
            holder: GameViewHolder
    ): Runnable {
        // Each tick updates the view first and then reposts whatever task is in the slot. When
        // updateCountdown has just expired the item, cancelCountdown has already nulled the slot,
        // so the let skips and the loop ends without a further post.
        return Runnable {
            updateCountdown(adapterPosition, holder)
            // Guards against the list having been shrunk by setData or reset while this task was
            // still queued.
            if (pendingTasks.size > adapterPosition) {
                pendingTasks[adapterPosition]?.let {
                    handler.postDelayed(it, 1000)
                }
            }
        }
    }

    private fun updateCountdown(adapterPosition: Int, holder: GameViewHolder) {
        try {
            // getDiffTime is subtracted from the device clock, so the deadline is compared against
            // the adjusted clock rather than raw device time.
            val now = System.currentTimeMillis() - UserDataManager.getDiffTime()
            // A missing gameTime or betEndTime becomes 0, which makes the remaining time negative
            // and ends the countdown on the first tick.
            val turnExpiredTime = items[adapterPosition].gameTime?.betEndTime ?: 0L
            // Example: betEndTime 1_000_090_000 and now 1_000_000_000 give 90_000 ms, which is
            // passed to formatDurationHms.
            val remainingTime = turnExpiredTime - now
            // At zero or below, the task is cancelled before the callback, so onCountdownEnd runs
            // once per started task and the label is hidden but keeps its space.
            if (remainingTime <= 0) {
                cancelCountdown(adapterPosition)
                onCountdownEnd()
                holder.countdownView.visibility = View.INVISIBLE
            } else {
                holder.countdownView.visibility = View.VISIBLE
                holder.countdownView.text = TimeUtil.formatDurationHms(remainingTime)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            holder.countdownView.visibility = View.INVISIBLE
        }
    }

    private fun postCountdown(adapterPosition: Int, holder: GameViewHolder) {
        try {
            // Starts a task only when the slot exists and is empty, so rebinding a position that
            // is already counting down does not queue a second loop.
            if (adapterPosition in 0..pendingTasks.size - 1 && pendingTasks[adapterPosition] == null) {
                pendingTasks[adapterPosition] = createCountdownTask(adapterPosition, holder)
                // Posted without delay so the label is filled right away, and then every 1000 ms
                // by the task itself.
                pendingTasks[adapterPosition]?.let { handler.post(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun cancelAllCountdowns() {
        // Walks every slot. cancelCountdown ignores empty ones, so this is harmless on a fresh
        // list.
        repeat(pendingTasks.size) { i ->
            cancelCountdown(i)
        }
    }

    private fun cancelCountdown(adapterPosition: Int) {
        try {
            // The range check also turns RecyclerView.NO_POSITION (-1) into a no-op, which is what
            // onViewRecycled passes for a holder that is no longer bound to a position.
            if (adapterPosition in 0..pendingTasks.size - 1 && pendingTasks[adapterPosition] != null) {
                // removeCallbacks drops a queued tick, and nulling the slot stops the task from
                // reposting itself if it is already running.
                pendingTasks[adapterPosition]?.let { handler.removeCallbacks(it) }
                pendingTasks[adapterPosition] = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stops every countdown and rebuilds one empty slot per current item, so the next bind starts
     * fresh tasks for the same data.
     */
    fun reset() {
        cancelAllCountdowns()
        pendingTasks.clear()
        pendingTasks = MutableList(items.size) { null }
        // Also clears anything still queued on the handler, including tasks whose slot no longer
        // refers to them.
        handler.removeCallbacksAndMessages(null)
    }

    override fun getItemCount(): Int = items.size

    /**
     * viewType is not consulted: every card in one list uses the same holder, chosen by style. CP
     * style "B" gives CustomCardViewHolder in both day and night, and any other style value falls
     * back to the day or night card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        return when (AppConfig.getAppearanceStyle()) {
            AppearanceStyle.DAY -> {
                when (CustomStyleManager.getCpStyle()) {
                    "A" -> DayCardViewHolder(
                            CardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                    "B" -> CustomCardViewHolder(
                            CardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                    else -> DayCardViewHolder(
                            CardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }
            }
            AppearanceStyle.NIGHT -> {
                when (CustomStyleManager.getCpStyle()) {
                    "A" -> NightCardViewHolder(
                            ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                    "B" -> CustomCardViewHolder(
                            CardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                    else -> NightCardViewHolder(
                            ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }
            }

            else -> DayCardViewHolder(
                    CardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Stops the countdown of a card leaving the screen so its task no longer writes into a holder
     * that will be rebound elsewhere.
     */
    override fun onViewRecycled(holder: GameViewHolder) {
        super.onViewRecycled(holder)
        cancelCountdown(holder.bindingAdapterPosition)
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * A null list is treated as empty. Countdowns are cancelled before items changes, so no queued
     * tick reads the new list with an old position.
     */
    fun setData(list: List<TodayOpenGameData>?) {
        cancelAllCountdowns()
        items.clear()
        items.addAll(list ?: mutableListOf())
        // 初始化任务列表
        pendingTasks.clear()
        // Sized before notifyDataSetChanged because the binds it triggers call postCountdown,
        // which needs a slot for each position.
        pendingTasks = MutableList(items.size) { null }
        notifyDataSetChanged() // 初始一次全量
    }


    /**
     * Base for the three card layouts. updateCountdown only needs countdownView, and bind receives
     * the position to read from items.
     */
    abstract inner class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract val countdownView: TextView
        abstract fun bind(position: Int)
    }

    /**
     * Forwards only the item's lastLottery to onItemClick.
     */
    private fun openLottery(data: TodayOpenGameData, view: View) {
        onItemClick.invoke(data.lastLottery)
    }

    /**
     * Day card for CP style "A" and the fallback: whole-card click, a rotating background per
     * position and grid spacing given in dp.
     */
    inner class DayCardViewHolder(private val binding: CardRowBinding) : GameViewHolder(binding.root) {
        override val countdownView: TextView get() = binding.txvCountdown
        override fun bind(position: Int) {
            val context = this@TodayOpenGameAdapter
            val data = items[position]
            fun setupName() {
                // The game id goes to a game code and then to the game's config entry. An unknown
                // id leaves the name text null.
                val codeByGameId = GameConfigManager.getGameCodeByGameId(data.lastLottery?.gameId?.toLong())
                val result = GameConfigManager.getGameDataByCode(codeByGameId)
                binding.price.text = result?.name
            }

            fun setupTurnNum() {
                val gameId = data.lastLottery?.gameId
                val turnNumber = data.lastLottery?.turnNum
                // High-level games show only the last four characters of the turn number, e.g.
                // "123456" becomes "3456". Other games show it unchanged.
                binding.badge.text = if (GameConfigManager.isHighLevelGame(gameId)) {
                    turnNumber?.substring(turnNumber.length - 4, turnNumber.length)
                } else turnNumber
            }

            fun setDragView() {
                val openNums: String? = data.lastLottery?.openNum
                // The drawn numbers arrive as one comma-separated string. A null string gives a
                // null list and a size of 0.
                val openNumList = openNums?.split(",")
                val openNumListSize = openNumList?.size ?: 0
                val recyclerView = binding.recyclerView
                // The first matching game check sets how BetResultAdapter draws the numbers. Games
                // matching none use its default constructor.
                val adapter = when {
                    isFscGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.FSC.ordinal)
                    }

                    isK3Game(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.K3.ordinal)
                    }

                    isXodiGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.XODI.ordinal)
                    }

                    isDtGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.DT.ordinal)
                    }

                    isFgcolorGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.COLOR.ordinal)
                    }

                    else -> {
                        BetResultAdapter()
                    }
                }
                adapter.setData(openNumList?.toList())
                (0 until recyclerView.itemDecorationCount).forEach { recyclerView.removeItemDecorationAt(it) }
                if (isDtGame(data.lastLottery?.gameId?.toLong())) {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                } else {
                    // Spans follow the count of numbers, capped at 6 and at least 1. Example:
                    // "3,7,9" gives 3 spans, 8 numbers give 6 spans, and a null openNum gives 1.
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, if (openNumListSize >= 6) 6 else openNumListSize.coerceAtLeast(1))
                    recyclerView.addItemDecoration(GridSpacingDecoration(DisplayUtils2.dpToPx(8), DisplayUtils2.dpToPx(8)))
                }
                recyclerView.adapter = adapter
                // Keeps touch on the inner numbers list from being taken over by the horizontal
                // parent list.
                ViewExtensions.disableParentIntercept(recyclerView)
            }
            fun setupTurnExpiredTime() {
                binding.title.text = TimeUtil.formatSlashDate(data.gameTime?.betEndTime)
            }

            fun setupOirginPrice() {
                // The entrance button is made invisible rather than removed while features are
                // hidden, so the card layout does not shift.
                if (AppConfigManager.isFeaturesHiding) {
                    ViewExtensions.setInvisible(binding.btnEntrance)
                } else {
                    ViewExtensions.setVisible(binding.btnEntrance)
                }
            }
            fun setupDrawable() {
                // The +5 offset rotates which background comes first. Positions 0, 1, 2 and 3 map
                // to backgrounds 1, 2, 3 and 0, and position 4 starts the cycle again at 1.
                val drawableId = when ((absoluteAdapterPosition + 5) % 4) {
                    0 -> DrawableRes.bg_day_card_0
                    1 -> DrawableRes.bg_day_card_1
                    2 -> DrawableRes.bg_day_card_2
                    3 -> DrawableRes.bg_day_card_3
                    else -> DrawableRes.bg_day_card_1
                }
                binding.contentLayout.setBackgroundResource(drawableId)
            }

            setupName()
            setupTurnNum()
            setupTurnExpiredTime()
            setupOirginPrice()
            setDragView()
           setupDrawable()

            // The countdown is keyed by absoluteAdapterPosition, while the data above comes from
            // the bind parameter.
            context.postCountdown(absoluteAdapterPosition, this)
            binding.root.setOnClickListener { view -> context.openLottery(data, view)  }
        }
    }

    /**
     * Night card for CP style "A" and the night fallback. Its size, text sizes, margins and
     * paddings are fixed in code from dp values multiplied by display density.
     */
    inner class NightCardViewHolder(private val binding: ProductCardBinding) : GameViewHolder(binding.root) {

        init {
            // Applied once per holder in init, because these dimensions do not depend on the bound
            // item.
            val density = DensityUtil.density()
            binding.root.radius = 8f * density
            // 240 × 136 dp, e.g. 720 × 408 px at density 3.0.
            binding.root.setSize(
                    (density * 240f).toInt(),
                    (density * 136f).toInt()
            )
            binding.subtitle.setSize(null, (density * 28f).toInt())
            binding.subtitle.setPadding((density * 8f).toInt(), 0, (density * 8f).toInt(), 0)
            binding.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, density * 14f)
            binding.price.updateMargins(
                    top = (density * 9f).toInt(),
                    right = (density * 9f).toInt())
            binding.price.setTextSize(TypedValue.COMPLEX_UNIT_PX, density * 12f)
            binding.tvBetEndTime.setSize((density * 87f).toInt(), (density * 32f).toInt())
            // The end-time text color set here is replaced on every bind by a color chosen by
            // position.
            binding.tvBetEndTime.setTextColorByName("skinAccent")
            binding.tvBetEndTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, density * 12f)
            binding.tvCountdown.updateMargins(left = (density * 8f).toInt())
            binding.tvCountdown.setTextSize(TypedValue.COMPLEX_UNIT_PX, density * 12f)
            val padding = (density * 8f).toInt()
            binding.ivEntrance.setPadding(padding, padding, padding, padding)
        }

        override val countdownView: TextView get() = binding.tvCountdown
        /**
         * The parameter is named adapterPosition and shadows the ViewHolder property of the same
         * name, so items and styleIndex below use the bound position.
         */
        override fun bind(adapterPosition: Int) {
            val context = this@TodayOpenGameAdapter
            val data = items[adapterPosition]
            fun setupName() {
                val codeByGameId = GameConfigManager.getGameCodeByGameId(data.lastLottery?.gameId?.toLong())
                val result = GameConfigManager.getGameDataByCode(codeByGameId)
                binding.subtitle.text = result?.name
            }

            fun setupTurnNum() {
                val gameId = data.lastLottery?.gameId
                val turnNumber = data.lastLottery?.turnNum
                binding.price.text = if (GameConfigManager.isHighLevelGame(gameId)) {
                    turnNumber?.substring(turnNumber.length - 4, turnNumber.length)
                } else turnNumber
            }

            fun setDragView() {
                val openNums: String? = data.lastLottery?.openNum
                val openNumList = openNums?.split(",")
                val openNumListSize = openNumList?.size ?: 0
                val recyclerView = binding.itemList
                val adapter = when {
                    isFscGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.FSC.ordinal)
                    }

                    isK3Game(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.K3.ordinal)
                    }

                    isXodiGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.XODI.ordinal)
                    }

                    isDtGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.DT.ordinal)
                    }

                    isFgcolorGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.COLOR.ordinal)
                    }

                    else -> {
                        BetResultAdapter()
                    }
                }
                adapter.setData(openNumList?.toList())
                (0 until recyclerView.itemDecorationCount).forEach { recyclerView.removeItemDecorationAt(it) }
                if (isDtGame(data.lastLottery?.gameId?.toLong())) {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                } else {
                    // Same span rule as the day card. The spacing here is converted from 8 dp by
                    // density in code and passed for all six spacing arguments.
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, if (openNumListSize >= 6) 6 else openNumListSize.coerceAtLeast(1))
                    //增加8dp的间隔
                    val padding = (DensityUtil.density() * 8f).toInt()
                    recyclerView.addItemDecoration(
                            GridSpacingDecoration(
                                    padding,
                                    padding,
                                    padding,
                                    padding,
                                    padding,
                                    padding
                            )
                    )
                }
                recyclerView.adapter = adapter
                ViewExtensions.disableParentIntercept(recyclerView)
            }
            fun setupTurnExpiredTime() {
                binding.tvBetEndTime.text = TimeUtil.formatSlashDate(data.gameTime?.betEndTime)
            }
            fun setupOirginPrice() {
                if (AppConfigManager.isFeaturesHiding) {
                    ViewExtensions.setInvisible(binding.ivEntrance)
                } else {
                    ViewExtensions.setVisible(binding.ivEntrance)
                }
            }

            setupName()
            setupTurnNum()
            setupTurnExpiredTime()
            setupOirginPrice()
            setDragView()
            // Unlike data and styleIndex, the countdown slot is taken from the holder's
            // absoluteAdapterPosition.
            context.postCountdown(absoluteAdapterPosition, this)

            // Only the entrance icon opens the lottery on this card, and it may be invisible while
            // features are hidden.
            binding.ivEntrance.setOnClickListener { view -> context.openLottery(data, view)  }
            // Cycles four color and image sets by position, e.g. position 5 loads "bg_cp_night_1"
            // and "ic_cp_entrance_night_1".
            val styleIndex = adapterPosition % 4
            binding.tvBetEndTime.setTextColorByName("vn_home_start_page_cp_end_time_text_night_$styleIndex")
            binding.ivBg.setImageByName("bg_cp_night_$styleIndex")
            binding.ivEntrance.setImageByName("ic_cp_entrance_night_$styleIndex")
        }
    }

    /**
     * Card for CP style "B" in both appearance modes. It has no end-date label and takes its title
     * and turn colors from the custom style manager.
     */
    inner class CustomCardViewHolder(private val binding: CardListItemBinding) : GameViewHolder(binding.root) {
        override val countdownView: TextView get() = binding.tvCountdown

        init {
            // Same 240 × 136 dp card size and 8 dp corner radius as the night card, set once in
            // init.
            val density = DensityUtil.density()
            binding.root.radius = 8f * density
            binding.root.setSize(
                    (density * 240f).toInt(),
                    (density * 136f).toInt()
            )
        }

        /**
         * The parameter shadows the property adapterPosition, so data and the background index use
         * the bound position.
         */
        override fun bind(adapterPosition: Int) {
            val context = this@TodayOpenGameAdapter
            val data = items[adapterPosition]
            fun setupName() {
                val codeByGameId = GameConfigManager.getGameCodeByGameId(data.lastLottery?.gameId?.toLong())
                val result = GameConfigManager.getGameDataByCode(codeByGameId)
                binding.tvGameTitle.text = result?.name
            }

            fun setupTurnNum() {
                val gameId = data.lastLottery?.gameId
                val turnNumber = data.lastLottery?.turnNum
                binding.tvTurnNumber.text = if (GameConfigManager.isHighLevelGame(gameId)) {
                    turnNumber?.substring(turnNumber.length - 4, turnNumber.length)
                } else turnNumber
            }

            fun setDragView() {
                val openNums: String? = data.lastLottery?.openNum
                val openNumList = openNums?.split(",")
                val openNumListSize = openNumList?.size ?: 0
                val recyclerView = binding.recyclerView
                val adapter = when {
                    isFscGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.FSC.ordinal)
                    }

                    isK3Game(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.K3.ordinal)
                    }

                    isXodiGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.XODI.ordinal)
                    }

                    isDtGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.DT.ordinal)
                    }

                    isFgcolorGame(data.lastLottery?.gameId?.toLong()) -> {
                        BetResultAdapter(BetResultAdapter.GameType.COLOR.ordinal)
                    }

                    else -> {
                        BetResultAdapter()
                    }
                }
                adapter.setData(openNumList?.toList())
                (0 until recyclerView.itemDecorationCount).forEach { recyclerView.removeItemDecorationAt(it) }
                if (isDtGame(data.lastLottery?.gameId?.toLong())) {
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                } else {
                    // Span count and 8 dp spacing follow the same rules as the night card.
                    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, if (openNumListSize >= 6) 6 else openNumListSize.coerceAtLeast(1))
                    //增加8dp的间隔
                    val padding = (DensityUtil.density() * 8f).toInt()
                    recyclerView.addItemDecoration(
                            GridSpacingDecoration(
                                    padding,
                                    padding,
                                    padding,
                                    padding,
                                    padding,
                                    padding
                            )
                    )
                }
                recyclerView.adapter = adapter
                ViewExtensions.disableParentIntercept(recyclerView)
            }
            fun setupOirginPrice() {
                if (AppConfigManager.isFeaturesHiding) {
                    ViewExtensions.setInvisible(binding.ivEntrance)
                } else {
                    ViewExtensions.setVisible(binding.ivEntrance)
                }
            }

            setupName()
            setupTurnNum()
            setupOirginPrice()
            setDragView()
            // Text colors are applied after the texts are set and are reapplied on every bind,
            // since recycled holders are shared across positions.
            ClassRegistry.getCustomStyleManager().applyCpTextColors(binding.tvGameTitle, binding.tvTurnNumber)
            context.postCountdown(absoluteAdapterPosition, this)

            binding.root.setOnClickListener { view -> context.openLottery(data, view)  }
            // Background cycles over four images by position, e.g. position 6 loads
            // "bg_cp_custom_2".
            binding.ivBg.setImageByName("bg_cp_custom_${adapterPosition % 4}")
        }
    }
}
