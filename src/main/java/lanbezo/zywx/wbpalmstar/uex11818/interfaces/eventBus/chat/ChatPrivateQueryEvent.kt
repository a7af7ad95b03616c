/*
 * Describes one private-chat query: a type, at most one input payload and an optional roomCode.
 * Each constructor decides the type and which of these fields it fills.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatMessagePreviewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatPrivateSendMsgInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatPrivateStartMsgInput

class ChatPrivateQueryEvent {

    var chatPrivateStartMsgInput: ChatPrivateStartMsgInput? = null

    var chatPrivateSendMsgInput: ChatPrivateSendMsgInput? = null

    var chatMessagePreviewInput: ChatMessagePreviewInput? = null

    var type: Type?

    var roomCode: String? = null

    enum class Type {
        /**
         * 房间列表
         */
        GET_ROOM_LIST,

        /**
         * 发起分享
         */
        START_MESSAGE,

        /**
         * 去私信
         */
        TO_PRIVATE_MESSAGE,



        /**
         * 获取私聊聊天记录
         */
        GET_HISTORY_MSG_LIST,

        /**
         * 发信给联系人
         */
        SEND_PRIVATE_MSG,

        /**
         * 阅读未读
         */
        READ,

        /**
         * 链接预览信息监听
         */
        MESSAGE_PREVIEW
    }

    /**
     * The only constructor that yields GET_ROOM_LIST, GET_HISTORY_MSG_LIST or READ, and it sets no
     * input payload.
     */
    constructor(type: Type, roomCode: String? = null) {
        this.type = type
        this.roomCode = roomCode
    }

    /**
     * Picks the type from the input's roomCode: a null input or a null or empty roomCode gives
     * START_MESSAGE, and roomCode "r1" gives TO_PRIVATE_MESSAGE. The event's own roomCode stays
     * null in both cases.
     */
    constructor(chatPrivateStartMsgInput: ChatPrivateStartMsgInput?) {
        this.type = if (chatPrivateStartMsgInput?.roomCode.isNullOrEmpty()) {
            Type.START_MESSAGE
        } else {
            Type.TO_PRIVATE_MESSAGE
        }
        this.chatPrivateStartMsgInput = chatPrivateStartMsgInput
    }

    constructor(roomCode: String?, chatPrivateSendMsgInput: ChatPrivateSendMsgInput?) {
        this.type = Type.SEND_PRIVATE_MSG
        this.roomCode = roomCode
        this.chatPrivateSendMsgInput = chatPrivateSendMsgInput
    }

    /**
     * Has the same parameter shape as the send constructor, so passing null as the second argument
     * is ambiguous unless it is cast.
     */
    constructor(roomCode: String?, chatMessagePreviewInput: ChatMessagePreviewInput?) {
        this.type = Type.MESSAGE_PREVIEW
        this.roomCode = roomCode
        this.chatMessagePreviewInput = chatMessagePreviewInput
    }
}
