/*
 * Declares the jackpot GET calls for pool totals per platform, prize info, current pool money and
 * win history. Game ids travel as Long path segments and everything else as query parameters. Some
 * replies come wrapped in ApiOutput, while others are parsed straight into their own output type.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameAllJackpotMoneyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameJackpotWinHistoryDetailOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GameJackpotWinHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.common.PhilippinesPrizeInfoValueData
import lanbezo.zywx.wbpalmstar.uex11818.model.data.response.GameJackpotMoneyOutput
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface JackpotApi {


    @GET("/api/front/gameJackpot/getAllGameJackpotMoney")
    suspend fun getAllJackpotMoney(
        @Query("platformId") platformId: String,
    ): GameAllJackpotMoneyOutput

    @GET("/api/front/gameJackpot/jackpotPrizeInfo/{gameId}")
    suspend fun getJackpotPrizeInfo(
        @Path("gameId") gameId: Long,
    ): ApiOutput<PhilippinesPrizeInfoValueData>

    /**
     * A null turnNum is left out of the query string, so the server gets only platformId. A value
     * such as "12" adds turnNum=12.
     */
    @GET("/api/front/gameJackpot/currentMoney/{gameId}")
    suspend fun getCurrentJackpotMoney(
        @Path("gameId") gameId: Long,
        @Query("platformId") platformId: Long,
        @Query("turnNum") turnNum: String?,
    ): GameJackpotMoneyOutput

    /**
     * Takes the same parameters as getCurrentJackpotMoney, including the optional turnNum, but the
     * reply comes wrapped in ApiOutput.
     */
    @GET("/api/front/gameJackpot/gameJackpotWinHistoryDetail/{gameId}")
    suspend fun getJackpotWinHistoryDetail(
        @Path("gameId") gameId: Long,
        @Query("platformId") platformId: Long,
        @Query("turnNum") turnNum: String?,
    ): ApiOutput<GameJackpotWinHistoryDetailOutput>

    /**
     * Both dates are sent as given, under startStatDate and endStatDate. No format is checked
     * here.
     */
    @GET("/api/front/gameJackpot/gameJackpotWinHistory/{gameId}")
    suspend fun getJackpotWinHistory(
        @Path("gameId") gameId: Long,
        @Query("startStatDate") startDate: String,
        @Query("endStatDate") endDate: String,
    ): ApiOutput<GameJackpotWinHistoryOutput>
}
