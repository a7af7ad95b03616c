/*
 * Builds the launch URL for the color game and starts ColorGameActivity with it. The URL carries
 * language, category, game id, API host and token as query parameters. When a local Cocos
 * package's index file is present, the game loads from disk. Otherwise it loads from the mini-game
 * host, and a background update is started for later launches.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.util.Log
import app.common.view.exceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.third_game.colorgame.ColorGameActivity

fun Context?.openColorGame(
    context: Context,
    token: String?,
    cateId: String = "",
    gameId: String = "",
    lang:String =  AppConfigManager.xLang
) {
    val serverHost = ApiUrl.baseUrl
        .removePrefix("http://")
        .removePrefix("https://")

    val updater = CocosResourceUpdater.getOrCreate(context)
    val indexFile = updater.getIndexFile()

    val url = if (indexFile.exists()) {
        Log.d("DownloaderCocosUtils", "exists")
        "file://${indexFile}?source=2&lang=${lang}&cateId=$cateId&gameId=$gameId&serverHost=${serverHost}&token=${token ?: ""}"
    
    } else {
        Log.d("DownloaderCocosUtils", "!exists")
        // 本地包不存在时后台下载，本次使用在线地址
        MainScope().launch(exceptionHandler) {
            CocosResourceUpdater.getOrCreate(context).checkUpdate()
        }

        "${AppConfigManager.getMiniGameHost()}?source=2&lang=${lang}&cateId=$cateId&gameId=$gameId&serverHost=${serverHost}&token=${token ?: ""}&safeTop=0&safeBottom=0"
    }
    android.util.Log.d("loadCocosColorGame", "url = $url")
    // The activity is started from the receiver context, while the updater above uses the context
    // argument.
    val intent = Intent(this, ColorGameActivity::class.java)
    intent.putExtra("key-url", url)
    intent.putExtra("game-id", gameId)
    this?.startActivity(intent)
}
