/*
 * Serializable record of a category id, name and rebate; every field starts null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class InviteData : Serializable {
    var cateId: Int? = null
    var gameCate: String? = null
    var rebate: Int? = null
}
