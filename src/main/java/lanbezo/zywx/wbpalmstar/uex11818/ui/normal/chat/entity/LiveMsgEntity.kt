package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity

/**
 * The body of a live-game chat message that ChatLiveRequestEvent hands to ChatService, which sends
 * it as JSON to /app/liveGameChat/{gameCode}/send: the message type (ChatLiveReceiveEvent.MsgType
 * codes) and its text, as ChatLiveMessage.Msg carries them back.
 */
class LiveMsgEntity {
    /**
     * Both are null until set. LiveGameChatPanel sets both before posting.
     */
    var chatType: Int? = null
    var content: String? = null
}
