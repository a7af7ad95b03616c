/*
 * Extends BaseOutput with a nullable page of report rows and a total; through its generated Moshi
 * adapter it is read together with success, msg and code.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerReportEntity

@JsonClass(generateAdapter = true)
class ResponseUserLowerReportListEntity : BaseOutput() {
  var rows: ArrayList<UserLowerReportEntity>? = null
  var total: Int? = null
}
