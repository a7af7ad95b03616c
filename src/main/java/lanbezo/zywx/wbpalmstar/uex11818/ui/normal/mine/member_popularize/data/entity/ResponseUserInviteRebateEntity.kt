/*
 * Wraps one UserInviteRebateEntity, read from JSON key "t", alongside BaseOutput's fields, and
 * gets a generated Moshi adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
data class ResponseUserInviteRebateEntity(@Json(name = "t") val userInviteRebateEntity: UserInviteRebateEntity) : BaseOutput()
