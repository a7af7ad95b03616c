/*
 * Bundles data received for private chat into one object whose Type tag tells the receiver which
 * field to read. Each constructor sets the type plus at most one payload: roomList, room, msg,
 * chatPrivateMessage or chatMessage. All other fields stay null, and chatPrivateSubscription is
 * never set by any constructor. Receivers should switch on type before reading a payload field.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateSubscription

class ChatPrivateReceiveEvent {
    enum class Type {
        ROOM_LIST, //房间列表
        MSG_LIST,
        UPDATE_ROOM,
        UPDATE_MSG,
        SUBSCRIPTION_SUCCESS,//发言权限订阅成功
        SERVICE_OFF_LINE,//客服离线
        CLOSE_ROOM,//关闭房间
        CHECK_CHAT_TYPE,
        SYSTEM_MSG
    }

    var roomList: MutableList<ChatPrivateRoom.Room>? = null
    var type: Type? = null
    var msg: ChatPrivateMessage.Msg? = null
    var room: ChatPrivateRoom.Room? = null
    var chatPrivateMessage: ChatPrivateMessage? = null
    var chatPrivateSubscription: ChatPrivateSubscription? = null
    var chatMessage: ChatMessage? = null

    constructor(type: Type) {
        this.type = type
    }

    constructor(type: Type, room: ChatPrivateRoom.Room?) {
        this.type = type
        this.room = room
    }

    /**
     * This differs from the (Type, Room?) constructor only by parameter type, so a bare null
     * second argument is ambiguous and must be cast. roomList becomes null when chatPrivateRoom is
     * null.
     */
    constructor(type: Type, chatPrivateRoom: ChatPrivateRoom?) {
        this.type = type
        this.roomList = chatPrivateRoom?.roomList
    }

    /**
     * Always tagged ROOM_LIST. A call with a bare null argument matches both this and the
     * ChatPrivateMessage constructor.
     */
    constructor(chatPrivateRoom: ChatPrivateRoom?) {
        this.type = Type.ROOM_LIST
        this.roomList = chatPrivateRoom?.roomList
    }

    constructor(chatPrivateMessage: ChatPrivateMessage?) {
        this.type = Type.MSG_LIST
        this.chatPrivateMessage = chatPrivateMessage
    }

    constructor(type: Type, msg: ChatPrivateMessage.Msg?) {
        this.type = type
        this.msg = msg
    }

    /**
     * Unlike the other payload constructors, this one takes a non-null message.
     */
    constructor(type: Type, msg: ChatMessage) {
        this.type = type
        this.chatMessage = msg
    }
}
