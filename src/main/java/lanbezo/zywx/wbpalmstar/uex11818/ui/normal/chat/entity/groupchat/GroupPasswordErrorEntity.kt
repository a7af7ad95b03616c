package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

/**
 * Describe: 群密码错误 消息 处理Entity
 *
 */
class GroupPasswordErrorEntity {
    var resType: String? = null
    var groupId: String? = null
}
