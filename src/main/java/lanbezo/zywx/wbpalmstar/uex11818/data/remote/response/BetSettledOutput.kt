package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import java.io.Serializable

/**
 * 已结算注单
 */
class BetSettledOutput : BaseOutput() {
    /**
     * Total count on the server, which can exceed rows.size when results are paged; null when the
     * field is absent.
     */
    var total: Int? = null
    /**
     * Summary block sent beside rows; it reuses bet field names, so read only the fields the
     * server fills for totals.
     */
    var other: BetData? = null
    /**
     * Each element is one settled bet; unlike BetData, Data is Serializable, so rows can be passed
     * inside a Bundle or Intent.
     */
    var rows: List<Data>? = null

    /**
     * 统计数据
     */
    class BetData {
        var orderNo: String? = null //注单号
        var uniqNo: String? = null //唯一码
        var gameId: Long? = null //局号
        var userId: Long? = null //用户id
        var betNum: Int? = null //注数
        var gameCode: String? = null //游戏种类
        var gameCateCode: String? = null //游戏代码
        var gameName: String? = null //游戏名称
        var turnNum: String? = null //转盘号
        var turnDate: Long? = null //转盘时间
        var playCate: String? = null //玩法大类
        var playCateName: String? = null //玩法中文名
        var play: String? = null //玩法小类
        var playName: String? = null //玩法名


        var betInfo: String? = null //投注内容
        var handicap: String? = null //盘口名
        var odds: Double? = null //赔率
        var money: Double? = null
        var winMoney: Double? = null //盈亏金额

        var winInfo: String? = null //开奖结果
        var status: Int? = null //订单状态
        var rebate: Double? = null //返点
        var rebateMoney: Double? = null //返点的钱
        var result: Int? = null //注单结果


        var comb: Int? = null //是否串关
        var reward: Double? = null //奖励
        var rewardRebate: Double? = null //反水
        var remark: String? = null //备注
        var source: Int? = null //来源


        var multiple: Int? = null //倍数
        var totalMoney: Double? = null //总金额
        var winnable: Double? = null //可赢金额
        var testFlag: Long? = null //是否假人
        var frozenMoney: Double? = null //冻结金额
        /**
         * This balance already includes the stake, so the balance before the bet is trawMoney
         * minus money.
         */
        var trawMoney: Double? = null //下注时余额，包含下注金额
        var odds1: Double? = null //下注时赔率
        var openTime: String? = null //开奖时间
        var statTime: String? = null //统计时间
        var winCount: Int? = null //中奖注数

        var addTime: Long? = null //注单时间

    }

    /**
     * Several fields here differ in type from BetData (gameId Int, testFlag Int, openTime and
     * statTime Long, betNum Number), so values cannot be copied across without conversion.
     */
    class Data : Serializable {

        var rebateMoney: Double? = null //返点的钱
        var maxReward: Double? = null //最大可获得奖励
        var odds1: Double? = null //下注时赔率

        var rewardStatus: Int? = null //奖励的领取状态
        var frozenMoney: Double? = null //冻结金额
        var testFlag: Int? = null //是否假人
        var remark: String? = null //备注
        var multiple: Int? = null //倍数


        var orderNo: String? = null //注单号
        var uniqNo: String? = null //唯一码
        var gameId: Int? = null //局号
        var userId: Long? = null //用户id
        var betNum: Number? = null //注数

        var gameCode: String? = null //游戏种类
        var gameCateCode: String? = null //游戏代码
        var gameName: String? = null //游戏名称
        var turnNum: String? = null //转盘号
        var turnDate: Long? = null //转盘时间
        var playCate: String? = null //玩法大类
        var playCateName: String? = null //玩法中文名
        var play: String? = null //玩法小类
        var playName: String? = null //玩法名

        var betInfo: String? = null //投注内容
        var handicap: String? = null //盘口名
        var odds: Double? = null //赔率
        var money: Double? = null
        var winMoney: Double? = null //盈亏金额

        var winInfo: String? = null //开奖结果
        var status: Int? = null //订单状态
        var rebate: Double? = null //返点
        var result: Int? = null //注单结果


        var comb: Int? = null //是否串关
        var reward: Double? = null //奖励
        var rewardRebate: Double? = null //反水
        var source: Int? = null //来源

        var totalMoney: Double? = null //总金额
        var winnable: Double? = null //可赢金额
        var trawMoney: Double? = null //下注时余额，包含下注金额
        /**
         * Here this is a Long timestamp, while BetData holds the same field as a String.
         */
        var openTime: Long? = null //开奖时间
        var statTime: Long? = null //统计时间

        var winCount: Int? = null //中奖注数
        var addTime: Long? = null //注单时间

    }
}
