/*
 * Forwards third-party game calls to ThirdPartyApi. These cover member and guest login, reading
 * and refreshing balances, moving balances out or between accounts, an auto-transfer call chosen
 * by type, two levels of bet-record queries, and transfer history. Results come back in the API's
 * own types. Some are wrapped in ApiOutput, and none are mapped or checked here.
 */
package app.data.repository

import app.api.ThirdPartyApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.MoneyHistoryInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.OtherBetRecordNewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.AutoTransferOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.GetAllBalanceOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OtherBetRecordFirstOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.OtherBetRecordSecondOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ThirdAllTransferOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexLoginOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ThirdTransferOutput

class ZenvoDexRepo(private val zenvoDexService: ThirdPartyApi) {
    suspend fun loginZenvoDex(p: String, lang: String): ZenvoDexLoginOutput {
        // Both login methods send the same fixed third argument "2". The only difference between
        // them is the endpoint, loginGame or guestLogin.
        return zenvoDexService.loginGame(p, lang, "2")
    }

    suspend fun loginGuestZenvoDex(p: String, lang: String): ZenvoDexLoginOutput {
        return zenvoDexService.guestLogin(p, lang, "2")
    }

    suspend fun getAllBalance(): ApiOutput<Map<String, GetAllBalanceOutput>> {
        // The balances come back as a map keyed by strings from the server. refreshBalance returns
        // the same shape from a separate endpoint.
        return zenvoDexService.getAllBalance()
    }

    suspend fun refreshBalance(): ApiOutput<Map<String, GetAllBalanceOutput>> {
        return zenvoDexService.refreshBalance()
    }

    suspend fun allTransferOut(): ApiOutput<ThirdAllTransferOutput> {
        return zenvoDexService.allTransferOut()
    }

    suspend fun transfer(
        from: String?,
        to: String?,
        amount: String?
    ): ThirdTransferOutput {
        // from, to and amount are nullable and are passed on unchanged, because no null or format
        // check is made here.
        return zenvoDexService.transferBalance(from, to, amount)
    }

    suspend fun autoTransfer(type: String): AutoTransferOutput {
        return zenvoDexService.getAutoTransfer(type)
    }

    /**
     * The first-level and second-level record queries each take their own nested input type from
     * OtherBetRecordNewInput and return their own output type.
     */
    suspend fun getFirstOtherBetRecord(input: OtherBetRecordNewInput.FirstOtherBetRecordInput): ApiOutput<OtherBetRecordFirstOutput> {
        return zenvoDexService.queryFirstOrders(input)
    }

    suspend fun getSecondOtherBetRecord(input: OtherBetRecordNewInput.SecondOtherBetRecordInput): ApiOutput<OtherBetRecordSecondOutput> {
        return zenvoDexService.querySecondOrders(input)
    }

    suspend fun getTransferList(input: MoneyHistoryInput): MoneyHistoryOutput {
        // Transfer history uses the same MoneyHistoryInput as the withdraw queries and sends only
        // its bodyParams.
        return zenvoDexService.queryTransfers(input.bodyParams)
    }
}
