/*
 * Moshi models of the profile reply. UserDataManager keeps a Data as userInfo and puts an empty
 * Data in place of null, so pages read its fields without first checking for a missing record.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * Reply of /api/front/user/info; the profile sits under "t".
 */
@JsonClass(generateAdapter = true)
class UserInfoOutput : BaseOutput() {

    var t: Data? = null

    @JsonClass(generateAdapter = true)
    class Data {
        var userId: Int? = null
        var userName: String? = null
        var fullName: String? = null
        var roleId: Int? = null
        var userType: String? = null
        var superId: Int? = null
        var superUserName: String? = null
        var platformId: Int? = null
        var userLevelId: Int? = null
        var userLevelParam: Int? = null
        var email: String? = null
        var qq: String? = null
        var phone: String? = null
        var nickName: String? = null
        var wechat: String? = null
        var updatePw: Int? = null
        var updatePayPw: Int? = null
        var iconUrl: String? = null
        var loginIp: String? = null
        var loginTime: Long? = null
        var lastLoginIp: String? = null
        var lastLoginTime: Long? = null
        var testFlag: Int? = null
        var setted: Int? = null
        var hyType: Int? = null
        /**
         * getRebate searches this list by cateId before the login record's list. The first
         * matching entry wins. A null rebate on it falls through to the login list, and from there
         * to 0.
         */
        var userRebateList: MutableList<UserRebate>? = null
        var userAgentRebateList: MutableList<UserRebate>? = null
        var isModfiyOdds: String? = null
        var agentRegister: Int? = null
        var validPhone: String? = null
        var rechargeCheckBankCard: String? = null
    }

    /**
     * This class is separate from LoginOutput.UserRebate, although it has the same three fields.
     * Entries of one list cannot be put into the other without copying.
     */
    @JsonClass(generateAdapter = true)
    class UserRebate {
        var gameCate: String? = null
        var cateId: Long? = null
        var rebate: Double? = null
    }
}
