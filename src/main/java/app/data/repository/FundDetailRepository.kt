/*
 * Forwards bill and transaction-type queries to UserBillApi and returns the parsed results without
 * change.
 */
package app.data.repository

import app.api.UserBillApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UserBillInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.FundingOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserBillOutput

class FundDetailRepository(private val fundDetailService: UserBillApi) {

    suspend fun getUserBillList(input: UserBillInput): FundingOutput {
        return fundDetailService.queryUserBill(input.bodyParams)
    }


    suspend fun getUserBillType(): UserBillOutput {
        return fundDetailService.queryTranTypes()
    }


    /**
     * Takes the same input and returns the same type as getUserBillList but calls queryRewardLog,
     * so the two differ only in the endpoint they hit.
     */
    suspend fun getUserNewBillList(input: UserBillInput): FundingOutput {
        return fundDetailService.queryRewardLog(input.bodyParams)
    }


}
