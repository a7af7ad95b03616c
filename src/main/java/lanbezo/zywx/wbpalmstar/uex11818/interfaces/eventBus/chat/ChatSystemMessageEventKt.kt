@file:JvmName("ChatSystemMessageEventKt")

package lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat

/**
 * 禁言
 */
const val SPEAKING_BANNED = 4
/**
 * 取消禁言
 */
const val CANCEL_SPEAKING_BANNED = 5
/**
 * 聊天时间(多长时间没有发言)
 */
const val CHAT_TIME = 8
/**
 * 关闭聊天室
 */
const val CLOSE_CHAT = 13
