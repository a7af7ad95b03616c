/*
 * Forwards recharge, history and payment-channel requests to RechargeApi as suspend calls, keeping
 * no state of its own. Most input objects contribute their bodyParams as the request body, while
 * order lookups take a plain order id string. The last three methods use expression bodies, so
 * their return types follow whatever the service methods declare.
 */
package app.data.repository

import app.api.RechargeApi
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.CryptoSaveInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.MoneyHistoryInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam.RechargeAddInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.HistoryResultOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.MoneyHistoryOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RechargeAddOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.Get88PayLobbyOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.RechargeConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.fastrecharge.EasyPayOutput

class RechargeRepository(private val rechargeService: RechargeApi) {

    suspend fun rechargeAdd(requestEntity: RechargeAddInput): RechargeAddOutput {
        return rechargeService.addRecharge(requestEntity.bodyParams)
    }

    /**
     * getRechargeList and getTotalRecharge accept the same MoneyHistoryInput, so one filter object
     * can drive both the list and its total.
     */
    suspend fun getRechargeList(entity: MoneyHistoryInput): MoneyHistoryOutput {
        return rechargeService.getRechargeList(entity.bodyParams)
    }

    suspend fun getTotalRecharge(entity: MoneyHistoryInput): HistoryResultOutput {
        return rechargeService.getRechargeTotal(entity.bodyParams)
    }

    /**
     * The crypto save reuses RechargeAddOutput as its response type, the same as rechargeAdd.
     */
    suspend fun saveCrypto(entity: CryptoSaveInput): RechargeAddOutput {
        return rechargeService.saveCryptoRecharge(entity.bodyParams)
    }

    /**
     * Both order lookups pass the order id straight through with no body.
     */
    suspend fun get88PayLobby(orderId: String): Get88PayLobbyOutput {
        return rechargeService.get88PayLobby(orderId)
    }

    suspend fun easypay(orderId: String): EasyPayOutput {
        return rechargeService.getEasyPay(orderId)
    }

    suspend fun getRechargeConfig(): RechargeConfigOutput {
        return rechargeService.getRechargeConfig()
    }

    /**
     * The return type is inferred from removeFirstPixelOrder, so changing that API's signature
     * changes this method's type too.
     */
    suspend fun notifyFirstPixel(oid: String) = rechargeService.removeFirstPixelOrder(oid)

    suspend fun notifyPixel(oid: String) = rechargeService.removePixelOrder(oid)

    /**
     * Takes no arguments; the service call carries no caller-supplied data.
     */
    suspend fun sendCheckBetAndRecharge() = rechargeService.checkBetAndRecharge()
}
