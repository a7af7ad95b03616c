/*
 * Builds a fund password change request whose chained setters fill a private map that bodyParams
 * points to, so the values are sent under keyValuePair.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateFundPwdNewInput {
    @Transient
    private val keyValuePair = HashMap<String, Any?>()

    /**
     * Shares the private map only until it is reassigned; after that, setter calls no longer reach
     * the serialized map.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair

    fun setUserId(userId: Number?) = apply { keyValuePair["userId"] = userId }
    fun setPlatformId(platformId: Int?) = apply { keyValuePair["platformId"] = platformId }
    fun setOldPassword(oldPassword: String?) = apply { keyValuePair["oldPassword"] = oldPassword }
    fun setNewPassword(newPassword: String?) = apply { keyValuePair["newPassword"] = newPassword }
    fun setOtp(otp: String?) = apply { keyValuePair["securityCode"] = otp }
}
