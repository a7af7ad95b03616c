/*
 * Shows a vertical list of home category sections. Each section has a themed header with a colored
 * type bar, an optional live badge, an optional week-day selector, and a two-column grid of games.
 * setData replaces the sections and rebinds them all. setCallback stores the game listener, which
 * each holder passes to its grid only when it binds, so a later change reaches a grid on its next
 * bind. Sections with the codes mt, mb or mn show games for a week day kept per section name in
 * TimeUtil.regionWeekDays. That map is shared by all holders and updated by the week picker
 * dialog.
 */
package app.home.category4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import util.dp as dps
import app.common.view.ResourceUtils
import app.common.view.setSize
import app.home.dialog.WeekPickerDialog
import app.navigation.AppConfig
import app.res.R
import app.ui.binding.ExpandableItemBinding
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeGameItemData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData
import lanbezo.zywx.wbpalmstar.uex11818.utils.TimeUtil
import util.callback.OnSelectItemListener
import util.ordering.NaturalOrdering

class HomeCategoryAdapter : RecyclerView.Adapter<HomeCategoryAdapter.CategoryViewHolder>() {
    private val items = mutableListOf<HomeTabPageData>()
    /**
     * Null until setCallback is called. The value is copied into each grid adapter during bind,
     * not read live.
     */
    private var callback: OnSelectItemListener<NavGameInfoOutput.Game?>? = null

    inner class CategoryViewHolder(private val binding: ExpandableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused across rebinds, so every bind path must reload or
         * clear it.
         */
        private val gameAdapter by lazy { GameListAdapter() }

        init {
            // Colors are resolved by names built from the lowercased current theme, and only when
            // the holder is created. A holder made before a theme change keeps its old colors.
            binding.ivType.setSize(2.dps, 17.dps)

            ResourceUtils.setTextColorByName(
                binding.tvType,
                "vn_home_category_cp_type_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
            ResourceUtils.setTextColorByName(
                binding.tvDate,
                "vn_home_category_cp_spinner_text_${AppConfig.appearanceStyle.theme.lowercase()}"
            )

            ResourceUtils.setBackgroundColorByName(
                binding.llSpinner,
                "vn_home_category_cp_spinner_bg_${AppConfig.appearanceStyle.theme.lowercase()}"
            )

            ResourceUtils.setBackgroundColorByName(
                binding.rlDown,
                "vn_home_category_cp_spinner_arrow_bg_${AppConfig.appearanceStyle.theme.lowercase()}"
            )
        }

        fun bind(homeTabPageData: HomeTabPageData) {
            // A missing miniGame gives an empty name, which matches no live label. The name is
            // also the key for the stored week day.
            val itemName = homeTabPageData.miniGame?.name ?: ""
            val miniGameCode = homeTabPageData.miniGame?.code

            binding.tvType.text = itemName
            // The bar color comes from getLotteryTypeKey, which is chosen by code rather than by
            // name.
            binding.ivType.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    ResourceUtils.getResId(binding.root.context, "color", getLotteryTypeKey(miniGameCode))
                )
            )
            // Must run before bindMiniGameStatus, which reads this visibility to pick the week-day
            // path.
            binding.llSpinner.isVisible = isSpinnerCode(miniGameCode)
            // The live badge depends on the display text, not the code.
            binding.ivLive.isVisible = isLiveStatus(itemName)

            // Runs on every bind so the grid picks up the current callback.
            setupGameGrid(binding)

            // With a null or empty gameList the grid is emptied (loadGames clears it; setSortedGames
            // would ignore an empty list), so a recycled holder does not keep the previous item's games.
            if (hasGameList(homeTabPageData)) {
                bindMiniGameStatus(binding, homeTabPageData)
            } else {
                gameAdapter.loadGames(0, homeTabPageData.gameList, false)
            }

            // Replaced on each bind so the picker acts on the section now shown in this holder.
            binding.llSpinner.setOnClickListener {
                showWeekPicker(binding, itemName, homeTabPageData)
            }
        }

        /**
         * For example, code "mb" with theme "Dark" gives "lottery_type_mb_dark". A null or unknown
         * code falls back to a name that ignores the theme.
         */
        private fun getLotteryTypeKey(miniGameCode: String?) =
            when (miniGameCode) {
                "mg45" -> "lottery_type_mega_${AppConfig.appearanceStyle.theme.lowercase()}"
                "st" -> "lottery_type_st_${AppConfig.appearanceStyle.theme.lowercase()}"
                "mn" -> "lottery_type_mn_${AppConfig.appearanceStyle.theme.lowercase()}"
                "mt" -> "lottery_type_mt_${AppConfig.appearanceStyle.theme.lowercase()}"
                "mb" -> "lottery_type_mb_${AppConfig.appearanceStyle.theme.lowercase()}"
                "xsvip" -> "lottery_type_xsvip_${AppConfig.appearanceStyle.theme.lowercase()}"
                "ct" -> "lottery_type_live_${AppConfig.appearanceStyle.theme.lowercase()}"
                "tci" -> "lottery_type_tc_${AppConfig.appearanceStyle.theme.lowercase()}"
                else -> "lottery_type_blue"
            }

