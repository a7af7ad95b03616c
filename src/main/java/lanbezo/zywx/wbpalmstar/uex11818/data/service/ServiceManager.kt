package lanbezo.zywx.wbpalmstar.uex11818.data.service

/**
 * Records which kind of chat room the chat screens last started the chat service from.
 */
object ServiceManager {

    enum class ChatRoomCategory {
        PUBLIC,
        GROUP,
    }

    /**
     * Stays PUBLIC until the setter runs, and is shared process-wide because this is an object.
     */
    var chatRoomCategory: ChatRoomCategory = ChatRoomCategory.PUBLIC
        private set

    /**
     * Stores whichever category it is given, PUBLIC or GROUP.
     */
    fun setIsFromPublicChatRoom(category: ChatRoomCategory) {
        chatRoomCategory = category
    }
}
