/*
 * Carries the values for a private chat start request; only roomCode has a default, so the other
 * four must be passed, even as null.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat

class ChatPrivateStartMsgInput (

    var roomCode: String? = null,
    var platCode: String?,
    var userList: List<Long>?,
    var chatUserId: Long?,
    var isMute: Int?

)
