/*
 * Holds the odds-and-limits response, where t carries lists of per-user and back-end bet limits,
 * odds settings and per-category odds caps. PlayCom turns its stored odds, otherOdds and rebate
 * into per-user values by reading the user's rebate through UserDataManager and the site's
 * rebateRatio through AppConfigManager. The no-argument getUserOdds first looks up the game's
 * category by gameCode through GameConfigManager and then runs the category-based calculation.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import android.util.Log

import app.util.NumberUtils2 as DecimalRounding

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput

class OddsAndQuotaOutput : BaseOutput() {

    /**
     * Response payload, which is null when the body has no t, so callers must null-check it before
     * reading any list.
     */
    var t: Data? = null

    class Data {
        /** 限紅 */
        var playQuotaComUserList: List<PlayQuotaComUser>? = null

        /** 限红(后台) */
        var playQuotaComList: List<PlayQuotaCom>? = null

        /** 赔率配置 */
        var playComList: List<PlayCom>? = null

        var gameOddsDiffList: List<GameOddsDiff>? = null
    }

    class PlayQuotaComUser {
        var gameId: Long? = null
        var quotaComId: Long? = null
        var minMoney: Double? = null
        var maxMoney: Double? = null
        var maxTurnMoney: Double? = null
        var playName: String? = null
        var plays: String? = null
    }

    class PlayQuotaCom {
        var id: Long? = null
        var gameId: Long? = null
        var openGroup: Int? = null
        /**
         * Starts at 1000.0 instead of null, so a PlayQuotaCom whose minMoney is never assigned
         * reports 1000.0 as its lower limit.
         */
        var minMoney: Double? = 1000.0
        var maxMoney: Double? = null
        var maxTurnMoney: Double? = null
        var gameCode: String? = null
        var play: String? = null
        var playNameMap: Map<String, String>? = null
        var plays: String? = null
        var playName: String? = null
        var platformId: Long? = null

    }

    class GameOddsDiff {
        var id: Long? = null
        var gameCate: String? = null
        var cateCode: String? = null
        var maxOddsDiff: Double? = null
        var maxRebateDiff: Double? = null
    }


    class PlayCom {
        var id: Long? = null
        var gameCode: String? = null
        var plays: String? = null
        var play: String? = null
        var odds: Double? = null
        var rebate: Double? = null
        var otherOdds: Double? = null
        var comCateName: String? = null
        var platformId: Long? = null
        var gameId: Long? = null
        var comPlayName: String? = null
        var maxReward: Double? = null

        /**
         * Uses the same formula as getUserOdds(cateId) but applies it to otherOdds. A missing
         * otherOdds counts as 0.0, and any exception is printed and yields null.
         */
        fun getUserOtherOdds(cateId: Long?): Double? {
            try {
                val odds = otherOdds?: 0.0
                val rebate = UserDataManager.getRebate(cateId)
                val siteRate = AppConfigManager.getAppConfig().rebateRatio?.toDouble()?:0.0
                val defRebate = 10.0
                return DecimalRounding.roundToThreeDecimals(DecimalRounding.roundToFourDecimals(odds - DecimalRounding.roundToFourDecimals(((defRebate - rebate) * (siteRate * odds / defRebate)))))
            }catch (e: Exception) { e.printStackTrace() }
            return null
        }

         fun getUserRebate(game: NavGameInfoOutput.Game): Double? {
            // Default rebate reduced by the site's rebate ratio, scaled by the user's rebate for the game's category
            try {
                val userDefaultRebate = rebate?:0.0
                // Matches the game's cate against the user's rebate list. No list or no match
                // counts as a user rebate of 0.0.
                val userRebate = UserDataManager.getUserInfo().userRebateList?.find {
                    it.cateId == game.cate
                }?.rebate?:0.0
                val siteRate = AppConfigManager.getAppConfig().rebateRatio?.toDouble()?:0.0
                val defRebate = 10.0
                // With rebate 2.0, siteRate 0.5 and a user rebate of 6.0, each point is 0.5*2.0/10
                // = 0.1, and 4 points give 0.4, so the result is 1.6. Unlike getUserOdds, the
                // result is not passed through DecimalRounding.
                return userDefaultRebate - (siteRate * userDefaultRebate / defRebate) * (defRebate - userRebate)
            }catch (e: Exception) { e.printStackTrace() }
            return null
        }

        /**
         * Lowers odds by (10 - user rebate) * siteRate * odds / 10, then passes the result through
         * roundToFourDecimals and roundToThreeDecimals. For example, odds 2.0, rebate 8.0 and
         * siteRate 0.5 give 0.1 per point over 2 points, so the result is 1.8. A user rebate of 10
         * or a site ratio of 0 leaves the odds unchanged.
         */
        fun getUserOdds(cateId: Long?): Double? {
            try {
                val odds = odds?: 0.0
                val rebate = UserDataManager.getRebate(cateId)
                val siteRate = AppConfigManager.getAppConfig().rebateRatio?.toDouble()?:0.0
                val defRebate = 10.0
                return DecimalRounding.roundToThreeDecimals(DecimalRounding.roundToFourDecimals(odds - DecimalRounding.roundToFourDecimals(((defRebate - rebate) * (siteRate * odds / defRebate)))))
            }catch (e: Exception) { e.printStackTrace() }
            return null
        }

        fun getUserOdds(): Double {
            val game = GameConfigManager.getGameDataByCode(gameCode)
            val cate = game?.cate
            // getUserOdds(cate) is called once for the log and again for the return value, so each
            // call reads the managers' state separately. A null result is returned as 0.0.
            Log.d("賠率", "($gameCode,$cate) -> ${getUserOdds(cate)}")
            return getUserOdds(cate)?:0.0
        }
    }

}
