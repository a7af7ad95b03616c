package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to an empty string so a response missing a key still yields usable text.
 */
@JsonClass(generateAdapter = true)
class LotteryProject {
    var id:String=""//彩种id
    var planNumberType:String=""//号码位置
    var turnNumType:String=""//选择期数
    var turnNumRange:String=""//严格选号
    var planNumber:String=""//方案号码
    var winStatus:String=""//中奖状态
    var currentTurnSort:String=""//第几单 1/3
    var turnNum:String=""//玩啥期数
    var isLong:String=""
    var hintCount:String=""//推荐次数
    /**
     * Only this field may hold null.
     */
    var betEndTime:String? = ""//订单结束时间
}
