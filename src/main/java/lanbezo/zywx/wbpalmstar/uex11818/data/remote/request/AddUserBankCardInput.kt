/*
 * Collects bank-card binding fields into a map through chained setters. Each setter stores one
 * named key and returns the same instance. The map is serialized under the name keyValuePair
 * through bodyParams, which starts out as the same map the setters fill.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

/**
 * 绑卡
 */
@JsonClass(generateAdapter = true)
class AddUserBankCardInput {

    @Transient
    private val keyValuePair = HashMap<String, Any?>()

    /**
     * bodyParams points at keyValuePair only until it is reassigned. After a new map is set, the
     * setters still write to keyValuePair, and those values are no longer serialized.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair

    fun setBankName(bankName: String?): AddUserBankCardInput{
        keyValuePair["bankName"] = bankName
        return this
    }

    fun setCardNo(cardNo: String?): AddUserBankCardInput{
        keyValuePair["cardNo"] = cardNo
        return this
    }

    fun setFullName(fullName: String?): AddUserBankCardInput{
        keyValuePair["fullName"] = fullName
        return this
    }

    fun setFundPwd(fundPwd: String?): AddUserBankCardInput{
        keyValuePair["fundPwd"] = fundPwd
        return this
    }

    fun setSubAddress(subAddress: String?): AddUserBankCardInput{
        keyValuePair["subAddress"] = subAddress
        return this
    }

    fun setUwId(uwId: Int?): AddUserBankCardInput{
        keyValuePair["uwId"] = uwId
        return this
    }

    fun setUwType(uwType: String?): AddUserBankCardInput{
        keyValuePair["uwType"] = uwType
        return this
    }
}
