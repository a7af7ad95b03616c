/*
 * Carries the result of creating a group: its id and room details.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

/**
 *
 * DESCRIPTION: 创建群成功
 *
 */
class CreateGroupSuccessEntity {
    var resType: String? = null
    var groupId: String? = null
    var groupRoom: GroupRoomEntity? = null
}
