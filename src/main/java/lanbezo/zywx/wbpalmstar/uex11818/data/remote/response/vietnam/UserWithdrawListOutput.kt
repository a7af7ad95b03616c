/*
 * Models a page of withdrawal records: a total plus rows of application details such as amounts,
 * fee, bank fields and review status, all nullable.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

class UserWithdrawListOutput :BasicOutput(){

    var total: Int? = null
    var rows: List<Rows>? = null

    class Rows {

        var id: Int? = null
        var userName: String? = null
        var applyTime: String? = null         //申请时间
        /**
         * The amount and fee fields are Number, so integer and decimal JSON values decode the same
         * way.
         */
        var applyMoney: Number? = null       //申请金额
        var accountMoney: Number? = null    //账户金额
        var reason: String? = null         //拒绝理由
        var bankCard: String? = null      //银行卡
        var channel: Int? = null
        var bankName: String? = null         //银行名称
        var orderNo: String? = null         //订单号
        var bankAccount: String? = null    //持卡人账号
        var fee: Number? = null         //手续费
        var checkStatus: Int? = null    //审核状态枚举值
        var appendInfo: String? = null
        var operatorTime: String? = null //账变时间
    }
}
