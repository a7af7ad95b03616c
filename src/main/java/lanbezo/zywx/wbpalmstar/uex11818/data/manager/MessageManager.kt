package lanbezo.zywx.wbpalmstar.uex11818.data.manager

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.PushMsgListOutput

/**
 * The platform's push messages (marquee notices and pop-ups after login), as last loaded, and the
 * red point of unread notices.
 */
object MessageManager {

    /** Message type of the scrolling marquee notices; the others are shown as pop-ups. */
    private const val TYPE_MARQUEE = 1
    /**
     * Pop-up messages shown after login.
     */
    private const val TYPE_LOGIN_POPUP = 2

    /**
     * The JvmName keeps the setter apart from setPushMsgListOutput.
     */
    @set:JvmName("pushMsgListOutput")
    var pushMsgListOutput: PushMsgListOutput? = null
    fun setPushMsgListOutput(output: PushMsgListOutput?) { pushMsgListOutput = output }

    var notifyRedPoint = false
        @JvmName("notifyRedPoint") get
        @JvmName("notifyRedPoint") set
    fun setNotifyRedPoint(show: Boolean) { notifyRedPoint = show }

    /**
     * A null rechLevel gets only the messages that have no levels.
     */
    fun getMarqueesMessage(rechLevel: String?): List<PushMsgListOutput.Data> = messagesFor(TYPE_MARQUEE, rechLevel)

    /**
     * Levels are split at commas and trimmed: rechLevels "1, 3" matches rechLevel "3" but not
     * "13".
     */
    fun getLoginPushMessage(rechLevel: String): List<PushMsgListOutput.Data> = messagesFor(TYPE_LOGIN_POPUP, rechLevel)

    /** Messages of a type meant for the recharge level; a message with no levels is for everyone. */
    private fun messagesFor(type: Int, rechLevel: String?): List<PushMsgListOutput.Data> =
        pushMsgListOutput?.rows.orEmpty().filter { msg ->
            msg.type == type && (msg.rechLevels.isNullOrEmpty() ||
                msg.rechLevels!!.split(",").map { it.trim() }.contains(rechLevel))
        }
}
