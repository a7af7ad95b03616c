/*
 * Carries a subscribed group's id together with its room details.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

/**
 *
 * DESCRIPTION: 订阅的群聊的 Entity
 *
 */
class GroupSubscribeEntity {
    var resType: String? = null
    var groupId: String? = null
    var groupRoom: GroupRoomEntity? = null
}
