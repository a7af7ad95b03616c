/*
 * Loads the home screen's promotion and index data, stores them in the shared managers, builds the
 * first-level menus with their tabs from that stored data, and publishes the results through
 * flows; it also fetches push messages and tracks visibility. observeHomeData runs both requests
 * and hands the two results to the private loadHomeData. loadHomeData writes AppConfigManager,
 * GameConfigManager, DzBannerManager and PromotionManager first, because publishRecommendGames,
 * buildHomeMenus and resolveLastGameCode read those managers back. Push messages take a separate
 * path: refreshPushMessages sends its result into _messageState, and the collector started in init
 * stores successful lists in MessageManager.
 */
package app.account

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.chat.permission.isGameAvailable
import app.common.view.exceptionHandler
import app.data.repository.IndexRepository
import app.data.repository.MessageRepository
import app.data.repository.PromotionRepository
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.enum_.SwitchStatus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.DzBannerManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.MessageManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PromotionOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput.GameCategory
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput.GameFirm
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.IndexAllOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput.Game
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput.GameCate
import lanbezo.zywx.wbpalmstar.uex11818.model.data.RepoApiResult
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenu
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeGameItemData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * 主頁 viewModel, 資料來源為 indexRepository(首頁所有數據配置), promotionRepository(活動訊息)
 * 與 messageRepository(推播消息)
 */
