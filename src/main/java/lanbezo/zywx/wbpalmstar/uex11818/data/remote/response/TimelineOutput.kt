/*
 * Maps one JSON response into nested Kotlin classes through Moshi's generated adapters.
 * TimelineOutput extends BaseOutput and holds a single Data object. Data gathers the balance and
 * settlement figures, the notice lists, the red envelope rain window, the jackpot feeds, the
 * maintenance map and the online counts. JackpotNotifyData keeps its own equality and a local read
 * flag, so repeated notices of the same draw can be told apart from new ones.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput
import lanbezo.zywx.wbpalmstar.uex11818.network.result.last_lottery.JackpotWinnerVOs

@JsonClass(generateAdapter = true)
class TimelineOutput: BaseOutput() {
    /**
     * Read from the short JSON key "t"; it stays null when the key is absent.
     */
    @Json(name = "t")
    var data: Data? = null

    /** 用户投注统计信息通知数据 */
    @JsonClass(generateAdapter = true)
    class Data {
        var unsettleMoney: Double? = null//未结算总金额
        var gameWinMoney: Double? = null//游戏总盈亏,正数表示用户赚取钱，负数损失的金额
        var lastTurnNum: String? = null//当前正在开的第三方体育的奖期号
        var userNotices: List<UserNotice>? = null//用户消息
        var serverTime: Long? = null
        var pixelVOList: List<PixelVO>? = null
        var firstPixelVO: PixelVO? = null
        var userMoney: Double? = null//用户余额
        var betWinNotices: List<BetWinNotice>? = null//用户中奖通知
        var redEnpRainVO: RedEnpRainData? = null//红包雨数据
        var winBetStatisticNotices: List<WinBetStatisticNoticeData>? = null //彩种热门中奖榜单
        /**
         * Each string key maps to its own list of winners, so one response can carry several
         * jackpot lists at once.
         */
        var jackpotWinnerVOsMap: Map<String, List<JackpotWinnerVOs>>? = null//中奖Jackport 大奖
        var maxRewardNotices: List<MaxRewardNotice>? = null //彩种挂单信息
        var rechCfgRefreshTime: String? = null
        var gameFirmMainTainMap: Map<String, ZenvoDexOutput.GameFirm>? = null  //三方游戏维护 key为游戏名 游戏维护时gameFirm有value 无则没有
        /**
         * Unlike its siblings, this is non-null with an empty list default, so callers can iterate
         * it without a null check.
         */
        var gameOnlineUserCountList: List<NavGameInfoOutput.Game> = mutableListOf()                     //在線人數
        var thirdJackpot: ThirdJackpot? = null                                               //三方滾動獎金
        var jackpotNotifyVO: JackpotNotifyData? = null                                       //游戏大奖通知
    }


    /**
     * 游戏大奖通知
     */
    @JsonClass(generateAdapter = true)
    data class JackpotNotifyData(
        val gameId:Long?,
        val turnNum:String?

    ){
        /**
         * These body properties are not constructor parameters, so data class copy() drops them
         * and they are left out of the generated toString.
         */
        var createTime:Long? = null
        var winners:List<JackpotWinnerData>? = null

        /**
         * The transient field is skipped by Moshi in both directions, so every parsed notice
         * starts unread and only local code sets it.
         */
        @Transient //禁止Moshi解析
        var hasRead:Boolean=false                                               //是否已经展示过

        //只比较 gameId 和 turnNum
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The exact runtime class must match, so null, other types and subclasses all compare
            // unequal.
            if (javaClass != other?.javaClass) return false
            other as JackpotNotifyData
            if (gameId != other.gameId) return false
            return turnNum == other.turnNum
        }

        /**
         * Hashes only gameId and turnNum, matching equals, so sets and maps merge notices for the
         * same draw. For example, gameId 5 and turnNum "A" give 31*5 + 65 = 220.
         */
        override fun hashCode(): Int {
            var result = gameId?.hashCode() ?: 0
            result = 31 * result + (turnNum?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Winner amounts and the jackpot marker arrive as strings, not numbers.
     */
    data class JackpotWinnerData(
        val userName: String?,
        val winMoney: String?,
        val isJackpot: String?

    )

    @JsonClass(generateAdapter = true)
    data class ThirdJackpot(
        var BINGOGO:List<BINGOGO>?=null
    )
    @JsonClass(generateAdapter = true)
    data class BINGOGO(
        var amount:String?=null,
        var firmCode:String?=null,
        var prizeName:String?=null
    )
    @JsonClass(generateAdapter = true)
    class RedEnpRainData {
        var redenpId: Long? = null//红包雨id
        var redenpStartTime: Long? = null//红包雨开始时间,时间戳
        var redenpEndTime: Long? = null//红包雨结束时间,时间戳
        /**
         * The window carries its own server time next to its start and end stamps.
         */
        var serverTime: Long? = null
    }
    @JsonClass(generateAdapter = true)
    class PixelVO {
        var orderNo: String? = null//充值订单号
        var money: String? = null//充值完成要获取的钱赚的订单
    }
    @JsonClass(generateAdapter = true)
    class BetWinNotice {
        var play: String? = null//冗余字段,玩法编码
        var gameCateCode: String? = null//游戏子类型名称
        var turnNum: String? = null//中奖期号
        var rewardRebate: Double? = null//中奖金额数
        var gameId: Long? = null//游戏id
        var gameName//游戏名称
                : String? = null
        var playName: String? = null//玩法名称
        var playCate: String? = null//冗余字段
        var playCateName: String? = null//玩法系列名称
    }

    @JsonClass(generateAdapter = true)
    class MaxRewardNotice {
        /**
         * Every field is a non-null string with a default, so a missing key leaves the default
         * rather than null.
         */
        var gameCode: String = ""
        var gameName: String = ""
        var playName: String = ""
        var playCate: String = ""
        var play: String = ""
        var turnNum: String = ""
        var totalBetAmount: String = ""
        /**
         * closeTime defaults to the string "0" instead of an empty string.
         */
        var closeTime: String = "0"
    }

    @JsonClass(generateAdapter = true)
    class UserNotice {
        var id: Long? = null
        var title: String? = null
        var content: String? = null
        var userId: Long? = null
        var userName: String? = null
        var platformId: Int? = null
        var addDate: Long? = null
        var operatorName: String? = null
        var isRead: Int? = null //0=未读 1=已读
        var noticeType: Int? = null //1：主动公告
                                    //2、加退马   3系统推荐码/直属下级推荐码   4个人推荐码
                                    //11 转账
                                    //12 提现
                                    //13 领取晋级礼金/分红礼金/分层佣金/每日佣金
                                    //14 其他通知
        var msgShowType: Int? = null  //0：闪烁消息推送
    }



    /**
     * Equality and hashCode cover all five fields, so two entries are equal only when every value
     * matches.
     */
    @JsonClass(generateAdapter = true)
    data class WinBetStatisticNoticeData(
            var gameId: Long? = null,
            var gameName: String? = null,
            var turnNum: String? = null,
            var winMoney: String? = null,
            var gameCateCode: String? = null
    )
}
