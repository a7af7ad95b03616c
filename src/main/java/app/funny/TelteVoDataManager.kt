/*
 * Builds the nested page, panel and item lists that the funny-style bet page shows for the current
 * game, and can overlay flick and chip state on them. getTelteVoPlayCateList and
 * buildStatusedPlayCateList both start from GameConfigManager.lastGameCode, look up its category
 * map in TelteVoConfig, load each second-level entry's play data and turn its items into
 * TelteVoDataItem objects through buildDataItems. The statused variant then marks items found in
 * the caller's flick and chip lists. Sound settings live in a private SharedPreferences file, and
 * the string ids are chosen from AppConfigManager.getNewLang(). buildBet turns unsettled items
 * into Bet requests.
 */
package app.funny

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.chat.permission.isDtGame
import app.chat.permission.isFscGame
import app.chat.permission.isK3Game
import app.chat.permission.isXodiGame
import app.navigation.AppConfig
import app.res.R
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInfoEntity
import lanbezo.zywx.wbpalmstar.uex11818.network.request.bet.Bet
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaDataPlayQuotaCom
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoDetailDataItem
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoJsonData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.TelteVoDetailItemStyle
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.enum_.FunnySkinStyleType
import java.util.Locale

/**
 * A Kotlin object has one instance per process, so the public vars below act as global state that
 * every screen using the manager reads and writes.
 */
object TelteVoDataManager {
    /** Callers reach the manager through instance, as a Java-style singleton. */
    val instance: TelteVoDataManager get() = this

    /**
     * The preferences file is opened when the object is first initialised, so AppConfig.context
     * must already be set before any member of the manager is touched.
     */
    private val soundPrefs: SharedPreferences = AppConfig.context.getSharedPreferences("funny_game_sound_setting", Context.MODE_PRIVATE)

    var cachedText: String = ""
    var delayMillis: Long? = 5000 //默认5s
    var musicPlaying = false

    fun isMusicPlaying(): Boolean = musicPlaying

    /** Turn number the bet page last saw, to tell on return whether the turn has changed. */
    var savedTurnNum: String? = null

    /** True from a round's end until the next turn opens; no chip may be placed meanwhile. */
    var isResultShowing = false


    /**
     * Matches on both codes with ==, so a null cateCode or playCode matches only items whose code
     * is also null; an empty list gives false.
     */
    private fun containsDataItem(list: List<TelteVoDataItem>, cateCode: String?, playCode: String?): Boolean {
        return list.toList().any { it.playCateCode == cateCode && it.playCode == playCode }
    }

    /**
     * An entry matches when its first value equals cateCode and its second either equals playCode
     * or agrees with it through matchesChwCategory. Example: ("A", "333") matches playCode "CHW",
     * and ("A", "12") matches playCode "noCHW", because "12" is not one of the six triple codes.
     */
    private fun containsFlickItem(
        itemList: List<Pair<String, String>>,
        cateCode: String?, // 当前玩法大分类cateCode
        playCode: String?  //玩法小分类code(带CHW的处理)
    ): Boolean {
        return itemList.toList().any { item ->
            item.first == cateCode && (item.second == playCode || matchesChwCategory(item.second, playCode))
        }
    }

    /**
     * Maps the six triple codes to "CHW" and every other code to "noCHW", then compares that label
     * with playCode; a null playCode never matches.
     */
    private fun matchesChwCategory(cate: String, playCode: String?): Boolean {
        val targetType = when (cate) {
            "111",
            "333",
            "444",
            "555",
            "666",
            "222" -> "CHW"
            else -> "noCHW"
        }
        return targetType == playCode
    }

    /**
     * Returns ((chipNum, chipAmount), chipBetAmount) from the first item matching both codes, or
     * the three defaults packed the same way. Within this file it is only called after
     * containsDataItem has returned true, so the matched branch is the one taken there.
     */
    private fun getChipStateOrDefault(
        chipList: List<TelteVoDataItem>,
        playCateCode: String?,
        playCode: String?,
        defaultNum: Int,
        defaultAmount: Long,
        defaultBetAmount: Long
    ): Pair<Pair<Int, Long>, Long> {
        val matchedItem = chipList.toList().find { it.playCateCode == playCateCode && it.playCode == playCode }
        return if (matchedItem != null) {
            Pair(Pair(matchedItem.chipNum, matchedItem.chipAmount), matchedItem.chipBetAmount)
        } else {
            Pair(Pair(defaultNum, defaultAmount), defaultBetAmount)
        }
    }


