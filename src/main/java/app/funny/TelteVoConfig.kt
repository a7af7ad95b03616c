/*
 * Reads the funny-game asset configuration: a category config JSON that is parsed once and cached,
 * per-category maps under category_map, play data under a folder named after the last game's
 * cateCode, and play-rule HTML paths per language. Every path starts from gameFolder. Methods
 * without a Context parameter take one from AppConfig.getContext(). Most read errors are printed
 * and turned into an empty string or null instead of being thrown.
 */
package app.funny

import android.content.Context
import android.util.Log
import app.chat.permission.getCategoryName
import app.chat.permission.isFscGameCode
import app.chat.permission.isK3GameCode
import app.common.view.JsonUtils
import app.navigation.AppConfig
import app.navigation.ClassRegistry
import app.util.AssetConfigLoader
import java.io.BufferedReader
import java.io.InputStreamReader
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.funny.data.TelteVoJsonData

/**
 * 讀取趣味遊戲的 assets 設定檔（類別對照表、玩法資料、玩法規則）。
 */
object TelteVoConfig {
    private var categoryConfigName: String = "GameFunnyBCategoryConfig"
    /**
     * Set on the first getCategoryMap call that parses successfully and never reset in this
     * object, so asset changes are not seen until the process restarts.
     */
    private var categoryCache: Map<*, *>? = null
    private var gameFolder: String = "FunnyBGames"
    private var telteVoPlay: String? = null

    /**
     * 從 assets 讀取 JSON 檔
     */
    private fun readAssetFile(context: Context, fileName: String): String {
        // Appends ".json" to the name given. readLine drops the line breaks, so the lines are
        // joined without separators. A missing file yields whatever was read before the error,
        // usually "".
        val builder = StringBuilder()
        try {
            BufferedReader(InputStreamReader(context.assets.open("$fileName.json"))).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    builder.append(line)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.toString()
    }

    /**
     * 建立遊戲資料 JSON 路徑
     */
    private fun buildGameJsonPath(fileName: String): String {
        Log.d(
            "DebugUser",
            "$gameFolder/${GameConfigManager.getGameDataByCode(GameConfigManager.getLastGameCode(),)?.cateCode}/${fileName}.jsonn"
        )
        // Produces FunnyBGames/<cateCode>/<fileName>.json. If no game data exists for the last
        // game code, cateCode is null and the segment becomes the text "null".
        return "$gameFolder/${
            GameConfigManager.getGameDataByCode(
                GameConfigManager.getLastGameCode(),
            )?.cateCode
        }/${fileName}.json"
    }

    /**
     * 轉換語言代碼到資料夾名稱
     */
    private fun toLangFolder(context: Context, code: String): String {
        // Any code not listed falls back to "vi", so "ja_JP" maps to "vi".
        return when (code) {
            "zh_CN" -> "cn"
            "th_TH" -> "th"
            "en_US" -> "en"
            "tl_PH" -> "ph"
            "in_ID" -> "id"
            else -> "vi" // 其他語言預設使用 vi
        }
    }

    /**
     * 讀取類別對照表
     */
    private fun readCategoryMap(context: Context, categoryName: String): String {
        val builder = StringBuilder()
        // Unlike readAssetFile, this path already carries the ".json" extension.
        var fileName = "$gameFolder/category_map/CategoryMap_$categoryName.json"
        try {
            BufferedReader(InputStreamReader(context.assets.open(fileName))).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    builder.append(line)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.toString()
    }

    /**
     * 從類別對照表查詢指定玩法的對應值，找不到時回傳空字串，出錯時回傳 null
     */
    fun lookupPlayRule(gameId: Long, play: String, playCate: String): String? {
        return try {
            // The category map is read from assets again on every call, with no caching.
            val json = readCategoryMap(AppConfig.getContext(), getCategoryName(gameId))
            // With a map {"A":{"x":"y"}}, playCate "A" and play "x" give "y". A missing playCate
            // or play gives "". A value of the wrong type fails the cast and lands in the catch,
            // which returns null.
            val result = json?.let {
                JsonUtils.fromJsonClass(it, ClassRegistry.moshi, Map::class.java)
            }
            (result?.get(playCate) as Map<*, *>?)?.get(play) as String? ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isCategoryConfigReady(): Boolean {
        // True only while categoryConfigName keeps its initial value and the current game code is
        // K3 or FSC. That name is never reassigned in this object.
        return (categoryConfigName == "GameFunnyBCategoryConfig" && (isK3GameCode() || isFscGameCode()))
    }

    /**
     * 取得遊戲類型對應資料
     */
    fun getCategoryMap(cateCode: String): Map<String, List<String>?>? {
        return try {
            // If parsing throws or yields null, the cache stays null and the next call tries
            // again.
            if (categoryCache == null) {
                val mapJson = readAssetFile(AppConfig.getContext(), categoryConfigName)
                categoryCache =
                    JsonUtils.fromJsonClass(mapJson, ClassRegistry.moshi, Map::class.java)
            }
            // The cast is unchecked, so the inner list types are not verified here.
            categoryCache?.get(cateCode) as Map<String, List<String>?>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 載入遊戲玩法資料
     */
    fun loadGamePlayData(fileName: String): TelteVoJsonData? {
        return try {
            // The path is built from GameConfigManager.getLastGameCode() at call time, so the
            // result follows whichever game was set last.
            JsonUtils.fromJsonClass(
                GameConfigManager.getGamePlayJson(
                    AppConfig.getContext(),
                    buildGameJsonPath(fileName)
                ), ClassRegistry.moshi, TelteVoJsonData::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 取得遊戲規則網頁
     */
    fun getPlayRuleUrl(
        context: Context,
        gameId: Long?
    ): String {
        // Nothing is caught here, so exceptions from path building or URL lookup reach the caller.
        val relativePath = playRulePath(context, gameId)
        return AssetConfigLoader.getAssetUrl(context, relativePath)
    }

    fun setTelteVoPlay(telteVoPlay: String) {
        this.telteVoPlay = telteVoPlay
    }

    /**
     * For "th_TH" this builds FunnyBGames/play_rule/th/<category>.html, where <category> comes
     * from getCategoryName(gameId).
     */
    fun playRulePath(context: Context, gameId: Long?, langCode: String = AppConfigManager.getLangCode(context)): String {
        val categoryName = getCategoryName(gameId);
        val langFolder = toLangFolder(context, langCode)
        return "$gameFolder/play_rule/$langFolder/$categoryName.html"
    }

}
