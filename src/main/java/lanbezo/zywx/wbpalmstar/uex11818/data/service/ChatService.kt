package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.util.Log

import de.Schedulers

import fi.OkHttpClient

import gd.b_2
import gd.e_2


import id.AndroidSchedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import jd.CompositeDisposable
import jd.Disposable

import app.common.view.JsonUtils
import app.common.view.requestApi

import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatPrivateStartMsgInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.RedPack
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateQueryEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatStateEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ServerChatMessage

import ua.naiksoftware.stomp.Stomp
import ua.naiksoftware.stomp.StompClient

import ua.naiksoftware.stomp.dto.LifecycleEvent
import ua.naiksoftware.stomp.dto.StompHeader

import app.navigation.ClassRegistry

import vi.EventBus

class ChatService : BaseService() {

    companion object {
        private const val DELETE_MSG_AMOUNT = 350
        private const val HANDLER_MESSAGE_CHECK_TOKEN = 200
        private const val HANDLER_MESSAGE_CHECK_TOKEN_TIME = 30000L
        private const val MAX_RECONNECT_COUNT = 3
        private const val MSG_LIMIT = 1000
        private const val TAG = "ChatService"
    }

    private var mChatPrivateRoom: ChatPrivateRoom? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    private var mReconnectCount = 0
    private var mServerChatMessage: ServerChatMessage? = null
    private var mStompClient: StompClient? = null
    private var mRoomInfoList: MutableMap<String, ChatPrivateRoom.Room> = LinkedHashMap()
    private var mGroupRoomDisposables: HashMap<String, Disposable> = HashMap()
    private val mSubscribedMap: MutableMap<String, Disposable> = LinkedHashMap()
    private val mSubscribeChannelPending: MutableList<String> = ArrayList()
    private var timesTamp = Date(System.currentTimeMillis()).time

    /**
     * Every state change is posted to the handler thread, so steps run one at a time on that
     * thread and not on the caller's thread.
     */
    private val chatStepManager: ChatStepManager by lazy {
        ChatStepManager(
            { event -> event.execute() },
            { runnable -> handler.post(runnable) }
        )
    }

    private val handlerThread = HandlerThread(ChatService::class.java.simpleName).apply { start() }

    // Periodic token check scheduled after a successful connection
    private val handler = Handler(handlerThread.looper) { message ->
        if (message.what == HANDLER_MESSAGE_CHECK_TOKEN) {
            chatStepManager.changeState(ChatEvent.CheckTokenWhileConnected)
        }
        true
    }

    private fun applySchedulers(): e_2 {
        return e_2 { upstream: b_2 ->
            upstream.w(Schedulers.b())
                .t(Schedulers.a())
                .l(AndroidSchedulers.mainThread())
        }
    }

