/*
 * Serializable per-category rebate setting: nullable id, rebate and name, an error flag, and max
 * and min defaulting to zero.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
class RebateConfigsEntity : Serializable {
    var cateId: Int? = null
    var rebate: Int? = null
    var gameCate: String? = null
    var isInputError: Boolean = false
    var max: Int = 0
    var min: Int = 0
}
