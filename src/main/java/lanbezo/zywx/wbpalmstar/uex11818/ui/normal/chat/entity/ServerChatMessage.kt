/*
 * Holds a chat room snapshot: the room id, its messages, bulletins and online users, each nullable
 * and null until filled.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage

class ServerChatMessage {
    var bulletinList: List<BulletinListBean>? = null
    /**
     * This is the only mutable list here, so messages can be added or removed in place.
     */
    var messageList: MutableList<ChatMessage>? = null
    var onlineUserList: List<OnlineUserList>? = null
    var roomId: String? = null

    class BulletinListBean {
        var content: String? = null
        var createBy: String? = null
        var createDate: Long = 0
        var id = 0
        var platCode: String? = null
        var roomId = 0
        /**
         * Typed Any?, so it accepts any value or null.
         */
        var roomName: Any? = null
        var updateBy: String? = null
        var updateDate: Long = 0
    }

    class OnlineUserList {
        var fk: String? = null
        var nickName: String? = null
        var roleId = 0
    }
}
