/*
 * Response listing recharge users: total plus rows of user name, time and amount, all nullable and
 * null until set.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

/**
 * 充值用户列表返回实体类
 *
 */
class RechUserListOutput : BasicOutput() {
    var total: Int? = null
    var rows: List<Rows>? = null

    class Rows {
        var userName: String? = null
        var rechTime: String? = null
        var rechMoney: Number? = null
    }
}
