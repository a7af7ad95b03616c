/*
 * A paged response in which the JSON key rows maps to inviteGameCateList and total maps to total.
 * Both are required constructor values, alongside BaseOutput's fields.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput

@JsonClass(generateAdapter = true)
data class ResponseUserInviteGameCateEntity(
    @Json(name = "rows")
    val inviteGameCateList:List<InviteGameCate>,
    val total:Int
):BaseOutput()
