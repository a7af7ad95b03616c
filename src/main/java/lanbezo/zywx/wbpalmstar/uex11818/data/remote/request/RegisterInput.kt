/*
 * Builds the body of an ordinary account registration as a map filled by chained setters, each
 * returning this instance. It adds contact handles such as facebook, qq, telegram, wechat and
 * whatsapp plus a captcha token, and has no cycle values. The map reaches JSON only as bodyParams
 * under the name keyValuePair.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterInput {
    /**
     * Transient so Moshi does not write it itself; bodyParams starts out as this same map, which
     * is how setter calls become part of the body.
     */
    @Transient
    private val keyValuePair = HashMap<String, Any?>()
    /**
     * If this is reassigned, for example by the JSON reader, later setters keep writing to
     * keyValuePair and no longer change what is serialized.
     */
    @Json(name="keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair

    fun setDeviceSn(deviceSn: String): RegisterInput {
        keyValuePair["deviceSn"] = deviceSn
        return this
    }

    fun setEmail(email: String): RegisterInput {
        keyValuePair["email"] = email
        return this
    }

    fun setFacebook(facebook: String?): RegisterInput {
        keyValuePair["facebook"] = facebook
        return this
    }

    fun setFullName(fullName: String): RegisterInput {
        keyValuePair["fullName"] = fullName
        return this
    }

    fun setFundPwd(fundPwd: String): RegisterInput {
        keyValuePair["fundPwd"] = fundPwd
        return this
    }

    fun setInviteCode(inviteCode: String?): RegisterInput {
        keyValuePair["inviteCode"] = inviteCode
        return this
    }

    fun setLoginSrc(loginSrc: Int): RegisterInput {
        keyValuePair["loginSrc"] = loginSrc
        return this
    }

    fun setPassword(password: String): RegisterInput {
        keyValuePair["password"] = password
        return this
    }

    fun setPhone(phone: String): RegisterInput {
        keyValuePair["phone"] = phone
        return this
    }

    fun setQQ(qq: String): RegisterInput {
        keyValuePair["qq"] = qq
        return this
    }

    fun setSecurityCode(securityCode: String): RegisterInput {
        keyValuePair["securityCode"] = securityCode
        return this
    }

    fun setSuperId(superId: String): RegisterInput {
        keyValuePair["superId"] = superId
        return this
    }

    fun setTelegram(telegram: String?): RegisterInput {
        keyValuePair["telegram"] = telegram
        return this
    }

    /**
     * The key sent is captchaToken, not ticket, so nothing named "ticket" appears in the body.
     */
    fun setTicket(ticket: String?): RegisterInput {
        keyValuePair["captchaToken"] = ticket
        return this
    }

    fun setUserName(userName: String): RegisterInput {
        keyValuePair["userName"] = userName
        return this
    }

    fun setValidCode(validCode: String): RegisterInput {
        keyValuePair["validCode"] = validCode
        return this
    }

    fun setValidCodeIdentity(validCodeIdentity: String): RegisterInput {
        keyValuePair["validCodeIdentity"] = validCodeIdentity
        return this
    }

    /**
     * Stored under "wechat" although the parameter is wx; a null is kept as an entry, as in the
     * other nullable setters.
     */
    fun setWechat(wx: String?): RegisterInput {
        keyValuePair["wechat"] = wx
        return this
    }

    fun setWhatsapp(whatsapp: String?): RegisterInput {
        keyValuePair["whatsapp"] = whatsapp
        return this
    }

    fun setZalo(zalo: String?): RegisterInput {
        keyValuePair["zalo"] = zalo
        return this
    }

}
