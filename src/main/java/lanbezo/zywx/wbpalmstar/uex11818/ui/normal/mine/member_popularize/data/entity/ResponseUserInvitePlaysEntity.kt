/*
 * Groups invite play entries into lists keyed by string, and starts as an empty map.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserInvitePlayEntity

class ResponseUserInvitePlaysEntity {
    var plays: Map<String, ArrayList<UserInvitePlayEntity>> = HashMap()
}