    /**
     * When nothing has been saved yet, both volumes read as 0.5 and both switches read as true.
     */
    fun getBackgroundMusicVolume(): Float = soundPrefs.getFloat("background_music", 0.5f)

    fun getSoundEffectVolume(): Float = soundPrefs.getFloat("sound_effect", 0.5f)

    fun isBackgroundMusicOn(): Boolean = soundPrefs.getBoolean("background_music_switch", true)

    fun isSoundEffectOn(): Boolean = soundPrefs.getBoolean("sound_effect_switch", true)

    // 保存设置
    fun saveSoundSettings(backgroundVolume: Float, effectVolume: Float, backgroundMusicSwitch: Boolean, soundEffectSwitch: Boolean) {
        // One editor collects all four values; each apply writes what it has collected so far
        // asynchronously, so after the last call all four settings are stored.
        val editor = soundPrefs.edit()
        editor.putFloat("background_music", backgroundVolume).apply()
        editor.putFloat("sound_effect", effectVolume).apply()
        editor.putBoolean("background_music_switch", backgroundMusicSwitch).apply()
        editor.putBoolean("sound_effect_switch", soundEffectSwitch).apply()
    }

    fun getDrawableResId(path: String, data: String, context: Context = AppConfig.context): Int {
        var res: Int
        res = try {
            // The name is path plus data trimmed and lowercased with Locale.ROOT, so the device
            // locale cannot change the letters; for example path "ic_" and data " A1 " look up
            // "ic_a1". getIdentifier gives 0 when no drawable has that name.
            context.resources.getIdentifier(path + data.trim().lowercase(Locale.ROOT), "drawable",
                context.packageName)
        } catch (e: Exception) {
            // A failed lookup also yields 0, so callers have a single not-found value to check.
            0
        }
        return res
    }

    /**
     * 取出Funny对应的一级分类和二级分类集合
     */
    fun getTelteVoPlayCateList(): List<Pair<String, List<TelteVoData>>> {
        val resultList: MutableList<Pair<String, List<TelteVoData>>> = ArrayList()
        Log.d("TelteVoDataManager", "getTelteVoPlayCateList: getLastGameCode: ${GameConfigManager.lastGameCode}")
        // Without game data, a cate code or a category map for it, nothing is added and an empty
        // list is returned.
        val gameData = GameConfigManager.getGameDataByCode(GameConfigManager.lastGameCode)
        val cateCode = gameData?.cateCode
        // 获取当前玩法一级,二级信息
        cateCode?.let {
            val cateList: Map<String, List<String>?>? = TelteVoConfig.getCategoryMap(it)
            cateList?.let { cateListMap ->
                val firstKey = cateListMap.keys
                // Pages follow the key order of the map that getCategoryMap returns, and each
                // page's index becomes the page value of its items.
                firstKey.forEachIndexed { index, it ->
                    val firstTitle = it
                    val secondMap: List<String>? = cateListMap[it]
                    val dataList: MutableList<TelteVoData> = ArrayList()

                    // A first-level key whose list is null still adds a pair with an empty panel
                    // list, so the page count always equals the key count.
                    secondMap?.forEach { itc ->
                        val jsonDataItem = TelteVoConfig.loadGamePlayData(itc)
                        jsonDataItem?.let { itj ->
                            val polyData: List<TelteVoJsonData.GameType>? = itj.data
                            // 细致处理不同种类的样式数据
                            polyData?.forEachIndexed { polyIndex, polyItc ->
                                val polyItem = TelteVoData()
                                polyItem.style = polyItc.style
                                polyItem.title = polyItc.title ?: ""
                                // polyIndex restarts at 0 for each second-level entry, so area
                                // numbers on one page repeat when that page has several entries.
                                val buildDataList = buildDataItems(polyItc.items, index, polyIndex)
                                polyItem.list = buildDataList
                                dataList.add(polyItem)
                            }
                        }
                    }
                    val pairItem: Pair<String, List<TelteVoData>> = Pair(firstTitle, dataList)
                    resultList.add(pairItem)
                }
            }
        }
        return resultList
    }

