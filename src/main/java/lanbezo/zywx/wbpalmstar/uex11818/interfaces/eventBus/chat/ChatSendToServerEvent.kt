/*
 * Holds an Int event code and optional content for sending. With the one-argument constructor,
 * content stays null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class ChatSendToServerEvent {
    enum class DataType {
        SEND_MSG,//普通消息
        PUSH_BET_OPEN,//推送开盘
        PUSH_BET_CLOSED,//推送封盘
        SEND_LIVE_STICKER//发送专业版表情
    }

    var eventType: Int? = null
    var content: String? = null

    constructor(eventType: Int) {
        this.eventType = eventType
    }

    constructor(eventType: Int, content: String) {
        this.eventType = eventType
        this.content = content
    }
}