        private fun isLiveStatus(itemName: String) =
            itemName == "ON LIVE" || itemName == "Cấp Tốc"

        private fun isSpinnerCode(miniGameCode: String?) =
            miniGameCode == "mt" || miniGameCode == "mb" || miniGameCode == "mn"

        private fun hasGameList(homeTabPageData: HomeTabPageData) =
            homeTabPageData.gameList?.isNotEmpty() == true

        private fun showWeekPicker(
            binding: ExpandableItemBinding,
            itemName: String,
            homeTabPageData: HomeTabPageData
        ) {
            // The dialog starts on the day currently shown in tvDate, converted from text to a day
            // number and then to a calendar index.
            val picker = WeekPickerDialog(binding.root.context).also { picker ->
                picker.setOnWeekSelectedListener(WeekPickerCallback(itemName, picker, this, homeTabPageData, binding))
                picker.setSelectedWeek(
                    TimeUtil.toCalendarWeekDay(
                        TimeUtil.getWeekDayNumber(
                            binding.root.context,
                            binding.tvDate.text.toString()
                        )
                    )
                )
            }

            picker.show()
        }

        private fun setupGameGrid(binding: ExpandableItemBinding) {
            gameAdapter.setOnSelectItemListener(callback)
            binding.itemList.layoutManager = GridLayoutManager(binding.root.context, 2)
            binding.itemList.adapter = gameAdapter
        }

        private fun bindMiniGameStatus(
            binding: ExpandableItemBinding,
            homeTabPageData: HomeTabPageData
        ) {
            val itemName = homeTabPageData.miniGame?.name ?: ""
            if (binding.llSpinner.isVisible) {
                // First time for this region: start from the current week day
                if (TimeUtil.regionWeekDays[itemName] == null) {
                    TimeUtil.regionWeekDays[itemName] = TimeUtil.getWeekDayValue()
                }

                // Uses the same toCalendarWeekDay conversion as the picker to index the week_days
                // string array.
                binding.tvDate.text = TimeUtil.regionWeekDays[itemName]?.let {
                    (binding.root.context.resources.getStringArray(R.array.week_days))[TimeUtil.toCalendarWeekDay(it)]
                }

                bindSpinnerState(itemName, homeTabPageData)
            } else {
                // Sections without a selector show the whole list with no week day.
                gameAdapter.setSortedGames(homeTabPageData.gameList, false)
            }
        }

        private fun bindSpinnerState(itemName: String, homeTabPageData: HomeTabPageData) {
            // Falls back to 0 when no day is stored for this name.
            val weekDay = TimeUtil.regionWeekDays[itemName] ?: 0
            // sortedWith returns a new sorted list and leaves the source untouched. A null
            // gameList stays null.
            val filteredGameList = homeTabPageData.gameList?.sortedWith(GameSortComparator())
            gameAdapter.loadGames(weekDay, filteredGameList, false)
        }

        inner class WeekPickerCallback(
            private val itemName: String,
            private val picker: WeekPickerDialog,
            private val holder: CategoryViewHolder,
            private val homeTabPageData: HomeTabPageData,
            private val binding: ExpandableItemBinding
        ) : WeekPickerDialog.OnWeekSelectedListener {
            /**
             * The day is stored under the section name, so every section bound later with that
             * name reuses it. The grid is reloaded only when there are games, but the label is
             * updated either way.
             */
            override fun onWeekSelected(p: Int, week: String) {
                TimeUtil.regionWeekDays[itemName] =
                    TimeUtil.getWeekDayNumber(picker.context, week)

                if (holder.hasGameList(homeTabPageData)) {
                    holder.bindSpinnerState(itemName, homeTabPageData)
                }

                binding.tvDate.text = week
            }
        }

        /**
         * Accepts null items and compares their gameData.sort values through NaturalOrdering.
         */
        inner class GameSortComparator : Comparator<HomeGameItemData> {
            override fun compare(a: HomeGameItemData?, b: HomeGameItemData?) =
                NaturalOrdering.compareNatural(a?.gameData?.sort, b?.gameData?.sort)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CategoryViewHolder(
        ExpandableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: CategoryViewHolder,
        position: Int
    ) = holder.bind(items[position])

    override fun getItemCount() = items.size

    /**
     * A null argument empties the list. Every row is rebound because the notification is a full
     * refresh.
     */
    fun setData(data: List<HomeTabPageData>?) {
        items.clear()
        items.addAll(data.orEmpty())
        notifyDataSetChanged()
    }

    fun setCallback(callback: OnSelectItemListener<NavGameInfoOutput.Game?>?) {
        this.callback = callback
    }
}
