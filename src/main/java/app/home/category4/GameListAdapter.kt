/*
 * A RecyclerView adapter that shows game entries, each with a name, an optional remark and an icon
 * loaded through Glide. Data arrives through loadGames, which can filter by a category code, or
 * through setSortedGames, which orders by the game's sort value. Both methods replace the whole
 * list and redraw every row. Each holder styles itself from the current theme when it is created;
 * bind then fills the row and wires a click that reaches the listener only when GameConfigManager
 * reports a non-empty last game code.
 */
package app.home.category4

import app.res.DrawableRes
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListItemBinding2
import util.callback.OnSelectItemListener
import app.util.UiUtils
import app.common.view.setBackgroundByName
import app.common.view.setTextColorByName
import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeGameItemData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class GameListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: OnSelectItemListener<NavGameInfoOutput.Game?>? = null
    private val games: MutableList<HomeGameItemData> = ArrayList()

    private var hasMore = true
    /**
     * Shared by every row: the placeholder shows while loading and also on error, and both full
     * and transformed images are disk-cached.
     */
    private val requestOptions: RequestOptions = RequestOptions()
        .fitCenter()
        .error(DrawableRes.gamePlaceholder)
        .placeholder(DrawableRes.gamePlaceholder)
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(viewGroup.context)
        val binding = ListItemBinding2.inflate(from, viewGroup, false)
        return GameViewHolder(binding)
    }


    /**
     * With cateType 0 every item is kept. Otherwise an item is kept when an entry in its
     * comma-separated lotteryDaily equals cateType or 0. For example, "3,5" is kept for cateType 5
     * and dropped for 4. Items with null lotteryDaily are dropped, and a non-numeric entry makes
     * toInt throw.
     */
    fun loadGames(cateType: Int, data: List<HomeGameItemData>?, hasMore: Boolean) {
        val filteredGames: MutableList<HomeGameItemData> = ArrayList()
        // Cleared up front, so null data leaves the list empty.
        this.games.clear()

        if (cateType != 0) {
            //Bộ lọc xổ số
            data?.let {
                for (game in it) {
                    val lotteryDaily = game.gameData?.lotteryDaily
                    lotteryDaily?.split(",")?.forEach { type ->
                        // 0 marks a game that belongs to every category
                        if (type.toInt() == cateType || type.toInt() == 0) {
                            filteredGames.add(game)
                        }
                    }
                }
            }
        } else {
            filteredGames.addAll(data ?: emptyList())
        }

        this.games.addAll(filteredGames)
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    fun setSortedGames(data: List<HomeGameItemData>?, hasMore: Boolean) {
        // Null or empty input changes nothing: the list, hasMore and the rows stay as they were.
        data?.takeIf { it.isNotEmpty() }?.let {
            games.clear()
            games.addAll(it.sortedWith(GameSortComparator()))
            this.hasMore = hasMore
            notifyDataSetChanged()
        }
    }

    fun setOnSelectItemListener(listener: OnSelectItemListener<NavGameInfoOutput.Game?>?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return games.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        try {
            // A failure while binding is printed instead of propagating out of the RecyclerView.
            if (viewHolder is GameViewHolder) viewHolder.bind(games[position])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class GameSortComparator : Comparator<HomeGameItemData> {
        override fun compare(s1: HomeGameItemData, s2: HomeGameItemData): Int {
            // compareValues puts null sort values before any number; sortedWith is stable, so ties
            // keep their input order.
            return compareValues(s1.gameData?.sort, s2.gameData?.sort)
        }
    }

    inner class GameViewHolder(private val binding: ListItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs once per holder, so the theme is read at creation, not on each bind.
         */
        init {
            binding.root.setBackgroundByName("skin_button_game_switch_${AppConfig.appearanceStyle.theme.lowercase()}")
            binding.tvName.setTextColorByName("vn_home_category_cp_game_name_${AppConfig.appearanceStyle.theme.lowercase()}")
            binding.tvRemark.setTextColorByName("vn_home_category_cp_game_remark_${AppConfig.appearanceStyle.theme.lowercase()}")
        }

        fun bind(homeGameItemData: HomeGameItemData) {
            val game = homeGameItemData.gameData
            // True when the remark is null or blank; the remark is then hidden and the name drops
            // bold. Both branches set the typeface because holders are reused.
            val matchRemark = game?.remark.isNullOrBlank()

            with(binding) {
                root.visibility = View.VISIBLE

                // A null game or name shows the text "null".
                tvName.text = game?.name.toString()
                tvRemark.visibility = if (matchRemark) View.GONE else View.VISIBLE
                tvRemark.text = game?.remark

                if (matchRemark) {
                    tvName.typeface = Typeface.DEFAULT
                } else {
                    tvName.setTypeface(tvName.typeface, Typeface.BOLD)
                }

                Glide.with(iconImage.context)
                    .load(GameConfigManager.getGameLobbyContentIcon(game?.code,game?.selfOpen))
                  .thumbnail(0.1f)
                    .apply(requestOptions)
                    .into(iconImage)


                // Set again on each bind so a reused row reports its current game.
                root.setOnClickListener { view ->
                    onItemClick(
                        this@GameListAdapter,
                        game,
                        view
                    )
                }
            }
        }

        private fun onItemClick(
            adapter: GameListAdapter,
            game: NavGameInfoOutput.Game?,
            view: View
        ) {
            // The view is briefly disabled even when the listener is not called.
            UiUtils.disableBriefly(view)
            if (GameConfigManager.getLastGameCode().isNotEmpty()) adapter.listener?.onSelectItem(
                game
            )
        }
    }
}