    /**
     * Builds the same structure as getTelteVoPlayCateList, then overlays flick and chip state
     * from the given lists. With the default empty lists every runFlick is false and no chip
     * fields change.
     */
    fun buildStatusedPlayCateList(
        flickList: List<Pair<String, String>> = ArrayList(),
        chipList: List<TelteVoDataItem> = ArrayList(),
        isDesk: Boolean = false
    ): List<Pair<String, List<TelteVoData>>> {
        val resultList: MutableList<Pair<String, List<TelteVoData>>> = ArrayList()
        val lastGameCode = GameConfigManager.lastGameCode
        val gameData = GameConfigManager.getGameDataByCode(lastGameCode)
        val cateCode = gameData?.cateCode
        // 获取当前玩法一级,二级信息
        cateCode?.let {
            // The walk repeats getTelteVoPlayCateList step for step, so pages, panels and
            // positions line up with the plain list; only the state overlay below differs.
            val cateList: Map<String, List<String>?>? = TelteVoConfig.getCategoryMap(it)
            cateList?.let { cateListMap ->
                val firstKey = cateListMap.keys
                firstKey.forEachIndexed { index, it ->
                    val firstTitle = it
                    val secondMap: List<String>? = cateListMap[it]
                    val dataList: MutableList<TelteVoData> = ArrayList()

                    secondMap?.forEach { itc ->
                        //1.加载玩法数据
                        val jsonDataItem = TelteVoConfig.loadGamePlayData(itc)
                        jsonDataItem?.let { itj ->
                            val polyData: List<TelteVoJsonData.GameType>? = itj.data
                            // 细致处理不同种类的样式数据
                            //2.遍历内部items数据重要处理！！！
                            polyData?.forEachIndexed { polyIndex, polyItc ->
                                val polyItem = TelteVoData()
                                val style = polyItc.style
                                // 第二级标题
                                val polyTitle = polyItc.title
                                // 设置有关第二级面板的数据
                                polyItem.title = polyTitle ?: ""
                                // 第三级数据
                                val polyObjs = polyItc.items
                                val buildDataList = buildDataItems(polyObjs, index, polyIndex, )
                                //2.刷新投注状态
                                buildDataList.forEach { dataItem ->
                                    val gameCateCode = dataItem.playCateCode
                                    val gamePlayCode = dataItem.playCode

                                    // Detail items are checked against their own split codes
                                    // before the parent item is checked against its full code. A
                                    // flick or chip entry can therefore light a single part of a
                                    // comma-joined play.
                                    dataItem.detailDataList?.forEach { detailItem ->
                                        detailItem.isRunFlick = containsFlickItem(flickList, detailItem.playCateCode, detailItem.playCode)
                                        val isCheckChip = containsDataItem(chipList, detailItem.playCateCode, detailItem.playCode)

                                        // Chip fields change only on a match; otherwise they keep
                                        // whatever a freshly built TelteVoDetailDataItem holds.
                                        if (isCheckChip) {
                                            val (chipState, betAmount) = getChipStateOrDefault(
                                                chipList = chipList,
                                                playCateCode = detailItem.playCateCode,
                                                playCode = detailItem.playCode,
                                                defaultNum = detailItem.chipNum,
                                                defaultAmount = detailItem.chipAmount,
                                                defaultBetAmount = detailItem.chipBetAmount
                                            )
                                            val (num, amount) = chipState
                                            // isFlick needs chips or a bet amount and is always
                                            // false on the desk view. Example: num 0, betAmount
                                            // 200 and isDesk false gives true; the same values
                                            // with isDesk true give false.
                                            val isFlick = (num > 0 || betAmount > 0) && !isDesk
                                            detailItem.isFlick = isFlick
                                            detailItem.chipNum = num
                                            detailItem.chipAmount = amount
                                            detailItem.chipBetAmount = betAmount
                                        }
                                    }

                                    // 刷新
                                    dataItem.isRunFlick = containsFlickItem(flickList, gameCateCode, gamePlayCode)
                                    val isCheckChip = containsDataItem(chipList, gameCateCode, gamePlayCode)
                                    if (isCheckChip) {
                                        Log.d("TelteVoDataManager", "changePlayCateListStatus dataItem checkChip true: ${gameCateCode}#${gamePlayCode}")
                                        val (chipState, betAmount) = getChipStateOrDefault(
                                            chipList = chipList,
                                            playCateCode = gameCateCode,
                                            playCode = gamePlayCode,
                                            defaultNum = dataItem.chipNum,
                                            defaultAmount = dataItem.chipAmount,
                                            defaultBetAmount = dataItem.chipBetAmount
                                        )
                                        val (num, amount) = chipState
                                        // 计算 isFlick
                                        val isFlick = (num > 0 || betAmount > 0) && !isDesk
                                        Log.d("TelteVoDataManager", "changePlayCateListStatus:  isFlick: ${isFlick}")
                                        // 更新子项状态
                                        dataItem.isFlick = isFlick
                                        dataItem.chipNum = num
                                        dataItem.chipAmount = amount
                                        dataItem.chipBetAmount = betAmount
                                    }
                                }

                                polyItem.list = buildDataList
                                // Unlike getTelteVoPlayCateList, style is set after the list is
                                // assigned; both are set before the panel is added, so the result
                                // is the same.
                                polyItem.style = style
                                dataList.add(polyItem)
                            }
                        }
                    }
                    val pairItem: Pair<String, List<TelteVoData>> = Pair(firstTitle, dataList)
                    resultList.add(pairItem)
                }
            }
        }
        return resultList
    }

