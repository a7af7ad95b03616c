/*
 * Fetches timing data from GameTimeApi in three forms: for one lottery, for all lotteries, and the
 * next-60 schedule keyed by a batch name. Each comes back as a raw Retrofit Response.
 */
package app.data.repository

import app.api.GameTimeApi
import retrofit2.Response as ApiResult
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ChaseNumberOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeAllOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.game_time.GameTimeOutput

class GameTimeRepository(private val gameTimeService: GameTimeApi) {

    suspend fun gameTime(lotteryId: String): ApiResult<GameTimeOutput> {
        return gameTimeService.getGameTime(lotteryId)
    }


    suspend fun gameTimeAll(): ApiResult<GameTimeAllOutput> {
        return gameTimeService.getGameTimeAll()
    }


    /**
     * Keyed by batchName rather than lotteryId, and its result type is ChaseNumberOutput rather
     * than a game-time output.
     */
    suspend fun gameTimeNext60(batchName: String): ApiResult<ChaseNumberOutput> {
        return gameTimeService.getNext60GameTime(batchName)
    }

}
