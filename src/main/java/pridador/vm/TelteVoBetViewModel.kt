/*
 * Drives a betting game page: it turns the draw-result strings fetched for the current game into
 * road-map grids, tracks the chips the player places, and relays odds and quota results.
 * fetchRoadMap feeds each draw list to fillRoadMapGrid for the fixed single grid and to
 * buildRoadMapLists, which keeps per-type lists so toggleRoadMapType and resetRoadMapType can
 * switch views through groupRoadMapColumns without refetching. Chip state lives in three maps on
 * telteVoRepository: onPlayItemClick adds to the total map and puts a copy in the unsettled map,
 * updateCacheData moves unsettled amounts into the bet-success map, and allowAddChip and
 * resetCache clear them. The game type is fixed from lastGameCode while the view model is built.
 */
package pridador.vm

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.permission.isDtGame
import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame
import app.common.view.JsonUtils
import app.common.view.exceptionHandler
import app.data.repository.RoadMapApi
import app.funny.TelteVoDataManager
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.res.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.TelteVoRepository
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.OddsAndQuotaRepository
import lanbezo.zywx.wbpalmstar.uex11818.data.repository.UserDataRepository
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.RoadMapData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.RoadMapType
import resource.Resource
import result.ApiResult
import vietnam.bet.SolmeViaViewModel

/**
 * Chip state is read from and written to telteVoRepository, draw lists come from
 * roadMapRepository, odds and quota results from oddsAndQuotaRepository, and win notices from the
 * same userDataRepository handed to SolmeViaViewModel.
 */
