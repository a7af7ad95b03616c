package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat

/**
 * 发送群聊消息 Entity: sent as JSON to /app/groupChat/{groupId}/sendMessage.
 */
class SendGroupMessageEntity {
    /** 消息内容 */
    var content: String? = null

    /** 消息类型 */
    var type: String? = null
}
