/*
 * Holds the loaded odds and quota data in one shared object and answers lookups keyed by game code
 * plus a "category#subplay" play name. Entries from playComList and playQuotaComList are indexed
 * once for each comma-separated name in their plays field, so one entry can sit under many keys.
 * Odds maps are built lazily and cached per game code in gameOddsMap, and the quota map is built
 * once into mPlayQuotaComDataMap. Neither cache is rebuilt when mOddsAndQuotaData is replaced.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import app.util.NumberUtils2
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaData
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaDataPlayCom
import lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota.OddsAndQuotaDataPlayQuotaCom

object PlayManager {
    private const val TAG = "PlayManager"

    var mOddsAndQuotaData: OddsAndQuotaData? = null

    var mPlayQuotaComDataMap: MutableMap<OddKey, OddsAndQuotaDataPlayQuotaCom>? = null

    var mLiveZodiac:String = ""

    /**
     * Per-game cache filled by getOddDataByGameName. A game with no entries caches an empty map,
     * so it is not scanned again.
     */
    val gameOddsMap = linkedMapOf<String, MutableMap<OddKey, OddsAndQuotaDataPlayCom>>()

    data class OddKey(var gameCode: String?, var playName: String?)

    private fun getOddsMap(gameCode: String): HashMap<OddKey, OddsAndQuotaDataPlayCom> {
        val hashMap = hashMapOf<OddKey, OddsAndQuotaDataPlayCom>()
        (mOddsAndQuotaData?.playComList?.filter { it.gameCode == gameCode })?.forEach {
            // "a,b" yields keys (gameCode, "a") and (gameCode, "b"). A later entry with the same
            // play name overwrites an earlier one.
            it.plays?.split(",")?.forEach { playCom ->
                hashMap[OddKey(it.gameCode, playCom)] = it
            }
        }
        return hashMap
    }

    private fun getPlayQuotaComListByGameCode(): MutableMap<OddKey, OddsAndQuotaDataPlayQuotaCom>? {
        // Clears and rebuilds the map from every game's quota entries, not just one game.
        mPlayQuotaComDataMap = linkedMapOf()
        mOddsAndQuotaData?.playQuotaComList?.forEach { quotaCom ->
            quotaCom.plays?.split(",")?.forEach { playName ->
                val key = OddKey(quotaCom.gameCode, playName)
                mPlayQuotaComDataMap?.put(key, quotaCom)
            }
        }
        return mPlayQuotaComDataMap
    }

    fun getOddDataByGameName(
        gameCode: String, cateName: String?, subPlayName: String?
    ): OddsAndQuotaDataPlayCom? {
        var pMap = gameOddsMap[gameCode]
        if (pMap == null) {
            pMap = getOddsMap(gameCode)
            gameOddsMap[gameCode] = pMap
        }
        // A null cateName or subPlayName becomes the text "null" inside the key string.
        return pMap?.get(OddKey(gameCode, "$cateName#$subPlayName"))
    }

    /**
     * Example: ownOdds 10, baseOdds 8, odds 2.0 and rebateRatio 1.0 give 2 × (1.0 / 10 × 2.0) =
     * 0.4. That is subtracted from 2.0 to get 1.6 before formatting.
     */
    fun getOdds(ownOdds: Int, baseOdds: Int, odds: Double): String {
        return NumberUtils2.formatDoubleTrimmed(
            NumberUtils2.roundToThreeDecimals(
                odds -
                        NumberUtils2.roundToFourDecimals((ownOdds - baseOdds) *
                                ((AppConfigManager.appConfig.rebateRatio?.toDouble() ?: 0.0) / ownOdds * odds))
            )
        )
    }

    /**
     * 根据gameCode获取赔率
     */
    fun getOwnOdds(cateId: Long?, gameCode: String, cateName: String?): Double? {
        // Builds a fresh map on every call instead of using gameOddsMap.
        val oddsMap = getOddsMap(gameCode)
        // A missing "cateName#OWN" entry and a null odds value both give 0.0.
        val ownOdd = oddsMap[OddKey(gameCode, "$cateName#OWN")]?.let {
            it.odds ?: 0.0
        } ?: 0.0
        val rebate = UserDataManager.getRebate(cateId)
        val rebateRatio = AppConfigManager.appConfig.rebateRatio?.toDouble() ?: 0.0
        // Example: ownOdd 2.0, rebate 8 and rebateRatio 1.0 give (10 − 8) × (1.0 × 2.0 / 10) =
        // 0.4, so the result is 1.6.
        return NumberUtils2.roundToThreeDecimals(
            ownOdd - NumberUtils2.roundToFourDecimals((10.0 - rebate) * (rebateRatio * ownOdd / 10.0))
        )
    }

    fun getPlayQuotaComDataByGameCode(
        gameCode: String?, cateName: String?, subPlayName: String?
    ): OddsAndQuotaDataPlayQuotaCom? {
        // Built only on the first call. Later calls reuse the map even if the data changed.
        if (null == mPlayQuotaComDataMap) {
            mPlayQuotaComDataMap = getPlayQuotaComListByGameCode()
        }
        return mPlayQuotaComDataMap?.get(OddKey(gameCode, "$cateName#$subPlayName"))
    }

    fun usePlayQuotaComUserList() {
        val data = mOddsAndQuotaData ?: return
        val userList = data.playQuotaComUserList
        if (userList.isNullOrEmpty()) return
        // Each user override is applied to the quota entry with the same gameId and id. Overrides
        // that match no entry are ignored.
        userList.forEach { userPlaysQuotaCom ->
            mOddsAndQuotaData?.playQuotaComList?.filter { it.gameId == userPlaysQuotaCom.gameId }
                ?.find { it.id == userPlaysQuotaCom.quotaComId }
                ?.apply {
                    this.minMoney = userPlaysQuotaCom.minMoney;
                    this.maxMoney = userPlaysQuotaCom.maxMoney;
                    this.maxTurnMoney = userPlaysQuotaCom.maxTurnMoney
                }
        }
    }


}
