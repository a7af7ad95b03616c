/*
 * Holds game configuration and lookups as process-wide state on one singleton. Two inputs are set
 * from outside: the game list in navGameInfoData and the firm dictionary in zenvoDexData. The
 * CNGames, Vietnam and Philippines asset configs are parsed lazily from JSON and cached in maps
 * here. Most lookups start from lastGameCode, turn it into a game through code and id maps built
 * from navGameInfoData, and use that game's cateCode to pick an asset path or a realCateInfo
 * translation table. Shown text goes through getGameVNString. Several caches are built once and
 * kept, so navGameInfoData, realCateInfo, lastGameCode and mCNGamePlay must be set before the
 * lookups that depend on them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.chat.permission.getCategoryName
import app.chat.permission.isFscGame
import app.chat.permission.isTelteVo
import app.chat.permission.isK3Game
import app.chat.permission.isMiniGame
import app.chat.permission.isXodiGame
import common.fixResName
import app.common.view.JsonUtils.fromJsonClass
import common.getStringByName
import app.funny.TelteVoConfig
import app.funny.TelteVoDataManager
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import json.fromJsonType
import app.res.StringRes
import app.util.AssetConfigLoader
import app.util.NumberUtils2
import com.google.gson.GsonBuilder
import com.squareup.moshi.Types
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.reflect.ParameterizedType
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.QuickSelectDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PlayDataOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput.ThirdDict
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput.Game
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput.GameCate
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.GameLivePrizeInfoData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.PhilippinesClassicConfigData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.PhilippinesClassicPlayCateData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.PhilippinesClassicPlayData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.PhilippinesClassicPlayItemData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.PhilippinesOfficialPlayCatesData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.PhilippinesPlayMenuData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.PhilippinesPlayMenuDeserializer
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.PhilippinesPrizeInfoData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaDataPlayCom
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaDataPlayQuotaCom
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.ChineseGameData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.GamesPlayData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule.ChineseGameDataRule
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.rule.ChineseGameManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeGameItemData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.home.catePage.entity.HomeTabPageData

/**
 * 游戏配置管理类
 */
object GameConfigManager {

    const val TAG = "GameConfigManager"

    /**
     * The getter is renamed for the JVM because the Kotlin getter would otherwise get the same
     * signature as the explicit getNavGameInfoData function below. It starts as the data of a
     * freshly built NavGameInfoOutput rather than null.
     */
    @get:JvmName("navGameInfoData")
    var navGameInfoData: NavGameInfoOutput.Data? = NavGameInfoOutput().data
    fun getNavGameInfoData() = navGameInfoData

    var recommendGameData: List<NavGameInfoOutput.Game>? = null

    /**
     * The getter is renamed for the same reason as navGameInfoData, to avoid a clash with
     * getZenvoDexData. gameFirmMap inside it is read by the firm open, maintenance and debate
     * lookups below.
     */
    @get:JvmName("zenvoDexData")
    var zenvoDexData: ZenvoDexOutput.Data? = ZenvoDexOutput().data

    fun getZenvoDexData() = zenvoDexData

    /**
     * This is filled once by getPhilippinesOfficialConfigDetail, keyed by gameCode, and is never
     * cleared in this object.
     */
    private var mPhilippinesOfficialMap: Map<String, PhilippinesOfficialPlayCatesData>? =
        null

    //key:cateCode
    var mGameConfigs: Map<String, Map<String, List<String>>>? = null

    //key:gameCode
    private var mVietnamGameMap: Map<String, List<VietnamGameConfigDetail>>? = null

    //key:cateNameCode
    private var mQuickSelectMap: Map<String, QuickSelectDetail>? = null

    /**
     * This is set together with mCateGameNameCode through setNowGameData and read back as a pair.
     */
    private var mSubGameData: VietnamGameConfigDetail.SubPlayInfo? = null  //当前子玩法数据


    /**
     * Until setNowGameData is called, getNowGameData reports the category code "BL" with a null
     * sub-play.
     */
    private var mCateGameNameCode: String? = "BL"

    /**
     * This is the translation table, keyed first by cateCode or gameCode and then by play or
     * category code. When it is empty, getVietnamGameConfigDetail uses string resources instead of
     * it. The Philippines name lookups resolve their text from it at the moment their caches are
     * built.
     */
    var realCateInfo: HashMap<String, HashMap<String, String>> = HashMap()

    val mHistory: MutableList<Long> = ArrayList()

    // 本地缓存相关map
    private val mPlayDataMap: MutableMap<String, PlayDataOutput> = mutableMapOf()
    /**
     * Keyed by cateNameCode. It is filled only as a side effect of getVietnamGameConfigDetail and
     * read by getFullCateName.
     */
    private val mPlayCateNameMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Keyed by gameCode. Each entry holds the single config that remains after
     * getPhilippinesClassicConfigDetail collapses a whole cateCode file.
     * clearPhilippinesClassicCache empties it so the next call reloads.
     */
    private val mPhilippinesClassicMap: MutableMap<String, PhilippinesClassicConfigData> = mutableMapOf()
    private val mPhilippinesClassicFullMap: MutableMap<String, PhilippinesClassicConfigData> = mutableMapOf()
    /**
     * Entries are merged from the whole asset each time a missing cateCode is asked for, so a code
     * absent from the asset re-reads the file on every call.
     */
    private val mPhilippinesPrizeInfo: MutableMap<String, PhilippinesPrizeInfoData> = mutableMapOf()
    private val mGameLivePrizeInfo: MutableMap<String, GameLivePrizeInfoData> = mutableMapOf()
    private var mPhilippinesPlayMenu: PhilippinesPlayMenuData? = null


    /**
     * This is the current CN play code. It is the default argument of getCNGamePlayData and
     * getGamesAddress and the tail of getCNGameRulePath.
     */
    var mCNGamePlay: String? = null

    private var lockLastGameCode: Boolean = false

    var isFirstOpenPopImageDialog: Boolean = false
    var isFabRecommendGameShown: Boolean = true
    var cpGameCatList: MutableList<HomeTabPageData> = mutableListOf()

    fun isLockLastGameCode(): Boolean {
        return lockLastGameCode
    }

    fun setLockLastGameCode(isLock: Boolean) {
        lockLastGameCode = isLock
    }

    fun setNowGameData(cateGameNameCode: String?, subGameData: VietnamGameConfigDetail.SubPlayInfo?) {
        mCateGameNameCode = cateGameNameCode
        mSubGameData = subGameData
    }

    fun getNowGameData() : Pair<String?, VietnamGameConfigDetail.SubPlayInfo?> {
        return Pair(mCateGameNameCode, mSubGameData)
    }

    @get:JvmName("nowGameData")
    val nowGameData: Pair<String?, VietnamGameConfigDetail.SubPlayInfo?> get() = getNowGameData()


    /**
     * Wraps every comma in a blue font tag for HTML display. A string without commas is returned
     * unchanged.
     */
    private fun changeCommaColor(string: String): String {
        return if (string.contains(",")) string.replace(
            ",",
            "<font color=#3A81E5>,</font>"
        ) else string
    }

