package cleanup

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager

/**
 * Clean-up run when the chat room closes: the unread flag of the room just left is dropped.
 */
class ChatCleanupTask {

    fun cleanup() {
        // This sets one shared flag on ChatManager, so calling it again does nothing more.
        ChatManager.hasUnreadMessage = false
    }
}
