/*
 * Carries one live-chat update: type says what changed, and the chosen constructor fills the one
 * matching payload field while the others stay null. The ROOM_LIST and MSG_LIST constructors
 * choose type themselves, and the rest take it from the caller.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatLiveMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateSubscription

class ChatLiveReceiveEvent {
    var chatLiveMessage: ChatLiveMessage? = null

    var chatMessage: ChatMessage? = null

    var roomList: MutableList<ChatPrivateRoom.Room>? = null

    /**
     * Has no initializer, which compiles only because every constructor assigns it.
     */
    var type: Type?

    var room: ChatPrivateRoom.Room? = null

    var msg: ChatLiveMessage.Msg? = null

    var chatPrivateSubscription: ChatPrivateSubscription? = null

    enum class Type {
        /**
         * 房间列表有更新
         */
        ROOM_LIST,

        /**
         * 信息列表有更新
         */
        MSG_LIST,

        /**
         * 房间信息有更新
         */
        UPDATE_ROOM,

        /**
         * 信息状态更新
         */
        UPDATE_MSG,

        /**
         * socket链接成功
         */
        SUBSCRIPTION_SUCCESS,

        /**
         * 客户服务已下班，如有问题 请给我们留言。
         */
        SERVICE_OFF_LINE,

        /**
         * 房间已经关闭
         */
        CLOSE_ROOM,

        /**
         * 检查私信分组显示类型（在线、关闭、获取历史记录失败）
         */
        CHECK_CHAT_TYPE,

        /**
         * 系统信息
         */
        SYSTEM_MSG,

        /**
         * 断开连接
         */
        SOCKET_DISCONNECT
    }

    constructor(type: Type) {
        this.type = type
    }

    /**
     * Keeps only the inner roomList, not the ChatPrivateRoom wrapper, and a null argument leaves
     * roomList null.
     */
    constructor(type: Type, roomList: ChatPrivateRoom?) {
        this.type = type
        this.roomList = roomList?.roomList
    }

    /**
     * This overload, the ChatPrivateRoom one and the ChatLiveMessage.Msg one all take (Type,
     * nullable value), so a bare null second argument is ambiguous and needs a cast to compile.
     */
    constructor(type: Type, room: ChatPrivateRoom.Room?) {
        this.type = type
        this.room = room
    }

    constructor(roomList: ChatPrivateRoom?) {
        this.type = Type.ROOM_LIST
        this.roomList = roomList?.roomList
    }


    constructor(chatLiveMessage: ChatLiveMessage?) {
        this.type = Type.MSG_LIST
        this.chatLiveMessage = chatLiveMessage
    }

    constructor(type: Type, msg: ChatLiveMessage.Msg?) {
        this.type = type
        this.msg = msg
    }

    /**
     * Unlike the neighbouring overloads, this one requires a non-null message.
     */
    constructor(type: Type, msg: ChatMessage) {
        this.type = type
        this.chatMessage = msg
    }

    /**
     * 消息类型
     */
    enum class MsgType(val code: Int) {
        IMAGE(3), TEXT(1)
    }
}
