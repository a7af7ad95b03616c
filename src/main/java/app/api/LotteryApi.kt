/*
 * Declares the lottery result calls for the latest draw, the last ten draws, paged results and the
 * open-game lists. All return retrofit2.Response, so an HTTP error status does not throw. Callers
 * must check isSuccessful and handle a null body(), while network failures still throw.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.network.request.GetLotteryResultByPageRequest
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotterysOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.lottery_result_by_page.GetLotteryResultByPageOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.open_game.OpenGameListOutput
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * getLotteryResultByPage and getGuestLotteryResultByPage take the same gameId and request body and
 * return the same type; only the guest path differs. getLast10Lottery also returns
 * GetLotteryResultByPageOutput, so one result model serves all three.
 */
interface LotteryApi {
    /**
     * 获取最新开奖记录
     */
    @GET("/api/front/lottery/lastlottery/{gameId}")
    suspend fun getLastLottery(
        @Path("gameId") gameId: String,
    ): Response<LastLotteryOutput>

    /**
     * 获取最后10个开奖
     */
    @GET("/api/front/lottery/last10lottery/{gameId}")
    suspend fun getLast10Lottery(
        @Path("gameId") gameId: String,
    ): Response<GetLotteryResultByPageOutput>

    /**
     * 获取当前游戏开奖记录
     */
    @GET("/api/front/index/game/offical/today-open-game-list")
    suspend fun getTodayOpenGameList(): Response<LastLotterysOutput>

    /**
     * 获取最新开奖记录
     */
    @POST("/api/front/lottery/getLotteryResultByPage/{gameId}")
    suspend fun getLotteryResultByPage(
        @Path("gameId") gameId: String,
        @Body getLotteryResultByPageRequest: GetLotteryResultByPageRequest,
    ): Response<GetLotteryResultByPageOutput>

    /**
     * 获取开奖信息列表
     */
    @GET("/api/front/index/game/offical/open-game-list")
    suspend fun getOpenGameList(): Response<OpenGameListOutput>

    /**
     * 游客 获取最新开奖记录
     */
    @POST("/api/front/lottery/guest/getLotteryResultByPage/{gameId}")
    suspend fun getGuestLotteryResultByPage(
        @Path("gameId") gameId: String,
        @Body getLotteryResultByPageRequest: GetLotteryResultByPageRequest,
    ): Response<GetLotteryResultByPageOutput>
}