    /**
     * page and area are set on every item and detail item, so an item can be
     * located by page, area and position.
     */
    fun buildDataItems(polyObjs: List<TelteVoJsonData.PlayItems>?, page: Int, area: Int): MutableList<TelteVoDataItem> {
        // Flattens every PlayItems group of one panel into one list, tagging each item with the
        // group's lineCount and the given page and area.
        val buildDataList: MutableList<TelteVoDataItem> = ArrayList()
        // 遍历数据
        var index = 0
        polyObjs?.forEach { pooly ->
            val lineCount = pooly.lineCount
            val polyList = pooly.dataItems
            polyList?.forEach { polyItem ->
                val dataItem = TelteVoDataItem()
                dataItem.playCateCode = polyItem.playCateCode
                dataItem.playCode = polyItem.playCode
                dataItem.lineCount = lineCount
                dataItem.page = page
                dataItem.area = area

                // 特殊处理：playCode含逗号或为CH3时，按逗号拆分为子项数据
                if (polyItem.playCode?.contains(",") == true || polyItem.playCode == "CH3") {
                    val splitChar = ","
                    val subList = mutableListOf<TelteVoDetailDataItem>()
                    val splitCodeArray: List<String> = polyItem.playCode?.split(splitChar).orEmpty()
                    for (item in splitCodeArray) {
                        val subDataItem = TelteVoDetailDataItem()
                        subDataItem.playCateCode = polyItem.playCateCode
                        subDataItem.playCode = item
                        subDataItem.lineCount = lineCount
                        subDataItem.page = page
                        subDataItem.area = area
                        subList.add(subDataItem)
                    }
                    dataItem.detailDataList = subList
                }
                buildDataList.add(dataItem)
            }
        }
        // Positions are numbered after all groups are flattened, so they run across groups.
        // Example: groups of 3 and 2 items get positions 0 to 4, and each detail entry takes its
        // parent's position.
        buildDataList.forEach { item ->
            val detailList = item.detailDataList
            detailList?.forEach { detail ->
                detail.position = index
            }
            item.position = index
            index++
        }
        return buildDataList
    }

    fun getDetailItemStyle(style: Int?): TelteVoDetailItemStyle {
        // Returns the first listed style whose style value equals the argument, so list order
        // decides any duplicate value. A null or unknown style gives TEXT_IMAGE_TYPE.
        return listOf(
            TelteVoDetailItemStyle.TEXT_IMAGE_TYPE,
            TelteVoDetailItemStyle.XODI_TYPE,
            TelteVoDetailItemStyle.DW_TWO_ITEM_TYPE,
            TelteVoDetailItemStyle.ODD_LEFT_TOP_IMAGE_TYPE,
            TelteVoDetailItemStyle.ODD_LEFT_TOP_TWO_IMAGE_TYPE,
            TelteVoDetailItemStyle.WSHAICHW_IMAGE_TYPE,
            TelteVoDetailItemStyle.ASS_THREE_ITEM_TYPE,
            TelteVoDetailItemStyle.K3_ITEM_TYPE,
            TelteVoDetailItemStyle.K3_QUANWEI_ITEM_TYPE,
            TelteVoDetailItemStyle.RH_TYPE,
            TelteVoDetailItemStyle.B_K3_ONE_LINE_FOUR_ITEM_TYPE,
            TelteVoDetailItemStyle.B_K3_ONE_LINE_SIX_ITEM_TYPE,
            TelteVoDetailItemStyle.B_K3_TWO_LINE_SIX_ITEM_TYPE,
            TelteVoDetailItemStyle.B_K3_QUANWEI_ITEM_TYPE,
            TelteVoDetailItemStyle.B_K3_TWO_LINE_NUMBER_ITEM_TYPE,
            TelteVoDetailItemStyle.B_K3_MULTI_LINE_TWO_DICE_ITEM_TYPE,
            TelteVoDetailItemStyle.B_K3_DZ_TWO_LINE_TWO_ITEM_TYPE,
            TelteVoDetailItemStyle.B_FSC_ONE_LINE_FOUR_ITEM_TYPE,
            TelteVoDetailItemStyle.B_FSC_TWO_LINE_SIX_ITEM_TYPE,
            TelteVoDetailItemStyle.B_FSC_MULTI_LINE_TWO_DICE_ITEM_TYPE,
            TelteVoDetailItemStyle.B_FSC_DZ_TWO_LINE_TWO_ITEM_TYPE,
            TelteVoDetailItemStyle.B_FSC_QUANWEI_ITEM_TYPE
        ).find { style == it.style } ?: TelteVoDetailItemStyle.TEXT_IMAGE_TYPE
    }

