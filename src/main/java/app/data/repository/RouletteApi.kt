/*
 * Wraps the roulette service for reading the prize pool, claiming prizes, drawing, and listing
 * winners and award records. Claim and draw both read PromotionManager.rouletteActivityID at call
 * time and send it under activityId. The other calls get no activity id from here.
 */
package app.data.repository

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.PromotionManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteAwardRecordListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteLuckyDrawOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RoulettePrizeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteRewardListOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RouletteWinningListOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import app.api.RouletteApi as RouletteService

class RouletteApi(private val service: RouletteService) {

    // 转盘获取奖池
    suspend fun getRouletteGuest() : RouletteOutput {
        // Guest variant of getRoulette; both return RouletteOutput and send no parameters.
        return service.getRouletteGuest()
    }

    // 转盘获取奖池
    suspend fun getRoulette() : RouletteOutput {
        return service.getRoulette()
    }

    suspend fun getRoulettePrize() : RoulettePrizeOutput {
        return service.getRoulettePrize()
    }

    // 领取转盘奖励
    suspend fun receiveRoulettePrize() : BaseResponseData {
        // orEmpty turns a null rouletteActivityID into an empty string, so the request is still
        // sent with the activityId key present; getRouletteLuckyDraw builds its map the same way.
        return service.receiveRoulettePrize(mapOf(
            "activityId" to PromotionManager.rouletteActivityID.orEmpty()
        ))
    }

    // 抽奖
    suspend fun getRouletteLuckyDraw() : RouletteLuckyDrawOutput {
        return service.luckyDraw(mapOf(
            "activityId" to PromotionManager.rouletteActivityID.orEmpty()
        ))
    }

    // 转盘中奖动态
    suspend fun getRouletteWinningList() : RouletteWinningListOutput {
        return service.getWinningList()
    }

    // 转盘获取中奖记录
    suspend fun getRouletteRewardList(id: Long) : RouletteRewardListOutput {
        // The record id is a Long supplied by the caller and forwarded without checks.
        return service.getRewardLogList(id)
    }

    // 转盘获取单页中奖记录
    suspend fun getRouletteAwardRecordList(page: Int, size: Int) : RouletteAwardRecordListOutput {
        // The first argument is the fixed value 8L; only page and size come from the caller.
        return service.getAwardRecordList(8L, page, size)
    }
}
