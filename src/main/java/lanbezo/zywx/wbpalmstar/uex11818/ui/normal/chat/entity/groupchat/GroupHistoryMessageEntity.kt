/*
 * Carries one page of a group's history messages; the list is nullable but starts empty.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

import java.util.ArrayList

/**
 *
 * DESCRIPTION: 群聊离线消息Entity (和普通聊天的离线消息Entity 不一样)
 *
 */
class GroupHistoryMessageEntity {
    var resType: String? = null

    /** 每页对应的群id */
    var groupId: String? = null

    var messageList: ArrayList<GroupMessageEntity>? = ArrayList()
}
