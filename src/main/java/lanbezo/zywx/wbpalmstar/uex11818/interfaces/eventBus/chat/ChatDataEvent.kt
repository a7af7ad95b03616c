/*
 * Mutable chat message whose dataType tells which of its nullable payload fields to read. Four
 * constructors fix dataType to UPDATE_ROLE, CHAT_CONFIG, SIGN_DATA or SERVER_CHAT_MSG and fill the
 * matching field, while the rest take dataType from the caller. Any payload field the chosen
 * constructor does not set stays null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ServerChatMessage

class ChatDataEvent {
    enum class DataType {
        SIGN_DATA,
        CHAT_CONFIG,
        SERVER_CHAT_MSG,
        UPDATE_MSG,
        DELETE_MSG,
        RED_PACKET,
        USER_ENTER_ANNOUNCE,
        USER_LEAVE_CHAT,
        SHOW_WIN_INFO,
        REFRESH_MSG,
        UPDATE_ROLE
    }

    /**
     * Defaults to 1, and only the (DataType, Int) constructor changes it.
     */
    var messageCount = 1
    var dataType: DataType
    var chatConfigOutput: ChatConfigOutput? = null
    var chatSignData: ChatSignData? = null
    var serverChatMessage: ServerChatMessage? = null
    var chatMessage: ChatMessage? = null
    var role: ChatConfigOutput.Role? = null


    constructor(dataType: DataType) {
        this.dataType = dataType
    }

    /**
     * A one-argument call resolves to the constructor above, because Kotlin prefers the overload
     * that needs no default value, and both leave messageCount at 1.
     */
    constructor(dataType: DataType, messageCount: Int = 1) {
        this.dataType = dataType
        this.messageCount = messageCount
    }

    constructor(role: ChatConfigOutput.Role?) {
        this.dataType = DataType.UPDATE_ROLE
        this.role = role
    }

    constructor(chatConfigOutput: ChatConfigOutput?) {
        this.dataType = DataType.CHAT_CONFIG
        this.chatConfigOutput = chatConfigOutput
    }

    constructor(chatSignData: ChatSignData?) {
        this.dataType = DataType.SIGN_DATA
        this.chatSignData = chatSignData
    }

    constructor(serverChatMessage: ServerChatMessage?) {
        this.dataType = DataType.SERVER_CHAT_MSG
        this.serverChatMessage = serverChatMessage
    }

    /**
     * dataType is used as given and is not checked against the message.
     */
    constructor(dataType: DataType, chatMessage: ChatMessage?) {
        this.dataType = dataType
        this.chatMessage = chatMessage
    }
}
