/*
 * Loads bundled JSON and HTML files from the app's assets as text. Each getter maps to a fixed
 * path, or to a path built from a code or a language. Every getter goes through readAssetText, so
 * a missing or unreadable file yields an empty string rather than an exception. The
 * language-specific getters default to the code from AppConfigManager, and any code they don't
 * list falls back to a generic file.
 */
package app.util

import android.content.Context
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/** 从 assets 读取各类 JSON/HTML。 */
object AssetConfigLoader {
    fun getLivePrizeInfo(context: Context): String = readAssetText(context, "GameLivePrizeInfo.json")

    fun getInterestPlayConfig(context: Context): String = readAssetText(context, "InterestPlayConfig.json")

    fun getQuickYlConfig(context: Context): String = readAssetText(context, "QuickYLconfig.json")

    /**
     * The code is lowercased with Locale.ROOT so the file name does not depend on the device
     * locale; for example, "ABC" opens "PhilippinesGames/abc.json".
     */
    fun getPhilippinesGameConfig(
        context: Context,
        gameCode: String,
    ): String =
        readAssetText(
            context,
            "PhilippinesGames/${gameCode.lowercase(Locale.ROOT)}.json",
        )

    fun getPhilippinesCategoryConfig(context: Context): String =
        readAssetText(context, "GamePhilippinesCategoryConfig.json")

    fun getPhLocalPlayMenuForBetInfo(context: Context): String =
        readAssetText(context, "PhilippinesGames/PhLocalPlayMenuForBetInfo.json")

    fun getPhPrizeInfo(context: Context): String =
        readAssetText(context, "PhilippinesGames/PhPrizeInfo.json")

    fun getVietnamCategoryConfig(context: Context): String =
        readAssetText(context, "GameVietnamCategoryConfig.json")

    /**
     * Uses the same locale-independent lowercasing under VnGames; for example, "XY" reads
     * "VnGames/xy.json".
     */
    fun getObtaTorConfig(
        context: Context,
        cateCode: String,
    ): String =
        readAssetText(
            context,
            "VnGames/${cateCode.lowercase(Locale.ROOT)}.json",
        )

    fun getPlayRulesJson(context: Context, langCode: String = AppConfigManager.getLangCode(context)): String {
        // Only the exact codes zh_CN, en_US and th_TH get their own file; any other code, such as
        // "vi_VN", reads PlayRules.json.
        val resName = when (langCode) {
            "zh_CN" -> "PlayRules_cn.json"
            "en_US" -> "PlayRules_en.json"
            "th_TH" -> "PlayRules_th.json"
            else -> "PlayRules.json"
        }
        return readAssetText(context, resName)
    }

    fun getGameRuleHtml(context: Context, langCode: String = AppConfigManager.getLangCode(context)): String {
        // Any unlisted language code gets the page under game_rules/vi.
        val path = when (langCode) {
            "zh_CN" -> "game_rules/cn/GDL2SRule.html"
            "en_US" -> "game_rules/en/GDL2SRule.html"
            "th_TH" -> "game_rules/th/GDL2SRule.html"
            else -> "game_rules/vi/GDL2SRule.html"
        }
        return readAssetText(context, path)
    }

    fun getCssHtml(context: Context): String = readAssetText(context, "game_rules/css.html")

    /** The page at [relativePath] in the assets; its one caller puts it into the rule page's HTML. */
    fun getAssetUrl(context: Context, relativePath: String): String = readAssetText(context, relativePath)

    /** 读取 assets/CNGames/play_rule/{safeFileName}.html，不存在时返回空串。 */
    fun getPlayRuleHtml(
        context: Context,
        safeFileName: String,
    ): String = readAssetText(context, "CNGames/play_rule/$safeFileName.html")

    fun readAssetText(
        context: Context,
        path: String,
        defaultValue: String? = null,
    ): String {
        val stringBuilder = StringBuilder()
        try {
            // The reader is closed once read. It uses the platform default charset.
            BufferedReader(InputStreamReader(context.assets.open(path))).use { bufferedReader ->
                var line = bufferedReader.readLine()
                // readLine strips the line terminators, so the lines are joined with no separator;
                // a file containing "a\nb" comes back as "ab".
                while (line != null) {
                    stringBuilder.append(line)
                    line = bufferedReader.readLine()
                }
            }
        } catch (e: IOException) {
            // An IOException, including a missing asset, is printed and swallowed. The text read
            // before the failure is still returned, and it is empty when open itself fails.
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
