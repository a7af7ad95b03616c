/*
 * Models a private-chat room list response: a nullable type code and a mutable list of Room
 * entries. Both classes are Serializable and carry generated Moshi adapters.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class ChatPrivateRoom : Serializable {

    @JsonClass(generateAdapter = true)
    class Room : Serializable {
        // 用户头像
       var iconUrl: String? = null
        // 是否在线
        var online: Int? = null
        // 用户昵称
        var nickName: String?= null
        // 用户id
        var chatUserId: Long? = null
        // 消息类型
        var lastChatType: Int? = null
        // 最后消息
        var lastMessage: String? = null
        // 最后消息时间
        var lastMessageTime: Long? = null
        // 未读消息
        var unread: Int? = null
        // 聊天室code
        var roomCode: String? = null
        // 禁言
        var isMute: Int? = null
        // 用户角色ID
        var roleId: Int? = null
        // 用户角色
        var role: ChatConfigOutput.Role? = null
    }

   var resType: Int? = null
   /**
    * Stays null when the JSON has no roomList key, so callers must check it before iterating.
    */
   var roomList: MutableList<Room>? = null
}
