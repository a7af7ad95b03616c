/*
 * Carries the id of the group that was joined successfully.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

/**
 *
 * DESCRIPTION: 加入群成功
 *
 */
class JoinGroupSuccessEntity {
    var resType: String? = null
    var groupId: String? = null
}
