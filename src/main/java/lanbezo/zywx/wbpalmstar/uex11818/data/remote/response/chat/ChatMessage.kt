/*
 * Moshi model of one chat message, with no logic. role reuses ChatConfigOutput.Role and packet
 * reuses RedPack, so a message shares those types with the chat login config.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat

import com.squareup.moshi.JsonClass
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack

/**
 * One chat message: text, a shared bet record or a red envelope, with the sender's role.
 */
@JsonClass(generateAdapter = true)
class ChatMessage {
    var id: Int? = null
    var fk: String? = null
    var chatType: Int? = null
    var nickName: String? = null
    var content: String? = null
    var curTime: String? = null
    var roleId: Int? = null
    var iconUrl: String? = null
    var chatUserId: Long? = null
    var betRecordContent: BetRecordContent? = null
    var role: ChatConfigOutput.Role? = null
    var levelPic: Int? = null
    var packet: RedPack? = null
    /**
     * isFollowed, isRewarded, isOutOfDate and isExpand start as false when the JSON lacks them.
     * The other fields start as null.
     */
    var isFollowed: Boolean = false
    var isRewarded: Boolean = false
    var isOutOfDate: Boolean = false
    var likeCount: Int? = null
    var isExpand: Boolean = false

    @JsonClass(generateAdapter = true)
    class BetRecordContent {
        var gameId: Int? = null
        var platCode: String? = null
        var totalBet: Int? = null
        var totalBetMoney: Double? = null
        var turnNum: String? = null
        /**
         * The list starts empty, not null, when the reply leaves it out.
         */
        var playInfoList: MutableList<PlayInfo> = mutableListOf()

        class PlayInfo
    }
}
