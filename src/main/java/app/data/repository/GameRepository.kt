/*
 * Places single and batch bets through BetApi2 and returns its BaseResponseData as it is.
 */
package app.data.repository

import app.api.BetApi2
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetBatchInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BetInput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

class GameRepository(private val gameService: BetApi2) {

    /**
     * Unlike the other methods here that take an Input type, this sends the whole input object
     * rather than its bodyParams.
     */
    suspend fun postBet(input: BetInput): BaseResponseData {
        return gameService.bet(input)
    }


    suspend fun postBetBatch(input: BetBatchInput): BaseResponseData {
        return gameService.batchBet(input)
    }
}
