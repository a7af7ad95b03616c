/*
 * Serializable invite record: nullable ids, code, per-category rebate settings, counts, a Long
 * creation time and share URLs.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.util.ArrayList

@JsonClass(generateAdapter = true)
class UserInviteListEntity : Serializable {
    var id: Int? = null
    var code: String? = null
    var userId: Int? = null
    var rebateConfigs: ArrayList<RebateConfigsEntity>? = null
    var hyType: Int? = null
    var createTime: Long? = null
    var regNum: Int? = null
    /**
     * Starts as an empty array, not null, unlike the other fields.
     */
    var agentShareUrls: Array<String>? = emptyArray()
}
