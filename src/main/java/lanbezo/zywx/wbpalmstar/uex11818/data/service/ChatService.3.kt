package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.annotation.SuppressLint
import android.util.Log
import md.Action
import app.common.view.launchCollect
import app.common.view.JsonUtils.toJsonString
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatDataEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.CreateGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.InviteGroupEntity
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage
import vi.EventBus

class ChatService : BaseService() {

    enum class JoinType {
        APP_INIT,
        USER_QUEUE,
        SERVER_MESSAGE,
        USER_TOPIC,
        USER_GROUP_TOPIC,
        SERVER_GROUP_ROOM,
        SERVER_LIVE_GAME_MESSAGE,
        USER_LIVE_GAME_TOPIC,

        OTHER
    }

    internal val chatStepManager by inject<ChatStepManager>()

    private var mStompClient: StompClient? = null

    /**
     * 獲取聊天
     */
    private fun getChatSign() {
        Log.d("ChatService", "getChatSign: ChatManager.getChatSignData() == null: ${ChatManager.getChatSignData() == null}")
        // A new sign is requested only when none is cached and the user is logged in; otherwise
        // the cached value, possibly null, is posted and the flow moves straight to
        // InitChatConfig.
        if (ChatManager.getChatSignData() == null && LoginManager.isLogin()) {
            Log.d("ChatService", "Before GetChatSign. Clear chat config.")
            // The chat config is cleared before requesting, so headers built while the request is
            // in flight carry a "null" roomId and a null token until the config is set again.
            ChatManager.setChatConfigOutput(null)
            launchCollect(onFail = {
                Log.e("ChatService", "獲取 聊天室登入參數 失敗!!!")
                ChatManager.setChatSignData(null)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)

            }, request = {
                ChatManager.requestChatSign()
            }, onSuccess = { model ->
                Log.i("ChatService", "獲取 聊天室登入參數 成功!!!")
                ChatManager.setChatSignData(model)
                EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatSignData()))
                chatStepManager.changeState(ChatEvent.InitChatConfig)
            })
        } else {
            // Subscribers receive a ChatDataEvent on both paths, so they cannot tell a fresh sign
            // from a cached one.
            EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatSignData()))
            chatStepManager.changeState(ChatEvent.InitChatConfig)
        }
    }

    /**
     * 獲取Heard
     * @return ArrayList<StompHeader>
     */
    private fun getHeader(): ArrayList<StompHeader> {
        val headers = ArrayList<StompHeader>()
        // Every frame built from this list carries the same subscription id "sub-0".
        headers.add(StompHeader("id", "sub-0"))
        headers.add(StompHeader("lang", AppConfigManager.getXLang()))
        // Concatenation with "" turns a missing room or id into the literal text "null" rather
        // than omitting the header.
        headers.add(StompHeader("roomId", "" + ChatManager.getChatConfigOutput()?.room?.id))
        headers.add(StompHeader("token", ChatManager.getChatConfigOutput()?.token))
        headers.add(StompHeader("Content-Type", "application/json"))
        return headers
    }

    /**
     * 獲取 視訊聊天 的歷史紀錄
     */
    @SuppressLint("CheckResult")
    private fun getLiveChatHistory() {
        // This list is built by hand, not through getHeader, so it lacks the "id" header; its
        // destination is keyed by the last game code, giving e.g.
        // "/app/liveGameChat/G1/queryHistory" for code "G1".
        val headers = ArrayList<StompHeader>()
        headers.add(StompHeader("destination", "/app/liveGameChat/${GameConfigManager.getLastGameCode()}/queryHistory"))
        headers.add(StompHeader("lang", AppConfigManager.getXLang()))
        headers.add(StompHeader("roomId", "" + ChatManager.getChatConfigOutput()?.room?.id))
        headers.add(StompHeader("token", ChatManager.getChatConfigOutput()?.token))
        headers.add(StompHeader("Content-Type", "application/json"))
        // The body is an empty string here, while the other SEND frames pass null.
        val stompMessage = StompMessage("SEND", headers, "")
        // When no client exists the safe calls skip the send silently, and no callback runs.
        mStompClient?.send(stompMessage)?.compose(applySchedulers())?.subscribe(Action {
            Log.d("ChatService", "視訊聊天室歷史 傳送成功!!!!")
        }, { e ->
            Log.e("ChatService", "getLiveChatHistory failed", e)
        })
    }

    /**
     * 傳送 得私聊聊天紀錄
     * @param roomCode String
     */
    @SuppressLint("CheckResult")
    private fun getPrivateMsgList(roomCode: String) {
        val headers = getHeader()
        headers.add(StompHeader("destination", "/pm/$roomCode/messageList"))
        mStompClient?.send(StompMessage("SEND", headers, null))?.compose(applySchedulers())
            ?.subscribe(Action {
                Log.d("ChatService", "發送 得私聊聊天記錄 成功!!!!")
            }, { e ->
                Log.e("ChatService", "發送 取得私聊聊天記錄 失敗 : ", e)
                // A failed request for private history triggers a socket reconnect, unlike the
                // group-chat sends, which only log their errors.
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    /**
     * 傳送 取得私聊聊天列表
     */
    @SuppressLint("CheckResult")
    private fun getRoomList() {
        val headers = getHeader()
        headers.add(StompHeader("destination", "/pm/list"))
        mStompClient?.send(StompMessage("SEND", headers, null))?.compose(applySchedulers())
            ?.subscribe(Action {
                Log.d("ChatService", "發送 取得私聊聊天列表 成功!!!!")
            }, { e ->
                Log.e("ChatService", "發送 取得私聊聊天列表 失敗 : ", e)
                // A failed room-list request likewise drives the state machine to ReconnectSocket.
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    /**
     * 發送 收到聊天室的訊息
     * @param type
     * @param payload
     */
    internal fun getSocketMsg(type: JoinType, payload: String) {
        // Frames that do not start with "[" or "{" are logged and dropped, so every handler below
        // receives text that at least opens like JSON; leading whitespace is enough to reject a
        // frame.
        if (payload.startsWith("[") || payload.startsWith("{")) {
            when (type) {

                // APP_INIT goes to the server-chat handler, while SERVER_MESSAGE and USER_QUEUE
                // share handleChatMessage.
                JoinType.APP_INIT -> {
                    handleServerChatMessage(payload)
                }

                // 官網包廂
                JoinType.SERVER_MESSAGE -> {
                    handleChatMessage(payload)
                }

                JoinType.USER_QUEUE -> {
                    handleChatMessage(payload)
                }

                // 個人私聊
                JoinType.USER_TOPIC -> handleChatPrivateRoom(payload)

                // 群組聊天
                JoinType.USER_GROUP_TOPIC -> {
                    receiveUserGroupTopic(payload)
                }

                JoinType.SERVER_GROUP_ROOM -> {
                    receiveServerGroupRoomMessage(payload)
                }

                // 智訊廳 包廂
                JoinType.SERVER_LIVE_GAME_MESSAGE -> {
                    handleLiveChatMessage(payload)
                }

                // 視訊聊天室
                JoinType.USER_LIVE_GAME_TOPIC -> {
                    handleLiveChat(payload)
                }

                // OTHER frames are accepted as JSON but ignored.
                JoinType.OTHER -> {}

            }
        } else {
            Log.w("ChatService", "getSocketMsg 接收非Json訊息: $payload")
        }

    }

    /**
     * 群組聊天室新增黑名單
     * @param groupId String
     * @param userId String
     */
    @SuppressLint("CheckResult")
    private fun groupChatAddBlackUser(groupId: String, userId: String) {
        val headers = getHeader()
        // groupId and userId are placed into the destination path unescaped, so a "/" in either
        // changes the path.
        headers.add(StompHeader("destination", "/app/groupChat/$groupId/addBlackUser/$userId"))
        mStompClient?.send(StompMessage("SEND", headers, null))
            ?.compose(applySchedulers())
            ?.subscribe(Action {
                Log.d("ChatService", "官網聊天室增加黑名單 成功")
            }, { e ->
                Log.e("ChatService", "groupChatAddBlackUser failed", e)
            })
    }


    /**
     * 傳送 建立群組
     * @param createGroupEntity
     */
    @SuppressLint("CheckResult")
    private fun groupChatCreateGroup(createGroupEntity: CreateGroupEntity) {
        // The entity is serialized once and the same JSON is both logged and sent as the frame
        // body.
        val rJson = createGroupEntity.toJsonString()
        Log.i("ChatService", "groupChatCreateGroup: input ==> $rJson")
        val headers = getHeader()
        headers.add(StompHeader("destination", "/app/groupChat/createGroup"))
        mStompClient?.send(StompMessage("SEND", headers, rJson))
            ?.compose(applySchedulers())
            ?.subscribe(Action {
                Log.d("ChatService", "建立群組 成功")
            }, { e ->
                Log.e("ChatService", "groupChatCreateGroup failed", e)
            })
    }

    /**
     * 傳送 解散群組聊天室
     * @param groupId String
     */
    @SuppressLint("CheckResult")
    private fun groupChatDisband(groupId: String) {
        val headers = getHeader()
        headers.add(StompHeader("destination", "/app/groupChat/$groupId/disband"))
        mStompClient?.send(StompMessage("SEND", headers, null))
            ?.compose(applySchedulers())
            ?.subscribe(Action {
                Log.d("ChatService", "解散群組 成功")
            }, { e ->
                Log.e("ChatService", "groupChatDisband failed", e)
            })
    }

    /**
     * 傳送 邀請群組 加入群組聊天室
     * @param groupId String
     * @param inviteGroupEntity InviteGroupEntity?
     */
    @SuppressLint("CheckResult")
    private fun groupChatInviteGroup(groupId: String, inviteGroupEntity: InviteGroupEntity?) {
        // A null entity sends nothing and logs nothing.
        inviteGroupEntity?.let { data ->
            val rJson = data.toJsonString()
            Log.i("ChatService", "groupChatInviteGroup: input ==> $rJson")
            val headers = getHeader()
            headers.add(StompHeader("destination", "/app/groupChat/$groupId/inviteGroup"))

            mStompClient?.send(StompMessage("SEND", headers, rJson))
                ?.compose(applySchedulers())
                ?.subscribe(Action {
                    Log.d("ChatService", "邀請群組 成功")
                }, { e ->
                    Log.e("ChatService", "groupChatInviteGroup failed", e)
                })
        }
    }

}
