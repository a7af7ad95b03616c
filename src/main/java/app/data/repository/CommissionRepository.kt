/*
 * Thin suspend wrapper over UserRewardApi. Each method forwards one call and returns the service's
 * parsed result unchanged. There is no caching or error handling, so any exception from the
 * service reaches the caller.
 */
package app.data.repository

import app.api.UserRewardApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.MoneyHistoryInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserCommissionListOutput

class CommissionRepository(private val commissionService: UserRewardApi) {

    suspend fun getPacketList(input: MoneyHistoryInput): MoneyHistoryOutput {
        return commissionService.queryPacketList(input.bodyParams)
    }


    /**
     * Takes the same input and returns the same type as getPacketList, but calls
     * queryFollowRewardList instead of queryPacketList.
     */
    suspend fun getRewardList(input: MoneyHistoryInput): MoneyHistoryOutput {
        return commissionService.queryFollowRewardList(input.bodyParams)
    }


    suspend fun getUserCommissionDataList(): UserCommissionListOutput {
        return commissionService.getWithdrawCheck()
    }
}
