/*
 * A response type that adds one nullable payload, t, to BaseOutput's fields; t stays null until
 * something assigns it.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.mine.member_popularize.data.entity.common.UserInviteGameCateEntity

class ResponseGameCateEntity:BaseOutput() {
    var t: UserInviteGameCateEntity? = null
}
