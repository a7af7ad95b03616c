/*
 * Asks the UI to show or hide a dialog or a toast, chosen by DataType. content stays null unless
 * the two-argument constructor is used.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

class ChatUIEvent {
    enum class DataType {
        SHOW_DIALOG_CLOSED, //连接断开弹窗
        SHOW_DIALOG,//连接中
        SHOW_ERROR_TOAST,//系统消息
        HIDE_DIALOG_CLOSED //隐藏 断开弹窗
    }

    var eventType: DataType? = null
    var content: String? = null

    constructor(eventType: DataType) {
        this.eventType = eventType
    }

    constructor(eventType: DataType, content: String) {
        this.eventType = eventType
        this.content = content
    }
}
