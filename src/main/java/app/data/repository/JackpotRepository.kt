/*
 * Reads jackpot amounts, win history and prize info from JackpotApi. Two calls add the platform id
 * from the current login data in UserDataManager, using 0 when it is null; the others pass their
 * arguments straight through. History, detail and prize results arrive wrapped in ApiOutput, while
 * amount results are returned bare.
 */
package app.data.repository

import app.api.JackpotApi
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameAllJackpotMoneyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameJackpotWinHistoryDetailOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameJackpotWinHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.PhilippinesPrizeInfoValueData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.GameJackpotMoneyOutput

class JackpotRepository(private val jackpotService: JackpotApi) {

    /**
     * gdCode is required here but nullable in getGameJackpotMoney.
     */
    suspend fun getAllGameJackpotMoney(gdCode: String): GameAllJackpotMoneyOutput {
        return jackpotService.getAllJackpotMoney(gdCode)
    }

    suspend fun getGameJackpotMoney(
        lotteryId: Long,
        gdCode: String?
    ): GameJackpotMoneyOutput {
        // Read fresh on every call, so a change of login is picked up at once. The value is
        // converted with toLong, so a missing id is sent as 0.
        val platformId = UserDataManager.getLoginData().platformId ?: 0
        return jackpotService.getCurrentJackpotMoney(lotteryId, platformId.toLong(), gdCode)
    }


    /**
     * Unlike the detail call, no platform id is added here.
     */
    suspend fun getGameJackpotWinHistory(
        lottId: Long,
        startTime: String,
        endTime: String
    ): ApiOutput<GameJackpotWinHistoryOutput> {
        return jackpotService.getJackpotWinHistory(lottId, startTime, endTime)

    }

    suspend fun getGameJackpotWinHistoryDetail(
        lotteryId: Long,
        issue: String?
    ): ApiOutput<GameJackpotWinHistoryDetailOutput> {
        val platformId = UserDataManager.getLoginData().platformId ?: 0
        return jackpotService.getJackpotWinHistoryDetail(lotteryId, platformId.toLong(), issue)
    }


    suspend fun getPrizeInfo(prizeId: Long): ApiOutput<PhilippinesPrizeInfoValueData> {
        return jackpotService.getJackpotPrizeInfo(prizeId)
    }
}
