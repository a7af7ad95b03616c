/*
 * Keeps the lobby game browsing history as Long ids joined by commas into one stored string, and
 * parses it back in the same order.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.navigation.AppConfig

object PhgLobbyManager {

    private const val PHG_LOBBY_HISTORY_LIST: String = "phgLobbyHistoryList"

    private fun getLobbyHistoryListString(): String {
        return SharedPreferencesManager(AppConfig.context)[PHG_LOBBY_HISTORY_LIST,""]
    }

    /**
     * 保存大厅的游戏浏览记录
     */
    private fun saveLobbyHistoryListString(name: String) {
        SharedPreferencesManager(AppConfig.context).put(PHG_LOBBY_HISTORY_LIST, name)
    }

    fun getGameLobbyHistoryList():List<Long>{
        val list = ArrayList<Long>()
        try {
            val string = getLobbyHistoryListString()
            // Skipping an empty string avoids splitting it into one empty element, which toLong
            // would reject.
            if (string.isNotEmpty()){
                val array = string.split(",")
                // A malformed element throws, and only the ids parsed before it are returned, e.g.
                // 12,x,7 yields [12].
                array.forEach { list.add(it.toLong())}
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return list
    }

    fun saveGameLobbyHistoryList(mHistory:List<Long>){
        // An empty list is stored as an empty string, which reads back as an empty list.
        saveLobbyHistoryListString(mHistory.joinToString(","))
    }
}
