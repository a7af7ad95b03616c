/*
 * Holds an Int event code and optional content. The code is a plain Int, not the DataType enum
 * declared here.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class LiveChatSendToServerEvent {
    enum class DataType {
        SEND_MSG,//普通消息、抓地雷消息
        SEND_STICKER,//发送表情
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
