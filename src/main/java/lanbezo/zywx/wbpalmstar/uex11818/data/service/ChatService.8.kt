package lanbezo.zywx.wbpalmstar.uex11818.data.service

import app.res.StringRes
import android.content.Intent
import android.os.HandlerThread
import android.util.Log
import java.util.ArrayList
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.ChatUnreadCountEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatDataEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatLiveRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateQueryEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatSendToServerEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatUIEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.LiveChatSendToServerEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ServerChatMessage
import ua.naiksoftware.stomp.StompClient
import app.navigation.AppConfig
import vi.EventBus
import vi.Subscribe

class ChatService : BaseService() {

    private var mStompClient: StompClient? = null
    private var mServerChatMessage: ServerChatMessage? = null

    private val handlerThread = HandlerThread("$TAG${HandlerThread::class.java.simpleName}")

    /**
     * Teardown releases the socket first so no server message arrives after the state below has
     * been reset.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d("ChatService", "onDestroy")

        releaseSocket()
        // An empty list is posted rather than nothing, so subscribers showing an unread count
        // reset it to zero.
        EventBus.getDefault().post(ChatUnreadCountEvent().apply { messageList = ArrayList() })
        EventBus.getDefault().post(ChatUIEvent(ChatUIEvent.DataType.SHOW_DIALOG_CLOSED, AppConfig.context.getString(
            StringRes.chat_dialog_closed)))
        // The unread flag and cached chat data are cleared so that a later start of the service
        // sees no data and begins again from token exchange.
        with(ChatManager) {
            hasUnreadMessage = false
            clearChatData()
        }
        // quitSafely lets messages already queued on the thread finish before it stops, instead of
        // dropping them.
        handlerThread.quitSafely()
    }

    // ====================================================== 私聊事件 ======================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateQueryEvent) {
        Log.i(TAG, "ChatPrivateEvent: ${event.type?.name}")
        when (event.type) {
            ChatPrivateQueryEvent.Type.GET_ROOM_LIST -> getRoomList()
            ChatPrivateQueryEvent.Type.START_MESSAGE -> {
                checkRoomList(ChatPrivateQueryEvent.Type.START_MESSAGE, event.chatPrivateStartMsgInput)
            }
            ChatPrivateQueryEvent.Type.TO_PRIVATE_MESSAGE -> {
                checkRoomList(ChatPrivateQueryEvent.Type.TO_PRIVATE_MESSAGE, event.chatPrivateStartMsgInput)
            }
            ChatPrivateQueryEvent.Type.SEND_PRIVATE_MSG -> sendPrivateMsg(event.roomCode, event.chatPrivateSendMsgInput)
            ChatPrivateQueryEvent.Type.READ -> sendRead(event.roomCode)
            ChatPrivateQueryEvent.Type.MESSAGE_PREVIEW -> messagePreview(event.roomCode, event.chatMessagePreviewInput)
            else -> {}
        }
    }

    // ====================================================== enum ======================================================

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

    // ====================================================== onEvent ======================================================

    // 這邊如果CurrentState是created需要重新建立連線
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand")
        // The action depends on the step manager's state, so a repeated start command never opens
        // a second connection while one is in progress or already open.
        val currentState = getChatStepManager().currentState
        when (currentState) {
            ChatState.CREATED        -> {
                Log.d(TAG, "==公聊尚未建立連線，連線開始==")
                EventBus.getDefault().post(ChatUIEvent(ChatUIEvent.DataType.HIDE_DIALOG_CLOSED))
                // With no sign data a fresh token exchange is needed; with cached sign data the
                // token is only checked again before reconnecting.
                if (ChatManager.chatSignData == null) {
                    getChatStepManager().changeState(ChatEvent.ExchangeToken)
                } else {
                    getChatStepManager().changeState(ChatEvent.CheckTokenWhenReconnect)
                }
            }
            // Already signed, so only the cached sign data is posted again for subscribers that
            // attached after it first arrived.
            ChatState.SIGNED         -> {
                with(ChatManager) {
                    if (chatSignData != null) {
                        EventBus.getDefault().post(ChatDataEvent(chatSignData))
                    }
                }
            }
            // While initializing or connecting, both cached results so far are posted again; each
            // is skipped while still null so no event carries null data.
            ChatState.INITIALIZED,
            ChatState.CONNECTING     -> {
                with(ChatManager) {
                    if (chatSignData != null) {
                        EventBus.getDefault().post(ChatDataEvent(chatSignData))
                    }
                    if (chatConfigOutput != null) {
                        EventBus.getDefault().post(ChatDataEvent(chatConfigOutput))
                    }
                }
            }
            // Once connected, the last server message is posted again as well, so a new screen can
            // fill itself without waiting for the next push.
            ChatState.CONNECTED      -> {
                Log.d(TAG, "==公聊已建立連線，傳遞資料==")
                with(ChatManager) {
                    if (chatSignData != null) {
                        EventBus.getDefault().post(ChatDataEvent(chatSignData))
                    }
                    if (chatConfigOutput != null) {
                        EventBus.getDefault().post(ChatDataEvent(chatConfigOutput))
                    }
                    if (mServerChatMessage != null) {
                        EventBus.getDefault().post(ChatDataEvent(mServerChatMessage))
                    }
                }
            }
            else                     -> {
                // Do Nothing
            }
        }
        // The return value comes from the base class, so the restart behaviour is set there.
        return super.onStartCommand(intent, flags, startId)
    }

    // ====================================================== 群聊事件 ======================================================

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatGroupRequestEvent) {
        // POSTING runs this handler on the poster's thread, so the group calls below run on
        // whatever thread posted the event.
        Log.e(TAG, "ChatGroupRequestEvent: ${event.type?.name}")
        when (event.type) {
            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_LIST -> groupChatQueryGroupList()
            ChatGroupRequestEvent.Type.REQUEST_QUERY_ONLINE_USER -> groupChatQueryOnlineUser()
            ChatGroupRequestEvent.Type.REQUEST_CREATE_GROUP -> {
                // The create request must carry an entity; a null one throws here, on the poster's
                // thread.
                groupChatCreateGroup(event.mCreateGroupEntity!!)
            }
            ChatGroupRequestEvent.Type.REQUEST_SUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE -> {
                subscribeServerGroupRoomMessage(event.mGroupId)
            }
            ChatGroupRequestEvent.Type.REQUEST_DISUBSCRIBE_SERVER_GROUP_ROOM_MESSAGE -> {
                disubscribeServerGroupRoomMessage()
            }
            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_CHAT_HISTORY -> {
                groupChatQueryHistory(event.mGroupId)
            }
            ChatGroupRequestEvent.Type.REQUEST_SEND_MESSAGE -> {
                groupChatSendMessage(event.mGroupId, event.mSendGroupMessageEntity)
            }
            ChatGroupRequestEvent.Type.REQUEST_JOIN_GROUP -> {
                groupChatJoinGroup(event.mGroupId, event.mJoinGroupEntity)
            }
            ChatGroupRequestEvent.Type.REQUEST_UPDATE_GROUP -> {
                groupChatUpdateGroup(event.mGroupId, event.mUpdateGroupEntity)
            }
            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_USER -> {
                groupChatQueryGroupUser(event.mGroupId)
            }
            ChatGroupRequestEvent.Type.REQUEST_INVITE_GROUP -> {
                groupChatInviteGroup(event.mGroupId, event.mInviteGroupEntity)
            }
            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_BLACK_USER -> {
                groupChatQueryGroupBlackUser(event.mGroupId)
            }
            ChatGroupRequestEvent.Type.REQUEST_REMOVE_BLACK_USER -> {
                groupChatRemoveBlackUser(event.mGroupId, event.mUserId)
            }
            ChatGroupRequestEvent.Type.REQUEST_QUIT_GROUP -> {
                groupChatQuitGroup(event.mGroupId)
            }
            ChatGroupRequestEvent.Type.REQUEST_DISBAND -> {
                groupChatDisband(event.mGroupId)
            }
            ChatGroupRequestEvent.Type.REQUEST_READMESSAGE -> {
                groupChatReadMessage(event.mGroupId)
            }
            ChatGroupRequestEvent.Type.REQUEST_ADDBLACKUSER -> {
                groupChatAddBlackUser(event.mGroupId, event.mUserId)
            }
            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_INVITE_LIST -> {
                groupChatQueryGroupInviteList(event.mGroupId)
            }

            else -> {}
        }
    }

    // 對外，發送給服務端
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatSendToServerEvent) {
        Log.d(TAG, "eventType = :${event.eventType}")
        when (event.eventType) {
            // eventType is an Int compared with enum ordinals, so reordering or inserting DataType
            // constants changes which branch runs.
            ChatSendToServerEvent.DataType.SEND_MSG.ordinal -> {
                // Null content is sent as an empty string rather than skipped.
                sendMes(event.content ?: "")
            }
            ChatSendToServerEvent.DataType.PUSH_BET_OPEN.ordinal -> {
                // pushBet is kept as the strings "1" and "0"; if the config has not been loaded
                // yet the safe call makes this a no-op.
                ChatManager.chatConfigOutput?.pushBet = "1"
            }
            ChatSendToServerEvent.DataType.PUSH_BET_CLOSED.ordinal -> {
                ChatManager.chatConfigOutput?.pushBet = "0"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: LogoutEvent) {
        Log.i(TAG, "LogoutEvent")
        // stopSelf ends the service, and the cleanup in onDestroy runs afterwards.
        stopSelf()
    }

    // 遠端連線觀看直播，發送給服務端
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: LiveChatSendToServerEvent) {
        Log.d(TAG, "eventType = :${event.eventType}")
        when (event.eventType) {
            // Same ordinal matching as the other send handler, against this event's own DataType.
            LiveChatSendToServerEvent.DataType.SEND_MSG.ordinal -> {
                sendMes(event.content ?: "")
            }
            LiveChatSendToServerEvent.DataType.SEND_STICKER.ordinal -> {
                ChatManager.chatConfigOutput?.pushBet = "1"
            }
        }
    }

    // ====================================================== 直播事件 ======================================================

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatLiveRequestEvent) {
        Log.e(TAG, "ChatLiveRequestEvent: ${event.type?.name}")
        when (event.type) {
            ChatLiveRequestEvent.Type.REQUEST_SEND_LIVE_MSG -> liveChatSendMessage(event.mLiveMsgEntity)
            ChatLiveRequestEvent.Type.REQUEST_UNSUBSCRIBE -> unSubscribeLive()
            // Disconnect does nothing when no client has been created.
            ChatLiveRequestEvent.Type.DISCONNECT -> mStompClient?.disconnect()
            else -> {}
        }
    }

    companion object {
        private const val TAG = "ChatService"
    }

}