    fun getSkinStyleType(gameType: Long?): FunnySkinStyleType {
        // Checks run in order and the first true one wins; FSC and K3 games share GREEN, and any
        // game not matched, including a null type, gets BLUE.
        return when {
            isXodiGame(gameType) -> FunnySkinStyleType.BLUE
            isFscGame(gameType) -> FunnySkinStyleType.GREEN
            isK3Game(gameType) -> FunnySkinStyleType.GREEN
            isDtGame(gameType) -> FunnySkinStyleType.PURPLE
            else -> FunnySkinStyleType.BLUE
        }
    }

    fun getPlayDisplayName(mContext: Context, gameID: Long, mPlay: String, mPlayCate: String): String {
        // The cate code comes from the game looked up by gameID rather than from lastGameCode, and
        // only mPlayCate is passed to getGameVNString; a game that cannot be found passes a null
        // cate code.
        val lastGameCode = GameConfigManager.getGameCodeByGameId(gameID)
        val currentGameData = GameConfigManager.getGameDataByCode(lastGameCode)
        val currentGameCateCode = currentGameData?.cateCode
        return GameConfigManager.getGameVNString(mPlayCate, mContext, cateCode = currentGameCateCode)
    }

    fun getLangHintId(): Int {
        // The same three language codes pick a resource in all three getters, and any other value,
        // including an unset one, takes the else branch.
        return when (AppConfigManager.getNewLang()) {
            "zh_CN" -> R.string.str_hint_fourth_top
            "vi_VN" -> R.string.str_hint_fourth_top_vi
            "tl_PH" -> R.string.str_hint_fourth_top_tl
            else -> R.string.str_hint_fourth_top_en
        }
    }

    fun getLangTextId(): Int {
        return when (AppConfigManager.getNewLang()) {
            "zh_CN" -> R.string.str_balance_following_pane_current_bet_group_cn
            "vi_VN" -> R.string.str_balance_following_pane_current_bet_group_vi
            "tl_PH" -> R.string.str_balance_following_pane_current_bet_group_tl
            else -> R.string.str_balance_following_pane_current_bet_group_en
        }
    }

    fun getLangTitleId(): Int {
        return when (AppConfigManager.getNewLang()) {
            "zh_CN" -> R.string.bet_limit_zh
            "vi_VN" -> R.string.bet_limit_vi
            "tl_PH" -> R.string.bet_limit_tl
            else -> R.string.bet_limit
        }
    }

    /**
     * 根据未结算的投注项构建注单列表
     */
    fun buildBet(unSettleMap: HashMap<String, TelteVoDataItem>, betInfo: BetInfoEntity): MutableList<Bet> {
        val bets = mutableListOf<Bet>()
        // Each value in the map becomes exactly one Bet with betNum 1; an empty map gives an empty
        // list.
        unSettleMap.values.forEach {
            // chipAmount is a Long and toInt keeps its low 32 bits, so the amount must fit in an
            // Int for times to be right.
            val totalAmount = it.chipAmount.toInt()
            val playName = GameConfigManager.getCurrentGameContent(
                it.playCateCode,
                it.playCode,
                GameConfigManager.getGameVNString(it.playCode ?: "")
            )
            // Limits are looked up for lastGameCode, not for a game stored on the item, so the
            // manager's current game must be the one the items were placed on.
            val oddsAndQuotaCom: OddsAndQuotaDataPlayQuotaCom? = PlayManager.getPlayQuotaComDataByGameCode(
                GameConfigManager.lastGameCode,
                it.playCateCode,
                it.playCode
            )
            val minMoney = oddsAndQuotaCom?.minMoney
            // 未配置最小金额时按1000计算倍数
            val times = totalAmount / (minMoney ?: 1000).toInt()
            val bet = Bet(
                play = it.playCode, playCate = it.playCateCode, betInfo = playName, betNum = 1L, multiple = times, money = minMoney
            )
            bets.add(bet)
        }
        return bets
    }
}
