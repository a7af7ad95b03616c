/*
 * Request body for saving an invite, with defaults of 0, an empty rebate list and a null code that
 * are kept when JSON omits those keys.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserRebateEntity

@JsonClass(generateAdapter = true)
class RequestUserInviteSaveEntity {
    var hyType: Int = 0  //会员代理类型
    var cateRebates: ArrayList<UserRebateEntity> = arrayListOf() // 分类返点
    var code: String? = null // 邀请码
}
