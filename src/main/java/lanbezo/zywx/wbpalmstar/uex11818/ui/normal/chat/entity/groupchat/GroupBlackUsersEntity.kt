/*
 * Carries a group's list of muted users, which starts empty rather than null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import java.util.ArrayList

/**
 *
 * DESCRIPTION: 群聊禁言用户列表 Entity
 *
 */
class GroupBlackUsersEntity {
    var resType: String? = null

    var groupUsers = ArrayList<GroupUserEntity>()
}
