/*
 * Holds one category's rebate settings: nullable ids and bounds that start null, plus two Booleans
 * that start false and are never null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserRebateEntity {

    var cateId: Int? = null

    var gameCate: String? = null
    var rebate: Int? = null // 当前返点
    var max: Int? = null // 下级最大返点
    var min: Int? = null // 下级最小返点
    var isZenvoDex: Boolean = false // 是否是第三方游戏
    var isInputError: Boolean = false // 输入是否非法
}
