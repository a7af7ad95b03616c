/*
 * Per-user totals of bet money, winnings and commission, all null until set; the annotation lets
 * Moshi find UserLowerReportEntityJsonAdapter by name.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserLowerReportEntity {
    var userName:String?=null
    var betMoney:Double?=null //下注金额
    var winMoney:Double?=null//赢钱
    var commission:Double?=null//佣金
}
