/*
 * Holds the shared state behind a home page of game categories: the menu list, a button grid, one
 * tab-data list per game category, the slots game list and one-shot UI events.
 * dispatchMenuCategory spreads one menu list over the menu flow, a six-per-row button grid and a
 * StateFlow for each matching category. updateGameCategories rebuilds a map from firm code to
 * sorted games plus one index range per provider, then publishes the flattened list, which
 * searchGames filters and triggerClear restores. The event methods launch in viewModelScope and
 * emit on MutableSharedFlows with no replay, so only collectors subscribed at that moment receive
 * them, while the StateFlows keep their last value for late collectors.
 */
package app.home.category3

import android.os.Build
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.account.ApiViewModel
import app.network2.NetworkUtils
import app.common.view.exceptionHandler
import app.data.dao.DzGameRecordDao
import app.data.repository.LotteryRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.HomeGameCateButtonData
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotterysOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeGameItemData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * Abstract, so it is used through subclasses; lotteryRepository is read only by loadLastLotterys.
 */
abstract class HomeCateViewModel(
    private val lotteryRepository: LotteryRepository,
    private val dzGameRecordDao: DzGameRecordDao
) : ApiViewModel() {

    /**
     * A plain field rather than a flow: setting it notifies nobody, and callers read it back
     * through getCurrentCategory.
     */
    private var currentCategory: HomeFirstLevelMenuCategory? = null

    /** The category last sent on the category flow (emitCategory). */
    var sentCategory: HomeFirstLevelMenuCategory? = null
        private set
    /**
     * Null until the first dispatchMenuCategory. StateFlow compares by equals, so sending a list
     * equal to the current one does not notify collectors again.
     */
    private val menuCategorySourceFlow: MutableStateFlow<List<HomeFirstLevelMenu>?> =
        MutableStateFlow(null)
    private val menuCategoryFlow: StateFlow<List<HomeFirstLevelMenu>?> =
        menuCategorySourceFlow.asStateFlow()
    /**
     * Rows of at most six button/Int pairs, built by the block passed to dispatchMenuCategory.
     * Example: 14 buttons become rows of 6, 6 and 2.
     */
    private var homeCateListSourceFlow: MutableStateFlow<List<List<Pair<HomeGameCateButtonData, Int>>>?> =
        MutableStateFlow(null)
    private val homeCateListFlow: StateFlow<List<List<Pair<HomeGameCateButtonData, Int>>>?> =
        homeCateListSourceFlow.asStateFlow()
    /**
     * Like every MutableSharedFlow() here, this has no replay or buffer, so an event sent while
     * nobody collects is lost.
     */
    private val considerReloadPageSourceFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val considerReloadPageFlow: SharedFlow<Unit> = considerReloadPageSourceFlow.asSharedFlow()
    private val categorySourceFlow: MutableSharedFlow<HomeFirstLevelMenuCategory> = MutableSharedFlow()
    private val categoryFlow: SharedFlow<HomeFirstLevelMenuCategory> = categorySourceFlow.asSharedFlow()
    private val openGameInfoSourceFlow: MutableSharedFlow<NavGameInfoOutput.Game?> =
        MutableSharedFlow()
    private val openGameInfoFlow: SharedFlow<NavGameInfoOutput.Game?> =
        openGameInfoSourceFlow.asSharedFlow()
    private val openTitleSourceFlow: MutableSharedFlow<String> = MutableSharedFlow()
    private val openTitleFlow: SharedFlow<String> = openTitleSourceFlow.asSharedFlow()
    private val openGameKeywordSourceFlow: MutableSharedFlow<String> = MutableSharedFlow()
    private val openGameKeywordFlow: SharedFlow<String> = openGameKeywordSourceFlow.asSharedFlow()

    /**
     * One StateFlow per game menu category. Each stays null until dispatchMenuCategory meets a
     * menu of that category, and then holds that menu's latest tab list.
     */
    private val home3D_CPSourceFlow: MutableStateFlow<List<HomeTabPageData>?> = MutableStateFlow(null)
    private val home3D_CPFlow: StateFlow<List<HomeTabPageData>?> = home3D_CPSourceFlow.asStateFlow()
    private val home3D_DZSourceFlow: MutableStateFlow<List<HomeTabPageData>?> = MutableStateFlow(null)
    private val home3D_DZFlow: StateFlow<List<HomeTabPageData>?> = home3D_DZSourceFlow.asStateFlow()
    private val home3D_LiveSourceFlow: MutableStateFlow<List<HomeTabPageData>?> =
        MutableStateFlow(null)
    private val home3D_LiveFlow: StateFlow<List<HomeTabPageData>?> =
        home3D_LiveSourceFlow.asStateFlow()
    private val home3D_SPSourceFlow: MutableStateFlow<List<HomeTabPageData>?> = MutableStateFlow(null)
    private val home3D_SPFlow: StateFlow<List<HomeTabPageData>?> = home3D_SPSourceFlow.asStateFlow()
    private val home3D_BYSourceFlow: MutableStateFlow<List<HomeTabPageData>?> = MutableStateFlow(null)
    private val home3D_BYFlow: StateFlow<List<HomeTabPageData>?> = home3D_BYSourceFlow.asStateFlow()
    private val home3D_DJSourceFlow: MutableStateFlow<List<HomeTabPageData>?> = MutableStateFlow(null)
    private val home3D_DJFlow: StateFlow<List<HomeTabPageData>?> = home3D_DJSourceFlow.asStateFlow()
    private val home3D_QPSourceFlow: MutableStateFlow<List<HomeTabPageData>?> = MutableStateFlow(null)
    private val home3D_QPFlow: StateFlow<List<HomeTabPageData>?> = home3D_QPSourceFlow.asStateFlow()

    private val home3D_OtherSourceFlow: MutableStateFlow<List<HomeTabPageData>?> =
        MutableStateFlow(null)
    private val home3D_OtherFlow: StateFlow<List<HomeTabPageData>?> =
        home3D_OtherSourceFlow.asStateFlow()

    private val home3D_MiniSourceFlow: MutableStateFlow<List<HomeTabPageData>?> =
        MutableStateFlow(null)
    private val home3D_MiniFlow: StateFlow<List<HomeTabPageData>?> =
        home3D_MiniSourceFlow.asStateFlow()

    private val home3D_EsportSourceFlow: MutableStateFlow<List<HomeTabPageData>?> =
        MutableStateFlow(null)
    private val home3D_EsportFlow: StateFlow<List<HomeTabPageData>?> =
        home3D_EsportSourceFlow.asStateFlow()

    private val home3D_BannerSourceFlow: MutableStateFlow<List<HomeTabPageData>?> =
        MutableStateFlow(null)
    private val home3D_BannerFlow: StateFlow<List<HomeTabPageData>?> =
        home3D_BannerSourceFlow.asStateFlow()

    private val home3D_SportsSourceFlow: MutableStateFlow<List<HomeTabPageData>?> =
        MutableStateFlow(null)
    private val home3D_SportsFlow: StateFlow<List<HomeTabPageData>?> =
        home3D_SportsSourceFlow.asStateFlow()

    private val home3D_HotSourceFlow: MutableStateFlow<List<HomeTabPageData>?> = MutableStateFlow(null)
    private val home3D_HotFlow: StateFlow<List<HomeTabPageData>?> = home3D_HotSourceFlow.asStateFlow()

    private val tabIndexSourceFlow: MutableSharedFlow<Int> = MutableSharedFlow()
    private val tabIndexFlow: SharedFlow<Int> = tabIndexSourceFlow.asSharedFlow()
    /**
     * Pure signal flows: each is fed only by its matching public method (refreshGameMenu,
     * resetPageData, resetGames, retryPageLoad, reLoadPageData) and carries no data.
     */
    private val refreshGameMenuSourceFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val refreshGameMenuFlow: SharedFlow<Unit> = refreshGameMenuSourceFlow.asSharedFlow()
    private val resetPageDataSourceFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val resetPageDataFlow: SharedFlow<Unit> = resetPageDataSourceFlow.asSharedFlow()
    private val clearPageDataSourceFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val clearPageDataFlow: SharedFlow<Unit> = clearPageDataSourceFlow.asSharedFlow()

    private val retryPageLoadSourceFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val retryPageLoadFlow: SharedFlow<Unit> = retryPageLoadSourceFlow.asSharedFlow()

    private val reLoadPageDataSourceFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val reLoadPageDataFlow: SharedFlow<Unit> = reLoadPageDataSourceFlow.asSharedFlow()

    /**
     * No replay, so the result of loadLastLotterys reaches only collectors already subscribed when
     * it arrives.
     */
    private val lastLotteryLiveDataSourceFlow: MutableSharedFlow<LastLotterysOutput> = MutableSharedFlow()
    private val lastLotteryLiveDataFlow: SharedFlow<LastLotterysOutput> =
        lastLotteryLiveDataSourceFlow.asSharedFlow()

    /**
     * Keyed by firm code, with "" when the firm or its code is null. mutableMapOf keeps insertion
     * order, and getGameCategorys, getCategoryIndex and searchGames all follow that order. A
     * repeated firm code replaces the games but keeps its first position.
     */
    private val _gameTypesToCategorys: MutableMap<String, List<HomeGameItemData>> = mutableMapOf()
    /**
     * One range per item passed to updateGameCategories, in list order, giving that provider's
     * positions in the flattened game list.
     */
    private val homeGameCodeInCategoryRange = mutableListOf<IntRange>()

    private val pageIndexSourceFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    private val pageIndexFlow: StateFlow<Int> = pageIndexSourceFlow

    /**
     * The emit is launched, so the new index is visible only after the coroutine runs. Setting the
     * same index twice yields a single emission, because StateFlow conflates equal values.
     */
    fun setPageIndex(index: Int) {
        viewModelScope.launch(exceptionHandler) {
            pageIndexSourceFlow.emit(index)
        }
    }

    fun setCurrentCategory(category: HomeFirstLevelMenuCategory?) {
        currentCategory = category
    }

    fun getCurrentCategory(): HomeFirstLevelMenuCategory? {
        return currentCategory
    }

    fun getPageIndexStateFlow(): StateFlow<Int> = pageIndexFlow

    companion object {
        private val TAG = HomeCateViewModel::class.java.simpleName
    }

    /**
     * When the network is down, the flow completes without emitting, so no lottery result is sent.
     */
    fun loadLastLotterys() {
        flow {
            // 無網路時不發出任何資料
            if (!NetworkUtils.isNetworkAvailable()) return@flow
            // todayOpenGameList runs on Dispatchers.IO because of the flowOn that follows.
            emit(lotteryRepository.todayOpenGameList())
        }.flowOn(Dispatchers.IO)
            .toApiResult()
            .next(
                onError = {
                    Log.e(TAG, "獲取配置 失敗!!! ${it.msg}")
                },
                onSuccess = {
                    viewModelScope.launch(exceptionHandler) {
                        // next's onSuccess is not a suspending context here, so the emit
                        // is launched in viewModelScope.
                        lastLotteryLiveDataSourceFlow.emit(it)
                    }
                }
            )
    }

    /**
     * Worked example: providers A (3 games), B (0 games) and C (2 games) give ranges 0..2, then
     * 2..2 (start 2+1-1, end 2+1+(-1)), then 3..4. The flattened list holds A's three games at
     * positions 0 to 2 and C's two at 3 and 4. A null gameList counts as empty, and games with a
     * null sort value sort first.
     */
    fun updateGameCategories(list: List<HomeTabPageData>) {
        // Runs on Dispatchers.Main. Callers reading the map or ranges right after this call may
        // still see the previous contents.
        viewModelScope.launch(Dispatchers.Main + exceptionHandler) {
            // Both collections are cleared and refilled with no suspension point in between, so
            // other main-thread code never sees them half rebuilt. Ranges restart from position 0
            // on every call.
            _gameTypesToCategorys.clear()
            homeGameCodeInCategoryRange.clear()
            list.forEach { item ->
                val sortItemList = item.gameList?.sortedBy { it.gameData?.sort } ?: emptyList()
                val needFix = sortItemList.isEmpty()
                _gameTypesToCategorys[item.gameFirm?.firmCode ?: ""] =
                    sortItemList
                val lastEnd =
                    if (homeGameCodeInCategoryRange.isEmpty()) -1 else homeGameCodeInCategoryRange.last().last
                homeGameCodeInCategoryRange.add(
                    IntRange(
                        lastEnd + 1 - (if (needFix) 1 else 0),
                        lastEnd + 1 + sortItemList.lastIndex
                    )
                )
            }
            // Replaces whatever the slots list showed, including an active search result, with
            // every game in map order.
            dzGamesSourceFlow.emit(getGameCategorys())
        }
    }

    /** The games the slots page shows: all of updateGameCategories' games, or a search's. */
    private val dzGamesSourceFlow: MutableStateFlow<List<HomeGameItemData>?> = MutableStateFlow(null)

    val getDzGamesFlow: StateFlow<List<HomeGameItemData>?>
        get() = dzGamesSourceFlow

    /** Shows the games whose English name holds [keyword]: the [title] provider's, or all when it is empty. */
    fun searchGames(keyword: String, title: String) {
        // Keys are firm codes, so a non-empty title must be a firm code; an unknown one yields an
        // empty list through orEmpty. The value is set synchronously, so a search made before a
        // pending updateGameCategories runs filters the old map. An empty keyword matches every
        // game that has an English name.
        val titles = if (title.isEmpty()) _gameTypesToCategorys.keys.toList() else listOf(title)
        dzGamesSourceFlow.value = titles.flatMap { getGameKeywordList(it, keyword).orEmpty() }
    }

    /** Shows all the games again after a search. */
    fun triggerClear() {
        // If the flattened list equals the current value, StateFlow does not re-emit.
        dzGamesSourceFlow.value = getGameCategorys()
    }

    fun resetPageData() {
        // Signals the reset flow. resetGames, below, signals the clear-page-data flow instead.
        viewModelScope.launch(exceptionHandler) {
            resetPageDataSourceFlow.emit(Unit)
        }
    }

    val getMenuCategoryFlow: StateFlow<List<HomeFirstLevelMenu>?>
        get() = menuCategoryFlow

    val getHomeCateListFlow: StateFlow<List<List<Pair<HomeGameCateButtonData, Int>>>?>
        get() = homeCateListFlow

    val getTabIndexFlow: SharedFlow<Int>
        get() = tabIndexFlow

    fun dispatchMenuCategory(
        list: List<HomeFirstLevelMenu>,
        generateHomeCateListBlock: (list: List<HomeFirstLevelMenu>) -> List<Pair<HomeGameCateButtonData, Int>>
    ) {
        // Runs on Dispatchers.Default, so generateHomeCateListBlock must not touch views. The menu
        // list is sent first. The button grid is built in a separate coroutine, so its order
        // relative to the per-category emits is not fixed.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            menuCategorySourceFlow.emit(list)
            //分類的按鈕
            viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                homeCateListSourceFlow.emit(generateHomeCateListBlock(list).chunked(6))
            }
            // Menus whose category has no branch here are ignored. If two menus share a category,
            // the later list wins. toList gives each flow its own list, so later changes to
            // tabPageDataList do not reach collectors.
            list.forEach { menu ->
                when (menu.category) {
                    HomeFirstLevelMenuCategory.GameMenu.CP -> {
                        home3D_CPSourceFlow.emit(menu.tabPageDataList.toList())
                    }

                    HomeFirstLevelMenuCategory.GameMenu.DZ -> {
                        home3D_DZSourceFlow.emit(menu.tabPageDataList.toList())
                    }

                    HomeFirstLevelMenuCategory.GameMenu.LIVE -> {
                        home3D_LiveSourceFlow.emit(menu.tabPageDataList.toList())
                    }

                    HomeFirstLevelMenuCategory.GameMenu.SP -> {
                        home3D_SPSourceFlow.emit(menu.tabPageDataList.toList())
                    }

                    HomeFirstLevelMenuCategory.GameMenu.BY -> {
                        home3D_BYSourceFlow.emit(menu.tabPageDataList.toList())
                    }

                    HomeFirstLevelMenuCategory.GameMenu.DJ -> {
                        home3D_DJSourceFlow.emit(menu.tabPageDataList.toList())
                    }

                    HomeFirstLevelMenuCategory.GameMenu.QP -> {
                        home3D_QPSourceFlow.emit(menu.tabPageDataList.toList())
                    }

                    HomeFirstLevelMenuCategory.GameMenu.MINI -> {
                        home3D_MiniSourceFlow.emit(menu.tabPageDataList.toList())
                    }

                    HomeFirstLevelMenuCategory.GameMenu.ESPORT -> {
                        home3D_EsportSourceFlow.emit(menu.tabPageDataList.toList())
                    }

                    HomeFirstLevelMenuCategory.GameMenu.HOT -> {
                        home3D_HotSourceFlow.emit(menu.tabPageDataList.toList())
                    }

                    else -> Unit
                }
            }
        }
    }

    fun getLastLotteryFlow(): SharedFlow<LastLotterysOutput> {
        return lastLotteryLiveDataFlow
    }

    /**
     * Builds a new list on each call, with providers in map insertion order and games in their
     * sorted order, matching the positions in homeGameCodeInCategoryRange.
     */
    fun getGameCategorys(): List<HomeGameItemData> {
        return _gameTypesToCategorys.values.flatten()
    }

    val getOpenTitleFlow: SharedFlow<String>
        get() = openTitleFlow

    val getOpenGameInfoFlow: SharedFlow<NavGameInfoOutput.Game?>
        get() = openGameInfoFlow

    val getOpenGameKeywordFlow: SharedFlow<String>
        get() = openGameKeywordFlow

    val getCategoryFlow: SharedFlow<HomeFirstLevelMenuCategory>
        get() = categoryFlow

    val getConsiderReloadPageFlow: SharedFlow<Unit>
        get() = considerReloadPageFlow

    val getCpFlow: StateFlow<List<HomeTabPageData>?>
        get() = home3D_CPFlow

    fun getCategoryStartIndex(index: Int): Int {
        // Throws IndexOutOfBoundsException when index is not below the number of ranges, for
        // example before the first updateGameCategories has run.
        return homeGameCodeInCategoryRange[index].start
    }

    val getDzFlow: StateFlow<List<HomeTabPageData>?>
        get() = home3D_DZFlow

    fun getGameKeywordList(
        title: String, keyword: String,
    ): List<HomeGameItemData>? {
        // Returns null when the title is not a key, but an empty list when the provider exists and
        // nothing matches. Games without an English name never match, and the match ignores case.
        val list = _gameTypesToCategorys[title] ?: return null
        return list.filter {
            return@filter it.zenvoDexData?.englishName?.contains(keyword, true) == true
        }
    }

    fun getCategoryIndex(title: String): Int {
        // Returns -1 when absent. When firm codes are distinct, this index lines up with the range
        // index used by getGameCategoryRange and getCategoryStartIndex.
        return _gameTypesToCategorys.keys.indexOf(title)
    }

    val getLiveFlow: StateFlow<List<HomeTabPageData>?>
        get() = home3D_LiveFlow

    val getSpFlow: StateFlow<List<HomeTabPageData>?>
        get() = home3D_SPFlow

    val getByFlow: StateFlow<List<HomeTabPageData>?>
        get() = home3D_BYFlow

    val getDjFlow: StateFlow<List<HomeTabPageData>?>
        get() = home3D_DJFlow

    val getQpFlow: StateFlow<List<HomeTabPageData>?>
        get() = home3D_QPFlow

    val getMiniFlow: StateFlow<List<HomeTabPageData>?>
        get() = home3D_MiniFlow

    val getEsportFlow: StateFlow<List<HomeTabPageData>?>
        get() = home3D_EsportFlow

    fun getGameCategoryRange(index: Int): IntRange {
        // Same bounds rule as getCategoryStartIndex. The range for a provider with no games points
        // one position back rather than being empty.
        return homeGameCodeInCategoryRange[index]
    }

    fun refreshGameMenu() {
        viewModelScope.launch(exceptionHandler) {
            refreshGameMenuSourceFlow.emit(Unit)
        }
    }

    val getRefreshGameMenuFlow: SharedFlow<Unit>
        get() = refreshGameMenuFlow

    val getResetPageDataFlow: SharedFlow<Unit>
        get() = resetPageDataFlow

    val getClearPageDataFlow: SharedFlow<Unit>
        get() = clearPageDataFlow

    fun retryPageLoad() {
        viewModelScope.launch(exceptionHandler) {
            retryPageLoadSourceFlow.emit(Unit)
        }
    }

    fun reLoadPageData() {
        viewModelScope.launch(exceptionHandler) {
            reLoadPageDataSourceFlow.emit(Unit)
        }
    }

    val getReLoadPageDataFlow: SharedFlow<Unit>
        get() = reLoadPageDataFlow

    fun emitTitle(item: String) {
        viewModelScope.launch(exceptionHandler) {
            openTitleSourceFlow.emit(item)
        }
    }

    /**
     * A null game is forwarded as-is, so collectors must handle null.
     */
    fun emitGameInfo(game: NavGameInfoOutput.Game?) {
        viewModelScope.launch(exceptionHandler) {
            openGameInfoSourceFlow.emit(game)
        }
    }

    fun resetGames() {
        // Signals the clear-page-data flow, not the reset flow used by resetPageData.
        viewModelScope.launch(exceptionHandler) {
            clearPageDataSourceFlow.emit(Unit)
        }
    }

    fun considerReloadPage() {
        viewModelScope.launch(exceptionHandler) {
            considerReloadPageSourceFlow.emit(Unit)
        }
    }

    /**
     * Carries true when the home category is chosen and false for any other; with no replay, late
     * collectors miss earlier values.
     */
    private val dzGameRecordFlowSourceFlag: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val dzGameRecordFlowFlag: SharedFlow<Boolean> = dzGameRecordFlowSourceFlag

    fun updateMenuButtonTabVisibility(menuCategory: HomeFirstLevelMenuCategory) {
        // Launched without exceptionHandler, unlike the other emitters. Comparing by name lets any
        // HOME instance match, whatever its identity.
        viewModelScope.launch {
            if (menuCategory.name == HomeFirstLevelMenuCategory.Main.HOME().name) {
                dzGameRecordFlowSourceFlag.emit(true)
            } else {
                dzGameRecordFlowSourceFlag.emit(false)
            }
        }
    }

    fun buildMenuButton(
        menu: HomeFirstLevelMenu,
        res: Int,
        resSelected: Int
    ): HomeGameCateButtonData {
        // Only the first tab is looked at; the button is filled from the menu itself.
        val tabData = menu.tabPageDataList.firstOrNull()

        return HomeGameCateButtonData().also {
            // A null title becomes "". type carries the menu's category, so a tapped button can be
            // mapped back to its menu.
            it.text = menu.title ?: ""
            it.btnRes = res
            it.btnResSelected = resSelected
            it.type = menu.category
        }
    }

    fun emitGameKeyword(item: String) {
        viewModelScope.launch(exceptionHandler) {
            openGameKeywordSourceFlow.emit(item)
        }
    }

    fun emitCategory(homeFirstLevelMenuCategory: HomeFirstLevelMenuCategory) {
        // Set right away, before the possibly delayed emit, so sentCategory can name a category
        // that collectors have not received yet.
        sentCategory = homeFirstLevelMenuCategory
        viewModelScope.launch(exceptionHandler) {
            // On API 28 and below, the category event is held for 100 ms before it is sent.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                //舊版系統上先延遲100毫秒再發送
                delay(100)
            }
            categorySourceFlow.emit(homeFirstLevelMenuCategory)
        }
    }

}
