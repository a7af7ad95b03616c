/*
 * Holds a page of lower users as rows plus a total count, on top of what BaseOutput carries; both
 * stay null until JSON supplies them.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerUsersEntity

@JsonClass(generateAdapter = true)
 class ResponseUserLowerUsersListEntity : BaseOutput() {
  var rows: ArrayList<UserLowerUsersEntity>? = null
  var total: Int? = null
}
