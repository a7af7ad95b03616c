/*
 * Builds a request body as a string-keyed map. Each setter stores one value under a fixed key and
 * returns the same instance, so calls can be chained. bodyParams exposes that map under the JSON
 * name keyValuePair, which is the only member RechargeAddInputJsonAdapter reads or writes.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RechargeAddInput{
    /**
     * Left out of serialization. bodyParams starts as this same map, so values put here by the
     * setters show through bodyParams until bodyParams is given a different map.
     */
    @Transient
    private val keyValuePair = hashMapOf<String, Any>()
    @Json(name="keyValuePair")
    var bodyParams: Map<String, Any> = keyValuePair

    /**
     * Stored as a Long, so the map mixes Long and String values. Calling any setter again with the
     * same key overwrites the earlier value.
     */
    fun setDepositDate(depositDate: Long): RechargeAddInput {
        val key = "depositDate"
        val value = depositDate
        keyValuePair[key] = value
        return this
    }

    fun setDepositMoney(depositMoney: String): RechargeAddInput {
        val key = "depositMoney"
        val value = depositMoney
        keyValuePair[key] = value
        return this
    }

    fun setPayerName(payerName: String): RechargeAddInput {
        val key = "payerName"
        val value = payerName
        keyValuePair[key] = value
        return this
    }

    fun setRechActId(rechActId: String): RechargeAddInput {
        val key = "rechActId"
        val value = rechActId
        keyValuePair[key] = value
        return this
    }

    fun setRechCfgId(rechCfgId: String): RechargeAddInput {
        val key = "rechCfgId"
        val value = rechCfgId
        keyValuePair[key] = value
        return this
    }

}
