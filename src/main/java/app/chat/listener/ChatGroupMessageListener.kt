package app.chat.listener

import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupMessageEntity

/** What the group chat's message list asks of the screen that shows it. */
interface ChatGroupMessageListener {
    /**
     * The input bar's focus belongs to the screen; the list reads and sets it through these two
     * calls.
     */
    fun hasInputFocus(): Boolean
    fun setInputFocus(value: Boolean)
    /** A tap on a message; the screen opens red-packet messages. */
    fun onMessageClick(entity: GroupMessageEntity)
    /** A tap on a sender's nickname, to mention the sender in the input. */
    fun onNicknameClick(name: String)
}
