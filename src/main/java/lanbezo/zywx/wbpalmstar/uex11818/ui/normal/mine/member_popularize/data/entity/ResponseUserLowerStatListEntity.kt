/*
 * Extends BaseOutput with a single nullable payload t of type UserLowerStatEntity, serialized
 * through a Moshi-generated adapter.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import com.squareup.moshi.JsonClass

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserLowerStatEntity

@JsonClass(generateAdapter = true)
class ResponseUserLowerStatListEntity : BaseOutput() {
  var t: UserLowerStatEntity? = null
}
