/*
 * Builds the query string for a recharge call. Each setter stores one named parameter and returns
 * this for chaining; calling it again overwrites the earlier value. The HashMap keeps no fixed key
 * order.
 */
package app.recharge.model

import app.util.UiUtils
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.BaseInput

// 충전연동

class RechargeRequest() : BaseInput {
    private val params = HashMap<String, String>()

    fun setDepositMoney(depositMoney: String) = apply { params["depositMoney"] = depositMoney }
    fun setPayer(payer: String) = apply { params["payer"] = payer }
    fun setPayerInfo(payerInfo: String) = apply { params["payerInfo"] = payerInfo }
    fun setRechActId(rechActId: String) = apply { params["rechActId"] = rechActId }
    fun setRechCfgId(rechCfgId: String) = apply { params["rechCfgId"] = rechCfgId }
    fun setBankCode(bankCode: String) = apply { params["bankCode"] = bankCode }
    /**
     * The session token goes into the query string as an ordinary parameter, not into a header.
     */
    fun setToken(token: String) = apply { params["x-session-token"] = token }

    /**
     * Puts "?" in front of the parameters joined by UiUtils.buildQueryString.
     */
    override fun toUrlParamsFormat(): String = "?" + UiUtils.buildQueryString(params)
}
