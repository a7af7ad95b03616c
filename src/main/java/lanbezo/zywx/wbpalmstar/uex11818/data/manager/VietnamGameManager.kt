/*
 * Singleton holding the shared, mutable state of one betting session: the current game type and
 * bet mode, the selections made in each bet mode, bet amounts, per-period analysis, chase settings
 * and a cached quick-select detail. Screens read and write these fields directly. clearAll wipes
 * the selections between sessions. getQuickSelectDetail loads its value lazily.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import android.content.Context
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.BetInputEntity
import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.QuickSelectDetail
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.analysis.AnalysisResultOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.game.bet.chinese.ChineseGameDataItem

object VietnamGameManager {
    const val TAG: String = "VietnamConfigManager"
    const val VNMG_PLAY_DIGIT = 2//play digit
    const val LXLT_PLAY_DIGIT = 2//play digit
    var gameType = GameType.NORMAL
    var nowBetType: BetType = BetType.NUMBER

    var fastBetSet: MutableSet<String> = mutableSetOf()
    var inputBetEntity: BetInputEntity = BetInputEntity()// 输入
    var numberSelectedMap: MutableMap<Int, MutableSet<Int>> = mutableMapOf()
    var chineseSelectedMap: MutableMap<String, MutableList<ChineseGameDataItem>> = mutableMapOf()
    /**
     * Starts with exactly two keys, the transformed labels for "DXDS" and "SUM", each mapped to an
     * empty set. clearAll rebuilds the same two keys.
     */
    var funBetMap: MutableMap<String, MutableSet<String>> = mutableMapOf(
        GameConfigManager.getTransFormStringFromApi("DXDS") to mutableSetOf(),
        GameConfigManager.getTransFormStringFromApi("SUM") to mutableSetOf()
    )//趣味玩法
    var minMoneyEachStroke = 1000.0//每笔最小投注额
    var fastBetNumMap: MutableMap<String, Int> = mutableMapOf()//快捷投注选择的注数
    var betAmountNum: Long = 0
    var totalBetAmount = 0.0 //投注总注数

    var analysisResultOutput: AnalysisResultOutput? = null//每期分析
    var mixAnalysisResult: ArrayList<HashMap<String, Int>> = arrayListOf()
    var minMoneyEachChase: Int = 0
    var terminationAfterWin: Int = 0
    var turnNumber: String? = null
    var mQuickSelectDetail: QuickSelectDetail? = null
    var gameOnlineUserCountList: List<NavGameInfoOutput.Game> = arrayListOf()

    /**
     * Finds the first game whose id, as a string, equals gameId. Returns an empty string when no
     * game matches or its count is null.
     */
    fun getGameOnlineUserCount(gameId: String=""): String {
        return gameOnlineUserCountList.find {
            it.id.toString() == gameId
        }?.gameOnlineUserCount.orEmpty()
    }

    /**
     * Assigns new collections instead of clearing the old ones, so callers holding a previous
     * reference keep its contents. Leaves gameType, nowBetType, fastBetNumMap, the amounts,
     * analysisResultOutput, turnNumber and the chase settings unchanged.
     */
    fun clearAll() {
        fastBetSet = mutableSetOf()
        inputBetEntity = BetInputEntity()
        numberSelectedMap = mutableMapOf()
        chineseSelectedMap = mutableMapOf()
        funBetMap = mutableMapOf(
            GameConfigManager.getTransFormStringFromApi("DXDS") to mutableSetOf(),
            GameConfigManager.getTransFormStringFromApi("SUM") to mutableSetOf()
        )//趣味玩法
        // Nulling this makes the next getQuickSelectDetail call reload it.
        mQuickSelectDetail = null
        mixAnalysisResult = arrayListOf()
    }

    /**
     * "Mega 6/45" is checked first. Only the text after its first occurrence is kept, so "Mega
     * 6/45 X" gives " X" with the leading space. Strings without either marker are returned
     * unchanged.
     */
    fun String.showGameName(): String {
        val targetString = this

        if (targetString.contains("Mega 6/45")) {
            return targetString.substringAfter("Mega 6/45")
        } else if (targetString.contains("Siêu Tốc")) {
            return targetString.substringAfter("Siêu Tốc")
        }

        return targetString
    }

    /**
     * Loads for the first element of GameConfigManager.nowGameData and caches the result until
     * clearAll. A null result is retried on the next call.
     */
    fun getQuickSelectDetail(context: Context): QuickSelectDetail? {
        if (mQuickSelectDetail == null) {
            mQuickSelectDetail = GameConfigManager.getQuickSelectDetail(context, GameConfigManager.nowGameData.first)
        }

        return mQuickSelectDetail
    }

    enum class GameType { NORMAL, VNMG, NON_VNMG_LXLT }

    enum class BetType { NUMBER, INPUT, FAST, FUN, CHINESE, FUNNY }

    enum class BetStyle {

        /**
         * 越南版新的投注风格
         */
        VI_NEW
    }

}
