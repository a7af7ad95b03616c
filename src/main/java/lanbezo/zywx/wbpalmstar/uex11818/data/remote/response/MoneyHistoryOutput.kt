/*
 * Holds a paged money-history response: a list of row records plus a total, with the remaining
 * fields inherited from BaseOutput. Both classes are open and have no-arg constructors. All their
 * properties are nullable vars that start at null, so the generated Moshi adapters can create an
 * empty instance and assign only the keys present in the JSON.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * generateAdapter makes Moshi codegen produce MoneyHistoryOutputJsonAdapter, which also reads
 * success, msg and code into the inherited fields.
 */
@JsonClass(generateAdapter = true)
open class MoneyHistoryOutput : BaseOutput() {
    /**
     * Both the list and each entry may be null, so consumers must check before use; entries are
     * parsed by Data's own generated adapter.
     */
    var rows: MutableList<Data?>? = null
    /**
     * Read as its own key; it is not derived from the size of rows.
     */
    var total: Int? = null

    /**
     * One row of the history. A key missing from the row JSON leaves that property null.
     */
    @JsonClass(generateAdapter = true)
    open class Data {
        var tranType: Int? = null
        var id: Long? = null
        var userId: Long? = null
        var orderNo: String? = null

        /**
         * 层级
         */
        var rechLevel: String? = null

        /**
         * 所属直属
         */
        var dlName: String? = null
        var dlId: Int? = null
        var zdlName: String? = null
        var zdlId: Int? = null
        var rechName: String? = null
        var rechTime: Long? = null
        var userName: String? = null
        /**
         * Amounts in this class are Double, so adding or comparing them carries binary
         * floating-point rounding.
         */
        var rechMoney: Double? = null
        var checkStatus: Int? = null
        var rechType: String? = null

        /**
         * 申请金额
         */
        var applyMoney: Double? = null

        /**
         * 提款方式
         */
        var withdrawType: String? = null
        var money: Double? = null
        var currency: String? = null

        /**
         * 是否测试号
         */
        var filterTest: Boolean? = null

        /**
         * 真实姓名
         */
        var fullName: String? = null

        /**
         * 账户
         */
        var account: String? = null
        var applyTime: Long? = null
        var startTime: Long? = null
        var endTime: Long? = null

        /**
         * 当前页
         */
        var page: Int? = null

        /**
         * 每页行数
         */
        var pageSize: Int? = null

        /**
         * 平台id
         */
        var platformId: Long? = null

        /**
         * 账变时账号金额
         */
        var accountMoney: Double? = null

        /**
         * 账变时账号余额
         */
        var balance: Double? = null
        var remark: String? = null
        var operator: String? = null
        var cryptoCurrency: String? = null

        /**
         * 汇率
         */
        var exchangeRate: Double? = null

        /**
         * 实际金额
         */
        var actualMoney: Double? = null
        var reason: String? = null
        /**
         * Has a non-null Int element type and is kept separate from the single tranType above.
         */
        var tranTypes: MutableList<Int>? = null
        var channel: Int? = null
        var bankName: String? = null
        var payee: String? = null
        var payeeName: String? = null
        var payeeInfo: String? = null
        var payerName: String? = null
        var payerBankName: String? = null
        var onlineType: Long? = null
        var thirdOrderNo: String? = null
        var status: Int? = null
        var onlinePaymentType: String? = null
        var thirdChannel: String? = null
        var rebateMoney: Double? = null
        var deductMoney: Double? = null

        /**
         * 操作时间
         */
        var operatorTime: Long? = null

        /**
         * 操作人名称
         */
        var operateName: String? = null

        /**
         * 批次号
         */
        var targetBatchNo: String? = null
        var fee: Double? = null
        var statDate: Long? = null
        var addTime: Long? = null
        var appendInfo: String? = null
        var bankAccount: String? = null
        var bankCard: String? = null
        var currencyNum: String? = null
        var firmTypeIn: String? = null
        var firmTypeOut: String? = null
    }
}
