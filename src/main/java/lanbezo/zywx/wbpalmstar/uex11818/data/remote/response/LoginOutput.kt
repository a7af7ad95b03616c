/*
 * Moshi models of the login reply, mapped by generated adapters. UserDataManager keeps Data as
 * loginData and returns an empty Data when none is set. It reads nickName and then userName for
 * the shown name, and iconUrl for the avatar.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.model.data.BaseResponseData

/**
 * Reply of login, guest login, register and token check; the user record sits under "t".
 */
@JsonClass(generateAdapter = true)
class LoginOutput : BaseResponseData() {

    @Json(name = "t")
    var t: Data? = null

    @JsonClass(generateAdapter = true)
    class Data {
        var uid: Number? = null
        var userId: Number? = null
        var token: String? = null
        var loginDate: Long? = null
        var loginIp: String? = null
        var lastLoginDate: Long? = null
        var lastLoginIp: String? = null
        var userName: String? = null
        var nickName: String? = null
        var userType: String? = null
        var platformId: Int? = null
        var fullName: String? = null
        var testFlag: Int? = null
        var rechLevel: String? = null
        var iconUrl: String? = null
        var hyType: Int? = null
        /**
         * getRebate searches UserInfoOutput's list first. It falls back to this list by cateId,
         * and 0 results when neither list has a match.
         */
        var userRebateList: List<UserRebate>? = null
        var isModfiyOdds: String? = null
        var liveSign: String? = null
        var password: String? = null
    }

    class UserRebate {
        var gameCate: String? = null
        var cateId: Long? = null
        var rebate: Double? = null
    }
}
