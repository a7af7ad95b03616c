/*
 * Forwards bank-card operations to the bank service: listing the user's cards, adding one,
 * deleting one and changing the default card. Add and delete send the inputs' bodyParams, while
 * updateDefaultCard passes the UpdateCardDefault object itself, and each call returns the
 * service's parsed result.
 */
package app.data.repository

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.AddUserBankCardInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.DeleteUserBankCardInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.UpdateCardDefault
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.AddUserBankCardOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.UserUwListOutput
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData
import app.api.BankCardApi as BankService

class BankCardApi(private val bankService: BankService) {

    suspend fun getUserBankCardInfo(): UserUwListOutput {
        return bankService.getMyBankList()
    }

    suspend fun addUserBankCard(input: AddUserBankCardInput): AddUserBankCardOutput {
        return bankService.addBankCard(input.bodyParams)
    }

    suspend fun deleteUserBankCard(input: DeleteUserBankCardInput): BaseResponseData {
        return bankService.deleteBankCard(input.bodyParams)
    }

    /**
     * The object is handed over whole rather than as bodyParams, so its own serialization decides
     * the request shape.
     */
    suspend fun updateDefaultCard(ucd: UpdateCardDefault): BaseResponseData{
        return bankService.updateDefaultStatus(ucd)
    }
}
