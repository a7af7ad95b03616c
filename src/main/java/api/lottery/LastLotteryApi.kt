/*
 * Fetches the last lottery data for one game, with the game id URL-encoded into the request path.
 */
package api.lottery

import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.LastLotteryOutput
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LastLotteryApi {
    @GET("/api/front/lottery/lastlottery/{gameId}")
    suspend fun getLastLottery(@Path("gameId") gameId: String): Response<LastLotteryOutput>
}
