/*
 * Builds a password change request. Each chained setter puts a value, null included, into a
 * private map that bodyParams first refers to, and that map is serialized under keyValuePair.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdatePwdNewInput {
    @Transient
    private val keyValuePair = HashMap<String, Any?>()

    /**
     * Setters update this only while it still refers to the private map.
     */
    @Json(name = "keyValuePair")
    var bodyParams: Map<String, Any?> = keyValuePair

    fun setUserId(userId: Number?) = apply { keyValuePair["userId"] = userId }
    fun setPlatformId(platformId: Int?) = apply { keyValuePair["platformId"] = platformId }
    fun setOldPassword(oldPassword: String?) = apply { keyValuePair["oldPassword"] = oldPassword }
    fun setNewPassword(newPassword: String?) = apply { keyValuePair["newPassword"] = newPassword }
    fun setOtp(otp: String?) = apply { keyValuePair["securityCode"] = otp }
}
