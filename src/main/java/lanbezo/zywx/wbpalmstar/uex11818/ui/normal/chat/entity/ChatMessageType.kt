package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity

/**
 * The chatType of a chat room message. The numbers follow the ChatSystemMessageEvent codes that
 * ChatService posts for a type (4 banned, 5 ban lifted, 8 chat time, 13 chat closed), the normal
 * message type 1 that removeAllPreviousNormalChatMessage drops, and the types that
 * ChatUnreadCountEvent counts as shown messages (1, 6, 7, 8, 10, 11, 12, 14).
 */
enum class ChatMessageType(val type: Int) {
    /**
     * Messages carry and are compared by these numbers, so entries may move but a number must not
     * change.
     */
    TEXT_IMAGE_VOICE(1),
    USER_ENTER_CHAT(2),
    USER_LEAVE_CHAT(3),
    SPEAKING_BANNED(4),
    CANCEL_SPEAKING_BANNED(5),
    SYSTEM_PRIVATE_MSG(6),
    BET_FOLLOWED(7),
    CHAT_TIME(8),
    CANCEL_SYSTEM_MSG(9),
    RED_PACKET_SYSTEM(10),
    RED_PACKET_RESULT(11),
    RED_PACKET_RESULT_SINGLE(12),
    CLOSE_CHAT(13),
    PLAN_MSG(14),
    PLAN_ADMIN_MSG(15),
    BET_FOLLOWED_RESULT(16),
    WIN_INFO(17),
    ROBOT_BET(18),
    BET_RECORD(19),
    UPDATE_ROLE(20),
}
