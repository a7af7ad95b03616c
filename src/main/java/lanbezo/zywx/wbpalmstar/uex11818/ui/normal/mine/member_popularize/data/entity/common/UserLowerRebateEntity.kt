/*
 * Holder of a money amount with its currency, time, user id and user name, all nullable.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

class UserLowerRebateEntity {
    var addTime: String? = null
    var currency: String? = null
    var money: Double? = null
    var userId: Int? = null
    var userName: String? = null
}
