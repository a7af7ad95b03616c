/*
 * Reads game draw times: all games at once, one game by id, and the next sixty entries for a game,
 * decoded as ChaseNumberOutput. Each call returns Response, which leaves status checks to the
 * caller.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseNumberOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeAllOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface GameTimeApi {
    @GET("/api/front/index/gametime/all")
    suspend fun getGameTimeAll(): Response<GameTimeAllOutput>

    @GET("/api/front/gametime/{gameId}")
    suspend fun getGameTime(@Path("gameId") gameId: String): Response<GameTimeOutput>

    @GET("/api/front/gametime/next60/{gameId}")
    suspend fun getNext60GameTime(@Path("gameId") gameId: String): Response<ChaseNumberOutput>
}
