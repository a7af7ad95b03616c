/*
 * Collects crypto deposit fields into a string-keyed map through chained setters and exposes that
 * map as the JSON property keyValuePair. The generated Moshi adapter serialises only bodyParams.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.HashMap

@JsonClass(generateAdapter = true)
class CryptoSaveInput {

    /**
     * Marked transient so Moshi doesn't serialise it as a field of its own; every setter writes
     * here.
     */
    @Transient
    private val keyValuePair: HashMap<String, Any> = HashMap()

    /**
     * Starts out as the same map as keyValuePair, so setter calls show up here. Once another map
     * is assigned, as the adapter's fromJson does, later setters no longer change what is
     * serialised.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any> = keyValuePair

    fun setCurrency(currency: String): CryptoSaveInput {
        keyValuePair["currency"] = currency
        return this
    }

    fun setDepositDate(depositDate: Long): CryptoSaveInput {
        keyValuePair["depositDate"] = depositDate
        return this
    }

    fun setDepositMoney(depositMoney: Int): CryptoSaveInput {
        keyValuePair["depositMoney"] = depositMoney
        return this
    }

    fun setPayerName(payerName: String): CryptoSaveInput {
        keyValuePair["payerName"] = payerName
        return this
    }

    fun setRechActId(rechActId: String): CryptoSaveInput {
        keyValuePair["rechActId"] = rechActId
        return this
    }

    fun setRechCfgId(rechCfgId: Int): CryptoSaveInput {
        keyValuePair["rechCfgId"] = rechCfgId
        return this
    }

    fun setTxHashCode(txHashCode: String): CryptoSaveInput {
        keyValuePair["txHashCode"] = txHashCode
        return this
    }

    fun setVoucherPath(voucherPath: String): CryptoSaveInput {
        keyValuePair["voucherPath"] = voucherPath
        return this
    }

}
