/*
 * Holds one odds and rebate entry from the odds-and-quota response, and works out values adjusted
 * for the current user. Each calculation reads the user's rebate from UserDataManager and
 * rebateRatio from AppConfigManager. It then takes a share of the base value away in proportion to
 * 10 minus the user's rebate. Any exception is printed and turned into a null result.
 */
package lanbezo.zywx.wbpalmstar.uex11818.network.result.odd_and_quota

import android.util.Log

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.util.roundToFourDecimals
import app.util.roundToThreeDecimals

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

/**
 * Every property is nullable with a null default, so the generated adapter accepts objects with
 * any subset of keys.
 */
@JsonClass(generateAdapter = true)
data class OddsAndQuotaDataPlayCom(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "gameId") val gameId: Long? = null,
    @Json(name = "gameCode") val gameCode: String? = null,
    /**
     * 分类名称
     */
    @Json(name = "comCateName") val comCateName: String? = null,
    /**
     * 彩金名称
     */
    @Json(name = "comPlayName") val comPlayName: String? = null,
    @Json(name = "plays") val plays: String? = null,
    @Json(name = "odds") val odds: Double? = null,
    @Json(name = "otherOdds") val otherOdds: Double? = null,
    @Json(name = "rebate") val rebate: Double? = null,
    /**
     * 彩金码
     */
    @Json(name = "play") val play: String? = null,
    @Json(name = "platformId") val platformId: Long? = null,
    @Json(name = "maxReward") val maxReward: Double? = null,
    @Json(name = "multipleOdds") val multipleOdds: String? = null,
) {

    /**
     * 用戶賠率
     */
    fun getUserOdds(): Double {
        // cateId is null when gameCode does not match a game in GameConfigManager, and it is then
        // passed on as null.
        val cateId = GameConfigManager.getGameDataByCode(gameCode)?.cate
        val code = gameCode
        val userOdds = getUserOdds(cateId)
        Log.d("賠率", "($code,$cateId) -> $userOdds")
        // A null result from the overload becomes 0.0.
        return getUserOdds(cateId) ?: 0.0
    }

    /**
     * 用戶賠率
     */
    fun getUserOdds(cateId: Long?): Double? {
        try {
            // Missing odds count as 0.0, and the formula then gives 0.0 less a share of 0.0.
            val odds = odds ?: 0.0
            val userRebate = UserDataManager.getRebate(cateId)
            val ratio = AppConfigManager.getAppConfig().rebateRatio?.toDouble() ?: 0.0

            // Example: odds 2.0, ratio 0.5 and user rebate 8 give 2.0*0.5/10 = 0.1, times (10-8) =
            // 0.2, so 2.0-0.2 = 1.8. With no rebateRatio the ratio is 0, and odds come back
            // unchanged.
            return odds.minus(((odds.times(ratio)).div(10)).times(10 - userRebate).roundToFourDecimals())
                .roundToFourDecimals().roundToThreeDecimals()
        } catch (e: Exception) {
            // Failures from the managers or the rounding are logged instead of thrown.
            e.printStackTrace()
            return null
        }
    }

    /**
     * 用戶個人返水
     */
    fun getUserRebate(game: NavGameInfoOutput.Game): Double? {
        try {
            val rebate = rebate ?: 0.0
            val userRebateList = UserDataManager.getUserInfo().userRebateList
            // The user's rebate is the entry whose cateId equals the game's cate; if no entry
            // matches, or the list is null, it is 0.0, leaving rebate*(1-ratio).
            val rebateUser = userRebateList?.find {
                it.cateId == game.cate
            }?.rebate ?: 0.0
            val ratio = AppConfigManager.getAppConfig().rebateRatio?.toDouble() ?: 0.0
            // Same formula as getUserOdds, but the result is not rounded.
            return rebate.minus(((rebate.times(ratio)).div(10)).times(10 - rebateUser))
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 用戶其他賠率
     */
    fun getUserOtherOdds(cateId: Long?): Double? {
        try {
            val otherOdds = otherOdds ?: 0.0
            val userRebate = UserDataManager.getRebate(cateId)
            val ratio = AppConfigManager.getAppConfig().rebateRatio?.toDouble() ?: 0.0

            // The same calculation as getUserOdds(cateId), applied to otherOdds; a missing
            // otherOdds counts as 0.0.
            return otherOdds.minus(((otherOdds.times(ratio)).div(10)).times(10 - userRebate).roundToFourDecimals())
                .roundToFourDecimals().roundToThreeDecimals()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