class HomeViewModel(
    private val indexRepository: IndexRepository,
    private val promotionRepository: PromotionRepository,
    private val messageRepository: MessageRepository,
) : ApiViewModel() {

    /**
     * Tag used for the Log calls in loadHomeData and buildHomeMenus.
     */
    private val TAG = HomeViewModel::class.java.simpleName

    /**
     * A SharedFlow with no replay, so only collectors already subscribed when loadHomeData emits
     * receive the menu list.
     */
    private val _menuListState = MutableSharedFlow<List<HomeFirstLevelMenu>>()
    /** 一級選單及其底下的二級選單總載入完成的結果 */
    val menuListState = _menuListState.asSharedFlow()
    /**
     * loadHomeData emits a new Any() on each load, so every load is delivered even though the
     * values carry no data.
     */
    private val _loadCompleteState = MutableSharedFlow<Any?>()
    val loadCompleteState = _loadCompleteState.asSharedFlow()
    /**
     * Null until the first load. Being a StateFlow, it does not notify collectors again when a
     * later load produces a list equal to the current one.
     */
    private val _recommendGames = MutableStateFlow<List<Game>?>(null)
    val recommendGames = _recommendGames.asStateFlow()
    /**
     * Starts false and is set to true in loadHomeData; further true values are merged by the
     * StateFlow and cause no new notification.
     */
    private val _loadingState = MutableStateFlow<Boolean>(false)
    val loadingState = _loadingState.asStateFlow()
    /**
     * Fires in loadHomeData after the configs are stored and before the menus are built;
     * zenvoDexStateChanged exposes the same flow.
     */
    private val _refreshState = MutableSharedFlow<Unit>()
    val refreshState = _refreshState.asSharedFlow()

    /**
     * Receives an error when either request throws and when the index response is not successful,
     * so one failed load can emit here more than once.
     */
    private val _errorState = MutableSharedFlow<ErrorOutput>()
    val errorState = _errorState.asSharedFlow()

    /** 主頁元件的可見性 */
    sealed class CollectionState {
        data object Active : CollectionState()

        data object Idle : CollectionState()
    }

    /** 首頁目前的狀態(Active / Idle) */
    private val _visibilityState =
        MutableStateFlow<CollectionState>(CollectionState.Idle)
    /**
     * Exposed as a SharedFlow, so new collectors get the current value on subscribe but have no
     * .value access through this type.
     */
    val visibilityState = _visibilityState.asSharedFlow()

    /** 推播消息列表的請求結果 */
    private val _messageState = MutableSharedFlow<RepoApiResult<PushMsgListOutput?>>()
    /**
     * Emitted only after MessageManager.pushMsgListOutput has been replaced, so collectors can
     * read the new list from there.
     */
    private val _messageUpdateState = MutableSharedFlow<Unit>()
    val messageUpdateState = _messageUpdateState.asSharedFlow()

    private val _activityDataState = MutableStateFlow<PromotionOutput.Data?>(null)
    private val activityDataState = _activityDataState.asStateFlow()

    /** 首頁數據載入完成或失敗時, 通知關閉載入畫面 */
    val hideLoadingEvent = merge(loadCompleteState, errorState)
    /** 一級選單載入後, 用於建立首頁分類按鈕 */
    val cateButtonData = menuListState
    /** 首頁數據(含三方遊戲配置)更新後發送 */
    val zenvoDexStateChanged = refreshState
    /** 首頁數據載入失敗 */
    val homeDataError = errorState

    /** 首頁所見的登入狀態 */
    sealed class LoginState {
        data object Idle : LoginState()

        data object LoggedIn : LoginState()
    }

    /**
     * Starts at Idle; resetLoginState returns it to Idle.
     */
    private val _loginState = MutableStateFlow<LoginState>(LoginState.Idle)
    val loginState = _loginState.asStateFlow()
    private var pendingLogin = false

    fun setPendingLogin(pending: Boolean) {
        pendingLogin = pending
    }

    fun resetLoginState() {
        _loginState.value = LoginState.Idle
    }

    /**
     * The collector starts when the ViewModel is built and lives as long as viewModelScope, so
     * results of later refreshPushMessages calls reach it. _messageState has no replay, and
     * anything emitted while no collector is subscribed is lost.
     */
    init {
        _messageState
            .onEach {
                // Needs both a Success wrapper and data.success == true. Any other result is
                // ignored, and MessageManager keeps its previous list.
                if (it is RepoApiResult.Success && it.data?.success == true) {
                    /** 儲存 app 所有推播消息 */
                    MessageManager.pushMsgListOutput = it.data
                    _messageUpdateState.emit(Unit)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * 首頁資訊載入流程:
     * 1. 取得活動配置與首頁所有數據配置
     * 2. 兩者皆取得後由 loadHomeData 寫入配置並組裝首頁 menu list
     */
    fun loadHomeData() = observeHomeData()

    /**
     * combine calls loadHomeData only after each flow has emitted once. Each flow emits at most
     * one value, so a call loads at most once. If either request throws, its catch reports the
     * error and completes without a value, and loadHomeData never runs for that call. Each call
     * starts a new collection, so two calls run two loads.
     */
    fun observeHomeData() {
        combine(
            /** 取得活動配置 */
            flow { emit(promotionRepository.getPromotions()) }.catch {
                _errorState.emit(it.toErrorOutput())
            },
            /** 取得首頁所有數據配置 */
            flow { emit(indexRepository.getIndexAll()) }
                .onEach { if (it.success != true) _errorState.emit(it.errorOutput) }
                .catch { _errorState.emit(it.toErrorOutput()) }
                .flowOn(Dispatchers.IO),
        ) { promotion, indexAll -> loadHomeData(indexAll, promotion) }
        .launchIn(viewModelScope)
    }

    /**
     * loadHomeData: 儲存首頁數據配置與活動資料, 發送推薦遊戲、載入狀態與首頁 menu list,
     * 最後設定上次遊戲代碼
     */
    private suspend fun loadHomeData(
        modelIndexAllRepoApi: IndexAllOutput,
        modelPromotionRepoApi: PromotionOutput,
    ) {
        Log.i(TAG, "獲取 首頁所有數據配置 成功!!!")
        // Stays null when the index response has no data or no recommendGame.
        var lastGameId: Long? = null
        /** 儲存配置, 設定 lastGameId */
        modelIndexAllRepoApi.data?.let {
            // These writes must come before publishRecommendGames and buildHomeMenus, which read
            // the same managers.
            AppConfigManager.setAppConfig(it.config)
            GameConfigManager.navGameInfoData = it.navGameInfo
            GameConfigManager.zenvoDexData = it.thirdGamesInfo
            // Falls back to an empty list when thirdGamesInfo or floatingJackpot is null.
            DzBannerManager.data =
                it.thirdGamesInfo?.floatingJackpot
                    ?: listOf()
            lastGameId = it.recommendGame
        }
        // Activity data is stored only when the promotion response's t is not null; otherwise
        // PromotionManager keeps its previous data.
        modelPromotionRepoApi.t?.let { PromotionManager.setActivityData(it) }
        publishRecommendGames()
        _loadingState.emit(true)
        _refreshState.emit(Unit)
        // Builds from the manager data written above, not from the response objects.
        val menuList: List<HomeFirstLevelMenu> = buildHomeMenus()
        _menuListState.emit(menuList)
        _loadCompleteState.emit(Any())
        /** 判斷上次遊戲名稱 */
        if (GameConfigManager.isLockLastGameCode()) {
            GameConfigManager.setLockLastGameCode(false)
            return
        }
        resolveLastGameCode(lastGameId = lastGameId, menuList = menuList)
    }

    /** 將有遊戲的廠商添加為二級標題 tab */
    private fun addFirmTabs(
        menu: HomeFirstLevelMenu,
        firms: List<GameFirm>,
        category: GameCategory,
    ) {
        // Firms without games in thirdDictMap add no tab; for example, with three firms of which
        // one has no games, two tabs are added.
        for (firm in firms) {
            val gameList = getFirmGames(firm)
            if (gameList.isNotEmpty()) {
                menu.tabPageDataList.add(HomeTabPageData(gameList, firm))
            }
        }
    }

    /**
     * resolveLastGameCode:
     *
     * 尚未設定上次遊戲代碼時, 優先使用推薦遊戲 id 對應的代碼, 否則取 menu 中第一個可用的遊戲代碼.
     */
    private fun resolveLastGameCode(lastGameId: Long?, menuList: List<HomeFirstLevelMenu>) {
        // Resolution happens only while no code is stored; an existing lastGameCode is never
        // replaced here.
        if (GameConfigManager.lastGameCode.isEmpty()) {

            // The recommended game id wins when GameConfigManager can map it to a code; otherwise
            // the menu scan below is used.
            lastGameId?.let {
                GameConfigManager.getGameCodeByGameId(it)?.let { gameCode ->
                    GameConfigManager.lastGameCode = gameCode
                    return
                }
            }

            // The scan follows menuList order (already sorted by sort), then tab order, then game
            // sort within a tab, and stops at the first usable code.
            for (menuData in menuList) {
                for (tabData in menuData.tabPageDataList) {
                    // Sorting a copy leaves the tab's own gameList in its original order.
                    val list: MutableList<HomeGameItemData> = ArrayList()
                    list.addAll(tabData.gameList ?: mutableListOf())
                    if (list.size > 1) {
                        Collections.sort(
                            list,
                            NavGameItemComparator(),
                        )
                    }
                    for (dictItem in list) {
                        // Games with a null code and the "TTHB" code are skipped; if no game
                        // qualifies, lastGameCode stays empty.
                        dictItem.gameData?.code?.let {
                            // 略過代碼為 TTHB 的遊戲
                            if (it != "TTHB") {
                                GameConfigManager.lastGameCode = it
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /** 是否為 SwitchStatus.OPEN */
    private fun Int?.isOpen() = this?.equals(SwitchStatus.OPEN.value) == true

    /** 依 seq 排序加入彩票分類 tab */
    private fun addCpGameTabs(menu: HomeFirstLevelMenu, gameCates: List<GameCate>?) {
        // A sorted copy ordered by seq; a null gameCates adds no tabs.
        gameCates?.sortedWith(GameCateSeqComparator())?.forEach {
            val dataList = GameConfigManager.createLotteryPageData(it)
            val item = Game()
            item.name = it.gameCate
            item.code = it.gameCateCode

            // The Game built here carries only the category's name and code, so the tab title
            // comes from the category, not from a real game.
            val tabPageData = HomeTabPageData(dataList.toMutableList(), null, item)
            // Categories whose lottery page data is empty get no tab.
            if (dataList.isNotEmpty()) {
                menu.tabPageDataList.add(tabPageData)
            }
        }
        // Stores the menu's own tab list object, so it holds exactly the lottery tabs added above,
        // or an empty list when none were added.
        GameConfigManager.cpGameCatList = menu.tabPageDataList
    }

    /** 加入熱門遊戲 tab */
    private fun addHotGameTab(menu: HomeFirstLevelMenu) {
        // The hot tab is added even when empty, so a HOT menu always has one tab and always passes
        // the tab filter in buildHomeMenus.
        val dictList: MutableList<HomeGameItemData> = ArrayList()
        GameConfigManager.zenvoDexData?.hotGameData?.forEach {
            dictList.add(HomeGameItemData(null, it))
        }
        if (dictList.size > 1) {
            Collections.sort(dictList, ThirdDictItemComparator())
        }
        menu.tabPageDataList.add(HomeTabPageData(dictList))
    }

    /**
     * One tab per mini game, with the game in the third argument and no game list; an empty
     * miniGames leaves the menu without tabs, so it is later dropped.
     */
    private fun addMiniGameTabs(menu: HomeFirstLevelMenu, miniGames: List<Game>) {
        menu.tabPageDataList.addAll(
            miniGames.map { HomeTabPageData(null, null, it) },
        )
    }

    /** 為每個廠商加入沒有遊戲的 tab */
    private fun addEmptyFirmTabs(
        menu: HomeFirstLevelMenu,
        firms: List<GameFirm>,
        category: GameCategory,
    ) {
        // One tab with an empty game list is added for every firm, whether or not it has games.
        firms.forEach {
            val emptyList: MutableList<HomeGameItemData> = ArrayList()
            menu.tabPageDataList.add(HomeTabPageData(emptyList, it))
        }
    }

    /** 發送 indexRecommend 為 1 且開啟中的推薦遊戲 */
    private suspend fun publishRecommendGames() {
        // A new list on each call, so the emitted value never shares state with the previous emit.
        val recommendGames: MutableList<Game> = ArrayList()
        val gameInfo = GameConfigManager.navGameInfoData
        gameInfo?.games?.let { games ->
            recommendGames.addAll(
                games.filter {
                    // All four checks must pass; a null open or sysOpen fails isOpen.
                    it.indexRecommend == 1 && it.open.isOpen() && it.sysOpen.isOpen() && isGameAvailable(it)
                }
            )
        }
        _recommendGames.emit(recommendGames)
    }

    /** 從 thirdDictMap 取得該廠商的所有遊戲 */
    private fun getFirmGames(firm: GameFirm): MutableList<HomeGameItemData> {
        // Reads the stored third-party data, so calling this before loadHomeData stores it yields
        // empty lists.
        val zenvoDexData = GameConfigManager.zenvoDexData
        val gameList: MutableList<HomeGameItemData> = ArrayList()
        zenvoDexData?.thirdDictMap?.get(firm.firmCode)?.let {
            for (gameItem in it) {
                // Sets open on the item objects held in GameConfigManager's map, so the stored
                // dictionary is changed as well as the tab data.
                gameItem.open = getOpenStatus(firm)
                gameList.add(HomeGameItemData(null, gameItem))
            }
        }
        // Sorting by the item's sort value, with null sort values placed first by compareValues.
        if (gameList.size > 1) {
            Collections.sort(gameList, ThirdDictSortComparator())
        }
        return gameList
    }

    /**
     * Keeps games whose open and sysOpen both equal OPEN and whose isMiniGame is 1, sorted by
     * sort; an empty list when nav info is missing.
     */
    private fun getMiniGames() =
        GameConfigManager.navGameInfoData?.games?.filter {
            it.open.isOpen() && it.sysOpen.isOpen() && it.isMiniGame == 1
        }?.sortedWith(NavGameSortComparator())
            ?: listOf()

    /** 根據分類的 gameFirmIds 取得 open = OPEN 且 sysOpen != CLOSE 的廠商清單, 依 sort 排序 */
    private fun getFirmsForCategory(category: GameCategory, data: ZenvoDexOutput.Data?): List<GameFirm> {
        // Each id from the comma-separated string is matched against the string form of every
        // firm's id. For gameFirmIds "3,7", a firm with id 7, open OPEN and sysOpen null is
        // included, because sysOpen only has to differ from CLOSE. An id listed twice adds its
        // firm twice.
        val firmArray: MutableList<GameFirm> = ArrayList()
        /** 遊戲廠商 id 清單 */
        val firmIds = category.gameFirmIds
        if (firmIds != null) {
            /** 找出 id 相符的廠商 */
            for (matchId in firmIds.split(",")) {
                data?.gameFirmMap?.forEach { (_, v) ->
                    if ("${v.id}" == matchId) {
                        if (v.open == SwitchStatus.OPEN.value && v.sysOpen != SwitchStatus.CLOSE.value)
                            firmArray.add(v)
                    }
                }
            }
        }
        // Firms with a null sort are placed first by compareValues.
        if (firmArray.size > 1) {
            Collections.sort(firmArray, GameFirmSortComparator())
        }
        return firmArray
    }

    /** 篩選開啟中的彩票、熱門、小遊戲與收藏分類 */
    private fun filterMainCategories(gameCatList: List<GameCategory>?) =
        mutableListOf<GameCategory>().apply {
            // These four codes are kept whatever the third-party switch is; the list is mutable so
            // collectOpenCategories can append to it.
            gameCatList?.filter {
                it.isCategoryOpen() &&
                    (it.code == HomeFirstLevelMenuCategory.GameMenu.CP.name || // 彩票
                        it.code == HomeFirstLevelMenuCategory.GameMenu.HOT.name || // 熱門
                        it.code == HomeFirstLevelMenuCategory.GameMenu.MINI.name || // 小游戲
                        it.code == HomeFirstLevelMenuCategory.GameMenu.FAVORITE.name) // 收藏
            }?.let { addAll(it) }
        }

    /** 第三方遊戲開啟時, 過濾出所有有開啟中廠商的分類 */
    private fun collectOpenCategories(
        gameCatList: List<GameCategory>?,
        data: ZenvoDexOutput.Data?,
        categories: MutableList<GameCategory>,
    ) {
        // thirdOpen is compared as a string with OPEN's value turned to text; when it doesn't
        // match, categories is neither extended nor sorted.
        val appConfig = AppConfigManager.appConfig
        if (appConfig.thirdOpen == SwitchStatus.OPEN.value.toString()) {
            /** 掃描所有第三方遊戲分類*/
            gameCatList?.forEach categoryLoop@{ category ->
                val firmIds = category.gameFirmIds
                if (firmIds != null) {
                    /** 分類下有任一開啟中的廠商時加入該分類 */
                    for (matchId in firmIds.split(",")) {
                        data?.gameFirmMap?.forEach { (_, v) ->
                            if (category.isCategoryOpen() && "${v.id}" == matchId) {
                                if (
                                    v.open == SwitchStatus.OPEN.value &&
                                        v.sysOpen != SwitchStatus.CLOSE.value
                                ) {
                                    // The in check keeps categories already added by
                                    // filterMainCategories from being added twice; it relies on
                                    // GameCategory's equals.
                                    if (category !in categories) categories.add(category)
                                    // Ends only this category's lambda, so the scan moves on to
                                    // the next category after the first open firm is found.
                                    return@categoryLoop
                                }
                            }
                        }
                    }
                }
            }
            // Sorts the whole list, the main categories included; buildHomeMenus sorts the menus
            // again at the end anyway.
            if (categories.size > 1) {
                Collections.sort(categories, CategorySortComparator())
            }
        }
    }

    /** 廠商 open 為 OPEN 時回傳 sysOpen, 否則回傳 open */
    private fun getOpenStatus(firm: GameFirm) =
        if (firm.open == SwitchStatus.OPEN.value) {
            // An OPEN firm takes its sysOpen status, and any other firm keeps its open status; for
            // example, open OPEN with sysOpen CLOSE gives CLOSE.
            firm.sysOpen
        } else {
            firm.open
        }

    /**
     * 組裝首頁 menu list: 建立各分類的一級選單及其二級 tab,
     * 只保留有 tab 的選單(登入時保留收藏), 並依 sort 排序
     */
    fun buildHomeMenus(): List<HomeFirstLevelMenu> {
        // Depends on loadHomeData having stored both configs; with neither stored, every source is
        // empty and the result is an empty list.
        val zenvoDexData = GameConfigManager.zenvoDexData
        val navGameInfo = GameConfigManager.navGameInfoData

        val gameCatList: List<GameCategory>? = zenvoDexData?.gameCatList
        val gameCates: List<GameCate>? = navGameInfo?.gameCates

        val categoryResult = mutableListOf<HomeFirstLevelMenu>()

        /** 小遊戲遊戲 */
        val miniGames = getMiniGames()
        /** 蒐集所有 category 為主頁的主分類 */
        val mainCategories = filterMainCategories(gameCatList)
        // Appends the third-party categories to mainCategories, so the loop below sees both groups
        // in one list.
        collectOpenCategories(gameCatList, zenvoDexData, mainCategories)

        mainCategories.forEach { category ->
            Log.d(TAG, "createHomeGameList: code: ${category.code}, sort: ${category.sort}")

            // Missing sort defaults to 0.0 and missing indexShowRow to 1.
            val menu =
                HomeFirstLevelMenu(
                    category =
                        HomeFirstLevelMenuCategory.valueOf(category.code),
                    sort = category.sort ?: 0.0,
                    title = category.typeName,
                    indexShowRow = category.indexShowRow ?: 1,
                )

            // 找出該分類下符合條件之廠商
            val firmsForCategory = getFirmsForCategory(category, zenvoDexData)

            // Only DZ and BY tabs carry real firm games; CP, HOT and MINI ignore firmsForCategory,
            // and every other code gets one empty tab per firm.
            when (category.code) {
                HomeFirstLevelMenuCategory.GameMenu.CP.name -> addCpGameTabs(menu, gameCates)
                HomeFirstLevelMenuCategory.GameMenu.HOT.name -> addHotGameTab(menu)
                HomeFirstLevelMenuCategory.GameMenu.MINI.name -> addMiniGameTabs(menu, miniGames)
                HomeFirstLevelMenuCategory.GameMenu.DZ.name,
                HomeFirstLevelMenuCategory.GameMenu.BY.name,
                -> addFirmTabs(menu, firmsForCategory, category) // 電子遊戲 / 捕魚遊戲
                else -> addEmptyFirmTabs(menu, firmsForCategory, category)
            }
            // Every menu is added here; menus without tabs are removed by the filter below.
            categoryResult.add(menu)
        }

        /** 保留有 tab 的選單, 收藏選單在登入時保留 */
        val categoryCollection =
            categoryResult.filter {
                (it.tabPageDataList.isNotEmpty() ||
                    it.category == HomeFirstLevelMenuCategory.GameMenu.FAVORITE && LoginManager.isUserLogin)
            }

        // sortedWith is stable, so menus with equal sort keep their category order.
        return categoryCollection.sortedWith(MenuSortComparator()).toMutableList()
    }

    /**
     * compareValues places a null sort before any value; the other comparators below do the same.
     */
    private class CategorySortComparator : Comparator<GameCategory> {
        override fun compare(o1: GameCategory, o2: GameCategory): Int {
            return compareValues(o1.sort, o2.sort)
        }
    }

    private class ThirdDictSortComparator : Comparator<HomeGameItemData> {
        override fun compare(o1: HomeGameItemData, o2: HomeGameItemData): Int {
            return compareValues(o1.zenvoDexData?.sort, o2.zenvoDexData?.sort)
        }
    }

    private class MenuSortComparator : Comparator<HomeFirstLevelMenu> {
        override fun compare(o1: HomeFirstLevelMenu, o2: HomeFirstLevelMenu): Int {
            return compareValues(o1.sort, o2.sort)
        }
    }

    private class GameCateSeqComparator : Comparator<GameCate> {
        override fun compare(o1: GameCate, o2: GameCate): Int {
            return compareValues(o1.seq, o2.seq)
        }
    }

    /**
     * Orders by the same key as ThirdDictSortComparator and is used for the hot tab.
     */
    private class ThirdDictItemComparator : Comparator<HomeGameItemData> {
        override fun compare(o1: HomeGameItemData, o2: HomeGameItemData): Int {
            return compareValues(
                o1.zenvoDexData?.sort,
                o2.zenvoDexData?.sort,
            )
        }
    }

    private class GameFirmSortComparator : Comparator<GameFirm> {
        override fun compare(o1: GameFirm, o2: GameFirm): Int {
            return compareValues(o1.sort, o2.sort)
        }
    }

    private class NavGameItemComparator : Comparator<HomeGameItemData> {
        override fun compare(o1: HomeGameItemData, o2: HomeGameItemData): Int {
            return compareValues(o1.gameData?.sort, o2.gameData?.sort)
        }
    }

    private class NavGameSortComparator : Comparator<Game> {
        override fun compare(o1: Game, o2: Game): Int {
            return compareValues(o1.sort, o2.sort)
        }
    }

    /**
     * When logged out, no request is made and MessageManager keeps whatever list it already has.
     */
    fun refreshPushMessages() {
        /** 僅登入時取得推播訊息 */
        if (!LoginManager.isUserLogin) {
            return
        }
        // The result goes to _messageState, where the collector started in init handles it.
        runRequest(_messageState) {
            messageRepository.getPushMsgList()
        }
    }

    fun setVisibility(isActive: Boolean) {
        // The emit runs in a coroutine because emit is a suspend function; emitting the current
        // state again does not notify collectors.
        viewModelScope.launch(exceptionHandler) {
            _visibilityState.emit(
                when (isActive) {
                    true -> CollectionState.Active
                    else -> CollectionState.Idle
                }
            )
        }
    }
}
