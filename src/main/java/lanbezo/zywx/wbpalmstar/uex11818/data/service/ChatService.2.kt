package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.util.Log
import app.common.view.JsonUtils.fromJsonClass
import common.launchCollect
import app.navigation.AppConfig
import config.primitiveMoshi
import eventbus.EventBus
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatDataEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateBannedEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatSystemMessageEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ChatMessageType
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ServerChatMessage
import app.chat.permission.ChatPermissionChecks
import app.res.StringRes

class ChatService : BaseService() {

    private var mServerChatMessage: ServerChatMessage? = null

    /**
     * 將訊息接收進來後的處理
     */
    private fun filterMessageChat(chatMessage: ChatMessage?): ChatMessage? {
        if (chatMessage == null) return null

        // 角色处理
        val chatConfigOutput = ChatManager.getChatConfigOutput()
        // Role is resolved before the type switch so every branch, including the default-role
        // fallbacks below, sees the configured role or null.
        val role = chatConfigOutput?.roleList?.find { it.id == chatMessage.roleId }
        chatMessage.role = role

        when (chatMessage.chatType) {
            ChatMessageType.TEXT_IMAGE_VOICE.type -> {
                // 一般訊息 直接返回
            }
            ChatMessageType.USER_ENTER_CHAT.type -> { // 入房通知
                EventBus.getDefault()
                    .post(ChatDataEvent(ChatDataEvent.DataType.USER_ENTER_ANNOUNCE, chatMessage))

                // Enter and leave notices only post events and update the room info list with 1
                // for enter and 0 for leave; they are never shown as chat messages.
                updateRoomInfoList(chatMessage, 1)

                return null
            }
            ChatMessageType.USER_LEAVE_CHAT.type -> { // 離開通知
                EventBus.getDefault()
                    .post(ChatDataEvent(ChatDataEvent.DataType.USER_LEAVE_CHAT, chatMessage))
                updateRoomInfoList(chatMessage, 0)
                return null
            }
            ChatMessageType.SPEAKING_BANNED.type -> { // 禁言
                removeAllPreviousNormalChatMessage(chatMessage)
                // Only a ban whose fk equals this client's configured fk changes local state; bans
                // aimed at other users just trigger a message refresh. Earlier normal messages of
                // the banned user are removed in both cases.
                if (chatMessage.fk != ChatManager.getChatConfigOutput()?.fk) {
                    EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.REFRESH_MSG))
                    return null
                }
                ChatManager.setSpeakingBannedState()
                EventBus.getDefault()
                    .post(ChatSystemMessageEvent(4, chatMessage))
                EventBus.getDefault().post(ChatPrivateBannedEvent(true, chatMessage.chatUserId))
            }
            ChatMessageType.CANCEL_SPEAKING_BANNED.type -> { // 取消禁言
                // Lifting a ban for another user is dropped entirely, with no refresh, unlike the
                // ban case.
                if (chatMessage.fk != ChatManager.getChatConfigOutput()?.fk) return null
                ChatManager.cancelSpeakingBannedState()
                EventBus.getDefault()
                    .post(ChatSystemMessageEvent(5, chatMessage))
                EventBus.getDefault().post(ChatPrivateBannedEvent(false, chatMessage.chatUserId))
            }
            ChatMessageType.SYSTEM_PRIVATE_MSG.type -> { // 系統消息
            }
            ChatMessageType.BET_FOLLOWED.type -> { // 下注消息
                if (ChatManager.loadIsHideOtherBet()) return null
            }
            ChatMessageType.CHAT_TIME.type -> { // 聊天室可聊天時間

                ChatPermissionChecks().routeByChatTime(chatMessage, {
                    // 可聊天時間內
                }, {
                    // 可聊天時間外
                })

                EventBus.getDefault().post(
                    ChatSystemMessageEvent(
                        8,
                        chatMessage
                    )
                )
            }
            ChatMessageType.CANCEL_SYSTEM_MSG.type -> {
                // content is parsed with toInt, so a non-numeric content throws
                // NumberFormatException here; a null content gives a null id, which then matches
                // only list entries whose id is null.
                val systemMessageId = chatMessage.content?.toInt()
                // The matches are collected into a separate list first and only then removed, so
                // the message list is never modified while it is being iterated.
                val targetMessages =
                    mServerChatMessage?.messageList?.filter { it.id == systemMessageId }
                targetMessages?.forEach {
                    mServerChatMessage?.messageList?.remove(it)
                }
                EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.DELETE_MSG))
                return null
            }
            ChatMessageType.RED_PACKET_SYSTEM.type -> {
                collectRedPack(chatMessage)
            }
            ChatMessageType.RED_PACKET_RESULT.type -> {
            }
            ChatMessageType.RED_PACKET_RESULT_SINGLE.type -> {
            }
            ChatMessageType.PLAN_MSG.type -> {
                // 沒有 role 時給預設 role
                if (chatMessage.role == null) {
                    val role = ChatConfigOutput.Role()
                    // Background colour holds two colours separated by a semicolon.
                    role.bgColor = "#5169De;#EBE8FF"
                    role.textColor = "#333333"
                    chatMessage.role = role
                }
            }
            ChatMessageType.PLAN_ADMIN_MSG.type -> {
                // 沒有 role 時給預設 role
                if (chatMessage.role == null) {
                    val role = ChatConfigOutput.Role()
                    role.bgColor = "#5169De;#EBE8FF"
                    role.textColor = "#5169De"
                    chatMessage.role = role
                }
                // 固定设置 昵称
                chatMessage.nickName =
                    resources.getString(StringRes.plan_admin_nick_name)
            }
            ChatMessageType.BET_FOLLOWED_RESULT.type -> { // 下注结算消息
            }
            ChatMessageType.CLOSE_CHAT.type -> {
                EventBus.getDefault().post(ChatSystemMessageEvent(13, chatMessage))
                // Closing the chat posts the system event before stopping the service, so
                // listeners are notified while it still runs; the message itself is still
                // returned.
                stopSelf()
            }
            ChatMessageType.WIN_INFO.type -> {
                // Win info is shown only when enabled, and even then it goes out as an event
                // rather than a list message.
                if (!ChatManager.loadIsShowWinBet()) return null
                // 中獎訊息
                EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.SHOW_WIN_INFO, chatMessage))
                return null
            }
            ChatMessageType.ROBOT_BET.type -> {
                // 下注訊息
            }
            ChatMessageType.BET_RECORD.type -> {
                if (ChatManager.loadIsHideOtherBet()) return null
                // 下注記錄
            }
            ChatMessageType.UPDATE_ROLE.type -> { // 更新角色
                val msgStr = chatMessage.content
                // The role arrives as JSON in content; a null content posts an event carrying a
                // null role.
                val role = msgStr?.fromJsonClass(primitiveMoshi, ChatConfigOutput.Role::class.java)
                EventBus.getDefault().post(ChatDataEvent(role))
                return null
            }
            // 未知類型 過濾掉
            else -> return null
        }
        return chatMessage
    }

    /**
     * 取得聊天室設定檔
     */
    private fun getChatConfig() {

        Log.d("ChatService", "getChatConfig: ChatManager.getChatConfigOutput() == null: ${ChatManager.getChatConfigOutput() == null}")

        // A cached config skips the network request and goes straight to ConnectSocket, so the
        // config is fetched once until ChatManager's copy is cleared.
        if (ChatManager.getChatConfigOutput() != null) {
            EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatConfigOutput()))
            getChatStepManager().changeState(ChatEvent.ConnectSocket)
            return
        }

        // Logged-in users must have sign data; without it the flow restarts at ExchangeToken.
        // Guests get a sign built from the channel name with guestUser set to 1.
        val chatSignTClass = if (LoginManager.isLogin()) {
            if (ChatManager.getChatSignData() == null) {
                getChatStepManager().changeState(ChatEvent.ExchangeToken) // 重新接入
                return
            }
            // If sign data exists but its t is null, the method returns without changing state, so
            // the step manager stays where it is.
            ChatManager.getChatSignData()?.t ?: return
        } else {
            ChatSignData.TClass().apply {
                platCode = AppConfig.channelName
                guestUser = 1
            }
        }

        launchCollect(
            this,
            errorCallback = { throwable ->
                val errorOutput = throwable.toErrorOutput()
                Log.e("ChatService", "聊天室初始化 失敗!!! error:${errorOutput.msg}")
                getChatStepManager().changeState(ChatEvent.ReconnectSocket)
            },
            params = { chatConfigRequest(chatSignTClass) }
        ) {
            if (it.isSuccess()) {
                Log.i("ChatService", "聊天室初始化 成功!!! ")
                val chatConfigOutput: ChatConfigOutput? = it.getData()
                // A successful response without room is treated as a failure; the thrown exception
                // is expected to reach errorCallback, which moves the step manager to
                // ReconnectSocket.
                if (chatConfigOutput?.room == null) {
                    throw Exception()
                }
                ChatManager.setChatConfigOutput(chatConfigOutput)
                // The server flag alone does not allow speaking: chatSpeak stays true only when it
                // was true and the room's isSpeak is the string "1"; a null room or any other
                // value turns it off.
                ChatManager.getChatConfigOutput()?.chatSpeak =
                    ChatManager.getChatConfigOutput()?.chatSpeak == true &&
                            ChatManager.getChatConfigOutput()?.room?.isSpeak == "1"
                EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatConfigOutput()))
                getChatStepManager().changeState(ChatEvent.ConnectSocket)
            } else {
                val errorOutput = it.toErrorOutput()
                Log.e("ChatService", "聊天室初始化 失敗!!! error:${errorOutput.msg}")
                when (errorOutput.code) {
                    // Code 1201 means the sign token expired: the stored sign data is cleared
                    // before ExchangeToken so the next getChatConfig does not reuse the stale
                    // token.
                    1201 -> {
                        Log.e("ChatService", "聊天室初始化 失敗 token過期! 重新獲取中")
                        ChatManager.setChatSignData(null)
                        Log.d("ChatService", "GetChatConfig Failed. Clear chat sign.")
                        getChatStepManager().changeState(ChatEvent.ExchangeToken)
                    }
                    else -> {
                        getChatStepManager().changeState(ChatEvent.ReconnectSocket)
                    }
                }
            }
        }
    }

}
