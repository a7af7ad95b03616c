/*
 * Fetches game time data, either for all games in one call or for a single game whose id fills the
 * path.
 */
package api.lottery

import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeAllOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface GameTimeApi {
    @GET("/api/front/index/gametime/all")
    suspend fun getAllGameTimes(): Response<GameTimeAllOutput> // 获取所有游戏的GameTime

    @GET("/api/front/gametime/{gameId}")
    suspend fun getGameTime(@Path("gameId") gameId: String): Response<GameTimeOutput>
}
