/*
 * Mutable record of one bet row; every field is nullable yet starts non-null, and the JSON adapter
 * keeps that start value for any key the payload omits.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserLowerBetEntity {
    var userName:String?=""
    var gameName:String?=""
    var addTime:Long?=0
    var turnNum:String?=""
    var betInfo:String?=""
    var openNum:String?=""
    var betMoney:Double?=0.0
    var type:Int?=-1
    var reward:Double?=0.0
    var rewardRebate:Double?=0.0
    var result:Int?=0
    var commission:Number?=0
}
