package app.account

import app.util.AppsFlyerEvents

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.UserDataManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.base.ApiUrl
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BankPayOnline

/**
 * 充值ViewModel
 */
class DepositViewModel : ApiViewModel() {
    /**
     * 第三方充值支付
     */
    fun buildPayUrl(amount : String, configId: String, bankCode: String?, rechActId: String) = ApiUrl.baseUrl +
            "/api/front/userrech/onlinepay" +
            BankPayOnline().setDepositMoney(amount)
                .setRechCfgId(configId)
                .setToken(UserDataManager.getLoginData().token)
                .setBankCode(bankCode)
                .setRechActId(rechActId)
                .toUrlParamsFormat()

    /**
     * This only forwards to AppsFlyerEvents.logDeposit(). No state held by this ViewModel is
     * cleared here.
     */
    fun reset() = AppsFlyerEvents.logDeposit()
}
