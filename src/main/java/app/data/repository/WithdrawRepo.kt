/*
 * Forwards withdrawal calls to the withdraw API: activity and type lookups, a total and a list
 * query built from a money-history input, and adding a withdrawal. Each result is returned exactly
 * as the API gives it, with no mapping or checks here.
 */
package app.data.repository

import java.util.LinkedHashMap
import app.api.WithdrawApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.MoneyHistoryInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.WithdrawAddInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.HistoryResultOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserWdActivityOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UwTypeOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.WithdrawAddOutput

class WithdrawRepo(private val withdrawService: WithdrawApi) {
    suspend fun getUserActivity(): UserWdActivityOutput {
        // A new empty LinkedHashMap is sent as the body on each call, so the request carries no
        // fields; getUwType does the same.
        return withdrawService.getUserWdActivity(body = LinkedHashMap())
    }

    suspend fun getUwType(): UwTypeOutput {
        return withdrawService.getUwType(body = LinkedHashMap())
    }

    suspend fun getTotalWithdraw(
        input: MoneyHistoryInput
    ): HistoryResultOutput {
        // getTotalWithdraw and getWithdrawList take the same MoneyHistoryInput and send its
        // bodyParams. This means one input can drive both the total and the matching list.
        return withdrawService.getWithdrawTotal(input.bodyParams)
    }

    suspend fun getWithdrawList(input: MoneyHistoryInput): MoneyHistoryOutput {
        return withdrawService.queryWithdrawList(input.bodyParams)
    }

    suspend fun withdrawAdd(input: WithdrawAddInput): WithdrawAddOutput {
        return withdrawService.addWithdraw(input.bodyParams)
    }
}