    /**
     * Concatenates every line of the asset CNGames/category_map/CategoryMap_<name>.json without
     * newline separators. If opening or reading fails, the exception is printed and whatever was
     * read so far is returned, which may be an empty string.
     */
    private fun getCNGameCategoryMapJson(mContext: Context,name:String): String {
        val builder = StringBuilder()
        try {
            val inputStreamReader = InputStreamReader(
                mContext.assets
                    .open("CNGames/category_map/CategoryMap_$name.json")
            )
            val bufferedReader = BufferedReader(inputStreamReader)
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                builder.append(line)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return builder.toString()
    }


    /**
     * Applies only to games flagged highLevel whose text has a "-". It removes the text from the
     * first "/" up to, but not including, the first "-". For example, "12/34-56" becomes "12-56".
     */
    fun String.gameTurnNumFormatByHighLevel(gameId: Int?): String {
        if (isHighLevelGame(gameId) && this.contains("-")) {
            return this.replaceRange(this.indexOf("/"), this.indexOf("-"), "")
        }
        return this
    }
    /**
     * The gameId is widened to Long and matched against Game.gameId. A null id or a game that is
     * not found gives false.
     */
    fun isHighLevelGame(gameId: Int?): Boolean {
        if (gameId == null) return false

        val navGameInfoData = navGameInfoData?.games?.find { it.gameId == gameId.toLong() }
        return navGameInfoData?.highLevel == 1
    }

    /**
     * Walks the comma-separated gameIds of the category in order and matches each one against
     * Game.id as text. A game is kept only if it is valid (or is the TTHB special case) and,
     * unless bottom navigation is enabled, is not a mini game. For example, gameIds "3,1" yields
     * game 3 then game 1, and ids with no matching game are skipped. Any exception stops the walk,
     * and the items collected so far are returned.
     */
    fun createLotteryPageData(type: GameCate?): List<HomeGameItemData> {
        val list: MutableList<HomeGameItemData> = mutableListOf()
        try {
            type?.gameIds?.split(",")?.forEach { tt ->
                navGameInfoData?.games?.firstOrNull{tt == it.id.toString() && (isValidTTHBGame(it) || isValidGame(it)) && (ClassRegistry.isBottomNavEnabled || !isMiniGame(it))}?.let {
                    list.add(HomeGameItemData(it))
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }



    /**
     * The map is parsed from the quick-select asset on first use. A null cateNameCode or a missing
     * one returns null. If parsing fails or yields null, the exception is printed, null is
     * returned, and the map stays null so the next call tries again.
     */
    fun getQuickSelectDetail(context: Context, cateNameCode: String?): QuickSelectDetail? {
        return try {
            if (mQuickSelectMap == null) {
                val json = AssetConfigLoader.getQuickYlConfig(context)
                val type: ParameterizedType = Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    QuickSelectDetail::class.java
                )
                mQuickSelectMap  = fromJsonType(json, type)
            }
            mQuickSelectMap!![cateNameCode]
        }catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }
    /**
     * This is a lazy Game.id to code map. It is rebuilt whenever it is null or empty, so it fills
     * in once navGameInfoData has games, but it is not refreshed if the game list changes later.
     */
    private var mGameIdCodeMap: MutableMap<Long, String>? = null
    fun getGameCodeByGameId(gameId: Long?): String? {
        if (mGameIdCodeMap == null || mGameIdCodeMap!!.isEmpty()) {
            mGameIdCodeMap = mutableMapOf()
            navGameInfoData?.games?.forEach {
                // A missing id is stored under key 0 and a missing code as "". Later duplicates
                // overwrite earlier ones.
                mGameIdCodeMap?.put(it.id ?: 0L, it.code ?: "")
            }

        }
        return mGameIdCodeMap?.get(gameId)
    }

    private var mGameCodeIdMap: MutableMap<String, Long>? = null
    /**
     * This is the inverse of getGameCodeByGameId, built the same lazy way. A missing code goes in
     * under "" and a missing id as 0.
     */
    fun getGameIdByGameCode(gameCode: String?): Long? {
        if (mGameCodeIdMap == null || mGameCodeIdMap!!.isEmpty()) {
            mGameCodeIdMap = mutableMapOf()
            navGameInfoData?.games?.forEach {
                mGameCodeIdMap?.put(it.code ?: "", it.id ?: 0L)
            }
        }
        return mGameCodeIdMap?.get(gameCode)
    }

    /**
     * Copies the "TTHB" firm entry into a new ThirdDict, leaving fields null when the entry is
     * absent. For open, the firm's own open flag takes the sysOpen value only when it is 1. For
     * example, open 1 with sysOpen 2 gives 2, and open 0 gives 0.
     */
    fun getTTHBGame(): ThirdDict {
        val item =  zenvoDexData?.gameFirmMap?.get("TTHB")
        return ThirdDict().apply{
            id = item?.id
            chineseName = item?.firmName
            englishName = item?.firmName
            firmType = item?.firmType
            firmCode = item?.firmCode
            sort = item?.sort
            open = if (item?.open == 1) item?.sysOpen else item?.open
        }
    }

    // key: gameCode
    private var mGameDataMap: MutableMap<String, Game>? = null

    /**
     * Both this method and getGameDataFilterIdsByCode fill mGameDataMap. It is only built when
     * null or empty, so whichever of the two runs first decides whether games outside the category
     * id lists are present.
     */
    fun getGameDataByCode(gameCode: String?): Game? {
        if (mGameDataMap == null || mGameDataMap!!.isEmpty()) {
            mGameDataMap = mutableMapOf()
            navGameInfoData?.games?.forEach {
                mGameDataMap?.put(it.code ?: "", it)
            }
        }
        return mGameDataMap?.get(gameCode)
    }
    /**
     * Like getGameDataByCode, except that when it is the one that builds the cache, it keeps only
     * games whose gameId appears in some category's gameIds.
     */
    fun getGameDataFilterIdsByCode(gameCode: String?): Game? {
        if (mGameDataMap == null || mGameDataMap!!.isEmpty()) {
            mGameDataMap = mutableMapOf()
            navGameInfoData?.games?.forEach {
                if (checkIdsFilter(it.gameId.toString())) {
                    mGameDataMap?.put(it.code ?: "", it)
                }
            }
        }
        return mGameDataMap?.get(gameCode)
    }

    /**
     * The getter and setter are renamed for the JVM so they do not clash with the explicit
     * getLastGameCode and setLastGameCode functions. Many lookups here take the current game from
     * this value.
     */
    @get:JvmName("lastGameCode")
    @set:JvmName("lastGameCode")
    var lastGameCode: String = ""

    fun getLastGameCode(): String {
        return lastGameCode
    }

    /**
     * A null game code is stored as "", which matches no game in the code maps except one whose
     * code was missing.
     */
    fun setLastGameCode(gameCode: String?) {
        lastGameCode = gameCode ?: ""
    }

    /**
     * Joins the comma-separated gameIds of every category and checks whether the given id text is
     * among them. The list is rebuilt on every call. When there are no categories, the result is
     * false.
     */
    private fun checkIdsFilter(gameId: String): Boolean {
        val games = navGameInfoData?.gameCates
        val combinedList = mutableListOf<String>()
        return if (games != null) {
            for (item in games) {
                val gameIds = item.gameIds?.split(",") ?: emptyList()
                combinedList.addAll(gameIds)
            }
            combinedList.contains(gameId)
        } else {
            false
        }
    }

    /**
     * The default cateCode comes from the last game code: it is resolved to an id, back to a code,
     * then to the game's cateCode. With countryTheme "ph" the text is translated word by word
     * through realCateInfo. Otherwise, non-numeric text is looked up as the string resource "_"
     * plus the lowercased text with "-" turned into "_". For example, "AB-C" looks up "_ab_c". A
     * missing resource throws from getString, the exception is swallowed, and the text is kept.
     */
    @SuppressLint("DefaultLocale")
    public fun getGameVNString(
        game: String,
        context: Context = AppConfig.context,
        cateCode: String? = getGameDataByCode(getGameCodeByGameId(getGameIdByGameCode(getLastGameCode())))?.cateCode,
    ): String {
        var modifyGame = game
        if (AppConfig.countryTheme == "ph") {
            modifyGame = getTransFormStringFromApi(modifyGame, cateCode)
        } else {
            if (ckeckNeedGetString(modifyGame)) {
                try {
                    modifyGame =
                        context.getString(
                            context.resources.getIdentifier(
                                "_" + modifyGame.replace("-", "_").lowercase(Locale.getDefault()),
                                "string",
                                context.packageName
                            )
                        )
                } catch (e: Exception) {

                }
            }
        }

        return modifyGame
    }
    /**
     * When the text has commas, each comma-separated piece is replaced inside the whole string by
     * its getGameVNString translation, and the result comes back with true. Text without commas
     * comes back unchanged with false.
     */
    fun checkMultipleString(game: String): Pair<Boolean, String> {
        if (game.contains(",")) {
            var str = game
            for (curStr in game.split(",")) {
                str = str.replace(curStr, getGameVNString(curStr))
            }
            return Pair(true, str)
        }
        return Pair(false, game)
    }

    /**
     * Returns true when the text cannot be parsed as a Double, so only non-numeric text is
     * translated. For example, "12" and "1.5" give false, and "BIG" gives true.
     */
    fun ckeckNeedGetString(game: String): Boolean {
        return try {
            game.toDouble()
            false
        } catch (e: NumberFormatException) {
            true
        }
    }


    /**
     * Splits the code on spaces and replaces each word that has an entry in
     * realCateInfo[cateCode]. Every word is followed by a space, so "A B" with A mapped to X
     * becomes "X B " with a trailing space. If cateCode has no table, the text stays empty and the
     * original code is returned.
     */
    fun getTransFormStringFromApi(code: String, cateCode: String? = getGameDataByCode(getGameCodeByGameId(getGameIdByGameCode(getLastGameCode())))?.cateCode): String {

        var text = ""

        if (realCateInfo.containsKey(cateCode)) {
            for (word0 in code.split(" ")) {
                var word = word0
                if (realCateInfo[cateCode]?.containsKey(word) == true) {
                    word = realCateInfo[cateCode]?.get(word) ?: word
                }
                text += "$word "

            }
        }

        return text.ifEmpty {
            code
        }
    }


    /**
     * Builds the display name for a bet. gameName is the translated rule or category name, and
     * displayName is the play display name from the manager. The two are then merged by theme and
     * play category. For example, gameName "X", displayName "Y" and bet content "Z" give "X-Y",
     * while a displayName equal to the bet content is replaced by "X".
     */
    fun getCurrentGameNameForABCType(
        mContext: Context,
        mGameId: Long,
        mPlay: String,
        mPlayCate: String,
        mBetContent: String
    ): String {
        var gameName = ""
        // Funny games take their rule name from TelteVoConfig and are translated with their own
        // cateCode. Other games use the CN category map and the default cateCode of the last game.
        if (isTelteVo(mGameId)) {
            gameName = TelteVoConfig.lookupPlayRule(mGameId, mPlay, mPlayCate) ?: ""
            if (AppConfig.countryTheme == "ph") {
                gameName = gameName.uppercase(Locale.ROOT)
            }
            val gameCode = GameConfigManager.getGameCodeByGameId(mGameId)
            gameName = GameConfigManager.getGameVNString(
                gameName,
                cateCode = GameConfigManager.getGameDataByCode(gameCode)?.cateCode
            )
        } else {
            gameName = GameConfigManager.getCNCategoryMapCateName(mGameId, mPlay, mPlayCate) ?: ""
            gameName = GameConfigManager.getGameVNString(gameName)
        }

        var displayName = if (isTelteVo(mGameId)) {
            TelteVoDataManager.getPlayDisplayName(
                mContext,
                mGameId,
                mPlay,
                mPlayCate
            )
        } else {
            val manager = ChineseGameManager()
            manager.getCurrentCNGameName(mContext, mGameId,mPlay,mPlayCate)
        }

        if (AppConfig.countryTheme == "ph") {
            // Under the "ph" theme these categories keep the manager's display name as it is. An
            // empty gameName is never prefixed, because every string contains "".
            if (mPlayCate.contains("ASS")||mPlayCate == "DZ"||mPlayCate == "WSHAI"||mPlayCate == "WSHAICHW"||mPlayCate.contains("DW")) {
            } else if (!displayName.contains(gameName)) {
                if (gameName.isNotEmpty() && gameName != displayName  && displayName != mBetContent) {
                    displayName = "$gameName-${displayName}"
                } else if (displayName == mBetContent) {
                    displayName = gameName
                }
            }
        }else{
            // Outside "ph", ASS categories get a translated "ass" prefix, DZ shows only gameName,
            // and WSHAICHW appends the translated play code.
            if (mPlayCate.contains("ASS")) {
                displayName = getGameVNString("ass")+"-"+displayName
            } else if (mPlayCate == "DZ") {
                displayName = gameName
            } else if (mPlayCate == "WSHAICHW") {
                displayName = gameName+"-"+getGameVNString(mPlay)
            } else if (!displayName.contains(gameName)) {
                if (gameName.isNotEmpty() && gameName != displayName && displayName != mBetContent) {
                    displayName = "$gameName-${displayName}"
                } else if (displayName == mBetContent) {
                    displayName = gameName
                }
            }
        }


        return displayName
    }

    /**
     * For HS, LS and LW, each comma-separated piece is translated and the pieces are rejoined with
     * commas in the same order. For ASSALL, a translated colour list replaces the text: the
     * literal "RED, BLUE, GREEN" outside "ph", or the ass_all_colors string under "ph". Other
     * categories, and a null category, return the text unchanged.
     */
    fun getSpecialGameBetInfoTranslation(string: String, playCate: String?): String {
        if (playCate == null) {
            return string
        }
        when (playCate) {
            "HS","LS","LW"->
            {
                val stringList = string.split(",")
                var string = ""
                for ((i, curStr) in stringList.withIndex()) {
                    string += getGameVNString(curStr) + if ((i == stringList.size - 1)) "" else ","


                }
                return string
            }
            "ASSALL" ->{
                val context = AppConfig.context
                val colorNames = context.getString(StringRes.ass_all_colors)
                val pair = checkMultipleString(
                    if (AppConfig.countryTheme != "ph") {
                        "RED, BLUE, GREEN"
                    }else{
                        colorNames
                    }
                )
                return if (pair.first) pair.second else string
            }
            else -> {
                return string
            }
        }
    }

    /**
     * Only the ASSALL category with content "CH3" changes the result, replacing it with the
     * translated colour list. In every other case the supplied default is returned.
     */
    fun getCurrentGameContent(playCateCode: String?, content: String?, default: String): String {
        var resultContent = default
        when (playCateCode) {
            "ASSALL" ->{
               if (content == "CH3"){
                   val colorNames = AppConfig.context.getString(StringRes.ass_all_colors)
                   val pair = checkMultipleString(
                       if (AppConfig.countryTheme != "ph") {
                           "RED, BLUE, GREEN"
                       }else{
                           colorNames
                       }
                   )
                   resultContent = if (pair.first) pair.second else resultContent
               }
            }

            else -> {
                resultContent = default
            }
        }
        return resultContent
    }

    /**
     * Re-reads and re-parses the category map asset on each call, with no caching. The JSON is
     * shaped as playCate to play to name. A missing entry gives "", and a parse failure gives
     * null.
     */
    fun getCNCategoryMapCateName(gameId:Long,play:String,playCate:String): String? {
        return try{
            val data =  getCNGameCategoryMapJson(AppConfig.context, getCategoryName(gameId))
            val type: ParameterizedType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    String::class.java
                )
            )
            val dataBean: Map<String,Map<String,String>>? = fromJsonType(data,type)
            dataBean?.get(playCate)?.get(play) ?: ""
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * This is the game for lastGameCode, looked up through the shared mGameDataMap cache.
     */
    fun getCurrentGameData(): Game? {
        return getGameDataByCode(GameConfigManager.lastGameCode)
    }

    fun getCNGamePlayCodeMap(): Map<String, String>? {
        return getCNGamePlayData()?.playCodeMap
    }

    fun getCurrentGameId(): Long? {
        return getGameDataByCode(GameConfigManager.lastGameCode)?.gameId
    }

    /**
     * This and the other getCNGame* readers below call getCNGamePlayData, which re-reads the play
     * asset every time. When the asset cannot be loaded, they fall back to 0 or false.
     */
    fun getCNGameType(): Int {
        return getCNGamePlayData()?.type ?: 0
    }

    fun getCNGameMinCount(): Int {
        val x = ChineseGameDataRule()
        return x.getGameMinCount()
    }

    fun getCNGameMaxCount(): Int {
        return getCNGamePlayData()?.max_count ?: 0
    }

    fun getCNGameData(): List<ChineseGameData> {
        val x = ChineseGameDataRule()
        return x.getGamePlayData()
    }

    fun getCNGameShowNumberRange(): Boolean {
        return getCNGamePlayData()?.isShowNumberRange ?: false
    }

    /**
     * Prefixes mCNGamePlay with a folder chosen by game type: "fsc/", "k3/" or "xodi/", checked in
     * that order. For example, a k3 game with play "ABC" gives "k3/ABC". If the last game code
     * resolves to no id, the play code is returned as it is.
     */
    fun getCNGameRulePath(): String {
        var path = GameConfigManager.mCNGamePlay ?: ""

        val gameId = GameConfigManager.getGameIdByGameCode(GameConfigManager.getLastGameCode())
        if (gameId!=null){
            if (isFscGame(gameId)) {
                path = "fsc/$path"
            } else if (isK3Game(gameId)) {
                path = "k3/$path"
            } else if (isXodiGame(gameId)) {
                path = "xodi/$path"
            }
        }
        return path
    }

    /**
     * Loads CNGames/<cateCode of the last game>/<playCateCode>.json and parses it with the
     * registry's Moshi instance. Exceptions are printed and return null.
     */
    fun getCNGamePlayData(playCateCode: String? = GameConfigManager.mCNGamePlay): GamesPlayData? {
        return try {
            val data =  getGamePlayJson(AppConfig.context, getGamesAddress(playCateCode))
            fromJsonClass(data, ClassRegistry.moshi, GamesPlayData::class.java)
        }catch (e:Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * The path is built by string concatenation, so a null cateCode or play code appears as the
     * text "null" in the path.
     */
    private fun getGamesAddress(playCateCode: String? = GameConfigManager.mCNGamePlay): String {
        Log.d("Quillon88","CNGames/"+GameConfigManager.getGameDataByCode(
            GameConfigManager.getLastGameCode())?.cateCode+ "/" + playCateCode + ".json")
        return "CNGames/"+GameConfigManager.getGameDataByCode(
            GameConfigManager.getLastGameCode())?.cateCode+ "/" + playCateCode + ".json"
    }

    /**
     * Reads the whole asset into one string without newlines, closing the reader through use. A
     * null context or a read failure yields "" or whatever was read before the failure.
     */
    fun getGamePlayJson(context: Context?, address: String): String {
        val builder = StringBuilder()
        if (context != null) {
            try {
                BufferedReader(InputStreamReader(context.assets.open(address))).use { bufferedReader ->
                    var line: String?
                    while (bufferedReader.readLine().also { line = it } != null) {
                        builder.append(line)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return builder.toString()
    }

    private fun getGameJson(mContext: Context): String {
        val builder = StringBuilder()
        try {
            val inputStreamReader = InputStreamReader(
                    mContext.assets
                        .open("GameChinaCategoryConfig.json")
                )
            val bufferedReader = BufferedReader(inputStreamReader)
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                builder.append(line)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return builder.toString()
    }

    /**
     * GameChinaCategoryConfig.json is parsed once into cateCode to key to list of strings. Later
     * calls read the cached map. A failed parse leaves it null, so the next call tries again.
     */
    fun getCNGameConfigDetail(cateCode: String): Map<String, List<String>>? {
        Log.e(TAG, "cateCode = $cateCode")
        try {
            if (mGameConfigs == null) {
                val json =
                    getGameJson(AppConfig.context)
                val type: ParameterizedType = Types.newParameterizedType(
                    MutableMap::class.java,
                    String::class.java,
                    Types.newParameterizedType(
                        MutableMap::class.java,
                        String::class.java,
                        MutableList::class.java,
                        String::class.java
                    )
                )
                mGameConfigs = fromJsonType(json, type)
            }
            return mGameConfigs?.get(cateCode)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getPlayData(gameId: String): PlayDataOutput? {

        return mPlayDataMap[gameId]
    }

    /**
     * This returns a value only after getVietnamGameConfigDetail has processed a game containing
     * that cateNameCode.
     */
    fun getFullCateName(cateNameCode: String): String? {
        return mPlayCateNameMap[cateNameCode]
    }

    fun getPlayDataGameByGameId(gameId: String): Game? {
        return navGameInfoData?.games?.find { it.gameId.toString() == gameId }
    }

    /**
     * Gives the same result as getPlayDataGameByGameId: the first game whose gameId text matches,
     * or null.
     */
    fun getPlayDataGameIsBaned(gameId: String): Game? {
        return navGameInfoData?.games?.filter { it.gameId.toString() == gameId }?.firstOrNull()
    }

    /**
     * The result is "" when gameDataOutput, its gameMap, the entry or its name is null.
     */
    fun getPlayDataGameNameByGameId(gameId: String): String {
        return FollowPlanManager.gameDataOutput?.gameMap?.get(gameId)?.name ?: ""
    }

    /**
     * When the cateCode is not cached yet, the whole live prize asset is parsed and merged in, and
     * then the cached entry is returned, or null if the asset has none.
     */
    fun getGameLivePrizeInfo(cateCode: String): GameLivePrizeInfoData? {
        if (!mGameLivePrizeInfo.containsKey(cateCode)) {
            val json = AssetConfigLoader.getLivePrizeInfo(AppConfig.context)
            val type: ParameterizedType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                GameLivePrizeInfoData::class.java
            )
            val map: Map<String, GameLivePrizeInfoData>? = fromJsonType(json, type)
            if (map != null) {
                mGameLivePrizeInfo.putAll(map)
            }
        }
        return mGameLivePrizeInfo[cateCode]
    }

    fun getPhilippinesPrizeInfo(cateCode: String): PhilippinesPrizeInfoData? {
        if (!mPhilippinesPrizeInfo.containsKey(cateCode)) {
            val json = AssetConfigLoader.getPhPrizeInfo(AppConfig.context)
            val type: ParameterizedType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                PhilippinesPrizeInfoData::class.java
            )
            val map: Map<String, PhilippinesPrizeInfoData>? = fromJsonType(json, type)
            if (map != null) {
                mPhilippinesPrizeInfo.putAll(map)
            }
        }
        return mPhilippinesPrizeInfo[cateCode]
    }

    /**
     * Parsed once with a Gson instance that uses PhilippinesPlayMenuDeserializer. A null parse
     * result leaves the field null, so it is tried again on the next call.
     */
    fun getPhilippinesPlayMenu(): PhilippinesPlayMenuData? {
        if (mPhilippinesPlayMenu == null) {
            mPhilippinesPlayMenu = GsonBuilder()
                .registerTypeAdapter(PhilippinesPlayMenuData::class.java, PhilippinesPlayMenuDeserializer())
                .create()
                .fromJson(
                    AssetConfigLoader.getPhLocalPlayMenuForBetInfo(AppConfig.context),
                    PhilippinesPlayMenuData::class.java
                )
        }
        return mPhilippinesPlayMenu
    }

    /**
     * Built once from the category asset. Each play category and play name is filled from
     * realCateInfo under the entry's key, using the uppercased code, and gets "" when there is no
     * translation. The inner map calls only mutate the objects, and their results are discarded.
     * Names stay as they were resolved at build time even if realCateInfo changes later.
     */
    fun getPhilippinesOfficialConfigDetail(gameCode: String?): PhilippinesOfficialPlayCatesData? {
        if (mPhilippinesOfficialMap == null) {
            val json = AssetConfigLoader.getPhilippinesCategoryConfig(AppConfig.context)
            val type: ParameterizedType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                PhilippinesOfficialPlayCatesData::class.java
            )
            val map: Map<String, PhilippinesOfficialPlayCatesData>? = fromJsonType(json, type)
            // 按当前语言填充玩法分类名称和玩法名称
            mPhilippinesOfficialMap = map?.mapValues { entry ->
                val value = entry.value
                value.playCates.map { playCate ->
                    playCate.playCateName =
                        realCateInfo[entry.key]?.get(playCate.playCateCode.uppercase(Locale.ROOT)) ?: ""
                    playCate.plays.map { play ->
                        play.playName =
                            realCateInfo[entry.key]?.get(play.playCode.uppercase(Locale.ROOT)) ?: ""
                        play
                    }
                    playCate
                }
                value
            }
        }
        return mPhilippinesOfficialMap?.get(gameCode)
    }

    /**
     * A cache miss for gameCode parses the whole cateCode file, filters and translates every entry
     * with updateConfig, and then stores only one of them under gameCode. The cached entry is
     * reused until clearPhilippinesClassicCache is called.
     */
    fun getPhilippinesClassicConfigDetail(cateCode: String, gameCode: String): PhilippinesClassicConfigData? {
        if (!mPhilippinesClassicMap.containsKey(gameCode)) {
            val json = AssetConfigLoader.getPhilippinesGameConfig(AppConfig.context, cateCode)
            val type: ParameterizedType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                PhilippinesClassicConfigData::class.java
            )
            val map: Map<String, PhilippinesClassicConfigData>? = fromJsonType(json, type)
            if (map != null) {
                for ((_, value) in map) {
                    value.updateConfig(cateCode, gameCode)
                }
                // 所有配置项都存到 gameCode 下，后者覆盖前者
                mPhilippinesClassicMap.putAll(map.mapKeys { gameCode })
            }
        }
        return mPhilippinesClassicMap[gameCode]
    }

    /**
     * 移除未开奖池的分类及没有赔率的玩法
     */
    private fun PhilippinesClassicConfigData.updateConfig(cateCode: String, gameCode: String) {
        // Uses explicit iterators so categories can be removed while walking, which requires
        // playCates to be a mutable list. A jackpot category is dropped when the game's
        // jackpotOpen is 0. Any other category is translated first, and then dropped if no play
        // survives.
        val iterator = playCates.iterator()
        while (iterator.hasNext()) {
            val playCate = iterator.next()
            if (playCate.showJackpot && getGameDataByCode(gameCode)?.jackpotOpen == 0) {
                iterator.remove()
                continue
            }
            playCate.updatePlayCate(cateCode)
            if (playCate.plays.isEmpty()) {
                iterator.remove()
            }
        }
    }

    /**
     * The name is taken from realCateInfo[cateCode][uniqueId], then from a string resource named
     * by uniqueId, and finally from uniqueId itself. A play is removed when every odds entry
     * gathered from all of its sub-plays and items is null, or when it has none.
     */
    private fun PhilippinesClassicPlayCateData.updatePlayCate(cateCode: String) {
        var cateName = (realCateInfo[cateCode] ?: emptyMap<String, String>())[uniqueId] ?: ""
        if (cateName.isBlank()) {
            cateName = getStringByName(AppConfig.context, uniqueId) ?: ""
        }
        this.name = if (cateName.isBlank()) uniqueId else cateName
        val iterator = plays.iterator()
        while (iterator.hasNext()) {
            val play = iterator.next()
            play.mappingI18n(cateCode)
            val allOdds = play.subPlays.flatMap { subPlay -> subPlay.playItems.flatMap { item -> item.odds } }
            if (allOdds.filterNotNull().isEmpty()) {
                iterator.remove()
            }
        }
    }

    /**
     * 按当前语言映射玩法文字，并填充每个投注项的赔率与限额
     */
    private fun PhilippinesClassicPlayData.mappingI18n(cateCode: String) {
        // Numeric contents are normalised before lookup, so "07" becomes the key "7". A translated
        // content is added only when the sub-play has no playCode or a translation exists, and it
        // falls back to the raw content only in the no-playCode case. putOdds still runs for every
        // content, so odds can hold more entries than i18nContents. Without a playCode, the
        // content key itself is used as the odds play code.
        val i18nMap: Map<String, String> = realCateInfo[cateCode] ?: emptyMap()
        name = i18nMap[title] ?: ""
        for (subPlay in subPlays) {
            subPlay.playCateName = i18nMap[subPlay.playCateCode] ?: ""
            subPlay.playName = i18nMap[subPlay.playCode] ?: ""
            for (playItem in subPlay.playItems) {
                playItem.itemName = i18nMap[playItem.title] ?: ""
                for (content in playItem.contents) {
                    val key = if (content.toIntOrNull() == null) content else content.toInt().toString()
                    if (subPlay.playCode.isBlank() || !i18nMap[key].isNullOrBlank()) {
                        playItem.i18nContents.add(i18nMap[key] ?: content)
                    }
                    playItem.putOdds(
                        subPlay.playCateCode,
                        if (subPlay.playCode.isBlank()) key else subPlay.playCode
                    )
                }
            }
        }
    }

    /**
     * Appends one entry to each of odds, maxRewards, minMoneyStrokes and maxMoneyStrokes per call,
     * so the four lists stay index-aligned with the contents. Odds are adjusted by getUserOdds
     * using the game's cate. A missing odd appends null to odds. A missing quota or reward appends
     * the text "null", because calling toString on a null value in Kotlin yields "null".
     */
    private fun PhilippinesClassicPlayItemData.putOdds(playCateCode: String, playCode: String) {
        val oddData: OddsAndQuotaDataPlayCom? =
            PlayManager.getOddDataByGameName(getLastGameCode(), playCateCode, playCode)
        odds.add(oddData?.odds?.let {
            getUserOdds(it, getGameDataByCode(oddData.gameCode)?.cate)?.toString()
        })
        maxRewards.add(oddData?.maxReward.toString())
        val quota: OddsAndQuotaDataPlayQuotaCom? =
            PlayManager.getPlayQuotaComDataByGameCode(getLastGameCode(), playCateCode, playCode)
        minMoneyStrokes.add(quota?.minMoney.toString())
        maxMoneyStrokes.add(quota?.maxMoney.toString())
    }

    /**
     * Computes user odds as sysOdds minus (10 - rebate) * (ratio * sysOdds / 10), rounding the
     * deduction and the result through NumberUtils2. For example, sysOdds 2.0, rebate 3 and ratio
     * 1 give 2.0 - 7 * 0.2 = 0.6 before the final conversion. A missing rebateRatio counts as 0,
     * which leaves sysOdds unchanged apart from rounding. Any exception returns null.
     */
    fun getUserOdds(sysOdds: Double, cateId: Long?): Double? {
        return try {
            val rebate = UserDataManager.getRebate(cateId)
            val rebateRatio = AppConfigManager.appConfig.rebateRatio
            val ratio = rebateRatio?.toDouble() ?: 0.0
            val base = 10.0
            NumberUtils2.toOddsValue(
                NumberUtils2.roundOdds(sysOdds - NumberUtils2.roundOdds((base - rebate) * (ratio * sysOdds / base)))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The Vietnam category asset is parsed once into gameCode to list of configs. Names are then
     * applied on every call: from realCateInfo when it has entries, and from string resources when
     * it is empty. Any exception, such as a missing resource on the resource path, returns null.
     */
    fun getVietnamGameConfigDetail(gameCode: String?): List<VietnamGameConfigDetail>? {
        return try {
            if (mVietnamGameMap == null) {
                val json = AssetConfigLoader.getVietnamCategoryConfig(AppConfig.context)
                val type: ParameterizedType = Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Types.newParameterizedType(List::class.java, VietnamGameConfigDetail::class.java)
                )
                mVietnamGameMap = fromJsonType(json, type)
            }
            if (realCateInfo.isEmpty()) oldPlayCateNameMapProcess(gameCode) else newPlayCateNameMapProcess(gameCode)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 使用接口下发的多语言映射设置玩法名称
     */
    private fun newPlayCateNameMapProcess(gameCode: String? = ""): List<VietnamGameConfigDetail> {
        // Hot plays come from the last game's comma-separated hotPlayInfo, not from the gameCode
        // argument. A gameCode with no entry gives zero categories and an empty list.
        val hotPlays = getGameDataByCode(getLastGameCode())?.hotPlayInfo?.split(",")
        val cateSize = mVietnamGameMap!![gameCode]?.size ?: 0
        for (i in 0 until cateSize) {
            val cateNameCode = mVietnamGameMap!![gameCode]!![i].cateNameCode ?: ""
            // The category name falls back to the raw code when there is no translation. The two
            // special codes are then looked up under their transformVngFun code instead.
            mPlayCateNameMap[cateNameCode] = realCateInfo[gameCode]?.get(cateNameCode) ?: cateNameCode
            if (cateNameCode == "GDL2STGT" || cateNameCode == "GDL2S") {
                val vngCode = transformVngFun(cateNameCode)
                if (vngCode != "") {
                    mPlayCateNameMap[cateNameCode] = realCateInfo[gameCode]?.get(vngCode) ?: vngCode
                }
            }
            val subSize = mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.size ?: 0
            for (j in 0 until subSize) {
                val subPlayInfo = mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.get(j)
                val subPlayNameCode = mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.get(j)?.subPlayNameCode
                // The sub-play display name falls back to its code. The same two special codes are
                // re-resolved through transformVngFun.
                subPlayInfo?.subPlayNameForDisplay = realCateInfo[gameCode]?.get(subPlayNameCode) ?: subPlayNameCode
                if (subPlayNameCode == "GDL2STGT" || subPlayNameCode == "GDL2S") {
                    val vngCode = transformVngFun(subPlayNameCode!!)
                    subPlayInfo?.subPlayNameForDisplay = realCateInfo[gameCode]?.get(vngCode) ?: vngCode
                }
                if (subPlayInfo != null) {
                    // isHot is set to false when the last game has no hotPlayInfo.
                    subPlayInfo.isHot = hotPlays != null && hotPlays.contains(subPlayInfo.subPlayNameCode)
                }
            }
        }
        return mVietnamGameMap!![gameCode] ?: ArrayList()
    }

    /**
     * 使用本地字符串资源设置玩法名称
     */
    @Suppress("UNCHECKED_CAST")
    private fun oldPlayCateNameMapProcess(gameCode: String? = ""): List<VietnamGameConfigDetail> {
        val hotPlays = getGameDataByCode(getLastGameCode())?.hotPlayInfo?.split(",")
        val context = AppConfig.context
        val cateSize = mVietnamGameMap!![gameCode]?.size ?: 0
        for (i in 0 until cateSize) {
            // The unchecked cast lets a null cateNameCode be used as a key.
            val cateNameMap = mPlayCateNameMap as MutableMap<String?, String>
            val cateNameCode = mVietnamGameMap!![gameCode]!![i].cateNameCode
            val resources = context.resources
            val resName = mVietnamGameMap!![gameCode]!![i].cateNameCode?.lowercase(Locale.getDefault())
            // Resolves the string resource "_" plus the lowercased code. If no such resource
            // exists, getString throws, and the caller returns null.
            cateNameMap[cateNameCode] =
                context.getString(resources.getIdentifier("_$resName", "string", context.packageName))
            val subSize = mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.size ?: 0
            for (j in 0 until subSize) {
                val subPlayInfo = mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.get(j)
                if (subPlayInfo != null) {
                    val subResources = context.resources
                    val subResName = mVietnamGameMap!![gameCode]?.get(i)?.subPlayInfoArray?.get(j)
                        ?.subPlayNameCode?.lowercase(Locale.getDefault())
                    subPlayInfo.subPlayNameForDisplay = context.getString(
                        subResources.getIdentifier("_$subResName", "string", context.packageName)
                    )
                }
                if (subPlayInfo != null) {
                    subPlayInfo.isHot = hotPlays != null && hotPlays.contains(subPlayInfo.subPlayNameCode)
                }
            }
        }
        return mVietnamGameMap!![gameCode] ?: ArrayList()
    }

    /**
     * Only "GDL2STGT" and "GDL2S" have mapped codes. Any other code gets the supplied default,
     * which is "" unless given.
     */
    fun transformVngFun(code: String, default: String = ""): String {
        var result = default
        if (code == "GDL2STGT") {
            result = "TCVI"
        } else if (code == "GDL2S") {
            result = "QW"
        }
        return result
    }

    /**
     * This is true only when the game with that gameId has chaseable "1", compared as text. The
     * next two checks follow the same pattern with integer flags.
     */
    fun isChaseGame(gameId: Int?): Boolean {
        if (gameId == null) return false

        val navGameInfoData = navGameInfoData?.games?.find { it.gameId == gameId.toLong() }
        return navGameInfoData?.chaseable == "1"
    }

    fun isInstantGame(gameId: Int?): Boolean {
        if (gameId == null) return false

        val navGameInfoData = navGameInfoData?.games?.find { it.gameId == gameId.toLong() }
        return navGameInfoData?.instantGame == 1
    }

    fun isPrivateGame(gameId: Int?): Boolean {
        if (gameId == null) return false

        val navGameInfoData = navGameInfoData?.games?.find { it.gameId == gameId.toLong() }
        return navGameInfoData?.privateGame == 1
    }

    /**
     * A category counts as new only for the exact codes "lmg" and "vnmg".
     */
    fun isNewGame(cateCode: String?): Boolean {
        return cateCode == "lmg" || cateCode == "vnmg"
    }


    /**
     * Both the game's own open flag and sysOpen must be 1. A null game gives false.
     */
    fun isValidGame(game: Game?): Boolean {
        return game?.open == 1 && game.sysOpen == 1
    }
    /**
     * The Int id is matched as text against Game.gameId, so a null id looks up "null" and finds
     * nothing.
     */
    fun isValidGame(gameId: Int?): Boolean {
        val game = getPlayDataGameByGameId(gameId.toString())
        return game?.open == 1 && game.sysOpen == 1
    }

    /**
     * Applies only to a game coded "TTHB" when thirdOpen is "1", and then requires the TTHB firm
     * entry to have open and sysOpen both equal to 1. Every other game gives false.
     */
    fun isValidTTHBGame(game: Game?): Boolean {
        return if (game?.code == "TTHB" && AppConfigManager.appConfig.thirdOpen == "1") {
            val item =  zenvoDexData?.gameFirmMap?.get("TTHB")


            item?.open ==1 && zenvoDexData?.gameFirmMap?.get("TTHB")?.sysOpen ==1
        }else{
            false
        }

    }

    /**
     * A firm is in maintenance when its sysOpen is 2. A missing firm gives false.
     */
    fun isMaintainStatus(firmCode: String?): Boolean {
        return zenvoDexData?.gameFirmMap?.get(firmCode)?.sysOpen == 2
    }

    fun getMiniGameList(): List<Game> {
        navGameInfoData?.games?.let {
            return it.filter { it.isMiniGame == 1 }
        }
        return arrayListOf()

    }

    fun isHasMiniGame(): Boolean {
        navGameInfoData?.games?.let {
            return it.find { it.isMiniGame == 1 } != null
        }
        return false

    }


    /**
     * The language prefix is omitted for sysLang "vi_VN". Otherwise it is xLang plus "/", with
     * "tl" mapped to "en". The default language folder is added unless selfOpen is "1". For
     * example, xLang "tl", selfOpen "1" and a theme other than "vi" give staticResDomain() +
     * "/img/miniicon/en/" + code + ".png".
     */
    fun getMiniGameIconUrl(code: String?,selfOpen: String?): String {

        val prefix = if (AppConfigManager.sysLang != "vi_VN"){
            (when(AppConfigManager.xLang){"tl"->"en" else->AppConfigManager.xLang})+"/"
        }else{
            ""
        }
        var countryTheme = if (AppConfig.countryTheme == "vi") "/home" else ""
         return ApiUrl.staticResDomain() + countryTheme +"/img/miniicon"+"/" + (if (selfOpen != "1") ClassRegistry.defaultLanguage else "") + prefix + code + ".png"
    }

    /**
     * With selfOpen "1" the icon comes from /img/cpicon, with "/home" inserted under the "vi"
     * theme. Otherwise it comes from /static/images/icons with the default language folder before
     * the prefix.
     */
    fun getGameLobbyContentIcon(code: String?,selfOpen: String?): String {
        val prefix = if (AppConfigManager.sysLang != "vi_VN"){
            (when(AppConfigManager.xLang){"tl"->"en" else->AppConfigManager.xLang})+"/"
        }else{
            ""
        }
        if (selfOpen == "1"){
            var countryTheme = if (AppConfig.countryTheme == "vi") "/home" else ""
            return ApiUrl.staticResDomain() +countryTheme+ "/img/cpicon"+"/" + prefix + code + ".png"
        }
        return ApiUrl.staticResDomain() + "/static/images/icons/" + ClassRegistry.defaultLanguage + prefix + code + ".png"
    }

    enum class GameStatus {
        TYPE_PAUSE,
        TYPE_CLOSED,
        TYPE_OPEN,
        TYPE_INIT
    }

    /**
     * This selects which drawable name pattern getZenvoDexIconNameFromLocal builds.
     */
    enum class ZenvoDexIconType {
        HOME,
        GAME,
        DZ_TAB,
        TITLE,
        LOGO
    }

    /**
     * Pipe-separated text takes precedence over comma-separated text. Each piece is replaced by
     * its translation, and then the separators are wrapped in coloured font tags, red-toned for
     * "|" and blue for ",". Text with neither separator is returned unchanged.
     */
    fun getCurrentBetInfoHtmlCode(betInfo: String): String {
        var tmpHtmlCode = betInfo

        if (betInfo.contains("|")) {
            var betInfoResult = betInfo

            for (curStr in betInfo.split("|")) {
                betInfoResult = betInfoResult.replace(curStr, getGameVNString(curStr))
            }
            tmpHtmlCode =
                betInfoResult.replace("|", "<font color=#EC8989>|</font>")

        }else if (betInfo.contains(",")){
            var betInfoResult = betInfo

            for (curStr in betInfo.split(",")) {
                betInfoResult = betInfoResult.replace(curStr, getGameVNString(curStr))
            }
            tmpHtmlCode =
                betInfoResult.replace(",", "<font color=#3A81E5>,</font>")

        }

        return tmpHtmlCode
    }
    /**
     * The result is the firm's debate text, or "" when the firm or the text is missing.
     */
    fun getGameFirmDebete(firmCode: String?): String {
        return zenvoDexData?.gameFirmMap?.get(firmCode)?.debate ?: ""
    }

    /**
     * Later CN lookups that use the default play code read this value: the play data, the asset
     * path and the rule path.
     */
    fun setCNGamePlay(cnGamePlay: String) {
        mCNGamePlay = cnGamePlay
    }

    fun clearPhilippinesClassicCache() {
        mPhilippinesClassicMap.clear()
    }

    /**
     * 按位拆分投注详情，每一位前加上位数名称
     */
    fun obtainTheDetailedStringList(detail: String, digitsName: String, subPlayNameCode: String): List<String> {
        // digitNames holds four labels. tenDigitNames holds the same labels from the second
        // onward, so it starts one position later.
        val digitNames = listOf(
            AppConfig.context.resources.getString(StringRes.digit_label_1),
            AppConfig.context.resources.getString(StringRes.digit_label_2),
            AppConfig.context.resources.getString(StringRes.digit_label_3),
            AppConfig.context.resources.getString(StringRes.digit_label_4)
        )
        val tenDigitNames = listOf(
            AppConfig.context.resources.getString(StringRes.digit_label_2),
            AppConfig.context.resources.getString(StringRes.digit_label_3),
            AppConfig.context.resources.getString(StringRes.digit_label_4)
        )
        val result = ArrayList<String>()
        // For R1P, R4P and DI, all pipe pieces are joined with commas under the first label. DU
        // does the same under the first ten-digit label.
        when (subPlayNameCode) {
            "R1P", "R4P", "DI" -> {
                val parts = detail.split("|")
                result.add("${digitNames[0]}: ${changeCommaColor(parts.joinToString(","))}")
                return result.toList()
            }
            "DU" -> {
                val parts = detail.split("|")
                result.add("${tenDigitNames[0]}: ${changeCommaColor(parts.joinToString(","))}")
                return result.toList()
            }
        }
        val parts = detail.split("|").toList()
        // Otherwise each pipe piece gets the label at its index. For example, "1,2|3" gives
        // "label1: 1,2" and "label2: 3" with coloured commas. detail must have at most 3 pieces
        // for tenDigits and 4 otherwise, or the indexing throws.
        if (digitsName == "tenDigits") {
            parts.forEachIndexed { index, part ->
                result.add("${tenDigitNames[index]}: ${changeCommaColor(part)}")
            }
        } else {
            parts.forEachIndexed { index, part ->
                result.add("${digitNames[index]}: ${changeCommaColor(part)}")
            }
        }
        return result.toList()
    }

    public fun getQuickPlayDescription(
        context: Context?,
        quickPlayDescriptionCodeName: String?
    ): String? {
        // A null code name gives "". An unknown name also gives "", and a null context gives null
        // for a known name.
        if (quickPlayDescriptionCodeName == null) {
            return ""
        }

        return when (quickPlayDescriptionCodeName) {
            "2DN1P_quick_description" -> context?.getString(StringRes.quick_description_2dn1p)
            "2DY1P_quick_description" -> context?.getString(StringRes.quick_description_2dy1p)
            "2DY4P_quick_description" -> context?.getString(StringRes.quick_description_2dy4p)
            "3CD_quick_description" -> context?.getString(StringRes.quick_description_3cd)
            "3CDB_quick_description" -> context?.getString(StringRes.quick_description_3cdb)
            "3CDD_quick_description" -> context?.getString(StringRes.quick_description_3cdd)
            "3CGN_quick_description" -> context?.getString(StringRes.quick_description_3cgn)
            "3DN1P_quick_description" -> context?.getString(StringRes.quick_description_3dn1p)
            "3DY1P_quick_description" -> context?.getString(StringRes.quick_description_3dy1p)
            "3T2_quick_description" -> context?.getString(StringRes.quick_description_3t2)
            "4CDB_quick_description" -> context?.getString(StringRes.quick_description_4cdb)
            "C10A1_quick_description" -> context?.getString(StringRes.quick_description_c10a1)
            "C5A1_quick_description" -> context?.getString(StringRes.quick_description_c5a1)
            "C6A1_quick_description" -> context?.getString(StringRes.quick_description_c6a1)
            "C7A1_quick_description" -> context?.getString(StringRes.quick_description_c7a1)
            "C8A1_quick_description" -> context?.getString(StringRes.quick_description_c8a1)
            "C9A1_quick_description" -> context?.getString(StringRes.quick_description_c9a1)
            "DDB_quick_description" -> context?.getString(StringRes.quick_description_ddb)
            "DDD_quick_description" -> context?.getString(StringRes.quick_description_ddd)
            "DDDB_quick_description" -> context?.getString(StringRes.quick_description_dddb)
            "DDGN_quick_description" -> context?.getString(StringRes.quick_description_ddgn)
            "DDU_quick_description" -> context?.getString(StringRes.quick_description_ddu)
            "DG7_quick_description" -> context?.getString(StringRes.quick_description_dg7)
            "DGN_quick_description" -> context?.getString(StringRes.quick_description_dgn)
            "L2S1K_quick_description" -> context?.getString(StringRes.quick_description_l2s1k)
            "L2S_quick_description" -> context?.getString(StringRes.quick_description_l2s)
            "L3S_quick_description" -> context?.getString(StringRes.quick_description_l3s)
            "L2SD_quick_description" -> context?.getString(StringRes.quick_description_l2sd)
            "L4S_quick_description" -> context?.getString(StringRes.quick_description_l4s)
            "STG_quick_description" -> context?.getString(StringRes.quick_description_stg)
            "T2S_quick_description" -> context?.getString(StringRes.quick_description_t2s)
            "T4S_quick_description" -> context?.getString(StringRes.quick_description_t4s)
            "T3S_quick_description" -> context?.getString(StringRes.quick_description_t3s)
            "TX10_quick_description" -> context?.getString(StringRes.quick_description_tx10)
            "TX4_quick_description" -> context?.getString(StringRes.quick_description_tx4)
            "TX5_quick_description" -> context?.getString(StringRes.quick_description_tx5)
            "TX6_quick_description" -> context?.getString(StringRes.quick_description_tx6)
            "TX7_quick_description" -> context?.getString(StringRes.quick_description_tx7)
            "TX8_quick_description" -> context?.getString(StringRes.quick_description_tx8)
            "TX9_quick_description" -> context?.getString(StringRes.quick_description_tx9)
            "vnmg_TX10_quick_description" -> context?.getString(StringRes.quick_description_vnmg_tx10)
            "vnmg_TX8_quick_description" -> context?.getString(StringRes.quick_description_vnmg_tx8)
            "X2_quick_description" -> context?.getString(StringRes.quick_description_x2)
            "X3_quick_description" -> context?.getString(StringRes.quick_description_x3)
            "X4_quick_description" -> context?.getString(StringRes.quick_description_x4)


            else -> {
                ""
            }
        }
    }

    /**
     * Returns the drawable resource name
     */
    fun getZenvoDexIconNameFromLocal(
        type: ZenvoDexIconType,
        gameCategory: String?,
        firmCode: String?,
        isCustomStyle: Boolean = false
    ): String {
        // The category is lowercased. The firm code has its spaces turned into underscores before
        // fixResName, so firm "x y" with category "ABC" gives TITLE "abc_x_y_title" before any
        // fixResName change. HOME with custom style gives a slash path that contains the category
        // display count.
        val cateName = gameCategory?.lowercase(Locale.getDefault())
        val firmCodeName =
            firmCode?.replace(" ", "_")?.fixResName()

        Log.e(">>>", "cateName = $cateName" + ", firmCodeName = $firmCodeName"+ ", DisplayCount = " + ClassRegistry.customStyleManager.getCategoryDisplayCount(cateName))
        return when (type) {
            ZenvoDexIconType.TITLE -> "${cateName}_${firmCodeName}_title"
            ZenvoDexIconType.LOGO -> "${cateName}_${firmCodeName}_logo"
            ZenvoDexIconType.HOME -> {
                if (isCustomStyle) {
                    "$cateName/${ClassRegistry.customStyleManager.getCategoryDisplayCount(cateName)}/${firmCodeName}"
                }
                else{
                    "${cateName}_${firmCodeName}"
                }
            }
            ZenvoDexIconType.GAME -> "${cateName}_${firmCodeName}_game"
            ZenvoDexIconType.DZ_TAB -> {
                if (AppConfig.countryTheme == "ph")
                    "ic_home_category_${cateName}_tab_${firmCodeName}_selector"
                else
                    "dz_tab_${cateName}_$firmCodeName"
            }
        }
    }

    /**
     * getIdentifier returns 0 when no drawable has the built name, and that case, like null
     * resources, becomes null.
     */
    fun getZenvoDexIconFromLocal(
        type: ZenvoDexIconType,
        context: Context,
        gameCategory: String?,
        firmCode: String?,
        isCustomStyle: Boolean = false
    ): Int? {
        val identifier =
            context.resources?.getIdentifier(
                getZenvoDexIconNameFromLocal(type, gameCategory, firmCode,isCustomStyle),
                "drawable",
                context.packageName
            )
        return if (identifier != null && identifier != 0)
            identifier
        else
            null
    }

    /**
     * Any image name containing "http" is returned as a full URL. Otherwise the URL is built from
     * the icon directory plus the lowercased category and dict code, and a null part appears as
     * the text "null".
     */
    fun getZenvoDexIconUrl(
        gameCategory: String?,
        h5ImageName: String?,
        dictCode: String?
    ): String {
        if (h5ImageName != null) {
            if (h5ImageName.contains("http")) {
                return h5ImageName
            }
        }
        return ApiUrl.staticResDomain() + "/static/img/" + ClassRegistry.iconDirectory + "/" + gameCategory?.lowercase(Locale.getDefault()) + "/" + dictCode?.lowercase(Locale.getDefault()) + "/" + h5ImageName
    }


    /**
     * For built URLs, the extensions .png, .jpg and .jpeg are replaced with .webp anywhere they
     * occur in the string. Names containing "http" are returned untouched.
     */
    fun getZenvoDexIconUrlWebp(
        gameCategory: String?,
        h5ImageName: String?,
        dictCode: String?
    ): String {
        if(h5ImageName == null || !h5ImageName.contains("http")){
            return getZenvoDexIconUrl(gameCategory,h5ImageName,dictCode).replace(".png", ".webp")
                .replace(".jpg", ".webp")
                .replace(".jpeg", ".webp")
        }
        return h5ImageName
    }


    /**
     * Always returns defaultRes. The play category and content are not used.
     */
    fun getCurrentGameImageResource(playCateCode: String?, content: String?, defaultRes: Int): Int {
        return defaultRes
    }
}
