/*
 * Loads the play configuration for a game from a per-category asset, prunes and localizes it in
 * place, and caches the result by game code. loadConfig parses the map and hands each config to
 * filterPlayCates. That walks the categories through localizePlayCate, which walks the plays
 * through localizeGamePlay. localizeGamePlay calls fillOdds once per item content, and fillOdds
 * uses applyRebate. Categories and plays are removed while iterating, so the cached config is the
 * pruned, mutated one.
 */
package app.livegame2

import app.common.view.ResourceUtils
import app.navigation.AppConfig
import json.fromJsonType
import app.util.AssetConfigLoader
import app.util.NumberUtils2
import com.squareup.moshi.Types
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGameConfigData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayCateData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayData
import org.sytavik.wbpalmstar.uex11818.model.data.LiveGamePlayItemData
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PlayManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager

object LiveGameDataLoader {
    /**
     * Keyed only by game code and never cleared here, so a later call with the same game code but
     * another category code returns the first cached config.
     */
    private val configCache = mutableMapOf<String, LiveGameConfigData>()

    fun getLastGameCode() = GameConfigManager.getLastGameCode()

    fun isLoggedIn() = lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager.isLogin()

    fun getCurrentGame() = GameConfigManager.getGameDataByCode(getLastGameCode())

    fun getGameByCode(gameCode: String?) = GameConfigManager.getGameDataByCode(gameCode)

    fun loadConfig(cateCode: String, gameCode: String): LiveGameConfigData? {
        // A null parse result caches nothing, so the next call for that game code parses the asset
        // again.
        if (!configCache.containsKey(gameCode)) {
            val configJson = AssetConfigLoader.getObtaTorConfig(AppConfig.getContext(), cateCode)
            val mapType = Types.newParameterizedType(Map::class.java, String::class.java, LiveGameConfigData::class.java)
            fromJsonType<Map<String, LiveGameConfigData>>(configJson, mapType)?.also {
                it.values.forEach { config -> filterPlayCates(config, cateCode, gameCode) }
                // Every entry is stored under the requested game code, so the last one wins
                configCache.putAll(it.values.associateBy { gameCode })
            }
        }
        return configCache[gameCode]
    }

    fun isLmgOrVnmg(): Boolean {
        val cateCode = GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode())?.cateCode
        return cateCode == "lmg" || cateCode == "vnmg"
    }

    private fun filterPlayCates(vnConfig: LiveGameConfigData, cateCode: String, gameCode: String) {
        val iter = vnConfig.playCates.iterator()
        while (iter.hasNext()) {
            val playCate = iter.next()
            // A jackpot category is dropped only when game data exists and has jackpotOpen equal
            // to 0; missing game data keeps it.
            if (playCate.showJackpot && GameConfigManager.getGameDataByCode(gameCode)?.jackpotOpen == 0) {
                iter.remove()
            } else {
                localizePlayCate(playCate, cateCode)
                // Checked after localizing because localizePlayCate removes plays without odds; a
                // category left with no plays is dropped.
                if (playCate.plays.isEmpty()) {
                    iter.remove()
                }
            }
        }
    }

    private fun localizePlayCate(playCate: LiveGamePlayCateData, cateCode: String) {
        val cateNameMap = (GameConfigManager.realCateInfo[cateCode] as? HashMap<String?, String>) ?: emptyMap()
        // Name falls back from the category-info map entry, to a string resource named by
        // uniqueId, to uniqueId itself, skipping null or blank values.
        playCate.name = cateNameMap[playCate.uniqueId]
            .let { if (it.isNullOrBlank()) ResourceUtils.getStringOrNull(AppConfig.getContext(), playCate.uniqueId) else it }
            .let { if (it.isNullOrBlank()) playCate.uniqueId else it }
        val iter = playCate.plays.iterator()
        while (iter.hasNext()) {
            val play = iter.next()
            localizeGamePlay(play, cateCode)
            val hasOdds = play.subPlays.map { subPlay ->
                subPlay.playItems.map { playItem -> playItem.odds }
            }.flatten().flatten()
            // A play is kept only if some odds value across all its sub-plays' items is non-null;
            // fillOdds adds null when no odds data is found or applyRebate fails.
            if (hasOdds.filterNotNull().isEmpty()) {
                iter.remove()
            }
        }
    }

    private fun localizeGamePlay(play: LiveGamePlayData, cateCode: String) {
        val playNameMap = (GameConfigManager.realCateInfo[cateCode] as? HashMap<String?, String>) ?: emptyMap()
        play.name = playNameMap[play.title] ?: ""
        play.subPlays.forEach { subPlay ->
            subPlay.playCateName = playNameMap[subPlay.playCateCode] ?: ""
            subPlay.playName = playNameMap[subPlay.playCode] ?: ""
            subPlay.playItems.forEach { playItem ->
                playItem.itemName = playNameMap[playItem.title] ?: ""
                playItem.contents.forEach { content ->
                    val point = content.toIntOrNull()?.toString() ?: content
                    // i18nContents gets an entry only when the sub-play code is blank or the map
                    // names the content, so it can be shorter than contents, while fillOdds adds
                    // entries for every content.
                    if (subPlay.playCode.isBlank() || !playNameMap[point].isNullOrBlank()) {
                        playItem.i18nContents.add(playNameMap[point] ?: content)
                    }
                    // With a blank sub-play code the content itself serves as the play code for
                    // the odds and quota lookups.
                    fillOdds(playItem, subPlay.playCateCode, subPlay.playCode.ifBlank { point })
                }
            }
        }
    }

    private fun fillOdds(playItem: LiveGamePlayItemData, playCateCode: String, playCode: String) {
        // Lookups use the last game code from GameConfigManager, not the game code passed to
        // loadConfig.
        val oddsData = PlayManager.getOddDataByGameName(
            GameConfigManager.getLastGameCode(), playCateCode, playCode
        )
        playItem.odds.add(oddsData?.odds?.let {
            val cate = GameConfigManager.getGameDataByCode(oddsData.gameCode)?.cate
            applyRebate(it, cate)?.toString()
        })
        // The string template turns a missing value into the text "null" instead of skipping the
        // entry.
        playItem.maxRewards.add("${oddsData?.maxReward}")
        val quotaData = PlayManager.getPlayQuotaComDataByGameCode(
            GameConfigManager.getLastGameCode(), playCateCode, playCode
        )
        playItem.minMoneyStrokes.add("${quotaData?.minMoney}")
        playItem.maxMoneyStrokes.add("${quotaData?.maxMoney}")
    }

    private fun applyRebate(odds: Double, cate: Long?) = try {
        val rebate = UserDataManager.getRebate(cate)
        val rebateRatio = AppConfigManager.getAppConfig().rebateRatio?.toDouble() ?: 0.0
        // Example: odds 2.0, rebateRatio 0.5 and rebate 2 give rate 0.1, deduction 0.1 × 8 = 0.8,
        // and 1.2 after rounding to four then three decimals.
        val rate = odds * rebateRatio / 10
        NumberUtils2.roundToThreeDecimals(
            NumberUtils2.roundToFourDecimals(odds - NumberUtils2.roundToFourDecimals(rate * (10 - rebate)))
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
