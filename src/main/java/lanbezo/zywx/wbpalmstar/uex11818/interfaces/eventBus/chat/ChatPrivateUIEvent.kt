/*
 * Describes a UI action for private chat, chosen by Type. Constructors fill only the fields that
 * action needs. title and msg default to empty strings and are set only for SHOW_MESSAGE.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom

class ChatPrivateUIEvent {
    enum class Type {
        OPEN_GROUP_TALK,
        OPEN_SERVICE_ROOM_LIST,
        OPEN_PRIVATE_CHAT_ROOM,
        SHOW_MESSAGE,
        KICK_OUT_PRIVATE_CHAT_ROOM,
        UPDATE_TITLE_EVENT,
        UPDATE_CHAT_TYPE
    }

    var type: Type? = null
    var chatType: Int? = null
    var chatUserId: Long? = null
    var nickName: String? = null
    var title: String = ""
    var msg: String = ""
    var room: ChatPrivateRoom.Room? = null

    constructor(type: Type) {
        this.type = type
    }

    constructor(type: Type, room: ChatPrivateRoom.Room?) {
        this.type = type
        this.room = room
    }

    /**
     * A call with just type and chatUserId fits both this and the next constructor, so the third
     * argument must be given.
     */
    constructor(type: Type, chatUserId: Long?, room: ChatPrivateRoom.Room? = null) {
        this.type = type
        this.chatUserId = chatUserId
        this.room = room
    }

    constructor(type: Type, chatUserId: Long?, nickname: String? = "") {
        this.type = type
        this.chatUserId = chatUserId
        this.nickName = nickname
    }

    /**
     * Always tagged UPDATE_CHAT_TYPE.
     */
    constructor(chatType: Int?) {
        this.type = Type.UPDATE_CHAT_TYPE
        this.chatType = chatType
    }

    constructor(title: String, msg: String) {
        this.type = Type.SHOW_MESSAGE
        this.title = title
        this.msg = msg
    }
}
