/*
 * Holds the response to a query for second-level agent orders as nested mutable classes. Every
 * property is nullable and starts as null, so code reading it must null-check each level on the
 * way down: t, then orderList, then data. orderList and data each hold one object, not a list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam

/**
 * 查询二级代理人数据
 *
 */

class QuerySecondOrdersOutput: BasicOutput() {
    var total: Int? = null
    var t: Rows? = null

    /**
     * Summary part of the response: one order entry plus aggregate count, bet and win totals.
     */
    class Rows {
        var orderList: Order? = null
        var totalCount: Int? = null
        var totalBet: Number? = null
        var totalWin: Number? = null
    }

    class Order {
        var totalCount: Int? = null
        var data: Data? = null
    }

    class Data {
        var userId: String? = null
        var userName: String? = null
        var gameName: String? = null
        var orderNo: String? = null
        var betAmount: Number? = null
        var validBetAmount: Number? = null
        var jackBonus: Number? = null
        var zdlId: String? = null
        var zdlName: String? = null
        var dlId: String? = null
        var dlName: String? = null
        var gameType: String? = null
        var addTime: String? = null
        var updateTime: String? = null
        var fullName: Number? = null
        var remark: String? = null
        var betTime: String? = null
        var firmCode: String? = null
        var firmType: String? = null
        var jackpot: Number? = null
        var statDate: String? = null
        var platformCode: Number? = null
    }
}
