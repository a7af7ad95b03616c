/*
 * Keeps the user's favorites in memory in three maps, one per item kind, plus a merged, sorted
 * list of all of them. updateFavoriteData replaces every map from a server result.
 * updateAllGameList then rebuilds the merged list from the maps and passes it to a callback on the
 * main dispatcher. toggleFavorite changes a map at once and patches the merged list later in a
 * background coroutine. Two locks split the state: the mapLock monitor guards the maps, and the
 * coroutine mutex guards allGameList.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.chat.permission.isMiniGame
import app.common.view.exceptionHandler
import app.navigation.ClassRegistry.isBottomNavEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.BaseGame
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.favorite.FavoriteOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeFirstLevelMenuCategory

object FavoriteManager {
    /**
     * 所有游戏
     */
    var allGameList: MutableList<BaseGame>? = null
        /**
         * Only this object assigns it. It stays null until updateAllGameList first runs, and
         * because toggles use safe calls, changes made before then reach it only through that
         * rebuild.
         */
        private set

    /**
     * 彩票游戏
     */
    private val gameMap = mutableMapOf<Long?, NavGameInfoOutput.Game>()

    /**
     * Keyed by (firmType, firmCode); a second firm with the same pair replaces the first.
     */
    private val gameFirmMap = mutableMapOf<Pair<String?, String?>, ZenvoDexOutput.GameFirm>()

    /**
     * Keyed by (firmType, firmCode, gameCode).
     */
    private val thirdDictMap = mutableMapOf<Triple<String?, String?, String?>, ZenvoDexOutput.ThirdDict>()

    /**
     * Serializes every read and write of allGameList across coroutines without blocking threads.
     */
    private val mutex = Mutex()

    /**
     * Plain monitor for the three maps, held only for short non-suspending sections.
     */
    private val mapLock = Any()


    /**
     * Counts across all three maps, e.g. 3 games + 2 firms + 1 dict = 6, and toggleFavorite
     * compares this total against the configured limit.
     */
    val currentFavoriteSize get() = synchronized(mapLock) { gameMap.size + gameFirmMap.size + thirdDictMap.size }

    /**
     * Compares case-insensitively, so a gameCateCode of "slot" matches SLOT. The filtered copy is
     * taken under the lock and sorted newest first outside it, and entries without favoriteTime
     * sort last.
     */
    fun getGameFirmList(type: HomeFirstLevelMenuCategory): List<ZenvoDexOutput.GameFirm> {
        return synchronized(mapLock) {
            gameFirmMap
                .filterValues {
                    it.gameCateCode?.uppercase() == type.name.uppercase()
                }
        }
            .values
            .sortedByDescending { it.favoriteTime?.toLong() }
    }

    fun getLotteryList(): List<NavGameInfoOutput.Game> {
        val list = synchronized(mapLock) {
            // When bottom navigation is enabled, mini games are included; otherwise they are left
            // out here and appear only in getMiniGameList.
            if (isBottomNavEnabled) {
                gameMap.values.toList()
            } else {
                gameMap.filterValues { !isMiniGame(it) }.values
            }
        }
        return list.sortedByDescending { it.favoriteTime?.toLong() }
    }

    /**
     * 返回迷你游戏
     */
    fun getMiniGameList(): List<NavGameInfoOutput.Game> {
        // Filters a copy under the lock and sorts it newest first after releasing it.
        return synchronized(mapLock) { gameMap.values.filter { isMiniGame(it) } }.sortedByDescending { it.favoriteTime?.toLong() }
    }

    /**
     * Same filtering as getGameFirmList, but on the gameCategory field.
     */
    fun getThirdDictList(type: HomeFirstLevelMenuCategory): List<ZenvoDexOutput.ThirdDict> {
        return synchronized(mapLock) {
            thirdDictMap
                .filterValues {
                    it.gameCategory?.uppercase() == type.name.uppercase()
                }
        }
            .values
            .sortedByDescending { it.favoriteTime?.toLong() }
    }

    fun isFavorite(data: BaseGame): Boolean {
        // Smart casts resolve each branch to the typed overload rather than back to this method;
        // any other BaseGame subtype counts as not favorite.
        return when (data) {
            is NavGameInfoOutput.Game -> {
                isFavorite(data)
            }

            is ZenvoDexOutput.GameFirm -> {
                isFavorite(data)
            }

            is ZenvoDexOutput.ThirdDict -> {
                isFavorite(data)
            }

            else -> false
        }
    }

    /**
     * Re-sorts the existing merged list without reading the maps, and hands the callback the live
     * list instance rather than a copy.
     */
    suspend fun resetAllGameList(block: (List<BaseGame>) -> Unit) {
        mutex.withLock {
            allGameList?.run {
                if (size > 1) {
                    sortByDescending { it.favoriteTime?.toLong() }
                }
            }
            // The callback runs on Main while the mutex is still held, so pending background
            // toggles wait until it returns.
            withContext(Dispatchers.Main + exceptionHandler) {
                block(allGameList ?: emptyList())
            }
        }
    }

    fun toggleFavorite(data: BaseGame, isFavorite: Boolean): Boolean {
        // A null limit means no cap. Only adding is checked: with a limit of 20 and 20 stored
        // items, adding returns false and changes nothing, while removal always goes through.
        val favoriteMaxLimit = AppConfigManager.appConfig.favoriteMaxLimit
        // 判断收藏最大数量
        if (isFavorite && favoriteMaxLimit != null && currentFavoriteSize >= favoriteMaxLimit) {
            return false
        }
        // Subtypes other than the three listed fall through unchanged, yet the method still
        // returns true.
        when (data) {
            is NavGameInfoOutput.Game -> {
                toggleFavorite(data, isFavorite)
            }

            is ZenvoDexOutput.GameFirm -> {
                toggleFavorite(data, isFavorite)
            }

            is ZenvoDexOutput.ThirdDict -> {
                toggleFavorite(data, isFavorite)
            }
        }
        return true
    }

    suspend fun updateAllGameList(block: (List<BaseGame>) -> Unit) {
        mutex.withLock {
            // The same list instance is cleared and refilled, so callers holding an earlier
            // reference see the new contents.
            if (allGameList == null) {
                allGameList = mutableListOf()
            } else {
                allGameList?.clear()
            }
            // All three maps are copied under a single lock hold, so the merged list reflects one
            // consistent state.
            synchronized(mapLock) {
                allGameList?.addAll(gameMap.values)
                allGameList?.addAll(gameFirmMap.values)
                allGameList?.addAll(thirdDictMap.values)
            }
            allGameList?.run {
                if (size > 1) {
                    sortByDescending { it.favoriteTime?.toLong() }
                }
            }

            withContext(Dispatchers.Main + exceptionHandler) {
                block(allGameList ?: emptyList())
            }
        }
    }

    /**
     * Replaces all three maps and then runs block, still holding the mutex. Because Mutex is not
     * reentrant, block must not call updateAllGameList or resetAllGameList.
     */
    suspend fun updateFavoriteData(
        data: FavoriteOutput?,
        block: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            mutex.withLock {
                // Each launch is joined before the next starts, so the maps are rebuilt one after
                // another. A null data leaves all three maps empty.
                launch(Dispatchers.IO) {
                    synchronized(mapLock) {
                        gameMap.clear()
                        data?.gameList?.forEach {
                            // A duplicate gameId keeps the last game in the list.
                            gameMap[it.gameId] = it
                        }
                    }
                }.join()
                launch(Dispatchers.IO) {
                    synchronized(mapLock) {
                        gameFirmMap.clear()
                        data?.gameFirmList?.forEach {
                            gameFirmMap[Pair(it.firmType, it.firmCode)] = it
                        }
                    }
                }.join()
                launch(Dispatchers.IO) {
                    synchronized(mapLock) {
                        thirdDictMap.clear()
                        data?.thirdDictList?.forEach {
                            thirdDictMap[Triple(it.firmType, it.firmCode, it.gameCode)] = it
                        }
                    }
                }.join()
                block()
            }
        }
    }

    fun isFavorite(data: NavGameInfoOutput.Game): Boolean {
        // A game with a null gameId matches the shared null-key entry.
        return synchronized(mapLock) { gameMap[data.gameId] != null }
    }

    fun isFavorite(data: ZenvoDexOutput.GameFirm): Boolean {
        return synchronized(mapLock) { gameFirmMap[Pair(data.firmType, data.firmCode)] != null }
    }

    fun isFavorite(data: ZenvoDexOutput.ThirdDict): Boolean {
        return synchronized(mapLock) { thirdDictMap[Triple(data.firmType, data.firmCode, data.gameCode)] != null }
    }

    /**
     * The map changes synchronously, so isFavorite and the getters reflect the toggle at once,
     * while allGameList only catches up when the launched coroutine gets the mutex.
     */
    fun toggleFavorite(data: NavGameInfoOutput.Game, isFavorite: Boolean) {
        if (isFavorite) {
            synchronized(mapLock) {
                gameMap[data.gameId] = data.apply {
                    favoriteTime = System.currentTimeMillis().toString()
                }
            }

            // The merged list is updated later on the IO dispatcher under the mutex, so it
            // may briefly lag the map. Stamping favoriteTime again gives the item a time at or
            // after the one stored in the map.
            GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
                mutex.withLock {
                    // apply mutates the caller's object, so the map value and the list entry are
                    // the same instance and both carry this later stamp. If allGameList is still
                    // null, nothing is added here and the next rebuild picks the item up from the
                    // map.
                    allGameList?.add(data.apply {
                        favoriteTime = System.currentTimeMillis().toString()
                    })
                }
            }
        } else {
            synchronized(mapLock) { gameMap.remove(data.gameId) }

            GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
                mutex.withLock {
                    // Removes every Game in the merged list with this gameId, not just the first.
                    allGameList?.removeIf {
                        if (it is NavGameInfoOutput.Game) {
                            it.gameId == data.gameId
                        } else {
                            false
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as the Game overload, keyed by the (firmType, firmCode) pair.
     */
    fun toggleFavorite(data: ZenvoDexOutput.GameFirm, isFavorite: Boolean) {
        if (isFavorite) {
            synchronized(mapLock) {
                gameFirmMap[Pair(data.firmType, data.firmCode)] = data.apply {
                    favoriteTime = System.currentTimeMillis().toString()
                }
            }

            GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
                mutex.withLock {
                    allGameList?.add(data.apply {
                        favoriteTime = System.currentTimeMillis().toString()
                    })
                }
            }
        } else {
            synchronized(mapLock) { gameFirmMap.remove(Pair(data.firmType, data.firmCode)) }

            GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
                mutex.withLock {
                    allGameList?.removeIf {
                        if (it is ZenvoDexOutput.GameFirm) {
                            // Both fields must match; every matching firm is removed.
                            it.firmType == data.firmType && it.firmCode == data.firmCode
                        } else {
                            false
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow again, keyed by the (firmType, firmCode, gameCode) triple.
     */
    fun toggleFavorite(data: ZenvoDexOutput.ThirdDict, isFavorite: Boolean) {
        if (isFavorite) {
            synchronized(mapLock) {
                thirdDictMap[Triple(data.firmType, data.firmCode, data.gameCode)] = data.apply {
                    favoriteTime = System.currentTimeMillis().toString()
                }
            }

            GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
                mutex.withLock {
                    allGameList?.add(data.apply {
                        favoriteTime = System.currentTimeMillis().toString()
                    })
                }
            }
        } else {
            synchronized(mapLock) { thirdDictMap.remove(Triple(data.firmType, data.firmCode, data.gameCode)) }

            GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
                mutex.withLock {
                    allGameList?.removeIf {
                        if (it is ZenvoDexOutput.ThirdDict) {
                            // All three fields must match, mirroring the triple used as the map
                            // key.
                            it.firmType == data.firmType && it.firmCode == data.firmCode && it.gameCode == data.gameCode
                        } else {
                            false
                        }
                    }
                }
            }
        }
    }
}