class TelteVoBetViewModel(
    private val userDataRepository: UserDataRepository,
    private val oddsAndQuotaRepository: OddsAndQuotaRepository,
    private val telteVoRepository: TelteVoRepository,
    private val roadMapRepository: RoadMapApi
) : SolmeViaViewModel(userDataRepository) {

    companion object {
        /**
         * Cell count of the single grid from fillRoadMapGrid: for FSC and K3 games six draws of
         * six cells each, 6 × 6 = 36; other games use one cell per draw and are cut at 36.
         */
        private const val MAX_ROAD_MAP_DATA_COUNT = 36

        /**
         * Cell count of a grouped road map: 9 columns × 6 rows = 54, matching the grid in
         * groupRoadMapColumns; also the cap on sumList.
         */
        private const val MAX_TOTAL_LINE_MOD_COUNT = 54
    }

    /**
     * Looked up from GameConfigManager.lastGameCode on first access and never refreshed;
     * roadMapType's initializer reads mGameId, so the lookup happens during construction.
     */
    private val mGameData by lazy {
        GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
    }

    private val mGameId by lazy {
        // Null when no game data matches; fetchRoadMap then requests with an empty id string.
        mGameData?.gameId
    }

    var isBetOpen = false

    /** Set while the bet page is paused; the page's time check clears it when the bet window runs again. */
    var isPaused = false

    private val _chipListData = MutableLiveData<Resource<*>>()
    val chipListData: LiveData<Resource<*>>
        get() = _chipListData
    private val _playListData = MutableLiveData<Resource<*>>()
    val playListData: LiveData<Resource<*>>
        get() = _playListData
    private val _maxBetErrorData = MutableLiveData<Resource<*>>()
    val maxBetErrorData: LiveData<Resource<*>>
        get() = _maxBetErrorData
    private val _loadingData = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean>
        get() = _loadingData

    /**
     * Posted only by fetchRoadMap with the 36-cell output of fillRoadMapGrid; the type toggles
     * leave it alone.
     */
    private val _singleRoadMapData = MutableLiveData<List<RoadMapData>>()
    val singleRoadMapData: LiveData<List<RoadMapData>>
        get() = _singleRoadMapData

    /**
     * The grouped road map for the selected roadMapType, replaced by fetchRoadMap,
     * toggleRoadMapType and resetRoadMapType.
     */
    private val _roadMapData = MutableLiveData<List<RoadMapData>>()
    val roadMapData: LiveData<List<RoadMapData>>
        get() = _roadMapData

    /**
     * Built with no replay and no buffer, so emit suspends until the current collectors take the
     * value, and a result emitted while nothing collects is lost.
     */
    private val oddsEventFlow = MutableSharedFlow<ApiResult>()

    val oddsAndQuotaDataRepoResult: SharedFlow<ApiResult> = oddsEventFlow.asSharedFlow()

    // 关闭时和局（T）不另起新列，接在当前列后面
    var tieEnabled = true

    private val _titleData = MutableLiveData<Resource<String>>()
    val titleData: LiveData<Resource<String>>
        get() = _titleData

    /**
     * Starts as 54 empty cells so the SUM view shows a blank grid before the first fetch.
     */
    private var sumList: MutableList<RoadMapData> = MutableList(MAX_TOTAL_LINE_MOD_COUNT) { RoadMapData() }
    /**
     * Raw entries, one per draw, in source order; they are regrouped into columns each time a view
     * of that type is shown.
     */
    private val singleDoubleList = mutableListOf<RoadMapData>()
    private val bigSmallList = mutableListOf<RoadMapData>()

    /**
     * Kept as a RoadMapType ordinal; Xodi games start on single/double and every other game on
     * big/small.
     */
    private var roadMapType = if (isXodiGame(mGameId)) {
        RoadMapType.SINGLE_DOUBLE
    } else {
        RoadMapType.BIG_SMALL
    }.ordinal

    /**
     * Held on telteVoRepository, so anything sharing that repository sees the same turn name.
     */
    private val nowTurnName: String
        get() = telteVoRepository.nowTurnName

    fun setNowWaitTurnName(nowWaitTurnName: String) {
        telteVoRepository.nowTurnName = nowWaitTurnName
    }

    val betSuccessChipGameData: LiveData<out Resource<*>>
        get() = telteVoRepository.betSuccessChipGameData

    val betWinNotice: LiveData<out Resource<*>>
        get() = userDataRepository.betWinNotice

    val totalChipGameData: LiveData<out Resource<*>>
        get() = telteVoRepository.totalChipGameData

    val unSettleChipGameData: LiveData<out Resource<*>>
        get() = telteVoRepository.unSettleChipGameData

    /**
     * Page index, animation flag and keep flag are stored on telteVoRepository, not in this view
     * model.
     */
    var nowPlayPage: Int
        get() = telteVoRepository.nowPlayPage
        set(value) {
            telteVoRepository.nowPlayPage = value
        }

    var isBetAnimStart: Boolean
        get() = telteVoRepository.isBetAnimStart
        set(value) {
            telteVoRepository.isBetAnimStart = value
        }

    var isKeepChipAndAmount: Boolean
        get() = telteVoRepository.isKeepChipAndAmount
        set(value) {
            telteVoRepository.isKeepChipAndAmount = value
        }

    /**
     * Builds the 36-cell single road map from the draw strings with a layout per game type; cells
     * that no draw reaches stay as default RoadMapData().
     */
    private fun fillRoadMapGrid(sourceList: List<String>): List<RoadMapData> {
        val roadMapItemList = mutableListOf<RoadMapData>()

        for (index in 0 until MAX_ROAD_MAP_DATA_COUNT) {
            roadMapItemList.add(RoadMapData())
        }
        // Xodi draws fill cells in source order, one draw per cell.
        if (isXodiGame(mGameId)) { //幸运色碟
            for (index in sourceList.indices) {
                val chars = sourceList[index].toCharArray()
                roadMapItemList[index] =
                    RoadMapData(
                        if (chars.first() == 'D') "O" else "E",
                        chars.last().toString()
                    )
                // Appends six blank cells when the last slot is reached so the next index stays in
                // range; the final take(36) drops them again, so only the first 36 draws show.
                if (index >= roadMapItemList.size - 1) {
                    for (addIndex in 0 until 6) {
                        roadMapItemList.add(RoadMapData())
                    }
                }
            }
        } else if (isFscGame(mGameId) || isK3Game(mGameId)) { //parity sum 快三
            // At most six draws are shown, taken from the end of sourceList.
            val validCount = if (6 > sourceList.size) sourceList.size else 6
            // 最近的一期放在最后一行，每期占 6 格
            for (i in validCount - 1 downTo 0) {
                // Each draw gets a block of six cells: with ten draws validCount is 6, i = 5 reads
                // draw 9, the last in sourceList, into cells 30 to 35, and i = 0 reads draw 4 into
                // cells 0 to 5.
                val vIndex = i * 6;
                // Each string needs at least five characters with digits at positions 2 to 4;
                // otherwise indexing or digitToInt throws, which ends in fetchRoadMap's catch.
                val chars = sourceList[sourceList.size - validCount + i].toCharArray()

                roadMapItemList[vIndex] =
                    RoadMapData(chars[2].toString(), "")
                roadMapItemList[vIndex + 1] =
                    RoadMapData(chars[3].toString(), "")
                roadMapItemList[vIndex + 2] =
                    RoadMapData(chars[4].toString(), "")

                // Position 1 gives "B" for 'D' and is kept as is otherwise, used as both type and
                // value.
                val sDB = if (chars[1] == 'D') "B" else chars[1].toString()
                roadMapItemList[vIndex + 3] =
                    RoadMapData(sDB, sDB)

                val eOT = if (chars.first() == 'D')
                    "O"
                else if (chars.first() == 'S')
                    "E"
                else
                    "T"

                roadMapItemList[vIndex + 4] = RoadMapData(eOT, eOT)
                // The last cell has only a value, the sum of the three digits; digits 1, 2 and 3
                // give "6".
                roadMapItemList[vIndex + 5] =
                    RoadMapData(
                        "",
                        (chars[2].digitToInt() + chars[3].digitToInt() + chars[4].digitToInt()).toString()
                    )
            }

        } else if (isDtGame(mGameId)) { //龙虎
            for (index in sourceList.indices) {
                val chars = sourceList[index].toCharArray()

                // The value maps a first character 'H' to "T" and keeps any other; cells grow and
                // trim as in the Xodi branch.
                roadMapItemList[index] =
                    RoadMapData(
                        //开奖数据第一个字符为D时类型为B，为T时类型为S，其他情况都是T（和）
                        if (chars.first() == 'D') "B" else if (chars.first() == 'T') "S" else "T",
                        if (chars.first() == 'H') "T" else chars.first().toString()
                    )
                if (index >= roadMapItemList.size - 1) {
                    for (addIndex in 0 until 6) {
                        roadMapItemList.add(RoadMapData())
                    }
                }
            }
        }

        // Trims back to 36 whatever a branch grew; for a game matching no branch all 36 cells stay
        // empty.
        return roadMapItemList.take(MAX_ROAD_MAP_DATA_COUNT)
    }

    /**
     * 只在数据请求的时候就直接全部创建，单双，大小，和，这样可以避免不必要的重复构建，还能拿到现成的数据
     */
    private fun buildRoadMapLists(sourceList: List<String>): List<RoadMapData> {

        //只清除，不重新创建
        singleDoubleList.clear()
        bigSmallList.clear()
        // Each branch adds one entry per draw to the lists it uses; DT games fill only
        // bigSmallList, so their single/double list stays empty.
        if (isXodiGame(mGameId)) { // 幸运色碟

            for (index in sourceList.indices) {
                val chars = sourceList[index].toCharArray()
                singleDoubleList.add(
                    RoadMapData(
                        if (chars.first() == 'D') "O" else "E",
                        chars.last().toString()
                    )
                )
                // Xodi big/small takes its type from the second character, 'D' becoming "B", but
                // its value from the last character, like the single/double entry.
                bigSmallList.add(
                    RoadMapData(
                        if (chars[1] == 'D') "B" else chars[1].toString(),
                        chars.last().toString()
                    )
                )
            }
        } else if (isFscGame(mGameId) || isK3Game(mGameId)) { // PARITY SUM //快三

            // sumList is rebuilt only on this branch; for other games it keeps its empty cells.
            // Only the FSC and K3 toggle can reach SUM.
            sumList = mutableListOf()
            for (index in 0 until MAX_TOTAL_LINE_MOD_COUNT) {
                sumList.add(RoadMapData())
            }

            // Single/double and big/small entries here use the mapped letter as both type and
            // value, so grouping by type and display by value agree.
            for (index in sourceList.indices) {
                val chars = sourceList[index].toCharArray()
                val eOT = if (chars.first() == 'D')
                    "O"
                else if (chars.first() == 'S')
                    "E"
                else
                    "T"
                val bS = if (chars[1] == 'D') "B" else chars[1].toString()

                singleDoubleList.add(
                    RoadMapData(
                        eOT,
                        eOT
                    )
                )

                bigSmallList.add(
                    RoadMapData(
                        bS,
                        bS
                    )
                )

                // Grows sumList by six blank cells once the draws pass its size, keeping
                // sumList[index] in range; the take below keeps only the first 54 draws.
                if (index >= sumList.size) {
                    for (addIndex in 0 until 6) {
                        sumList.add(RoadMapData())
                    }
                }
                sumList[index] =
                    RoadMapData(
                        "SUM",
                        (chars[2].digitToInt() + chars[3].digitToInt() + chars[4].digitToInt()).toString()
                    )
            }
            sumList = sumList.take(MAX_TOTAL_LINE_MOD_COUNT).toMutableList()

        } else if (isDtGame(mGameId)) { //龙虎
            for (index in sourceList.indices) {
                val chars = sourceList[index].toCharArray()

                bigSmallList.add(
                    RoadMapData(
                        //开奖数据第一个字符为D时类型为B，为T时类型为S，其他情况都是T（和）
                        if (chars.first() == 'D') "B" else if (chars.first() == 'T') "S" else "T",
                        if (chars.first() == 'H') "T" else chars.first().toString()
                    )
                )
            }
        }

        // Single/double and big/small are grouped into columns, SUM is returned cell for cell as
        // built, and any other ordinal gets 54 empty cells.
        return when (roadMapType) {
            RoadMapType.SINGLE_DOUBLE.ordinal -> {
                groupRoadMapColumns(singleDoubleList)
            }

            RoadMapType.SUM.ordinal -> {
                sumList
            }

            RoadMapType.BIG_SMALL.ordinal -> {
                groupRoadMapColumns(bigSmallList)
            }

            else -> {
                buildList(MAX_TOTAL_LINE_MOD_COUNT) {
                    repeat(MAX_TOTAL_LINE_MOD_COUNT) {
                        add(RoadMapData())
                    }
                }
            }
        }
    }

    /**
     * Lays entries into a 9 × 6 grid where each run of equal types fills a column downward; for B,
     * B, S the two B entries go to column 0 rows 0 and 1 and S starts column 1 row 0. Returns 54
     * cells column by column.
     */
    private fun groupRoadMapColumns(sourceList: List<RoadMapData>): List<RoadMapData> {

        val itemList: MutableList<RoadMapData> = mutableListOf()

        val grouped = ArrayList<ArrayList<RoadMapData>>(9)
        repeat(9) {
            val arrayList = ArrayList<RoadMapData>(6)
            repeat(6) {
                arrayList.add(RoadMapData())
            }
            grouped.add(arrayList)
        }

        // uIndex is the column where the current run began, -1 before the first entry; turnOffset
        // counts columns the run has turned right past it.
        var uIndex = -1
        var preType: String? = ""
        // 当前行
        var rowIndex = 0
        // 列满或被挡住后向右拐的列偏移
        var turnOffset = 0

        for (data in sourceList) {

            //遇到空数据即停止
            if (data.type == "" || data.value == "") {
                break
            }

            // canAdd is false only for a tie while tieEnabled is off; such a tie never opens a
            // column or changes preType, so the run around it continues.
            val canAdd: Boolean
            if (!tieEnabled && data.type == "T") {
                canAdd = false
            } else {
                canAdd = true
            }

            // The first entry always differs from the initial empty preType, so it opens column 0
            // unless it is a disabled tie.
            if (preType != data.type && canAdd) {

                // 类型变化，另起新列
                preType = data.type

                uIndex++
                if (uIndex >= grouped.size) {
                    val findRoadMapDataList = ArrayList<RoadMapData>(6)
                    repeat(6) {
                        findRoadMapDataList.add(RoadMapData())
                    }
                    grouped.add(findRoadMapDataList)
                }
                rowIndex = 0
                turnOffset = 0
            } else {
                // 优先向下放，下方不可用时向右拐
                val nextRow = rowIndex + 1
                var moveDown = false
                // Goes down only when row nextRow exists and that cell in the current column is
                // still empty.
                if (nextRow < 6) {
                    val collon = uIndex + turnOffset
                    val belowType = grouped.getOrNull(collon)?.get(nextRow)?.type
                    if (belowType == "") {
                        // Refuses to go down when the cell to the left on that row already holds
                        // preType, so the run does not sit beside a same-type cell of the previous
                        // column.
                        val leftType = grouped.getOrNull(collon - 1)?.get(nextRow)?.type
                        if (leftType != preType || !canAdd) {
                            // Also refuses when the cell two rows down already holds preType; a
                            // disabled tie skips both this and the left-side check and only needs
                            // an empty cell below.
                            val afterNextRow = rowIndex + 2
                            moveDown = !(afterNextRow < 6
                                    && grouped.getOrNull(collon)?.get(afterNextRow)?.type == preType
                                    && canAdd)
                        }
                    }
                }

                if (moveDown) {
                    rowIndex = nextRow
                } else {
                    // Seven B entries fill rows 0 to 5, then the seventh finds nextRow 6 and, with
                    // rowIndex 5, moves to turnOffset 1 on row 5; an entry blocked on row 0 moves
                    // to the next column instead.
                    if (rowIndex != 0) {
                        turnOffset++
                    } else {
                        uIndex++
                    }
                    // Adds a blank column when a turn or a new column runs past the grid, so the
                    // set below has a target; those columns are cut later.
                    if (uIndex + turnOffset >= grouped.size) {
                        val findRoadMapDataList = ArrayList<RoadMapData>(6)
                        repeat(6) {
                            findRoadMapDataList.add(RoadMapData())
                        }
                        grouped.add(findRoadMapDataList)
                    }
                }
            }

            //赋值
            grouped.getOrNull(uIndex + turnOffset)?.set(rowIndex, data)
        }

        // Flattening column by column makes a cell's index column × 6 + row; columns past the
        // ninth are dropped, leaving 54 cells.
        grouped.take(9).forEach {
            itemList.addAll(it)
        }

        return itemList
    }

    /**
     * Turns a comma-separated code list into play/type pairs and posts the statused list built
     * from them and the current total chip items to chipListData; a null or empty code does
     * nothing.
     */
    fun settleBetList(bonusCode: String?) {
        bonusCode?.run {
            if (isEmpty()) {
                return@run
            }
            val splitList = mutableListOf<Pair<String, String>>()
            val entries = split(",")
            // Each entry is split on "#" into play code and type; an entry without "#" throws, and
            // nothing here catches it.
            entries.forEach { perString ->
                val parts = perString.split("#")
                val playCode = parts[0]
                val playCodeType = parts[1]
                splitList.add(Pair(playCode, playCodeType))
            }

            val statusedList = TelteVoDataManager.instance.buildStatusedPlayCateList(
                splitList,
                telteVoRepository.totalChipGameData.value?.data
                    ?.values?.toList()
                    ?: arrayListOf(),
                true
            )

            _chipListData.postValue(Resource(statusedList))
        }
    }

    /**
     * Loads the draw list for mGameId on the IO dispatcher and posts both the single grid and the
     * grouped view for the current type.
     */
    fun fetchRoadMap() {
        // Set through value, so the call must come from the main thread; everything after uses
        // postValue from the IO dispatcher.
        _loadingData.value = true
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val result = roadMapRepository.getRoadMap(
                    mGameId?.toString() ?: ""
                )
                // Loading ends as soon as the request returns, successful or not; a null draw list
                // leaves both road maps as they were.
                _loadingData.postValue(false)
                if (result.success == true) {
                    val originData = result.t ?: return@launch

                    val originList = fillRoadMapGrid(originData)
                    _singleRoadMapData.postValue(originList)
                    // buildRoadMapLists also refills singleDoubleList, bigSmallList and sumList,
                    // which the toggle and reset methods reuse without refetching.
                    _roadMapData.postValue(buildRoadMapLists(originData))
                }
            } catch (e: Exception) {
                // A failure in the request or in parsing a draw string ends loading and is only
                // printed.
                _loadingData.postValue(false)
                e.printStackTrace()
            }
        }
    }

    /**
     * Moves to the next view type for the game and republishes the title and grouped map from the
     * lists cached by the last fetch.
     */
    fun toggleRoadMapType() {
        // Xodi games alternate single/double and big/small; FSC and K3 games step through ordinals
        // 0, 1, 2 and wrap, so 2 becomes 0; any other game returns with nothing changed.
        roadMapType = if (isXodiGame(mGameId)) {
            if (roadMapType == RoadMapType.SINGLE_DOUBLE.ordinal) {
                RoadMapType.BIG_SMALL.ordinal
            } else {
                RoadMapType.SINGLE_DOUBLE.ordinal
            }
        } else if (isFscGame(mGameId) || isK3Game(mGameId)) {
            (roadMapType + 1) % 3
        } else {
            return
        }


        // Regrouping uses the current tieEnabled, and LiveData is set directly, so this must run
        // on the main thread.
        if (roadMapType == RoadMapType.SINGLE_DOUBLE.ordinal) {
            _titleData.value = Resource(
                AppConfig.context.getString(
                    StringRes.singleDouble
                )
            )
            _roadMapData.value = groupRoadMapColumns(singleDoubleList)
        } else if (roadMapType == RoadMapType.SUM.ordinal) {
            _titleData.value = Resource(
                AppConfig.context.getString(
                    StringRes.sum
                )
            )
            _roadMapData.value = sumList
        } else if (roadMapType == RoadMapType.BIG_SMALL.ordinal) {
            _titleData.value = Resource(
                AppConfig.context.getString(
                    StringRes.bigSmall
                )
            )
            _roadMapData.value = groupRoadMapColumns(bigSmallList)
        }
    }

    /**
     * Adds one chip of chipAmount to a play, respecting the play's quota maximum, and records the
     * running total in both the total and unsettled maps.
     */
    fun onPlayItemClick(gameDataItem: TelteVoDataItem, chipAmount: Long) {
        var clickData = gameDataItem
        // The key "playCateCode#playCode" is shared by the total, unsettled and bet-success maps.
        val playCodeKey = "${clickData.playCateCode}#${clickData.playCode}"

        Log.d("GamePridaDorPageVM", "playItemClick: click: $playCodeKey")

        // A missing map is replaced by a new empty one, which the setters below then store.
        val playTotalCacheData = telteVoRepository.totalChipGameData.value
            ?.data ?: hashMapOf()

        val playPreTotalResultCacheData = telteVoRepository.unSettleChipGameData.value
            ?.data ?: hashMapOf()

        val cachePlayItem = playTotalCacheData.get(playCodeKey)

        // The cached entry is used only if it has at least the clicked item's chip count and
        // amount; otherwise the clicked item itself is updated and replaces the cached one.
        if (cachePlayItem != null
            && cachePlayItem.chipNum >= clickData.chipNum
            && cachePlayItem.chipAmount >= clickData.chipAmount
        ) {
            val quotaItemData = PlayManager.getPlayQuotaComDataByGameCode(
                GameConfigManager.lastGameCode,
                clickData.playCateCode,
                clickData.playCode
            )
            val maxMoney = quotaItemData?.maxMoney

            // With 100 already cached, a 50 chip and a maxMoney of 120 give 150 > 120, so the
            // error carrying 120 is posted and nothing changes.
            if (maxMoney != null && cachePlayItem.chipAmount + chipAmount > maxMoney) {
                _maxBetErrorData.postValue(Resource(maxMoney))
                return
            }
            clickData = cachePlayItem
        }

        // chipNum stops at 5 while chipAmount keeps growing.
        if (clickData.chipNum < 5) {
            clickData.chipNum++
        }

        clickData.chipAmount = clickData.chipAmount + chipAmount

        playTotalCacheData.put(playCodeKey, clickData)

        telteVoRepository.setTotalChipGameData(playTotalCacheData)

        // A Moshi JSON round trip gives the unsettled map its own object, so later zeroing of the
        // total entry does not alter it; a null copy leaves the old unsettled entry in place.
        val copyFromPreBetAmount = JsonUtils.fromJsonClass(
            JsonUtils.toJsonString(
                clickData,
                ClassRegistry.moshi,
                TelteVoDataItem::class.java
            ),
            ClassRegistry.moshi,
            TelteVoDataItem::class.java
        )

        if (copyFromPreBetAmount != null) {
            // The entry is replaced, not added to, so it holds this key's running total.
            playPreTotalResultCacheData[playCodeKey] = copyFromPreBetAmount
        }

        telteVoRepository.setUnSettleChipGameData(playPreTotalResultCacheData)
    }

    /**
     * Restores the starting type, single/double for Xodi and big/small otherwise, and republishes
     * title and grouped map; DT games get the big/small title here although refreshTitle skips
     * them.
     */
    fun resetRoadMapType() {
        roadMapType = if (isXodiGame(mGameId)) {
            RoadMapType.SINGLE_DOUBLE
        } else {
            RoadMapType.BIG_SMALL
        }.ordinal

        if (roadMapType == RoadMapType.SINGLE_DOUBLE.ordinal) {
            _titleData.value = Resource(AppConfig.context.getString(StringRes.singleDouble))
            _roadMapData.value = groupRoadMapColumns(singleDoubleList)
        } else if (roadMapType == RoadMapType.BIG_SMALL.ordinal) {
            _titleData.value = Resource(AppConfig.context.getString(StringRes.bigSmall))
            _roadMapData.value = groupRoadMapColumns(bigSmallList)
        }

    }

    fun setPlayList(list: List<*>) {
        _playListData.postValue(Resource(list))
    }

    /**
     * Re-sends the title for the current roadMapType; DT games and unmatched ordinals leave
     * titleData unchanged.
     */
    fun refreshTitle() {

        if (isDtGame(mGameId)) {
            return
        }

        val title = when (roadMapType) {
            RoadMapType.SINGLE_DOUBLE.ordinal -> {
                AppConfig.context.getString(StringRes.singleDouble)
            }

            RoadMapType.SUM.ordinal -> {
                AppConfig.context.getString(StringRes.sum)
            }

            RoadMapType.BIG_SMALL.ordinal -> {
                AppConfig.context.getString(StringRes.bigSmall)
            }

            else -> return
        }
        _titleData.value = Resource(title)
    }

    /**
     * Asks the repository to update odds and quotas and forwards every result its callback
     * delivers to oddsAndQuotaDataRepoResult.
     */
    fun getOddsAndQuotaData() {
        viewModelScope.launch(exceptionHandler) {
            oddsAndQuotaRepository.updateOddsAndQuotaData {
                // emit suspends, so each result is sent from its own coroutine in viewModelScope.
                viewModelScope.launch(exceptionHandler) {
                    oddsEventFlow.emit(it)
                }
            }
        }
    }

    /**
     * Moves pending chips into the bet-success map, adding each pending amount to chipBetAmount,
     * then zeroes those plays' counts in the total map and empties the unsettled map.
     */
    fun updateCacheData(){
        val addChipData: HashMap<String, TelteVoDataItem> = telteVoRepository.unSettleChipGameData.value
            ?.data
            ?: hashMapOf()

        val totalChipData: HashMap<String, TelteVoDataItem> = telteVoRepository.totalChipGameData.value
            ?.data
            ?: hashMapOf()

        val betSuccessE: HashMap<String, TelteVoDataItem> = telteVoRepository.betSuccessChipGameData.value
            ?.data
            ?: hashMapOf()

        // A pending entry with chipAmount 50 and chipBetAmount 100 gets 150 and goes into the
        // success map; entries with no positive amount are skipped.
        addChipData.keys.forEach {
            if (addChipData[it]?.chipAmount ?: 0 > 0) {
                addChipData[it]?.chipBetAmount =
                    (addChipData[it]?.chipBetAmount ?: 0) + (addChipData[it]?.chipAmount
                        ?: 0)
                betSuccessE.put(
                    it,
                    addChipData[it]!!
                )
            }
        }
        // Each total entry with a success entry of the same key is reset to no chips and no amount
        // and takes the success chipBetAmount, 150 in the example above.
        totalChipData.keys.forEach { totalKey ->
            betSuccessE.keys.forEach {
                if (totalKey == it) {
                    totalChipData[totalKey]?.chipNum =
                        (0)
                    totalChipData[totalKey]?.chipAmount =
                        (0)
                    totalChipData[totalKey]?.chipBetAmount =
                        betSuccessE[it]?.chipBetAmount ?: 0
                }
            }
        }

        // Pending chips are cleared only after being moved into the success map.
        telteVoRepository.setUnSettleChipGameData(HashMap())

        telteVoRepository.setTotalChipGameData(totalChipData)
        telteVoRepository.setBetSuccessChipGameData(betSuccessE)
    }

    /**
     * Only while chips are kept across turns, clears the bet-success map and returns true when the
     * play's turn name differs from the stored one; otherwise returns false and leaves state
     * alone.
     */
    fun turnNameChangedWithKeepStatus(playItemTurnName: String): Boolean {
        if (!isKeepChipAndAmount) {
            return false
        }

        var turnNameChanged = false

        // An empty stored turn name never counts as a change.
        if (nowTurnName.isNotEmpty() && nowTurnName != playItemTurnName) {
            turnNameChanged = true
        }

        if (turnNameChanged) {
            telteVoRepository.setBetSuccessChipGameData(hashMapOf())
        }

        return turnNameChanged
    }

    /**
     * While the keep flag is on, hands the current total and unsettled maps back to the repository
     * setters unchanged; a null map is skipped.
     */
    fun refreshChipKeepToCache(){

        Log.d("GamePridaDorPageVM", "checkKeepPlayItem: isKeepChipAndAmount: ${isKeepChipAndAmount}")
        if (isKeepChipAndAmount) {

            val tempBetData: HashMap<String, TelteVoDataItem>? = telteVoRepository.totalChipGameData.value?.data

            tempBetData?.let {
                telteVoRepository.setTotalChipGameData(it)
            }
            val tempAddData = telteVoRepository.unSettleChipGameData.value?.data

            tempAddData?.let {
                telteVoRepository.setUnSettleChipGameData(it)
            }


        }
    }

    /**
     * Empties all three chip maps unless chips are kept across turns.
     */
    fun resetCache(){

        if (isKeepChipAndAmount) {
            return
        }
        telteVoRepository.setTotalChipGameData(hashMapOf())
        telteVoRepository.setBetSuccessChipGameData(hashMapOf())
        telteVoRepository.setUnSettleChipGameData(hashMapOf())
    }

    fun clearWinNotice(){
        userDataRepository.setBetWinNotice(emptyList())
    }

    /**
     * Drops pending chips: every total entry whose unsettled twin has chips gets its count and
     * amount set to zero, while chipBetAmount stays as it was.
     */
    fun allowAddChip(){
        val storedBetList: HashMap<String, TelteVoDataItem> = telteVoRepository.totalChipGameData.value
            ?.data
            ?: hashMapOf()

        val pendingChips = telteVoRepository.unSettleChipGameData.value
            ?.data
            ?: hashMapOf()

        var clearOneItem = false


        pendingChips.keys.forEach {
            if (pendingChips[it]?.chipNum ?: 0 > 0) {
                storedBetList.forEach { totalData ->
                    if (totalData.key == it) {
                        clearOneItem = true
                        totalData.value.chipNum =
                            (0)
                        totalData.value.chipAmount =
                            (0)
                    }
                }
            }


        }
        telteVoRepository.setUnSettleChipGameData(HashMap())

        // The unsettled map is emptied either way; the total map is written back only when some
        // entry was zeroed.
        if (!clearOneItem) {
            return
        }

        telteVoRepository.setTotalChipGameData(storedBetList)
    }

}
