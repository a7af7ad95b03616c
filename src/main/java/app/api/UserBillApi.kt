/*
 * Reads billing data. One call fetches the transaction types, and two calls query with a map body
 * and decode into FundingOutput; one of these two sits under the activity path rather than
 * userBill.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.FundingOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserBillOutput
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserBillApi {
    @GET("/api/front/userBill/querytrantypes")
    suspend fun queryTranTypes(): UserBillOutput

    @POST("/api/front/activity/queryrewardlog")
    suspend fun queryRewardLog(@Body body: Map<String, @JvmSuppressWildcards Any?>): FundingOutput

    @POST("/api/front/userBill/queryuserbill")
    suspend fun queryUserBill(@Body body: Map<String, @JvmSuppressWildcards Any?>): FundingOutput
}
