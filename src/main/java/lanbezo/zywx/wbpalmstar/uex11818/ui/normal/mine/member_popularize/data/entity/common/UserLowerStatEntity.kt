/*
 * Aggregate bet, winning, commission, recharge and headcount figures, each nullable and starting
 * null, so a missing value stays distinct from zero.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserLowerStatEntity {
    var betMoney:Double?=null //下注金额
    var winBetMoney:Double?=null //有效投注
    var betNum:Int?=null//下注人数
    var registerNum:Int?=null //注册人数
    var commission:Double ?=null //佣金
    var rechMoney:Double?=null

}