    private fun ChatEvent.execute() {
        when (this) {
            ChatEvent.CreateService -> {}
            ChatEvent.InitChatConfig -> {
                getChatConfig()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_CONFIG))
            }
            ChatEvent.ExchangeToken -> {
                getChatSign()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_SIGN))
            }
            ChatEvent.ConnectSocket -> {
                connect()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_CONNECT))
            }
            ChatEvent.ResetRetry -> {
                mReconnectCount = 0
                // Schedules the first token check 30000 ms (30 s) after connecting. Each
                // successful check goes through ResetRetry again, which keeps the check repeating.
                handler.sendEmptyMessageDelayed(
                    HANDLER_MESSAGE_CHECK_TOKEN,
                    HANDLER_MESSAGE_CHECK_TOKEN_TIME
                );
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_CONNECTED))
            }
            ChatEvent.CheckTokenWhileConnected -> {
                checkChatToken(false)
            }
            ChatEvent.DisconnectSocket -> {
                releaseSocket()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_DISCONNECT))
                // After the socket is released, the flow continues straight to DestroyService, so
                // disconnecting always stops the service.
                chatStepManager.changeState(ChatEvent.DestroyService)

            }
            ChatEvent.ReconnectSocket -> {
                releaseSocket()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_RECONNECT))
                checkIsReconnectAvailable()
            }
            ChatEvent.CheckTokenWhenReconnect -> {
                checkChatToken(true)
            }
            ChatEvent.DestroyService -> {
                stopSelf()
            }
        }
    }

    private fun checkChatToken(isReconnect: Boolean) {
        // Cancels any pending periodic check first, so only one delayed check is queued at a time;
        // ResetRetry schedules the next one after a successful check.
        handler.removeMessages(HANDLER_MESSAGE_CHECK_TOKEN)

        val token = ChatManager.chatConfigOutput?.token
        if (!token.isNullOrBlank()) {
            // On a reconnect, a failed check clears both the sign and the config, so the flow
            // starts again from ExchangeToken. While connected, a failure only triggers
            // ReconnectSocket.
            fun onError(output: ErrorOutput?) {
                Log.d(TAG, "checkChatToken onResult: error: ${output?.msg}")
                if (isReconnect) {
                    ChatManager.chatSignData = null
                    Log.d(TAG, "CheckChatToken Failed. Clear chat sign.")
                    ChatManager.chatConfigOutput = null
                    Log.d(TAG, "CheckChatToken Failed. Clear chat config.")
                    chatStepManager.changeState(ChatEvent.ExchangeToken)
                } else {
                    chatStepManager.changeState(ChatEvent.ReconnectSocket)
                }
            }

            requestApi(
                onFailure = { output: ErrorOutput? -> onError(output) },
                request = { ChatManager.checkChatToken() },
                onSuccess = {
                    if (isReconnect) {
                        chatStepManager.changeState(ChatEvent.ConnectSocket)
                    } else {
                        chatStepManager.changeState(ChatEvent.ResetRetry)
                    }
                }
            )
            return
        }
        // With no token, a reconnect goes straight to ConnectSocket, and connect() then requests
        // the config again because it is null. A periodic check with no token stops here and does
        // not reschedule itself.
        if (isReconnect) {
            chatStepManager.changeState(ChatEvent.ConnectSocket)
        }
    }

    private fun checkIsReconnectAvailable() {
        // Blocks the calling thread for one second before each attempt, so reconnects are spaced
        // at least a second apart.
        Thread.sleep(1000)
        // Post-increment compares the old value, so with MAX_RECONNECT_COUNT = 3 attempts run
        // while the count is 0, 1 and 2, and the fourth ReconnectSocket ends the service.
        // ResetRetry sets the count back to 0 after a successful connection.
        if (mReconnectCount++ < MAX_RECONNECT_COUNT) {
            Log.d(TAG, "==> ReconnectTime: $mReconnectCount")
            chatStepManager.changeState(ChatEvent.CheckTokenWhenReconnect)
        } else {
            Log.e(TAG, "==> 超出重新連線次數，關閉 ChatService")
            chatStepManager.changeState(ChatEvent.DestroyService)
        }
    }

    private fun checkRoomList(type: ChatPrivateQueryEvent.Type?, startMsgInput: ChatPrivateStartMsgInput?) {
        // Updates the mute flag on a room that is already cached. When no room is cached under
        // that id, nothing is stored.
        mRoomInfoList[startMsgInput?.chatUserId.toString()]?.isMute = startMsgInput?.isMute
        // A null input turns into the key "null", which does not normally match a cached room, so
        // the fallback branches run.
        val room = mRoomInfoList[startMsgInput?.chatUserId.toString()]
        mRoomInfoList.containsKey(startMsgInput?.chatUserId.toString())
        if (room != null) {
            EventBus.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.UPDATE_ROOM, room))
            getPrivateMsgList(room.roomCode)
        } else if (type == ChatPrivateQueryEvent.Type.START_MESSAGE) {
            startMessage(startMsgInput)
        } else {
            toPrivateMessage(startMsgInput)
        }
    }

    // Parses the red pack from the message content when it has not been set yet
    private fun collectRedPack(message: ChatMessage?) {
        try {
            // Leaves a packet that is already set untouched. Parse failures are only logged, and
            // the packet stays null.
            if (message?.packet == null && message != null) {
                message.packet = message.content?.let {
                    JsonUtils.fromJsonClass(it, ClassRegistry.moshi, RedPack::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun connect() {
        val chatConfigOutput = ChatManager.chatConfigOutput
        // Connecting needs the chat config. Without it, the flow goes back to InitChatConfig
        // rather than opening a socket.
        if (chatConfigOutput == null) {
            chatStepManager.changeState(ChatEvent.InitChatConfig)
            return
        }

        // If the existing client reports it is still connected, only the subscriptions are renewed
        // and no second socket is opened.
        if (mStompClient != null && mStompClient!!.isConnected) {
            subscribePublicChat()
            subscribeLiveChat()
            return
        }

        val appConfig = AppConfigManager.appConfig
        val chatHost = appConfig.chatHost
        val headerUrl =
            chatHost?.replace("https", "wss") + "/webchat/websocket"

        // A missing sid is sent as an empty value, so the query still ends in "sid=".
        val uri = "$headerUrl?sid=${ChatManager.chatConfigOutput?.sid ?: ""}"
        val okHttpClient: OkHttpClient = try {
            OkHttpClient()
                .B()
                .J(40, TimeUnit.SECONDS)
                .M(true)
                .b()
        } catch (e: Exception) {
            e.printStackTrace()
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
            return
        }
        // Subscriptions are reset before the new client is created, so subscriptions from an
        // earlier socket are not carried over.
        resetSubscriptions()
        val stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, uri, null, okHttpClient)
        if (stompClient == null) {
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
            return
        }
        stompClient.withClientHeartbeat(10000).withServerHeartbeat(10000)

        mCompositeDisposable?.b(
            stompClient.lifecycle()
                .i { e ->
                    (e.type == LifecycleEvent.Type.OPENED) or (e.type == LifecycleEvent.Type.CLOSED) or (e.type == LifecycleEvent.Type.ERROR)
                }
                .z(Schedulers.a())
                .l(AndroidSchedulers.mainThread())
                .u { event ->
                    Log.d(TAG, "connect: type: ${event.type}")
                    Log.d(TAG, "connect: message: ${event.message}")
                    Log.d(TAG, "connect: exception: ${event.exception}")
                    Log.d(TAG, "connect: handshakeResponseHeaders: ${event.handshakeResponseHeaders}")
                    when (event.type) {
                        LifecycleEvent.Type.OPENED -> {
                            Log.d(TAG, "Stomp connection opened")
                            subscribePublicChat()
                            subscribeLiveChat()
                        }
                        else -> {
                            Log.d(TAG, "Stomp connection ${event.type} ==> ${event.exception}")
                            event.exception?.printStackTrace()
                            chatStepManager.changeState(ChatEvent.ReconnectSocket)
                        }
                    }
                }
        )

        val headers = arrayListOf<StompHeader>()
        // The subscription id uses the timestamp taken when the service was created, so it stays
        // the same across reconnects within one service instance.
        headers.add(StompHeader("id", "sub-$timesTamp"))
        headers.add(StompHeader("lang", AppConfigManager.xLang))
        // A missing room id is sent as the text "null", because toString() is called on a nullable
        // value.
        headers.add(StompHeader("roomId", ChatManager.chatConfigOutput?.room?.id.toString()))
        headers.add(StompHeader("token", ChatManager.chatConfigOutput?.token))
        headers.add(StompHeader("Content-Type", "application/json"))

        stompClient.connect(headers)
        // The client is stored only after the connect call, so a failure earlier in this method
        // leaves the previous client in place.
        mStompClient = stompClient
    }

    // Inserts a date header entry before each run of messages sharing the same date
    private fun createGroupDateMsgList(msgList: List<ChatPrivateMessage.Msg>?): List<ChatPrivateMessage.Msg> {
        val list = ArrayList<ChatPrivateMessage.Msg>()
        if (msgList != null) {
            var lastDate: String? = null
            for (msg in msgList) {
                val msgDate = msg.msgDate
                // Compares each date only with the one just before it, so an input that is not
                // sorted by date gets a header at every change of date, even for a date already
                // seen. A null or empty list returns an empty list.
                if (msgDate != lastDate) {
                    val dateMsg = ChatPrivateMessage.Msg()
                    dateMsg.isDateMsgType = true
                    // The header entry takes the time of the first message in its run.
                    dateMsg.curTime = msg.curTime
                    list.add(dateMsg)
                    lastDate = msgDate
                }
                list.add(msg)
            }
        }
        return list
    }

    private fun disubscribeServerGroupRoomMessage() {
        for ((_, disposable) in mGroupRoomDisposables) {
            // Removes each group room subscription from the composite. The map itself is not
            // cleared.
            mCompositeDisposable?.a(disposable)
        }
    }

    @SuppressLint("CheckResult")
    private fun enterPrivateRoom(roomCode: String?, chatUserId: String?) {
        Log.i(TAG, "enterPrivateRoom: roomCode ==> $roomCode , chatUserId ==> $chatUserId")
        // Subscribes only when no room is cached for this user, which prevents duplicate
        // subscriptions to the same room.
        if (mRoomInfoList[chatUserId] == null) {
            mStompClient?.topic(
                "/server/privateRoom/$roomCode/message",
                getHeader()
            )?.z(
                Schedulers.a()
            )?.l(
                AndroidSchedulers.mainThread()
            )?.v(
                { message ->
                    handleChatPrivateMessage(message.payload)
                },
                { e ->
                    Log.e(TAG, "建立私聊訊息通道 失敗 : ", e)
                    // A failed subscription is treated as a lost connection and starts the
                    // reconnect flow.
                    chatStepManager.changeState(ChatEvent.ReconnectSocket)
                }
            )
        }
    }

}
