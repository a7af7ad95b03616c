/*
 * Shows a two-pane drop list in which a vertical list of game categories drives a two-column grid
 * of games, built from the navigation data held by GameConfigManager. onViewCreated first builds a
 * map from each category code to the valid games named by that category's comma-separated ids.
 * setupViews then preselects the category and game matching the last played game, drops categories
 * with no games and wires both adapters. Picking a category only swaps the grid contents. Picking
 * a game updates GameConfigManager's current game data and reports the choice through the
 * SelectionListener.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.common.page.menu.game_drop_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LayoutVietnamGameTypeDropListBinding
import util.callback.OnSelectItemListener
import app.common.view.setBackgroundColorByName
import mn.GameCateAdapter
import mn.GameListAdapter
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import app.base.fragment.BaseFragment

class GameVietnamRecordDropListFragment : BaseFragment() {
    private var listener: SelectionListener? = null

    /**
     * Starts as the last played game code and is replaced when a game is picked; it is passed to
     * the game adapter with every list it shows.
     */
    private var selectedGameCode: String? = GameConfigManager.lastGameCode
    private var selectedCateCode: String? = null

    private val cateAdapter = GameCateAdapter()
    private val gameAdapter = GameListAdapter()

    private val navData = GameConfigManager.navGameInfoData

    /**
     * Keyed by category code and rebuilt from scratch by buildGameCateMap, so when two categories
     * share a code only the later category's games are kept.
     */
    private var gameCateMap = mutableMapOf<String?, List<NavGameInfoOutput.Game>>()

    private val binding by app.binding.LazyProperty { _: Fragment ->
        app.inject.FragmentBindingFactory.create(this, LayoutVietnamGameTypeDropListBinding::class.java, null, false, app.inject.ViewMode.INFLATE)
    }


    /**
     * Callbacks reach a listener only after setListener is called; until then every call is
     * skipped by the safe call.
     */
    interface SelectionListener {
        fun onGameSelected(gameId: Int, gameCateCode: String?)

        /**
         * 选择完游戏之后，关闭当前下拉列表
         */
        fun onDropListDismissed()

        fun onCateCodeChanged(newCateCode: String?)

        fun onGameNameChanged(newGameName: String)
    }


    private fun buildGameCateMap() {
        gameCateMap = mutableMapOf()

        navData?.gameCates?.forEach {
            gameCateMap[it.gameCateCode] = collectGames(it)
        }
    }

    /**
     * 将 gameIds 转为 games 数据
     */
    private fun collectGames(gameCate: NavGameInfoOutput.GameCate?): MutableList<NavGameInfoOutput.Game> {
        val games = mutableListOf<NavGameInfoOutput.Game>()

        try {
            // Ids are split on commas without trimming and compared to game.id as text, so "3,7"
            // yields games 3 and 7, while "3, 7" would miss game 7. Ids with no game, or whose
            // game fails both validity checks, are left out, and the inner try keeps one failing
            // id from dropping the rest.
            gameCate?.gameIds?.split(",")?.forEach { ids ->
                try {
                    navData?.games?.find { game ->
                        game.id.toString() == ids && (GameConfigManager.isValidTTHBGame(game) || GameConfigManager.isValidGame(
                            game
                        ))
                    }?.let { game ->
                        if (game.code == selectedGameCode) selectedCateCode = gameCate.gameCateCode
                        games.add(game)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return games
    }


    private fun setupViews() {
        // 初始化适配器
        binding.secondaryList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.secondaryList.adapter = cateAdapter

        binding.primaryList.layoutManager = GridLayoutManager(context, 2)
        binding.primaryList.adapter = gameAdapter

        var positionCate = -1

        //定位到当前游戏分类
        var name = GameConfigManager.getGameDataByCode(
            GameConfigManager.getGameCodeByGameId(
                GameConfigManager.getGameDataByCode(
                    GameConfigManager.lastGameCode
                )?.gameId
            )
        )?.name
        // skipCate counts earlier categories with no games, so positionCate becomes the index in
        // the filtered list that cateAdapter shows; for example, if category 1 of 0..3 is empty, a
        // match in category 3 gives position 2.
        var skipCate = 0
        navData?.gameCates?.forEachIndexed { indexFor, cate ->
            gameCateMap[cate.gameCateCode]?.takeIf { it.isNotEmpty() }?.forEachIndexed { indexGame, games ->
                if (games.name == name) {
                    positionCate = indexFor - skipCate
                    if (positionCate >= 0) {
                        //默认选中当前游戏分类
                        cateAdapter.setSelectedPosition(positionCate)
                        binding.secondaryList.scrollToPosition(positionCate)

                        //默认展示选中分类的游戏
                        gameAdapter.setGames(
                            gameCateMap[cate.gameCateCode],
                            selectedGameCode
                        )
                        //定位到当前游戏
                        binding.primaryList.scrollToPosition(indexGame / 2)
                    }
                }
            } ?: run {
                skipCate++
            }
        }

        //删除没有游戏的分类
        navData?.gameCates = navData?.gameCates?.filterNot { gameCateMap[it.gameCateCode]?.isEmpty() ?: false }

        cateAdapter.setData(navData?.gameCates)

        // Still -1 means no remaining category held the current game, so the first category left
        // after filtering is shown.
        if (positionCate<0){
            //默认展示第一个游戏分类
            gameAdapter.setGames(
                gameCateMap[navData?.gameCates?.getOrNull(0)?.gameCateCode],
                selectedGameCode
            )
        }

        cateAdapter.setOnSelectItemListener(object : OnSelectItemListener<Any?> {
            override fun onSelectItem(item: Any?) {
                val select = item as NavGameInfoOutput.GameCate

                gameAdapter.setGames(
                    gameCateMap[select.gameCateCode],
                    selectedGameCode
                )
            }

        })

        gameAdapter.setOnSelectItemListener(object : OnSelectItemListener<Any?> {
            override fun onSelectItem(item: Any?) {
                val select = item as NavGameInfoOutput.Game

                // The first config entry supplies both the name code and the first play code; with
                // no config, the current game data is left as it was.
                GameConfigManager.getVietnamGameConfigDetail(select.cateCode)?.let {
                    val nameCode = it.getOrNull(0)?.cateNameCode
                    val playCode = it.getOrNull(0)?.subPlayInfoArray?.getOrNull(0)
                    GameConfigManager.setNowGameData(nameCode, playCode)
                }


                selectedGameCode = select.code
                // Listener calls run in this order: dismiss, then id and category code, then name,
                // then game code. A null id is reported as 0 and a null name as an empty string.
                listener?.onDropListDismissed()

                //更新当前游戏ID和CateCode
                listener?.onGameSelected((select.id ?: 0L).toInt(), select.cateCode)

                listener?.onGameNameChanged(select.name.orEmpty())

                //更新当前游戏
                listener?.onCateCodeChanged(selectedGameCode)
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentLayout.setOnClickListener {
            listener?.onDropListDismissed()
        }

        // The map must be built first, because setupViews reads it for preselection, filtering and
        // category clicks.
        buildGameCateMap()
        setupViews()
    }

    override fun onSkinChanged(skinStyle: String) {
        // Recolors the divider from a skin-specific color name, then rebinds both lists so their
        // rows pick up the new skin.
        binding.viewDivider.setBackgroundColorByName("skinPrimary$skinStyle")

        cateAdapter.notifyDataSetChanged()
        gameAdapter.notifyDataSetChanged()
    }

    fun setListener(listener: SelectionListener) {
        this.listener = listener
    }
}
