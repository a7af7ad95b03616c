/*
 * Holds a nullable withdrawPwd and applyMoney amount, both null until assigned.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.vietnam

class UserWithdrawAddInput {
    var withdrawPwd: String? = null
    var applyMoney: Number? = null
}
