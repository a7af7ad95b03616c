/*
 * Declares the two Retrofit bet-submission calls, one posting a batch and one posting a single
 * bet; both suspend and return the decoded BaseResponseData body.
 */
package app.api

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetBatchInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 投注
 */
interface BetApi2 {
    @POST("/bet/batch.do")
    suspend fun batchBet(@Body betBatchInput: BetBatchInput): BaseResponseData

    @POST("/lottery/bet.do")
    suspend fun bet(@Body betInput: BetInput): BaseResponseData
}
