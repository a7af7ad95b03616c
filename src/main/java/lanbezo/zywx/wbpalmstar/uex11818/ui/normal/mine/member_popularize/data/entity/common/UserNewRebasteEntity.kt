/*
 * Holds one user name and three nullable money amounts, all starting null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

class UserNewRebasteEntity {
    var userName: String? = null // 用户昵称
    var betMoney: Double? = null // 有效投注
    var winMoney: Double? = null // 派彩
    var commission: Double? = null // 分红
}
