/*
 * Carries a group's member list; the list is nullable but starts empty.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import java.util.ArrayList

/**
 *
 * DESCRIPTION: 群聊用户列表
 *
 */
class GroupUserListEntity {
    var resType: String? = null

    var groupUsers: ArrayList<GroupUserEntity>? = ArrayList()
}
