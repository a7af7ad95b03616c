/*
 * Holds a page of invite entries under "data" with an optional total count, and starts with an
 * empty list.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserInvitePageEntity

class ResponseUserInvitePageEntity {
    var totalCount: Int? = null
    var data: ArrayList<UserInvitePageEntity>? = ArrayList()
}
