/*
 * Describes a team recharge listing: a total plus rows of deposit records with payer, payee,
 * channel and order details. Every row field, the amounts included, is a nullable String, so
 * values keep the server's text form and need parsing before any arithmetic.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class TeamRechListOutput : BasicOutput() {

    var total: Int? = null
    var rows: List<Rows>? = null

    class Rows {

        var id: Int? = null
        var userId: String? = null
        var userName: String? = null
        var rechType: String? = null //充值类型
        var rechLevel: String? = null
        /**
         * rechMoney, actualMoney, accountMoney and rebateMoney are Strings, unlike the Number
         * amounts in the other listings, so parse them with something like toBigDecimalOrNull()
         * and handle the null case.
         */
        var rechMoney: String? = null
        var actualMoney: String? = null
        var rechTime: String? = null //真实充值时间
        var status: String? = null  //状态
        var updateTime: String? = null
        var remark: String? = null
        var statDate: String? = null
        var account: String? = null //转账账号
        var onlineType: String? = null
        var channel: String? = null
        var payer: String? = null
        var payerName: String? = null
        var fullName: String? = null
        var payee: String? = null
        var payeeName: String? = null
        var accountMoney: String? = null
        var rebateMoney: String? = null //优惠金额
        var rechName: String? = null
        var payerBankName: String? = null //存款银行名称
        var payeeBankName: String? = null //收款银行名称
        var orderNo: String? = null
        var thirdOrderNo: String? = null
        var payerInfo: String? = null
        var thirdChannel: String? = null
        var addTime: String? = null  //创建时间
    }
}
