/*
 * Declares the calls for third-party game platforms: balance reads and refresh, transfers between
 * platforms or all balances out at once, game login, and bet and transfer record queries. Platform
 * identifiers travel as path segments and login options as query parameters. Balance and record
 * calls return the generic ApiOutput envelope, and the balance calls hold a String-keyed map of
 * GetAllBalanceOutput; the remaining calls decode straight into their own types.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.OtherBetRecordNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.AutoTransferOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GetAllBalanceOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OtherBetRecordFirstOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OtherBetRecordSecondOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ThirdAllTransferOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexLoginOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ThirdTransferOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query

interface ThirdPartyApi {
    @POST("/api/front/thirdapi/queryTransfers")
    suspend fun queryTransfers(@Body body: Map<String, Int>): MoneyHistoryOutput

    @GET("/api/front/thirdapi/{inPlat}/autoTransfer")
    suspend fun getAutoTransfer(@Path("inPlat") inPlat: String): AutoTransferOutput

    @GET("/api/front/thirdapi/getAllBalance")
    suspend fun getAllBalance(): ApiOutput<Map<String, GetAllBalanceOutput>>

    /**
     * outPlat and inPlat must be non-null even though they are typed nullable, because Retrofit
     * throws IllegalArgumentException for a null path value. A null amount only leaves out the
     * query parameter.
     */
    @GET("/api/front/thirdapi/{outPlat}/{inPlat}/transfer")
    suspend fun transferBalance(
        @Path("outPlat") outPlat: String?,
        @Path("inPlat") inPlat: String?,
        @Query("amount") amount: String?
    ): ThirdTransferOutput

    @GET("/api/front/thirdapi/guestLogin/{firmType}")
    suspend fun guestLogin(
        @Path("firmType") firmType: String,
        @Query("gameCode") gameCode: String,
        @Query("loginSrc") loginSrc: String
    ): ZenvoDexLoginOutput

    @GET("/api/front/thirdapi/refreshBalance")
    suspend fun refreshBalance(): ApiOutput<Map<String, GetAllBalanceOutput>>

    /**
     * Takes the same parameters and returns the same output as guestLogin, but firmType comes
     * before the login segment rather than after guestLogin.
     */
    @GET("/api/front/thirdapi/{firmType}/login")
    suspend fun loginGame(
        @Path("firmType") firmType: String,
        @Query("gameCode") gameCode: String,
        @Query("loginSrc") loginSrc: String
    ): ZenvoDexLoginOutput

    @POST("/api/front/thirdapi/querySecondOrders")
    suspend fun querySecondOrders(@Body otherBetRecordInput: OtherBetRecordNewInput.SecondOtherBetRecordInput): ApiOutput<OtherBetRecordSecondOutput>

    @GET("/api/front/thirdapi/allTransferOut")
    suspend fun allTransferOut(): ApiOutput<ThirdAllTransferOutput>

    @POST("/api/front/thirdapi/queryFirstOrders")
    suspend fun queryFirstOrders(@Body otherBetRecordInput: OtherBetRecordNewInput.FirstOtherBetRecordInput): ApiOutput<OtherBetRecordFirstOutput>
}
