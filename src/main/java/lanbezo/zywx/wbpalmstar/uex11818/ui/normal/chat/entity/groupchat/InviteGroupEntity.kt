/*
 * Holds the ids of the users to invite into a group.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import java.util.ArrayList

/**
 *
 * DESCRIPTION: 群成员邀请参数 Entity
 *
 */
class InviteGroupEntity {
    var userIds: MutableList<String>? = ArrayList()
}
