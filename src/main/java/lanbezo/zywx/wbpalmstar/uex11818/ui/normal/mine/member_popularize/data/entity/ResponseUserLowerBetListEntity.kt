/*
 * Mutable holder for one page of lower-level bet rows and a total, mapped to JSON through its
 * generated Moshi adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import java.util.ArrayList

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerBetEntity

@JsonClass(generateAdapter = true)
class ResponseUserLowerBetListEntity {
  var rows: ArrayList<UserLowerBetEntity>? = null
  var total: Int? = null
}
