/*
 * Response carrying a list of invite rows and an optional total, plus BaseOutput's fields, with an
 * adapter generated for it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserInviteListEntity

@JsonClass(
    generateAdapter = true
)
class ResponseUserInviteListEntity : BaseOutput() {
  var total: Int? = null
  /**
   * Starts as an empty list, but a JSON "rows": null replaces it with null.
   */
  var rows: ArrayList<UserInviteListEntity>? = ArrayList()
}
