/*
 * Lists games with a per-row countdown to the betting deadline, refreshed once a second on the
 * main thread. Each row position owns a Runnable slot in timers. Binding starts a tick loop when
 * the slot is empty, while recycling and every list or mode change clear slots and remove pending
 * callbacks. The countdown compares betEndTime from gameTimeMap with the device clock corrected by
 * UserDataManager.diffTime. When the game is banned or its deadline has passed, closed or ended
 * text is shown instead. setItems must run before binding so that timers has a slot for every
 * item.
 */
package app.gametime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.chat.permission.isPk10Game
import app.chat.permission.isSscGame
import app.navigation.AppConfig
import app.res.ColorRes
import app.res.ResourceIds
import app.res.StringRes
import app.res.ViewIds
import app.util.UiUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeAllOutputData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeGameItemData
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import util.callback.OnSelectItemListener

class GameListAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<HomeGameItemData> = emptyList()
    /**
     * Holds one slot per item position, and null means no loop is running there; setItems rebuilds
     * it to items.size.
     */
    private var timers: MutableList<Runnable?> = mutableListOf()
    /**
     * Bound to the main looper so ticks can write to views.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var clickable = true
    private var showTimer = true
    /**
     * Keyed by game id as Int; replacing the map does not rebind, and the next tick reads the new
     * entries.
     */
    private var gameTimeMap: Map<Int?, GameTimeAllOutputData> = mapOf()
    private var listener: OnSelectItemListener<NavGameInfoOutput.Game?>? = null
    private var compactMode: Boolean = false

    private fun createTickTask(position: Int, view: TextView): Runnable =
        Runnable { tick(position, view) }

    override fun getItemCount(): Int = items.size

    class GameViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: View = view.findViewById(ViewIds.root)
        val nameView: TextView = view.findViewById(ViewIds.gameName)
        val timeView: TextView = view.findViewById(ViewIds.gameTime)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GameViewHolder {

        val view = LayoutInflater.from(parent.context)
            .inflate(ResourceIds.gameTimeItemLayout, parent, false)
        return GameViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as GameViewHolder, position)
    }

    fun bindItem(holder: GameViewHolder, position: Int) {
        try {
            val game = items.get(position)
            holder.nameView.text = game.gameData?.name

            if (showTimer) {
                holder.timeView.visibility = View.VISIBLE
                // startTimer does nothing when the slot already holds a Runnable, so repeated
                // binds don't stack loops.
                startTimer(position, holder.timeView)
            } else {
                holder.timeView.visibility = View.GONE
                // Hiding the timer also ends any loop still running for this position.
                stopTimer(position)
            }

            holder.root.isEnabled = true

            // The click uses the position captured at bind time.
            holder.root.setOnClickListener { onItemClick(position, it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        recycleHolder(holder as GameViewHolder)
    }

    fun recycleHolder(holder: GameViewHolder) {
        super.onViewRecycled(holder)
        // adapterPosition can be -1 for a detached holder; stopTimer's bounds check then does
        // nothing.
        stopTimer(holder.adapterPosition)
    }

    fun setItems(list: List<HomeGameItemData>?, day: Int) {
        // Day 0 keeps the whole list; otherwise a game is kept when its comma-separated
        // lotteryDaily contains the day or 0, e.g. day 3 keeps "1,3" and drops "2,5", and the game
        // is added once for each matching entry.
        items = if (day.equals(0)) {
            list?.toList() ?: mutableListOf()
        }else{
            val tmpItems = mutableListOf<HomeGameItemData>()
            list?.let {
                for (game in it) {
                    for (lotteryDay in game.gameData?.lotteryDaily?.split(",")?.toTypedArray()
                        ?: emptyArray<String>()) {
                        if (lotteryDay.toInt() == day || lotteryDay.toInt() == 0) {
                            tmpItems.add(game)
                        }
                    }
                }
            }
            tmpItems
        }
        // The old loops are stopped while their Runnables are still reachable through the old
        // slots, before those slots are replaced.
        stopAllTimers()
        timers = MutableList(items.size) { null }
        notifyDataSetChanged()
    }

    fun setListener(listener: OnSelectItemListener<NavGameInfoOutput.Game?>?) {
        this.listener = listener
    }

    fun setCompactMode(compactMode: Boolean) {
        this.compactMode = compactMode
        stopAllTimers()
        // Changing the mode clears all loops; the rebind restarts them.
        notifyDataSetChanged()
    }

    fun setShowTimer(show: Boolean) {
        showTimer = show
        stopAllTimers()
        notifyDataSetChanged()
    }

    // refreshes the countdown and reschedules itself every second
    private fun tick(position: Int, tvTime: TextView) {
        updateTime(position, tvTime)
        // Once stopTimer has nulled the slot, a no-op Runnable is posted instead, which ends the
        // loop.
        handler.postDelayed(timers[position] ?: Runnable {  }, 1000)
    }

    private fun updateTime(position: Int, view: TextView) {
        try {
            val gameData = items[position]
            val gameId = gameData.gameData?.id?.toInt()
            val gameTimeOutput = gameTimeMap[gameId]
            val serverTime = gameTimeOutput?.serverTime ?: 0L
            val betStartTime = gameTimeOutput?.betStartTime ?: 0L
            // Device time shifted by diffTime to line up with server time.
            val localTime = System.currentTimeMillis() - UserDataManager.diffTime
            // A game with no map entry gets endTime 0, so diffEndTime is negative and the ended
            // text is shown unless the game is banned.
            val endTime = gameTimeOutput?.betEndTime ?: 0L
            val diffEndTime = endTime - localTime
            // The ban lookup uses the id as a string; a null id becomes "null".
            val data = GameConfigManager.getPlayDataGameIsBaned(gameId.toString())

            // The checks run in order: banned first, then deadline passed, otherwise countdown.
            if (data?.ban == 1) {
                view.setTextColor(
                    ContextCompat.getColor(
                        AppConfig.context,
                        ColorRes.closedText
                    )
                )
                view.text = AppConfig.context.getString(StringRes.closed)
            } else if (diffEndTime <= 0) {
                view.setTextColor(
                    ContextCompat.getColor(
                        AppConfig.context,
                        ColorRes.endedText
                    )
                )
                view.text = AppConfig.context.getString(StringRes.betEnded)
            } else {
                // Adds one second before formatting, e.g. 9,400 ms left is passed to
                // formatDuration as 10,400.
                val duration = diffEndTime + 1000
                val countDownText = TimeUtil.formatDuration(duration)
                view.text = countDownText
            }

            // For SSC and PK10 games, a serverTime before betStartTime overrides any text set
            // above with the closed text and color.
            if (isSscGame(gameId?.toLong()) || isPk10Game(gameId?.toLong())) {
                if (serverTime < betStartTime) {
                    view.setTextColor(
                        ContextCompat.getColor(
                            AppConfig.context,
                            ColorRes.closedText
                        )
                    )
                    view.text = AppConfig.context.getString(StringRes.closed)
                }
            }

        } catch (e: Exception) {
            // Any failure, such as a position beyond items, shows a placeholder instead of
            // crashing the tick.
            view.text = "--:--"
        }
    }

    private fun startTimer(position: Int, timeView: TextView) {
        try {
            if (timers.get(position) == null) {
                timers[position] = createTickTask(position, timeView)
                handler.post(timers.get(position) ?: Runnable { })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopTimer(position: Int) {
        try {
            // The bounds check makes -1 and stale positions a no-op.
            if (position >= 0 && position < timers.size && timers.get(position) != null) {
                handler.removeCallbacks(timers.get(position) ?: Runnable { })
                timers[position] = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopAllTimers() {
        // For an empty timers list the range 0..-1 is empty.
        for (i in 0..timers.size - 1) {
            stopTimer(i)
        }
    }

    private fun onItemClick(position: Int, v: View) {
        if (!clickable) return
        UiUtils.disableBriefly(v)
        // gameData may be null and is passed on as is.
        listener?.onSelectItem(items[position].gameData)
    }

    fun setGameTimeMap(gameTimeMap: Map<Int?, GameTimeAllOutputData>) {
        this.gameTimeMap = gameTimeMap
    }


}
