/*
 * Position 0 is the shortcut row, and each later position maps to categories[position - 1], so the
 * count is always one more than the categories. Each category row holds its own nested
 * RecyclerView with an app.gametime.GameListAdapter. That adapter is created once per view holder
 * and kept in innerAdapters, so updateGameTimes reaches every nested countdown list and
 * resetInnerAdapters can stop their timers. Game taps from any nested list are passed up unchanged
 * to the single gameClickListener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.R
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeAllOutputData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import util.callback.OnSelectItemListener

/**
 * The Vietnam game list: a row of three shortcuts (results, today's wins, promotions), then one
 * row per lottery category with its games and their draw countdowns (app.gametime.GameListAdapter).
 */
@SuppressLint("NotifyDataSetChanged")
class GameListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnTabClickListener {
        fun onPrevDay()
        fun onNextDay()
        fun onCalendarPick()
    }

    /**
     * When set, nested adapters are built with this context instead of the parent view's.
     */
    private var context: Context? = null
    private var categories: List<HomeTabPageData> = emptyList()
    private var gameClickListener: OnSelectItemListener<Any?>? = null
    private var tabClickListener: OnTabClickListener? = null
    /**
     * Kept so that category rows created later start with the latest times rather than an empty
     * map.
     */
    private var gameTimes: Map<Int?, GameTimeAllOutputData> = emptyMap()
    /**
     * Grows by one for every category view holder created, and is emptied only by
     * resetInnerAdapters.
     */
    private val innerAdapters = mutableListOf<app.gametime.GameListAdapter>()

    fun setContext(context: Context?) {
        this.context = context
    }

    fun setData(data: List<HomeTabPageData>?) {
        categories = data ?: emptyList()
        notifyDataSetChanged()
    }

    fun setGameClickListener(listener: OnSelectItemListener<Any?>) {
        gameClickListener = listener
    }

    fun setTabClickListener(listener: OnTabClickListener) {
        tabClickListener = listener
    }

    /**
     * Keys are game ids; every category's countdowns switch to the new times.
     */
    fun updateGameTimes(times: Map<String, GameTimeAllOutputData>) {
        // Keys that are not whole numbers become null, and a later entry overwrites an earlier one
        // under the same key: {"12": a, "x": b} becomes {12: a, null: b}.
        gameTimes = times.mapKeys { it.key.toIntOrNull() }
        innerAdapters.forEach { it.setGameTimeMap(gameTimes) }
    }

    fun resetInnerAdapters() {
        // Timers are stopped before the list is cleared; after clearing, updateGameTimes no longer
        // reaches those adapters.
        innerAdapters.forEach { it.stopAllTimers() }
        innerAdapters.clear()
    }

    /**
     * An empty or null category list still gives one row: the shortcuts.
     */
    override fun getItemCount(): Int = categories.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_TABS else TYPE_CATEGORY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ctx = parent.context
        val root = LinearLayout(ctx)
        root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return if (viewType == TYPE_TABS) {
            root.orientation = LinearLayout.HORIZONTAL
            // Each pair is a label and the listener method it calls, in display order: results
            // calls onPrevDay, today's wins calls onNextDay, promotions calls onCalendarPick.
            listOf(
                R.string.lotteryListResults to { tabClickListener?.onPrevDay() },
                R.string.lotteryListTodayWin to { tabClickListener?.onNextDay() },
                R.string.lotteryListPromotions to { tabClickListener?.onCalendarPick() }
            ).forEach { (label, action) ->
                val tab = TextView(ctx)
                tab.setText(label)
                tab.gravity = Gravity.CENTER
                tab.setPadding(0, PADDING, 0, PADDING)
                tab.setOnClickListener { action() }
                // Width 0 with weight 1 splits the row evenly among the three shortcuts.
                root.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            object : RecyclerView.ViewHolder(root) {}
        } else {
            root.orientation = LinearLayout.VERTICAL
            val title = TextView(ctx)
            title.setPadding(PADDING, PADDING, PADDING, PADDING)
            root.addView(title)
            val games = RecyclerView(ctx)
            games.layoutManager = LinearLayoutManager(ctx)
            root.addView(games)
            val inner = app.gametime.GameListAdapter(context ?: ctx)
            // Seeded with the current times, so a new row counts down at once without waiting for
            // the next updateGameTimes.
            inner.setGameTimeMap(gameTimes)
            inner.setListener(object : OnSelectItemListener<NavGameInfoOutput.Game?> {
                override fun onSelectItem(data: NavGameInfoOutput.Game?) {
                    gameClickListener?.onSelectItem(data)
                }
            })
            games.adapter = inner
            innerAdapters.add(inner)
            CategoryViewHolder(root, title, inner)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The shortcut row binds nothing; its clicks were wired when it was created.
        if (holder !is CategoryViewHolder) return
        // Shifted by one for the shortcut row: position 1 shows categories[0].
        val category = categories[position - 1]
        holder.title.text = category.miniGame?.name
        // The nested adapter stays with the holder when RecyclerView recycles it, so this call
        // replaces its games with the new category's list.
        holder.games.setItems(category.gameList, 0)
    }

    private class CategoryViewHolder(
        root: LinearLayout,
        val title: TextView,
        val games: app.gametime.GameListAdapter
    ) : RecyclerView.ViewHolder(root)

    companion object {
        private const val TYPE_TABS = 0
        private const val TYPE_CATEGORY = 1
        /**
         * Raw pixels, as setPadding takes them; no density scaling is applied.
         */
        private const val PADDING = 24
    }
}
