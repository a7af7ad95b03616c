/*
 * Moshi models of the chat login reply, with no logic. The reply and its nested Role and Room
 * implement Serializable, so Java serialization of a config reaches every object it holds. Every
 * type referenced from here, including RedPack in packetList, must stay Serializable, or writing a
 * config fails with NotSerializableException.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.BaseOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack

/**
 * Chat login config: the user's chat identity and role, the room and its red envelopes.
 */
@JsonClass(generateAdapter = true)
class ChatConfigOutput : BaseOutput(), java.io.Serializable {
    var role: Role? = null
    var fk: String? = null
    var nickName: String? = null
    var likeCount: Int? = null
    /**
     * The element type is nullable, so code walking roleList or packetList has to skip null
     * entries.
     */
    var roleList: MutableList<Role?>? = null
    var packetList: MutableList<RedPack?>? = null
    var room: Room? = null
    var token: String? = null
    var sid: String? = null
    var pushBet: String? = null
    var setted: String? = null
    var balance: Double? = null
    var serviceGroupChatOpen: Int? = null
    var chatUserId: Long? = null
    var iconUrl: String? = null
    var followerCount: Int? = null
    var status: String? = null
    var chatSpeak: Boolean? = null
    var servicePrvChatOpen: String? = null

    /**
     * ChatMessage.role uses this type too, so each message carries its sender's role with the
     * colours and permission flags the server sent. isKick, isGag, isSpeak, isChat, isSendImg,
     * isSendPacket, isSendAudio and isDefault are strings, not booleans, so callers compare their
     * values as text.
     */
    @JsonClass(generateAdapter = true)
    class Role : java.io.Serializable {
        var id: Int? = null
        var name: String? = null
        var growthThreshold: Int? = null
        var remark: String? = null
        var icon: String? = null
        var level: Int? = null
        var bgColor: String? = null
        var textColor: String? = null
        var betBgColor: String? = null
        var nickTextColor: String? = null
        var createBy: String? = null
        var createDate: String? = null
        var updateBy: String? = null
        var updateDate: String? = null
        var platCode: String? = null
        var isDefault: String? = null
        var isKick: String? = null
        var isGag: String? = null
        var isSpeak: String? = null
        var isChat: String? = null
        var isSendImg: String? = null
        var isSendPacket: String? = null
        var isSendAudio: String? = null
        var type: String? = null
        var platName: String? = null
        var maxLength: Int? = null
    }

    /**
     * rechMoney and betMoney are strings, while basicAmount and onlineCount are Ints. Amounts in a
     * room need parsing before any comparison.
     */
    @JsonClass(generateAdapter = true)
    class Room : java.io.Serializable {
        var id: Int? = null
        var name: String? = null
        var platCode: String? = null
        var roomType: String? = null
        var platName: String? = null
        var rechMoney: String? = null
        var betMoney: String? = null
        var createDate: String? = null
        var remark: String? = null
        var isOpen: String? = null
        var isSpeak: String? = null
        var isShowCount: String? = null
        var basicAmount: Int? = null
        var onlineCount: Int? = null
    }
}
