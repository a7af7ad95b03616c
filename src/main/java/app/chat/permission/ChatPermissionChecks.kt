/*
 * Stateless helpers that read chat configuration, room, message and login state and pick which of
 * the caller's callbacks to run. Nothing is stored between calls. The class reads
 * ChatManager.chatConfigOutput (as a default argument) and LoginManager.isGuestLogin, so results
 * follow whatever those managers hold at call time. Every method runs exactly one callback, except
 * runIfNotBlank, which runs none for blank text.
 */
package app.chat.permission

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupRoomEntity

/**
 * 聊天权限判断规则集合。
 * 按聊天配置与房间状态分发到调用方传入的回调。
 */
class ChatPermissionChecks {

    /**
     * 按聊天配置的角色类型分发：type = "2" 走 [isCSKH] 客服分支，否则走 [isMember] 会员分支。
     */
    fun routeByRole(output: ChatConfigOutput?, isCSKH: () -> Unit, isMember: () -> Unit) {
        // A null output or null role is not equal to "2", so missing configuration falls to the
        // member branch.
        if (output?.role?.type == "2") {
            isCSKH()
        } else {
            isMember()
        }
    }

    /**
     * 按房间在线/禁言状态分发：在 [isOffline] / [isMute] / [isOnline] 三个分支中调一个。
     * 离线最优先，禁言次之，剩下才是在线可发言。
     */
    fun routeByRoomState(
        room: ChatPrivateRoom.Room?,
        isOffline: () -> Unit,
        isOnline: () -> Unit,
        isMute: () -> Unit
    ) {
        // A null room fails both checks and lands in isOnline, not isOffline.
        if (room?.online == 0) {
            isOffline()
        } else if (room?.isMute == 1) {
            isMute()
        } else {
            isOnline()
        }
    }

    /**
     * 按消息内容分发：content=="1" 进 [onChatTimeOpen]，否则 [onChatTimeClose]。
     */
    fun routeByChatTime(message: ChatMessage, onChatTimeOpen: () -> Unit, onChatTimeClose: () -> Unit) {
        if (message.content == "1") {
            onChatTimeOpen()
        } else {
            onChatTimeClose()
        }
    }

    /**
     * 去掉首尾空白后非空才调用 [isNotEmptyOrNull] 回调（传入原文本），否则不调用。
     */
    fun runIfNotBlank(msg: String, isNotEmptyOrNull: (String) -> Unit) {
        // Blankness is tested on the trimmed text, but the callback gets the original, so "  hi "
        // is passed on as "  hi ".
        if (msg.trim().isNotEmpty()) {
            isNotEmptyOrNull(msg)
        }
    }

    /**
     * 群聊发言权限分发。判定顺序：
     *  1. role.type == "2" → [onSpeakingState]（客服放行）
     *  2. !chatSpeak → [onNotChatTime]
     *  3. chatSpeak && (muted || status == "1") → muted → [onMuteState] / 否则 [onUserBanned]
     *  4. chatSpeak && !muted && status != "1" → [onSpeakingState]
     */
    fun routeByChatSpeak(
        config: ChatConfigOutput,
        entity: GroupRoomEntity?,
        onNotChatTime: () -> Unit,
        onUserBanned: () -> Unit,
        onMuteState: () -> Unit,
        onSpeakingState: () -> Unit
    ) {
        if (config.role?.type == "2") {
            onSpeakingState()
            return
        }
        // A missing chatSpeak counts as allowed to speak.
        val chatSpeak = config.chatSpeak ?: true
        val muted = entity?.muteStatus == 1
        val banned = config.status == "1"
        // canSpeak is true when muted or banned holds. If both are true, onMuteState wins because
        // mute is tested before the ban.
        val canSpeak = muted || banned
        // When canSpeak is true, muted or banned must hold, so the last two branches cover every
        // remaining case and exactly one callback fires.
        if (!chatSpeak) {
            onNotChatTime()
        } else if (!canSpeak) {
            onSpeakingState()
        } else if (muted) {
            onMuteState()
        } else if (banned) {
            onUserBanned()
        }
    }

    /**
     * 群聊开关：config 存在且 serviceGroupChatOpen == 1 → [openGroupChat]，否则 [closeGroupChat]。
     */
    fun routeByGroupChatOpen(output: ChatConfigOutput?, openGroupChat: () -> Unit, closeGroupChat: () -> Unit) {
        // A null config is handled the same as the switch being off.
        if (output?.serviceGroupChatOpen == 1) {
            openGroupChat()
        } else {
            closeGroupChat()
        }
    }

    /**
     * 读取 config.role.isSendImg == "1" 作为发图权限回传给 [result]。
     */
    fun reportSendImgPermission(
        output: ChatConfigOutput? = ChatManager.chatConfigOutput,
        result: (Boolean) -> Unit
    ) {
        // With no argument this reads ChatManager.chatConfigOutput at each call. A null config or
        // role reports false.
        result(output?.role?.isSendImg == "1")
    }

    /**
     * 单聊发言前置：游客 → chatSpeak==false → status=="1" 依次判断，命中即走对应回调，否则 [onPass]。
     */
    fun routeByLoginAndBan(
        output: ChatConfigOutput?,
        isGuestLogin: () -> Unit,
        chatSpeakIsFalse: () -> Unit,
        isBanned: () -> Unit,
        onPass: () -> Unit
    ) {
        // Order decides the result: a guest is reported as a guest even if banned. A null
        // chatSpeak does not match false, so checking moves on to status.
        when {
            LoginManager.isGuestLogin -> isGuestLogin()
            output?.chatSpeak == false -> chatSpeakIsFalse()
            output?.status == "1" -> isBanned()
            else -> onPass()
        }
    }
}
