/*
 * Response models for the chase record detail request. ChaseRecordDetailOutput holds a page total
 * and a single RowsData record. That record carries the chase summary and a list of ChaseBets, one
 * per bet placed in the chase. Every property is mutable and starts as null, except userBets,
 * which starts as an empty list, so a key missing from the JSON leaves these values in place.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.JsonClass

/**
 * ChaseRecordDetailOutputJsonAdapter also sets success, msg and code on this class, and these are
 * inherited from BaseOutput.
 */
@JsonClass(generateAdapter = true)
class ChaseRecordDetailOutput : BaseOutput()  {

    /**
     * 总页数
     */
    var total: Int?= null

    /**
     * 追号记录详情
     */
    var t: RowsData? = null


    /**
     * Read from the response key t as a single object, not as an array.
     */
    @JsonClass(generateAdapter = true)
    class RowsData{

        /**
         * 追号id
         */
        var id: Int? = null


        /**
         * 追号号码
         */
        var num: Int? = null

        /**
         * 状态：0.初始化，1.追号成功，2.任务停止，3.总计模式追号完成结算完成'
         */
        var status: Int? = null

        /**
         * 投注时间
         */
        var addTime: Long? = null

        /**
         * 游戏id
         */
        var gameId: Int? = null

        /**
         * 游戏名称
         */
        var gameName: String? = null

        /**
         * 游戏code
         */
        var play: String? = null

        /**
         * 游戏玩法code
         */
        var playCate: String? = null

        /**
         * 玩法
         */
        var playCateName: String? = null

        /**
         * 玩法名称
         */
        var playName: String? = null

        /**
         * 投注内容
         */
        var betInfo: String? = null

        /**
         * 追号总金额
         */
        var totalMoney: Double? = null

        /**
         * 订单id
         */
        var orderNo: String? = null

        /**
         * 中奖后 0.不停止追号 1.停止追号
         */
        var stopWin: Int? = null
        /**
         * Starts as an empty list, so code that reads a response without this key sees no bets,
         * although the type still allows null.
         */
        var userBets: List<ChaseBets>? = arrayListOf()

    }



    @JsonClass(generateAdapter = true)
    class ChaseBets{
        /**
         * 开局时间
         */
        var openTime: String?=null
        var gameCode: String?=null
        var gameCateCode: String?=null

        /**
         * 追号注单号
         */
        var uniqNo: String?=null

        /**
         * 总金额
         */
        var totalMoney: Number? = null
        /**
         * 盈利 ，正数：盈利金额 负数：亏损金额
         */
        var winMoney: Number? = null
        /**
         * 赔率
         */
        var odds: Number? = null
        /**
         * Long here, while RowsData.gameId is an Int.
         */
        var gameId: Long? = null

        /**
         * 追号总额
         */
        var money: Number? = null
        var trawMoney: Number? = null
        var testFlag: Long? = null
        var userId: Long? = null
        var gameName: String?=null
        var playName: String?=null
        var winnable: Number? = null
        var playCate: String?=null

        /**
         * 开奖时间
         */
        var statTime: String?=null

        /**
         * 投注时间
         */
        var addTime: Long? = null
        var betInfo: String?=null
        var turnDate: Long? = null

        /**
         * 订单号
         */
        var orderNo: String?=null
        var odds1: Number? = null
        var play: String?=null

        /**
         * 返水 %
         */
        var rebate: Number? = null

        /**
         * 来源 1:安卓 2:ios 3:html5
         */
        var source: Int? = null
        var comb: Int? = null
        var betNum: Int? = null
        var playCateName: String?=null
        var turnNum: String?=null
        var handicap: String?=null
        var remark: String?=null
        /**
         * Int here, while ChaseSelectData reads multiple as a Long.
         */
        var multiple: Int? = null

        /**
         * 盈利详情
         */
        var winInfo: String?=null
        var frozenMoney: Number? = null
        var result: Int? = null

        /**
         * 返水金额
         */
        var rebateMoney: Number? = null
        var rewardRebate: Number? = null
        var winCount: Int? = null

        /**
         * 状态：0 待开奖 1 待结算 2 已结算 3已撤单
         */
        var status: Int? = null

        /**
         * 派奖
         */
        var reward: Number? = null
    }
}
