/*
 * Holds one user record in seven nullable properties, all starting null, which
 * UserLowerUsersEntityJsonAdapter reads and writes under the same names.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserLowerUsersEntity {

    var userId: Int? = null
    var userName: String? = null
    var lastLoginTime: String? = null
    var addTime: String? = null
    var rechMoney: Double? = null
    var uwMoney: Double? = null
    var state: Int? = null

}
