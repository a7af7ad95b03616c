/*
 * Collects registration fields for an agent account into a string-keyed map through chained
 * setters, each storing one value and returning the same instance. The map is exposed to JSON only
 * as bodyParams under the name keyValuePair, so the request body is an object nested one level
 * deep.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterAgentInput {
    /**
     * Transient so it is not serialized on its own; its entries reach JSON only through
     * bodyParams, which starts as this very same map object.
     */
    @Transient
    private val keyValuePair = HashMap<String, Any?>()
    /**
     * Setters write to keyValuePair, not to this property, so their values show here only while
     * bodyParams still refers to that map; assigning another map, as the JSON reader does, cuts
     * that link.
     */
    @Json(name="keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair

    fun setDeviceSn(deviceSn: String): RegisterAgentInput {
        keyValuePair["deviceSn"] = deviceSn
        return this
    }

    fun setEmail(email: String): RegisterAgentInput {
        keyValuePair["email"] = email
        return this
    }

    fun setFullName(fullName: String): RegisterAgentInput {
        keyValuePair["fullName"] = fullName
        return this
    }

    fun setFundPwd(fundPwd: String): RegisterAgentInput {
        keyValuePair["fundPwd"] = fundPwd
        return this
    }

    /**
     * Passing null still adds the key with a null value, so the map holds "inviteCode" even when
     * no code is given.
     */
    fun setInviteCode(inviteCode: String?): RegisterAgentInput {
        keyValuePair["inviteCode"] = inviteCode
        return this
    }

    fun setLoginSrc(loginSrc: Int): RegisterAgentInput {
        keyValuePair["loginSrc"] = loginSrc
        return this
    }

    fun setNegProfitCycle(negProfitCycle: Int): RegisterAgentInput {
        keyValuePair["negProfitCycle"] = negProfitCycle
        return this
    }

    fun setPassword(password: String): RegisterAgentInput {
        keyValuePair["password"] = password
        return this
    }

    fun setPhone(phone: String): RegisterAgentInput {
        keyValuePair["phone"] = phone
        return this
    }

    fun setSecurityCode(securityCode: String): RegisterAgentInput {
        keyValuePair["securityCode"] = securityCode
        return this
    }

    fun setSuperId(superId: String): RegisterAgentInput {
        keyValuePair["superId"] = superId
        return this
    }

    fun setUserName(userName: String): RegisterAgentInput {
        keyValuePair["userName"] = userName
        return this
    }

    fun setValidBetCycle(validBetCycle: Int): RegisterAgentInput {
        keyValuePair["validBetCycle"] = validBetCycle
        return this
    }

    fun setValidCode(validCode: String): RegisterAgentInput {
        keyValuePair["validCode"] = validCode
        return this
    }

    fun setValidCodeIdentity(validCodeIdentity: String): RegisterAgentInput {
        keyValuePair["validCodeIdentity"] = validCodeIdentity
        return this
    }

    fun setZalo(zalo: String?): RegisterAgentInput {
        keyValuePair["zalo"] = zalo
        return this
    }


}
