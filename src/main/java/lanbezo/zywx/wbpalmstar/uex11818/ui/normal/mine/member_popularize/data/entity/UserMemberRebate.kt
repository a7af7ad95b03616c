/*
 * Holds one category's rebate values. The two flags live in the class body, so data-class equals,
 * hashCode and copy ignore them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMemberRebate(
    val cateId: Int,
    val gameCate: String,
    var rebate :Int,
    var max: Int,
    var min: Int,
) {
    /**
     * 额外字段：是否是三方游戏返点
     */
    var isZenvoDex = false
    /**
     * 额外字段：输入值是否有误
     */
    var isInputError = false
}
