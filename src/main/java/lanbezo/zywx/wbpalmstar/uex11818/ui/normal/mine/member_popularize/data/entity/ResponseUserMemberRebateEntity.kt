/*
 * Wraps a required UserMemberRebateEntity, read from and written to the JSON key t, together with
 * what BaseOutput carries.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
data class ResponseUserMemberRebateEntity(
    @Json(name = "t")
    val userMemberRebateEntity: UserMemberRebateEntity,
) : BaseOutput()
