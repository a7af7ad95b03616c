/*
 * Drives a chat websocket through a chain of steps: fetch a chat sign, fetch the chat config, open
 * a STOMP connection over OkHttp, then subscribe to lobby, private, group and live-game channels.
 * Steps are requested through chatStepManager.changeState, whose callback posts each ChatEvent's
 * execute() onto a private HandlerThread. Incoming frames pass through getSocketMsg by JoinType to
 * handlers that read a resType field and re-post typed EventBus events, while EventBus requests
 * become STOMP SEND frames built on getHeader. Sign and config live in ChatManager; the client,
 * disposables, channel maps and cached lobby messages live here. Most failures lead to
 * ReconnectSocket, which retries a bounded number of times before stopping the service.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.util.Log

import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.OkHttpClient

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableTransformer


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Date
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

import app.common.view.JsonUtils
import app.common.view.buildSafeFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn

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

import org.greenrobot.eventbus.EventBus
import app.navigation.AppConfig
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.LoginManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.toErrorOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatDataEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateBannedEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatSystemMessageEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.CANCEL_SPEAKING_BANNED
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.CHAT_TIME
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.CLOSE_CHAT
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.SPEAKING_BANNED
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ChatMessageType
import app.chat.permission.ChatPermissionChecks
import app.res.StringRes
import io.reactivex.rxjava3.functions.Action
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.CreateGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.InviteGroupEntity
import ua.naiksoftware.stomp.dto.StompMessage
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.JoinGroupEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.SendGroupMessageEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.UpdateGroupEntity
import android.os.Looper
import android.os.Message
import com.squareup.moshi.Types
import org.json.JSONObject
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatLiveMessage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.ChatUnreadCountEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatLiveReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.LiveMsgEntity
import res.R
import app.util.SoundPoolUtil
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatMessagePreviewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatPrivateSendMsgInput
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_CHAT_TO_BANED_USER
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_CREATE_GROUP_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_BLACK_LIST
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_CHAT_CLOSED
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_CHAT_ERROR
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_CHAT_HISTORY
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_DISUBSCRIBE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_JOIN_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_LIST
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_MEMBER_LIST
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_MESSAGE
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_PASSWORD_ERROR
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_REMOVE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_SUBSCRIBE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_GROUP_UPDATE_SUCCESS
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_ONLINE_USER
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_ON_BLACK_LIST
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_SUBSCRIBE
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.RECEIVE_USER_IS_MUTE
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatServerCloseEvent
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import android.content.Intent
import org.greenrobot.eventbus.ThreadMode
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.LogoutEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatLiveRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatSendToServerEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatUIEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.LiveChatSendToServerEvent
import org.greenrobot.eventbus.Subscribe

@Suppress("unused")
class ChatService : BaseService() {

    /**
     * Tags each subscribed channel so getSocketMsg knows which handler parses its payloads;
     * payloads on an OTHER channel pass the JSON check and are then ignored.
     */
    enum class JoinType {
        APP_INIT,  //請求初始化
        USER_QUEUE,
        SERVER_MESSAGE,  //大廳訊息與廣播
        USER_TOPIC,  //個人聊天
        USER_GROUP_TOPIC,  //房間內的個人聊天
        SERVER_GROUP_ROOM,  //房間內的公開訊息
        SERVER_LIVE_GAME_MESSAGE,  //遊戲
        USER_LIVE_GAME_TOPIC, OTHER
    }

    companion object {
        /**
         * When the cached lobby list grows past MSG_LIMIT, this many of the oldest entries are cut
         * in one go; for example 1001 cached messages become 651.
         */
        private const val DELETE_MSG_AMOUNT = 350
        /**
         * Handler message code for the timed token check; checkChatToken and releaseSocket remove
         * messages by this code, so at most one check is pending.
         */
        private const val HANDLER_MESSAGE_CHECK_TOKEN = 200
        /**
         * Delay in milliseconds before each timed token check; while connected, each ResetRetry
         * arms one more check, so the token is checked about every 30 seconds.
         */
        private const val HANDLER_MESSAGE_CHECK_TOKEN_TIME = 30000L
        /**
         * Number of reconnect rounds allowed since the last ResetRetry before the service stops;
         * checkIsReconnectAvailable compares the counter against it.
         */
        private const val MAX_RECONNECT_COUNT = 3
        /**
         * Upper bound on cached lobby messages, checked after each append in handleChatMessage.
         */
        private const val MSG_LIMIT = 1000
        private const val TAG = "ChatService"

        /**
         * Decides where a failed token check leads. During a reconnect, both the cached sign and
         * config are cleared, so ExchangeToken has to fetch a new sign for a logged-in user
         * (getChatSign only requests when the sign is null), and InitChatConfig then has to fetch
         * a new config. While connected, a failure only starts a reconnect round, which runs
         * another token check through checkIsReconnectAvailable.
         */
        internal fun checkChatTokenOnError(isReconnect: Boolean, service: ChatService, output: ErrorOutput?) {
            Log.d(TAG, "checkChatToken onResult: error: ${output?.msg}")
            if (isReconnect) {
                ChatManager.chatSignData = null
                Log.d(TAG, "CheckChatToken Failed. Clear chat sign.")
                ChatManager.chatConfigOutput = null
                Log.d(TAG, "CheckChatToken Failed. Clear chat config.")
                service.chatStepManager.changeState(ChatEvent.ExchangeToken)
            } else {
                service.chatStepManager.changeState(ChatEvent.ReconnectSocket)
            }
        }
    }

    /**
     * Last private room list parsed from a resType 0 payload on the private topic.
     */
    private var mChatPrivateRoom: ChatPrivateRoom? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Counts reconnect rounds; only ResetRetry sets it back to zero.
     */
    private var mReconnectCount = 0
    /**
     * Lobby state seeded by the init payload. handleChatMessage appends to and trims its
     * messageList, filterMessageChat removes from it, and onStartCommand re-posts it when already
     * connected.
     */
    private var mServerChatMessage: ServerChatMessage? = null
    private var mStompClient: StompClient? = null
    /**
     * Private rooms keyed by the other user's chatUserId as a string. The map is filled by resType
     * 1 on the private topic, updated for mute and online state, and replaced by an empty map in
     * releaseSocket.
     */
    private var mRoomInfoList: MutableMap<String, ChatPrivateRoom.Room> = LinkedHashMap()
    /**
     * Group room message subscriptions keyed by groupId, so each group is subscribed at most once.
     */
    private var mGroupRoomDisposables: HashMap<String, Disposable> = HashMap()
    /**
     * Active channel subscriptions keyed by destination URL. subscribeChannel checks this map to
     * avoid subscribing twice, and unsubscribeChannel uses it to find the disposable.
     */
    private val mSubscribedMap: MutableMap<String, Disposable> = LinkedHashMap()
    /**
     * URLs requested while the client was missing or not connected; subscribeChannel drains this
     * list one entry per successful subscribe.
     */
    private val mSubscribeChannelPending: MutableList<String> = ArrayList()
    /**
     * The instance's creation time in milliseconds, used as the STOMP id suffix, so the connect
     * frame and every subscribeChannel call share the id sub-<time>.
     */
    private var timesTamp = Date(System.currentTimeMillis()).time

    /**
     * Created on first use. Its callback posts each event's execute() to handler, so steps changed
     * through it run one at a time on handlerThread.
     */
    internal val chatStepManager: ChatStepManager by lazy {
        ChatStepManager({ event -> handler.post { event.execute() } })
    }

    /**
     * Started at construction because handler below needs its looper immediately; onDestroy ends
     * it with quitSafely.
     */
    private val handlerThread = HandlerThread(ChatService::class.java.simpleName).apply { start() }

    // Periodic token check scheduled after a successful connection
    val handler = Handler(handlerThread.looper) { message ->
        if (message.what == HANDLER_MESSAGE_CHECK_TOKEN) {
            // A timed check fired. The token is validated again, and on success ResetRetry arms
            // the next one, which keeps a chain of checks running while connected.
            chatStepManager.changeState(ChatEvent.CheckTokenWhileConnected)
        }
        // Returning true marks every message as handled, including codes other than the token
        // check.
        true
    }

    /**
     * Shared threading for STOMP send Completables: the send is subscribed on the io pool,
     * completion and error callbacks arrive on the main thread, and disposal happens on a new
     * thread.
     */
    private fun applySchedulers(): CompletableTransformer {
        return CompletableTransformer { upstream: Completable ->
            upstream.unsubscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Runs a step directly on the caller's thread, whereas the step manager callback posts it to
     * the handler thread.
     */
    internal fun execute(event: ChatEvent) = event.execute()

    /**
     * Maps each step to its work. Forward steps post a ChatStateEvent naming their stage right
     * after starting the work, so listeners see the stage while the network request is still in
     * flight.
     */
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
            // Reached after the init payload has been handled or a token check has succeeded while
            // connected. It clears the retry count and arms the next timed token check.
            ChatEvent.ResetRetry -> {
                mReconnectCount = 0
                handler.sendEmptyMessageDelayed(
                    HANDLER_MESSAGE_CHECK_TOKEN,
                    HANDLER_MESSAGE_CHECK_TOKEN_TIME
                );
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_CONNECTED))
            }
            // Both token steps share checkChatToken; the flag decides whether success reconnects
            // or only re-arms the timer.
            ChatEvent.CheckTokenWhileConnected -> {
                checkChatToken(false)
            }
            // Full shutdown. The socket is released first, so ChatServerCloseEvent goes out, and
            // then the service stops itself.
            ChatEvent.DisconnectSocket -> {
                releaseSocket()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_DISCONNECT))
                chatStepManager.changeState(ChatEvent.DestroyService)

            }
            // Everything is released, and then checkIsReconnectAvailable either starts a token
            // check or stops the service.
            ChatEvent.ReconnectSocket -> {
                releaseSocket()
                EventBus.getDefault().post(ChatStateEvent(ChatStateEvent.ChatStep.CHAT_RECONNECT))
                checkIsReconnectAvailable()
            }
            ChatEvent.CheckTokenWhenReconnect -> {
                checkChatToken(true)
            }
            // stopSelf leads to onDestroy, which releases the socket again and clears ChatManager
            // data.
            ChatEvent.DestroyService -> {
                stopSelf()
            }
        }
    }

    /**
     * Validates the chat token through ChatManager. Any pending timed check is removed first, so a
     * manual check and a timed check never overlap. With a token, success moves to ConnectSocket
     * (reconnect) or ResetRetry (connected), and failure goes to checkChatTokenOnError. Without a
     * token, the reconnect path goes straight to ConnectSocket, whose connect() requests a config
     * if none is cached. The connected path then does nothing, so no timed check is scheduled
     * until the next ResetRetry.
     */
    private fun checkChatToken(isReconnect: Boolean) {
        handler.removeMessages(HANDLER_MESSAGE_CHECK_TOKEN)

        val token = ChatManager.chatConfigOutput?.token
        if (!token.isNullOrBlank()) {
            fun onError(output: ErrorOutput?) = checkChatTokenOnError(isReconnect, this, output)

            buildSafeFlow(
                extraErrorHandler = { e -> onError(e.toErrorOutput()) },
                job = { ChatManager.checkChatToken() },
                onSuccess = {
                    if (isReconnect) {
                        chatStepManager.changeState(ChatEvent.ConnectSocket)
                    } else {
                        chatStepManager.changeState(ChatEvent.ResetRetry)
                    }
                }
            ).launchIn(lifecycleScope)
            return
        }
        if (isReconnect) {
            chatStepManager.changeState(ChatEvent.ConnectSocket)
        }
    }

    /**
     * Sleeps on the handler thread for one second before deciding, which also delays any step
     * queued behind it. mReconnectCount is compared before it is incremented. With a limit of 3,
     * the counts 0, 1 and 2 pass and start a token check, and the fourth ReconnectSocket since the
     * last ResetRetry stops the service.
     */
    private fun checkIsReconnectAvailable() {
        Thread.sleep(1000)
        if (mReconnectCount++ < MAX_RECONNECT_COUNT) {
            Log.d(TAG, "==> ReconnectTime: $mReconnectCount")
            chatStepManager.changeState(ChatEvent.CheckTokenWhenReconnect)
        } else {
            Log.e(TAG, "==> 超出重新連線次數，關閉 ChatService")
            chatStepManager.changeState(ChatEvent.DestroyService)
        }
    }

    /**
     * Opens a private chat with the user in startMsgInput. A cached room first takes the requested
     * mute state, then is re-posted and has its message history requested. Without a cached room,
     * START_MESSAGE asks the server to create one through startMessage, and any other type goes
     * through toPrivateMessage. The key is chatUserId.toString(), so a null input looks up the key
     * "null".
     */
    private fun checkRoomList(type: ChatPrivateQueryEvent.Type?, startMsgInput: ChatPrivateStartMsgInput?) {
        mRoomInfoList[startMsgInput?.chatUserId.toString()]?.isMute = startMsgInput?.isMute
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
        // A parse failure is printed and swallowed, which leaves packet null, so handleChatMessage
        // skips red packet handling for that message.
        try {
            if (message?.packet == null && message != null) {
                message.packet = message.content?.let {
                    JsonUtils.fromJsonClass(it, ClassRegistry.moshi, RedPack::class.java)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the STOMP socket. Without a cached config it goes back to InitChatConfig. With a
     * client that is already connected, it only re-runs the channel subscriptions, which skip URLs
     * already in mSubscribedMap.
     */
    private fun connect() {
        val chatConfigOutput = ChatManager.chatConfigOutput
        if (chatConfigOutput == null) {
            chatStepManager.changeState(ChatEvent.InitChatConfig)
            return
        }

        if (mStompClient != null && mStompClient!!.isConnected) {
            subscribePublicChat()
            subscribeLiveChat()
            return
        }

        val appConfig = AppConfigManager.appConfig
        val chatHost = appConfig.chatHost
        // The websocket address replaces "https" with "wss" in the configured chat host and
        // appends the endpoint path. The config's sid goes into the query string and is empty when
        // absent.
        val headerUrl =
            chatHost?.replace("https", "wss") + "/webchat/websocket"

        val uri = "$headerUrl?sid=${ChatManager.chatConfigOutput?.sid ?: ""}"
        // A failure to build the OkHttp client is treated like a lost connection and starts a
        // reconnect round. pingInterval makes OkHttp ping the websocket every 40 seconds.
        val okHttpClient: OkHttpClient = try {
            OkHttpClient()
                .newBuilder()
                .pingInterval(40, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
        } catch (e: Exception) {
            e.printStackTrace()
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
            return
        }
        // Disposes every subscription from a previous client and clears mSubscribedMap before the
        // new client exists. The subscribe calls made on OPENED then create fresh subscriptions
        // instead of being skipped as duplicates. It also gives the lifecycle observer below a
        // non-null composite to join.
        resetSubscriptions()
        val stompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, uri, null, okHttpClient)
        if (stompClient == null) {
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
            return
        }
        // Client and server heartbeats of 10000 ms are requested for the STOMP session.
        stompClient.withClientHeartbeat(10000).withServerHeartbeat(10000)

        // Only OPENED, CLOSED and ERROR pass the filter. OPENED subscribes the public and live
        // channels; CLOSED and ERROR each start a reconnect round.
        mCompositeDisposable?.add(
            stompClient.lifecycle()
                .filter { e ->
                    (e.type == LifecycleEvent.Type.OPENED) or (e.type == LifecycleEvent.Type.CLOSED) or (e.type == LifecycleEvent.Type.ERROR)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { event ->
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

        // The connect frame headers match getHeader except that the id uses timesTamp.
        val headers = arrayListOf<StompHeader>()
        headers.add(StompHeader("id", "sub-$timesTamp"))
        headers.add(StompHeader("lang", AppConfigManager.xLang))
        headers.add(StompHeader("roomId", ChatManager.chatConfigOutput?.room?.id.toString()))
        headers.add(StompHeader("token", ChatManager.chatConfigOutput?.token))
        headers.add(StompHeader("Content-Type", "application/json"))

        // The client is stored right after connect() is called. The lifecycle observer delivers on
        // the main thread and reaches mStompClient through subscribeChannel when OPENED arrives.
        stompClient.connect(headers)
        mStompClient = stompClient
    }

    // Inserts a date header entry before each run of messages sharing the same date
    private fun createGroupDateMsgList(msgList: List<ChatPrivateMessage.Msg>?): List<ChatPrivateMessage.Msg> {
        val list = ArrayList<ChatPrivateMessage.Msg>()
        if (msgList != null) {
            var lastDate: String? = null
            for (msg in msgList) {
                val msgDate = msg.msgDate
                // A date entry is added whenever msgDate differs from the previous message's date,
                // and it carries the curTime of the first message in the run. For dates A, A, B
                // the output is [A-entry, m1, m2, B-entry, m3]. A null input gives an empty list.
                if (msgDate != lastDate) {
                    val dateMsg = ChatPrivateMessage.Msg()
                    dateMsg.isDateMsgType = true
                    dateMsg.curTime = msg.curTime
                    list.add(dateMsg)
                    lastDate = msgDate
                }
                list.add(msg)
            }
        }
        return list
    }

    /**
     * Drops every group room message subscription at once, whichever group asked.
     * CompositeDisposable.remove also disposes each one, which ends its topic.
     */
    private fun disubscribeServerGroupRoomMessage() {
        for ((_, disposable) in mGroupRoomDisposables) {
            // Removes each group room subscription from the composite. The map is cleared
            // afterwards.
            mCompositeDisposable?.remove(disposable)
        }
        mGroupRoomDisposables.clear()
    }

    /**
     * Subscribes to the room's message topic only while no room is cached for chatUserId.
     * handleChatPrivateRoom calls this before caching the room, so a repeated resType 1 for the
     * same user does not subscribe again. Room frames go to handleChatPrivateMessage, and a topic
     * error starts a reconnect round.
     */
    @SuppressLint("CheckResult")
    private fun enterPrivateRoom(roomCode: String?, chatUserId: String?) {
        Log.i(TAG, "enterPrivateRoom: roomCode ==> $roomCode , chatUserId ==> $chatUserId")
        if (mRoomInfoList[chatUserId] == null) {
            mStompClient?.topic(
                "/server/privateRoom/$roomCode/message",
                getHeader()
            )?.subscribeOn(
                Schedulers.io()
            )?.observeOn(
                AndroidSchedulers.mainThread()
            )?.subscribe(
                { message ->
                    handleChatPrivateMessage(message.payload)
                },
                { e ->
                    Log.e(TAG, "建立私聊訊息通道 失敗 : ", e)
                    chatStepManager.changeState(ChatEvent.ReconnectSocket)
                }
            )
        }
    }

    /**
     * 將訊息接收進來後的處理
     */
    private fun filterMessageChat(chatMessage: ChatMessage?): ChatMessage? {
        // Returns the message to keep in a list, or null to drop it. Several types only raise
        // EventBus events or change state and are then dropped, and any type not listed below is
        // always dropped.
        if (chatMessage == null) return null

        // 角色处理
        val chatConfigOutput = ChatManager.getChatConfigOutput()
        // Attaches the role whose id matches roleId. When nothing matches, role stays null, which
        // the plan types below replace with a default role.
        val role = chatConfigOutput?.roleList?.find { it?.id == chatMessage.roleId }
        chatMessage.role = role

        when (chatMessage.chatType) {
            ChatMessageType.TEXT_IMAGE_VOICE.type -> {
                // 一般訊息 直接返回
            }
            ChatMessageType.USER_ENTER_CHAT.type -> { // 入房通知
                EventBus.getDefault()
                    .post(ChatDataEvent(ChatDataEvent.DataType.USER_ENTER_ANNOUNCE, chatMessage))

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
                // Removes the banned user's earlier text messages from the cached lobby list
                // before anything else. When the ban targets another user, only a refresh is
                // requested and the message is dropped. When fk matches this user, the banned
                // state is stored and the message is kept for display.
                removeAllPreviousNormalChatMessage(chatMessage)
                if (chatMessage.fk != ChatManager.getChatConfigOutput()?.fk) {
                    EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.REFRESH_MSG))
                    return null
                }
                ChatManager.setSpeakingBannedState()
                EventBus.getDefault()
                    .post(ChatSystemMessageEvent(SPEAKING_BANNED, chatMessage))
                EventBus.getDefault().post(ChatPrivateBannedEvent(true, chatMessage.chatUserId))
            }
            ChatMessageType.CANCEL_SPEAKING_BANNED.type -> { // 取消禁言
                // Only a cancel for this user's fk changes state; cancels for other users are
                // dropped without an event.
                if (chatMessage.fk != ChatManager.getChatConfigOutput()?.fk) return null
                ChatManager.cancelSpeakingBannedState()
                EventBus.getDefault()
                    .post(ChatSystemMessageEvent(CANCEL_SPEAKING_BANNED, chatMessage))
                EventBus.getDefault().post(ChatPrivateBannedEvent(false, chatMessage.chatUserId))
            }
            ChatMessageType.SYSTEM_PRIVATE_MSG.type -> { // 系統消息
            }
            ChatMessageType.BET_FOLLOWED.type -> { // 下注消息
                // Follow-bet messages are dropped when the user chose to hide other users' bets.
                if (ChatManager.loadIsHideOtherBet()) return null
            }
            ChatMessageType.CHAT_TIME.type -> { // 聊天室可聊天時間

                // Both branches are empty, so the CHAT_TIME message is posted and kept whatever
                // the time check decides.
                ChatPermissionChecks().routeByChatTime(chatMessage, {
                    // 可聊天時間內
                }, {
                    // 可聊天時間外
                })

                EventBus.getDefault().post(
                    ChatSystemMessageEvent(
                        CHAT_TIME,
                        chatMessage
                    )
                )
            }
            ChatMessageType.CANCEL_SYSTEM_MSG.type -> {
                // content holds the id of the system message to withdraw. A non-numeric value
                // throws NumberFormatException, which the catch in either calling handler absorbs.
                // Matching entries leave the cached list, and the cancel message itself is
                // dropped.
                val systemMessageId = chatMessage.content?.toInt()
                val targetMessages =
                    mServerChatMessage?.messageList?.filter { it.id == systemMessageId }
                targetMessages?.forEach {
                    mServerChatMessage?.messageList?.remove(it)
                }
                EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.DELETE_MSG))
                return null
            }
            ChatMessageType.RED_PACKET_SYSTEM.type -> {
                // Fills packet from the JSON content when the server did not send one, so that
                // handleChatMessage can register the red packet.
                collectRedPack(chatMessage)
            }
            ChatMessageType.RED_PACKET_RESULT.type -> {
            }
            ChatMessageType.RED_PACKET_RESULT_SINGLE.type -> {
            }
            ChatMessageType.PLAN_MSG.type -> {
                // 沒有 role 時給預設 role
                if (chatMessage.role == null) {
                    // A plan message without a role gets a built-in role with fixed background and
                    // text colours. PLAN_ADMIN_MSG below uses the same background with another
                    // text colour and always takes its nickname from string resources.
                    val role = ChatConfigOutput.Role()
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
                EventBus.getDefault().post(ChatSystemMessageEvent(CLOSE_CHAT, chatMessage))
                // The close notice is posted and the service stops, yet the message is still
                // returned, so the caller adds it to the list.
                stopSelf()
            }
            ChatMessageType.WIN_INFO.type -> {
                // Win info is never kept in the list. It is either dropped because of the user's
                // setting or posted as SHOW_WIN_INFO and then dropped.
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
                // The content is a JSON role. The role is posted on its own, and the message is
                // not kept.
                val msgStr = chatMessage.content
                val role = msgStr?.let { JsonUtils.fromJsonClass(it, ClassRegistry.moshi, ChatConfigOutput.Role::class.java) }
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

        // Loads the chat config. A cached config is re-posted and the flow moves on to
        // ConnectSocket. A logged-in user needs a sign: without one the flow goes back to
        // ExchangeToken, and a sign without a t field ends here with no further step. A guest uses
        // a TClass with the channel name and guestUser = 1 instead.
        Log.d("ChatService", "getChatConfig: ChatManager.getChatConfigOutput() == null: ${ChatManager.getChatConfigOutput() == null}")

        if (ChatManager.getChatConfigOutput() != null) {
            EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatConfigOutput()))
            chatStepManager.changeState(ChatEvent.ConnectSocket)
            return
        }

        val chatSignTClass = if (LoginManager.isLogin()) {
            if (ChatManager.getChatSignData() == null) {
                chatStepManager.changeState(ChatEvent.ExchangeToken) // 重新接入
                return
            }
            ChatManager.getChatSignData()?.t ?: return
        } else {
            ChatSignData.TClass().apply {
                platCode = AppConfig.channelName
                guestUser = 1
            }
        }

        // The result is handled as a retrofit Response. A successful body without room is thrown
        // as a failure. Otherwise the config is stored and chatSpeak is recomputed, so speaking is
        // allowed only when the server flag is true and room.isSpeak is "1"; for example,
        // chatSpeak true with isSpeak "0" becomes false.
        buildSafeFlow(
            extraErrorHandler = { throwable ->
                val errorOutput = throwable.toErrorOutput()
                Log.e("ChatService", "聊天室初始化 失敗!!! error:${errorOutput.msg}")
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            },
            job = { getChatConfigRequest(chatSignTClass) }
        ) { result ->
            val it = result as retrofit2.Response<*>
            if (it.isSuccessful) {
                Log.i("ChatService", "聊天室初始化 成功!!! ")
                val chatConfigOutput = it.body() as ChatConfigOutput?
                if (chatConfigOutput?.room == null) {
                    throw Exception()
                }
                ChatManager.setChatConfigOutput(chatConfigOutput)
                ChatManager.getChatConfigOutput()?.chatSpeak =
                    ChatManager.getChatConfigOutput()?.chatSpeak == true &&
                            ChatManager.getChatConfigOutput()?.room?.isSpeak == "1"
                EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatConfigOutput()))
                chatStepManager.changeState(ChatEvent.ConnectSocket)
            } else {
                val errorOutput = it.toErrorOutput()
                Log.e("ChatService", "聊天室初始化 失敗!!! error:${errorOutput.msg}")
                // Error code 1201 clears the sign and exchanges a new one before retrying the
                // config. Any other code starts a reconnect round, which counts against
                // MAX_RECONNECT_COUNT.
                when (errorOutput.code) {
                    1201 -> {
                        Log.e("ChatService", "聊天室初始化 失敗 token過期! 重新獲取中")
                        ChatManager.setChatSignData(null)
                        Log.d("ChatService", "GetChatConfig Failed. Clear chat sign.")
                        chatStepManager.changeState(ChatEvent.ExchangeToken)
                    }
                    else -> {
                        chatStepManager.changeState(ChatEvent.ReconnectSocket)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * 獲取聊天
     */
    private fun getChatSign() {
        // A logged-in user without a sign clears the config first, so the InitChatConfig that
        // follows has to fetch a config matching the new sign. On success the sign is stored and
        // posted, and the flow moves to InitChatConfig. On failure the sign is cleared and a
        // reconnect round starts. With a cached sign, or for a guest, the cached value (possibly
        // null) is posted and the flow moves on directly.
        Log.d("ChatService", "getChatSign: ChatManager.getChatSignData() == null: ${ChatManager.getChatSignData() == null}")
        if (ChatManager.getChatSignData() == null && LoginManager.isLogin()) {
            Log.d("ChatService", "Before GetChatSign. Clear chat config.")
            ChatManager.setChatConfigOutput(null)
            buildSafeFlow(extraErrorHandler = {
                Log.e("ChatService", "獲取 聊天室登入參數 失敗!!!")
                ChatManager.setChatSignData(null)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)

            }, job = {
                ChatManager.requestChatSign()
            }, onSuccess = { model ->
                Log.i("ChatService", "獲取 聊天室登入參數 成功!!!")
                ChatManager.setChatSignData(model as ChatSignData?)
                EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatSignData()))
                chatStepManager.changeState(ChatEvent.InitChatConfig)
            }).launchIn(lifecycleScope)
        } else {
            EventBus.getDefault().post(ChatDataEvent(ChatManager.getChatSignData()))
            chatStepManager.changeState(ChatEvent.InitChatConfig)
        }
    }

    /**
     * 獲取Heard
     * @return ArrayList<StompHeader>
     */
    private fun getHeader(): ArrayList<StompHeader> {
        // Returns a new list on every call, so each sender can append its own destination header.
        // The id is the fixed sub-0, unlike the timesTamp-based id in connect and
        // subscribeChannel.
        val headers = ArrayList<StompHeader>()
        headers.add(StompHeader("id", "sub-0"))
        headers.add(StompHeader("lang", AppConfigManager.getXLang()))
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
        // Builds its headers by hand, with the destination first and no id header. It asks for the
        // chat history of the last game code with an empty body. Errors are only logged, so a
        // failed request does not start a reconnect.
        val headers = ArrayList<StompHeader>()
        headers.add(StompHeader("destination", "/app/liveGameChat/${GameConfigManager.getLastGameCode()}/queryHistory"))
        headers.add(StompHeader("lang", AppConfigManager.getXLang()))
        headers.add(StompHeader("roomId", "" + ChatManager.getChatConfigOutput()?.room?.id))
        headers.add(StompHeader("token", ChatManager.getChatConfigOutput()?.token))
        headers.add(StompHeader("Content-Type", "application/json"))
        val stompMessage = StompMessage("SEND", headers, "")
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
    private fun getPrivateMsgList(roomCode: String?) {
        // Asks for one private room's messages with a null body; handleChatPrivateRoom parses a
        // resType 3 payload on the private topic as such a list. A send error starts a reconnect
        // round.
        val headers = getHeader()
        headers.add(StompHeader("destination", "/pm/$roomCode/messageList"))
        mStompClient?.send(StompMessage("SEND", headers, null))?.compose(applySchedulers())
            ?.subscribe(Action {
                Log.d("ChatService", "發送 得私聊聊天記錄 成功!!!!")
            }, { e ->
                Log.e("ChatService", "發送 取得私聊聊天記錄 失敗 : ", e)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    /**
     * 傳送 取得私聊聊天列表
     */
    @SuppressLint("CheckResult")
    private fun getRoomList() {
        // Asks for the private room list with a null body; handleChatPrivateRoom parses a resType
        // 0 payload on the private topic as that list. A send error starts a reconnect round.
        val headers = getHeader()
        headers.add(StompHeader("destination", "/pm/list"))
        mStompClient?.send(StompMessage("SEND", headers, null))?.compose(applySchedulers())
            ?.subscribe(Action {
                Log.d("ChatService", "發送 取得私聊聊天列表 成功!!!!")
            }, { e ->
                Log.e("ChatService", "發送 取得私聊聊天列表 失敗 : ", e)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    /**
     * 發送 收到聊天室的訊息
     * @param type
     * @param payload
     */
    internal fun getSocketMsg(type: JoinType, payload: String) {
        // Only payloads starting with [ or { are treated as JSON. Anything else, such as a bare
        // word, is logged and dropped before any handler runs. SERVER_MESSAGE and USER_QUEUE share
        // handleChatMessage, while APP_INIT replaces the whole lobby cache.
        if (payload.startsWith("[") || payload.startsWith("{")) {
            when (type) {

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
        // Group requests share one pattern: getHeader plus a destination under /app/groupChat with
        // the ids in the path, and either a null body or the entity as JSON. Errors are only
        // logged or printed, so unlike the private-chat sends they never start a reconnect round.
        // Nothing is sent while mStompClient is null.
        val headers = getHeader()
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
        // The entity is serialized with the shared Moshi instance and sent as the frame body.
        val rJson = JsonUtils.toJsonString(createGroupEntity, ClassRegistry.moshi, CreateGroupEntity::class.java)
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
        // A null entity sends nothing.
        inviteGroupEntity?.let { data ->
            val rJson = JsonUtils.toJsonString(data, ClassRegistry.moshi, InviteGroupEntity::class.java)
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

    @SuppressLint("CheckResult")
    private fun groupChatJoinGroup(groupId: String, joinGroupEntity: JoinGroupEntity?) {
        // A null entity sends nothing. In this destination the group id comes after joinGroup,
        // whereas most group destinations place it right after /app/groupChat.
        joinGroupEntity?.let {
            val content = JsonUtils.toJsonString(
                it, ClassRegistry.getMoshi(), JoinGroupEntity::class.java
            )

            Log.i("ChatService", "groupChatSendMessage: input ==> $content")

            val header = getHeader()
            header.add(StompHeader("destination", "/app/groupChat/joinGroup/$groupId"))
            this.mStompClient?.apply {
                send(StompMessage("SEND", header, content))
                    ?.compose(applySchedulers())
                    ?.subscribe(
                        { Log.d("ChatService", "官網聊天室加入群組房間 成功") },
                        Throwable::printStackTrace
                    )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatKickUser(groupId: String, userId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/$groupId/kickUser/$userId"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "踢出群組 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryAllGroup() {
        // Asks for all groups; no group id appears in the path.
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/queryAllGroup"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "取得官網聊天室所有群組 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupBlackUser(groupId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/$groupId/queryGroupBlackUser"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "官網聊天室取得黑名單 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupInviteList(groupId: String) {
        // The group id comes after queryGroupInviteList here, not right after /app/groupChat.
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/queryGroupInviteList/$groupId"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "取得聊天室邀請成員名單 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupList() {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/queryGroupList"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "查詢群組列表 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryGroupUser(groupId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/$groupId/queryGroupUser"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "取得群組成員名單 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryHistory(groupId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/$groupId/queryGroupChatHistory"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "取得群組聊天歷史紀錄 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQueryOnlineUser() {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/queryOnlineUser"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "取得官網線上會員名單 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatQuitGroup(groupId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/$groupId/quitGroup"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "退出群組 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatReadMessage(groupId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/$groupId/readMessage"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "房間訊息已讀 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatRemoveBlackUser(groupId: String, userId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/$groupId/removeBlackUser/$userId"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "官網聊天室移除黑名單 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatRemoveMessage(groupId: String, messageId: String) {
        val header = getHeader()
        header.add(StompHeader("destination", "/app/groupChat/$groupId/removeMessage/$messageId"))
        this.mStompClient?.apply {
            send(StompMessage("SEND", header, null))
                ?.compose(applySchedulers())
                ?.subscribe(
                    { Log.d("ChatService", "刪除群聊訊息 成功") },
                    Throwable::printStackTrace
                )
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatSendMessage(
        groupId: String,
        sendGroupMessageEntity: SendGroupMessageEntity?
    ) {
        // A null entity sends nothing; otherwise the message is sent as JSON to the group's
        // sendMessage destination.
        sendGroupMessageEntity?.let {
            val content = JsonUtils.toJsonString(
                it, ClassRegistry.getMoshi(), SendGroupMessageEntity::class.java
            )

            Log.i("ChatService", "groupChatSendMessage: input ==> $content")

            val header = getHeader()
            header.add(StompHeader("destination", "/app/groupChat/$groupId/sendMessage"))
            this.mStompClient?.apply {
                send(StompMessage("SEND", header, content))
                    ?.compose(applySchedulers())
                    ?.subscribe(
                        { Log.d("ChatService", "傳送群組訊息 成功") },
                        Throwable::printStackTrace
                    )
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun groupChatUpdateGroup(groupId: String, updateGroupEntity: UpdateGroupEntity?) {
        // Follows the same null rule as the other group requests that carry an entity.
        updateGroupEntity?.let {
            val content = JsonUtils.toJsonString(
                it, ClassRegistry.getMoshi(), UpdateGroupEntity::class.java
            )

            Log.i("ChatService", "groupChatUpdateGroup: input ==> $content")

            val header = getHeader()
            header.add(StompHeader("destination", "/app/groupChat/$groupId/updateGroup"))
            mStompClient?.apply {
                send(StompMessage("SEND", header, content))
                    ?.compose(applySchedulers())
                    ?.subscribe(
                        { Log.d("ChatService", "編輯群組 成功") },
                        Throwable::printStackTrace
                    )
            }
        }
    }

    private fun handleChatPrivateRoom(response: String){

        Log.i("ChatService", "handleChatPrivateRoom 私聊聊天室：$response")
        // Dispatches on the resType field. A missing field reads as -1 and matches no branch.
        when (JSONObject(response).optInt("resType", -1)) {
            // 0 is the full room list. Each room gets the role whose id matches its roleId, or
            // null when none matches, and the whole list is posted.
            0 -> {
                mChatPrivateRoom = JsonUtils.fromJsonClass(response,
                  ClassRegistry.moshi, ChatPrivateRoom::class.java)

                mChatPrivateRoom?.apply {
                    roomList?.forEach { room ->
                        ChatManager.chatConfigOutput?.roleList?.find { it?.id == room.roleId }.let { role ->
                            room.role = role
                        }
                    }
                }

                EventBus.getDefault().post(ChatPrivateReceiveEvent(mChatPrivateRoom))
            }
            // 1 is a single room. Its message topic is subscribed before the room is cached,
            // because enterPrivateRoom subscribes only when the room is not yet in mRoomInfoList.
            // A room that fails to parse returns early.
            1 -> {
                val room = JsonUtils.fromJsonClass(response,
                  ClassRegistry.moshi, ChatPrivateRoom.Room::class.java) ?: return
                enterPrivateRoom(room.roomCode,
                  room.chatUserId.toString())
                mRoomInfoList[room.chatUserId.toString()] = room

                EventBus.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.UPDATE_ROOM, room))
            }
            // 5 is a single message and shares handleChatPrivateMessage with the per-room topics.
            5 -> {
                handleChatPrivateMessage(response)
            }
            // 3 is a room's message history. Roles are attached, then date entries are inserted
            // before the list is posted.
            3 -> {
                val msgList = JsonUtils.fromJsonClass(response,
                  ClassRegistry.moshi, ChatPrivateMessage::class.java)
                msgList?.messageList?.forEach { msg ->
                    ChatManager.chatConfigOutput?.roleList?.find { it?.id == msg.roleId }.let { role ->
                        msg.role = role
                    }
                }

                msgList?.messageList = createGroupDateMsgList(msgList?.messageList)

                EventBus.getDefault().post(ChatPrivateReceiveEvent(msgList))
            }
            // 4 carries only room info; that room's message history is requested next.
            4 -> {
                val room = JsonUtils.fromJsonClass(response,
                  ClassRegistry.moshi, ChatPrivateRoom.Room::class.java)
                getPrivateMsgList(room?.roomCode)
            }
            // 6 is posted as SERVICE_OFF_LINE, with the payload parsed as a ChatMessage.
            6 -> {
                val msg = JsonUtils.fromJsonClass(response,
                  ClassRegistry.moshi, ChatMessage::class.java) ?: return
                EventBus.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.SERVICE_OFF_LINE,
                  msg))
            }

        }

    }

    private fun handleLiveChat(response: String) {
        Log.i("ChatService", "handleLiveChat 視訊聊天室：$response")
        // 2 carries a whole live message object and 3 a single system message; other resType
        // values are ignored.
        when (JSONObject(response).optInt("resType", -1)) {
            2 -> {
                val msg = JsonUtils.fromJsonClass(response,
                  ClassRegistry.moshi, ChatLiveMessage::class.java)
                EventBus.getDefault().post(ChatLiveReceiveEvent(msg))
            }
            3 -> {
                val msg = JsonUtils.fromJsonClass(response,
                  ClassRegistry.moshi, ChatLiveMessage.Msg::class.java)
                EventBus.getDefault().post(ChatLiveReceiveEvent(ChatLiveReceiveEvent.Type.SYSTEM_MSG, msg))
            }
        }

    }

    private fun handleLiveChatMessage(response: String) {
        try {
            // Payloads on the live game server channel are single messages posted as UPDATE_MSG.
            // Parse errors are printed and the payload is dropped.
            Log.d("ChatService", "handleLiveChatMessage 視訊聊天室接收單筆訊息:  $response")
            val msg = JsonUtils.fromJsonClass(response,
              ClassRegistry.moshi, ChatLiveMessage.Msg::class.java)
            EventBus.getDefault().post(ChatLiveReceiveEvent(ChatLiveReceiveEvent.Type.UPDATE_MSG, msg))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ChatService", "handleLiveChatMessage Exception = $e")
            e.printStackTrace()
        }
    }

    private fun handleChatPrivateMessage(response: String) {

        Log.i("ChatService", "私聊訊息：$response")
        // resType 2 and 5 are both a single private message. After the role is attached, the
        // message is posted even if parsing gave null, and chatType 1 also plays the notice sound
        // through SoundPoolUtil.
        when (JSONObject(response).optInt("resType", -1)) {
            2, 5 -> {
                val msg = JsonUtils.fromJsonClass(response,
                  ClassRegistry.moshi, ChatPrivateMessage.Msg::class.java)

                msg?.apply {
                    ChatManager.chatConfigOutput?.roleList?.find { it?.id == roleId }.let { role ->
                        this.role = role
                    }
                }

                EventBus.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.UPDATE_MSG, msg))

                msg?.chatType?.let {
                    if (it == 1) {
                        Log.d("ChatService", "私聊訊息 service hint sound")
                        val sound = SoundPoolUtil.loadSound(this, R.raw.notice, 1)
                        SoundPoolUtil.playSound(sound)
                    }
                }
            }
        }

    }

    private fun handleServerChatMessage(response: String) {
        try {
            // Replaces the cached lobby state with the init payload and then appends local
            // entries: a system private-chat hint every time, and a CHAT_TIME entry with content
            // "0" when speaking is off and the role type is not "2".
            Log.d("ChatService", "聊天室接收初始化訊息 成功!!!")

            mServerChatMessage = JsonUtils.fromJsonClass(response,
              ClassRegistry.moshi, ServerChatMessage::class.java)

            mServerChatMessage?.messageList?.add(ChatMessage().apply {
                chatType = ChatMessageType.SYSTEM_PRIVATE_MSG.type
                content = resources.getString(R.string.chat_system_private_msg)
            })

            //如果聊天室禁言 则加入禁言系统消息
            if (ChatManager.chatConfigOutput?.chatSpeak == false && ChatManager.chatConfigOutput?.role?.type != "2") {
                mServerChatMessage?.messageList?.add(ChatMessage().apply {
                    chatType = ChatMessageType.CHAT_TIME.type
                    content = "0"
                })
            }

            // The source list is copied, and messageList is pointed at the new list before
            // filtering. Side effects in filterMessageChat, such as withdrawals and ban cleanups,
            // then act on the messages kept so far rather than on the raw list. For example, a
            // text from fk X followed by a SPEAKING_BANNED for fk X ends with that text removed.
            val messageList= mutableListOf<ChatMessage>().apply {
                val sourceList = mServerChatMessage?.messageList?.toList()
                mServerChatMessage?.messageList = this
                sourceList?.forEach { message->
                    message?.let {
                        filterMessageChat(it)?.let { filterMessage->
                            add(filterMessage)
                        }
                    }
                }
            }

            // The same list assigned inside the apply block is assigned again here.
            mServerChatMessage?.messageList = messageList

            // Screens receive the filtered state first. The ResetRetry that follows treats
            // handling of this init payload as the point where the connection counts as
            // established.
            EventBus.getDefault().post(ChatDataEvent(mServerChatMessage))

            // 重置重连机制
            chatStepManager.changeState(ChatEvent.ResetRetry)

        } catch (e: Exception) {
            // A failure anywhere above is printed and skips ResetRetry, which leaves the retry
            // count and the token timer unchanged.
            e.printStackTrace()
        }
    }


    private fun handleChatMessage(response: String) {

        try {
            Log.d("ChatService", "handleChatMessage 聊天室接收單筆訊息:  $response")

            // An array payload is parsed as a list without going through filterMessageChat. A
            // single object is filtered and wrapped, and becomes an empty list when dropped.
            val msg: MutableList<ChatMessage>? =
                if(response.startsWith("[") && response.endsWith("]")) {
                    JsonUtils.fromJsonType<MutableList<ChatMessage>>(
                        response, ClassRegistry.moshi,
                        Types.newParameterizedType(MutableList::class.java,
                          ChatMessage::class.java)
                    )?.also { it.take(50) }
                }else{
                    filterMessageChat(JsonUtils.fromJsonClass(
                        response,
                        ClassRegistry.moshi, ChatMessage::class.java))?.let { mutableListOf(it) } ?: mutableListOf()
                }


            // Payloads that fail to parse, are dropped or are empty stop here without any event.
            if (msg.isNullOrEmpty()) return


            // Red packets are handled only for single-message payloads. A packet whose id is not
            // already in the config's packetList is inserted at index 0, and the list is created
            // if the server sent none. RED_PACKET is posted even when the packet was already
            // known.
            if (msg.size == 1) {
                msg.first().packet?.let { mPacket ->
                    //假如原本紅包不在chatConfigOutput.packetList裡面，就加進去
                    ChatManager.chatConfigOutput?.packetList?.find { mPacket.id == it?.id }.let { redPack->
                        if (redPack == null) {
                            //假如伺服器回來的 packetList = null，也加進去，這邊要注意FIFO
                            if (ChatManager.chatConfigOutput?.packetList == null) {
                                ChatManager.chatConfigOutput?.packetList = mutableListOf()
                            }
                            ChatManager.chatConfigOutput?.packetList?.add(0, mPacket)
                        }
                    }

                    // 通知紅包
                    EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.RED_PACKET, msg.first()))
                }
            }

            //直接加入訊息列表
            mServerChatMessage?.messageList?.addAll(msg)

            // 訊息超過1000筆時，移除最舊的350筆
            if ((mServerChatMessage?.messageList?.size
                ?: 0) > MSG_LIMIT
            ) {
                //確認mServerChatMessage不為NULL!
                mServerChatMessage?.messageList?.let { msgList ->
                    val removeMsgList = msgList.subList(0, DELETE_MSG_AMOUNT)
                    // subList(...).clear() removes the range from the backing list in place. With
                    // 1000 cached and a 5-message payload, the list reaches 1005 and drops to 655.
                    removeMsgList.clear()
                }
            }
            // Before the init payload arrives, mServerChatMessage is null, so messages are not
            // cached, but the events here still fire.
            EventBus.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.UPDATE_MSG, msg.size))


            // 未在聊天室中 新增未讀訊息Tip
            val isInChat = ChatManager.isInChat()
            // Outside the chat screen, the new messages are also posted as an unread batch (a copy
            // of msg), and ChatManager's unread flag is set.
            if (!isInChat) {
                EventBus.getDefault().post(ChatUnreadCountEvent().apply {
                    setMessageList(mutableListOf<ChatMessage>().also { list ->
                        list.addAll(msg)
                    })
                })
                ChatManager.hasUnreadMessage = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ChatService", "handleChatMessage Exception = $e")
            e.printStackTrace()
        }
    }


    @SuppressLint("CheckResult")
    private fun liveChatSendMessage(liveMsgEntity: LiveMsgEntity?){
        // Sends a live game message to the last game code's send destination with hand-built
        // headers that carry no id. A null entity or client sends nothing, and errors are ignored.
        if (liveMsgEntity != null) {
            val headerList = mutableListOf<StompHeader>().apply {
                add(StompHeader("destination", "/app/liveGameChat/${GameConfigManager.getLastGameCode()}/send"))
                add(StompHeader("lang", AppConfigManager.xLang))
                add(StompHeader("roomId", "${ChatManager.chatConfigOutput?.room?.id}"))
                add(StompHeader("token", ChatManager.chatConfigOutput?.token))
                add(StompHeader("Content-Type", "application/json"))
            }

            mStompClient?.let {
                val msg = JsonUtils.toJsonString(liveMsgEntity, ClassRegistry.moshi, LiveMsgEntity::class.java)
                it.send(StompMessage("SEND", headerList, msg))
            }?.let {
                it.compose(applySchedulers()) }?.subscribe({
                Log.d("ChatService", "傳送視訊聊天室訊息 傳送成功!!!!")
            }, { err ->

            })

        }

    }

    // queryHistory 群聊歷史記錄
    @SuppressLint("CheckResult")
    private fun liveGameChatQueryHistory() {
        // Requests the same live history destination as getLiveChatHistory, but with getHeader's
        // headers and a null body; errors are only printed.
        val stompHeaders = getHeader()
        stompHeaders.add(
            StompHeader(
                "destination",
                "/app/liveGameChat/${GameConfigManager.getLastGameCode()}/queryHistory"
            )
        )
        val topicOdds = StompMessage("SEND", stompHeaders, null)
        mStompClient?.send(topicOdds)
            ?.compose(applySchedulers())
            ?.subscribe({
                Log.d("ChatService", "视讯彩gameCode取得历史讯息 成功")
            }, { thr ->
                thr.printStackTrace()
            })
    }

    ///互動 - 發送預覽訊息
    @SuppressLint("CheckResult")
    private fun messagePreview(roomCode: String?, chatMessagePreview: ChatMessagePreviewInput?) {
        // A null preview input still sends the frame, with a null body. Send errors start a
        // reconnect round, as with the other private-chat sends.
        val strInput = chatMessagePreview?.let {
            JsonUtils.toJsonString(it, ClassRegistry.moshi, ChatMessagePreviewInput::class.java)
        }
        Log.i("ChatService", "messagePreview: chatMessagePreview ==> $strInput")

        val stompHeaders = getHeader()
        stompHeaders.add(
            StompHeader(
                "destination",
                "/pm/$roomCode/preview"
            )
        )
        val topicOdds = StompMessage("SEND", stompHeaders, strInput)
        mStompClient?.send(topicOdds)
            ?.compose(applySchedulers())
            ?.subscribe({
                Log.d("ChatService", "發送 预览讯息")
            }, { thr ->
                Log.e("ChatService", "發送 预览讯息 失敗 : ", thr)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }


    @SuppressLint("CheckResult")
    private fun sendMes(content: String) {
        // Lobby text goes to /app/send with the raw content as the body, and SEND_MSG from both
        // ChatSendToServerEvent and LiveChatSendToServerEvent lands here. A send error starts a
        // reconnect round.
        val stompHeaders = getHeader()
        stompHeaders.add(StompHeader("destination", "/app/send"))
        val topicOdds = StompMessage("SEND", stompHeaders, content)
        mStompClient?.send(topicOdds)?.compose(applySchedulers())?.subscribe({
            Log.d("ChatService", "聊天室 傳送訊息成功!!!!")
        }, { thr ->
            Log.e("ChatService", "聊天室 傳送訊息失敗 : ", thr)
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
        })
    }

    @SuppressLint("CheckResult")
    private fun sendPrivateMsg(roomCode: String?, sendMsgInput: ChatPrivateSendMsgInput?) {
        // Serializes the message input as the body for the room's message destination; a null
        // input sends a null body.
        val strInput = sendMsgInput?.let {
            JsonUtils.toJsonString(it, ClassRegistry.moshi, ChatPrivateSendMsgInput::class.java)
        }
        Log.i("ChatService", "sendPrivateMsg: input ==> $strInput")
        val stompHeaders = getHeader()
        stompHeaders.add(
            StompHeader(
                "destination",
                "/pm/$roomCode/message"
            )
        )
        val topicOdds = StompMessage("SEND", stompHeaders, strInput)
        mStompClient?.send(topicOdds)
            ?.compose(applySchedulers())
            ?.subscribe({
                Log.d("ChatService", "發送私聊聊天訊息")
            }, { thr ->
                Log.e("ChatService", "發送私聊聊天訊息 失敗 : ", thr)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    @SuppressLint("CheckResult")
    private fun sendRead(roomCode: String?) {
        // Marks a room as read with an empty body; a send error starts a reconnect round.
        Log.i("ChatService", "sendRead: roomCode ==> $roomCode")
        val stompHeaders = getHeader()
        stompHeaders.add(
            StompHeader(
                "destination",
                "/pm/$roomCode/read"
            )
        )
        val topicOdds = StompMessage("SEND", stompHeaders, null)
        mStompClient?.send(topicOdds)
            ?.compose(applySchedulers())
            ?.subscribe({
                Log.d("ChatService", "發送 通知訊息已讀")
            }, { thr ->
                Log.e("ChatService", "發送 通知訊息已讀 失敗 : ", thr)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    @SuppressLint("CheckResult")
    private fun startMessage(startMsgInput: ChatPrivateStartMsgInput?) {
        // Asks the server to create a private room; checkRoomList calls this only when no room is
        // cached for the user.
        val strInput = startMsgInput?.let {
            JsonUtils.toJsonString(it, ClassRegistry.moshi, ChatPrivateStartMsgInput::class.java)
        }
        Log.i("ChatService", "startMessage: input ==> $strInput")
        //私聊 - 創建房間
        val stompHeaders = getHeader()
        stompHeaders.add(
            StompHeader(
                "destination",
                "/pm/startmessage"
            )
        )
        val topicOdds = StompMessage("SEND", stompHeaders, strInput)
        mStompClient?.send(topicOdds)
            ?.compose(applySchedulers())
            ?.subscribe({
                Log.d("ChatService", "發送 創建私聊聊天室 成功!!!!")
            }, { thr ->
                Log.e("ChatService", "發送 創建私聊聊天室 失敗 : ", thr)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }


    private fun receiveUserGroupTopic(response: String) {
        Log.i("ChatService", "ChatGroupReceiveEvent receiveUserGroupTopic：$response")
        // Each recognised resType is forwarded as a ChatGroupReceiveEvent carrying the raw payload
        // string, so subscribers do their own parsing. Values 2 and 8 appear only on the group
        // room channels handled below.
        val json = JSONObject(response)

        // 依 resType 轉發對應事件，未列出的類型不處理
        when (json.optInt("resType", -1)) {
            0 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_LIST, response = response))
            1 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_SUBSCRIBE, response = response))

            3 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_CHAT_HISTORY, response = response))
            4 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_SUBSCRIBE_SUCCESS, response = response))
            5 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_CHAT_ERROR, response = response))

            6 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_CHAT_TO_BANED_USER, response = response))
            7 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_DISUBSCRIBE_SUCCESS, response = response))

            9 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_REMOVE_SUCCESS, response = response))
            10 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_MEMBER_LIST, response = response))
            11 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_CREATE_GROUP_SUCCESS, response = response))
            12 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_CHAT_CLOSED, response = response))

            14 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_ONLINE_USER, response = response))
            15 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_JOIN_SUCCESS, response = response))
            16 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_PASSWORD_ERROR, response = response))

            17 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_BLACK_LIST, response = response))
            18 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_ON_BLACK_LIST, response = response))

            19 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_USER_IS_MUTE, response = response))

        }
    }

    private fun receiveServerGroupRoomMessage(response: String) {
        Log.i("ChatService", "ChatGroupReceiveEvent receiveServerGroupRoomMessage：$response")
        // Serves both the SERVER_GROUP_ROOM channel through getSocketMsg and the per-group message
        // topics: 2 is a group message, 8 an update and 9 a removal; other values are ignored.
        val json = JSONObject(response)

        when (json.optInt("resType", -1)) {
            2 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_MESSAGE, response = response))
            8 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_UPDATE_SUCCESS, response = response))
            9 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_REMOVE_SUCCESS, response = response))
        }
    }

    private fun receiveServerGroupRoomPublic(response: String) {
        Log.i("ChatService", "ChatGroupReceiveEvent receiveServerGroupRoomPublic：$response")
        // Reached only from subscribeServerGroupRoomPublic. It forwards updates (8) and removals
        // (9), but not messages.
        val json = JSONObject(response)

        when (json.optInt("resType", -1)) {
            8 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_UPDATE_SUCCESS, response = response))
            9 -> EventBus.getDefault().post(ChatGroupReceiveEvent(RECEIVE_GROUP_REMOVE_SUCCESS, response = response))
        }
    }

    // 移除聊天訊息（依照FK）
    private fun removeAllPreviousNormalChatMessage(chatMessage: ChatMessage?) {
        // Walks the cached lobby list from the end, so removeAt does not shift indices still to be
        // visited. Only TEXT_IMAGE_VOICE messages whose fk equals the given message's fk are
        // removed, and two null fk values count as equal.
        if (mServerChatMessage != null) {
            val mServerMessageList = mServerChatMessage?.messageList
            mServerMessageList?.apply {
                for (index in lastIndex downTo 0 step 1) {
                    val singleMessage = get(index)
                    val singleMessageFk = singleMessage?.fk
                    val chatMessageFk = chatMessage?.fk

                    if (singleMessageFk == chatMessageFk) {
                        if (singleMessage?.chatType == ChatMessageType.TEXT_IMAGE_VOICE.type) {
                            mServerMessageList.removeAt(index)
                        }
                    }
                }
            }
        }
    }

    //--------- RXJAVA -----------------------------------------------------------------------------------------------------------------
    private fun resetSubscriptions() {
        // Called before a new client is built. Unlike releaseSocket, it leaves a fresh composite
        // in place, so later subscriptions are tracked and can be disposed together.
        Log.d("ChatService", "resetSubscriptions: ")
        if (mCompositeDisposable != null) {
            mCompositeDisposable?.dispose()
        }
        mCompositeDisposable = CompositeDisposable()
        mSubscribedMap.clear()
    }
    /**
     * The teardown runs in order: cancel pending handler messages, drop room info, dispose the Rx
     * subscriptions, disconnect STOMP if isConnected reports true, and then post ChatServerCloseEvent. The
     * event goes out even when there was no client.
     */
    private fun releaseSocket() {
        //Reset Socket
        handler.removeMessages(HANDLER_MESSAGE_CHECK_TOKEN)
        // Assigning a new map drops all cached room info, so enterPrivateRoom subscribes again for
        // rooms announced after a reconnect.
        mRoomInfoList = mutableMapOf()
        //rxjava
        mCompositeDisposable?.dispose()
        // While the composite is null, adds to it do nothing, until connect() creates a new one
        // through resetSubscriptions.
        mCompositeDisposable = null
        mSubscribedMap.clear()
        mGroupRoomDisposables.clear()
        //STOMP SOCKET
        if (mStompClient?.isConnected == true) {
            mStompClient?.disconnect()
        }
        mStompClient = null
        EventBus.getDefault().post(ChatServerCloseEvent())
    }

    override fun onCreate() {
        super.onCreate()
        // Nothing starts here; onStartCommand picks the first step from the current ChatState.
        Log.d(TAG, "onCreate")
    }

    /**
     * Subscribes one destination with its own header set and routes its frames to
     * SubscribeChannelMessageHandler with the given JoinType. Each subscription goes into both
     * mCompositeDisposable and mSubscribedMap, so releaseSocket or resetSubscriptions can drop all
     * of them and unsubscribeChannel can drop one. With no client object, nothing is subscribed
     * and a reconnect round starts.
     */
    private fun subscribeChannel(url: String, type: JoinType) {
        if (url.isEmpty()) {
            Log.d(TAG, "subscribeChannel: url isEmpty")
            return
        }
        // A URL that is already subscribed is skipped. For APP_INIT, ResetRetry is raised here
        // anyway, because handleServerChatMessage, which normally raises it, runs only when init
        // frames arrive.
        if (mSubscribedMap.containsKey(url)) {
            if (type == JoinType.APP_INIT) {
                chatStepManager.changeState(ChatEvent.ResetRetry)
            }
            return
        }

        var isSubscribed: Boolean = false
        Log.d(TAG, "subscribeChannel: isConnected ${mStompClient?.isConnected}")
        // Queue the channel while the client is missing or not connected yet
        if (mStompClient?.isConnected != true) {
            // The URL is queued once, yet the subscribe below still runs whenever a client object
            // exists, and a successful subscribe removes the entry again.
            if (!mSubscribeChannelPending.contains(url)) {
                mSubscribeChannelPending.add(url)
            }
        }

        Log.d(TAG, ">> subscribe channel: $url")

        val headers: MutableList<StompHeader> = ArrayList<StompHeader>()
        headers.add(StompHeader("id", "sub-$timesTamp"))
        headers.add(StompHeader("destination", url))
        headers.add(StompHeader("lang", AppConfigManager.xLang))
        headers.add(StompHeader("roomId", ChatManager.chatConfigOutput?.room?.id.toString()))
        headers.add(StompHeader("token", ChatManager.chatConfigOutput?.token))
        headers.add(StompHeader("Content-Type", "application/json"))

        Log.d(TAG, "subscribeChannel: timesTamp: $timesTamp")
        mStompClient?.let { client ->
            isSubscribed = true
            val disposable = client.topic(url, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(SubscribeChannelMessageHandler(url, this, type), SubscribeChannelErrorLogger(url))
            mCompositeDisposable?.add(disposable)
            mSubscribedMap.put(url, disposable)
            mSubscribeChannelPending.remove(url)
            // The queue drains one URL per call through recursion, and queued URLs are subscribed
            // with JoinType.OTHER.
            if (mSubscribeChannelPending.isNotEmpty()) {
                subscribeChannel(mSubscribeChannelPending.first(), JoinType.OTHER)
            }
        }
        if (!isSubscribed) {
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
        }
    }

    private fun subscribeLiveChat() {
        // Subscribes the user's and the server's live game channels for the last game code, then
        // requests that game's history. This runs on every OPENED and on every connect() with a
        // connected client, so the history request repeats each time while the subscriptions are
        // deduplicated by URL.
        val lastTag = GameConfigManager.getLastGameCode()
        var gameUrl = "/user/liveGame/${lastTag}/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic"
        subscribeChannel(gameUrl,JoinType.USER_LIVE_GAME_TOPIC)

        gameUrl = "/server/liveGame/${GameConfigManager.getLastGameCode()}/${ChatManager.chatSignData?.t?.platCode}/message"
        subscribeChannel(gameUrl,JoinType.SERVER_LIVE_GAME_MESSAGE)
        getLiveChatHistory()
    }

    /**
     * Subscribes six channels, starting with /app/init, whose payload seeds the lobby cache.
     * Personal topics combine the sign's platCode with the config's chatUserId, and room channels
     * use the config's room id; a null part shows up in the URL as the text null.
     */
    private fun subscribePublicChat() {
        //大廳
        subscribeChannel("/app/init",JoinType.APP_INIT)

        //廣播
        var gameUrl = "/server/message/${ChatManager.chatConfigOutput?.room?.id}"
        subscribeChannel(gameUrl,JoinType.SERVER_MESSAGE)

        gameUrl = "/user/${ChatManager.chatConfigOutput?.token}/queue"
        subscribeChannel(gameUrl,JoinType.USER_QUEUE)

        //個人聊天
        gameUrl = "/user/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic"
        subscribeChannel(gameUrl,JoinType.USER_TOPIC)

        //房間內的個人聊天
        gameUrl = "/user/group/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic"
        subscribeChannel(gameUrl,JoinType.USER_GROUP_TOPIC)

        //房間內的公開訊息
        gameUrl = "/server/groupRoom/${ChatManager.chatConfigOutput?.room?.id}/public"
        subscribeChannel(gameUrl,JoinType.SERVER_GROUP_ROOM)

    }

    private fun subscribeServerGroupRoomMessage(groupId: String) {
        // One subscription per groupId; the map entry blocks duplicates, and
        // disubscribeServerGroupRoomMessage clears all of them. With no client nothing is
        // recorded, so a later request can try again.
        if (mGroupRoomDisposables.containsKey(groupId)) {
            return
        }
        val headers = getHeader()
        val b_ = mStompClient?.topic("/server/groupRoom/$groupId/message", headers)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { stompMessage: StompMessage ->
                receiveServerGroupRoomMessage(stompMessage.getPayload())
            }
        // Without a client the subscription is skipped.
        b_ ?: return
        mCompositeDisposable?.add(b_!!)
        mGroupRoomDisposables[groupId] = b_!!
    }

    //公開訊息
    private fun subscribeServerGroupRoomPublic() {
        // Routes the room's public channel to receiveServerGroupRoomPublic. The disposable joins
        // the composite, so releaseSocket ends it, but it is not keyed anywhere for removal on its
        // own.
        val headers = getHeader()
        val b_ = mStompClient?.topic("/server/groupRoom/${ChatManager.chatConfigOutput?.room?.id}/public", headers)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { stompMessage: StompMessage ->
                receiveServerGroupRoomPublic(stompMessage.getPayload())
            }
        mCompositeDisposable?.add(b_!!)
    }

    //房間內個人訊息
    private fun subscribeUserGroupTopic() {
        // Routes the user's group topic straight to receiveUserGroupTopic, without getSocketMsg's
        // JSON check.
        val headers = getHeader()
        val b_ = mStompClient?.topic("/user/group/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic", headers)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { stompMessage: StompMessage ->
                receiveUserGroupTopic(stompMessage.getPayload())
            }
        mCompositeDisposable?.add(b_!!)
    }

    @SuppressLint("CheckResult")
    private fun toPrivateMessage(input: ChatPrivateStartMsgInput?) {
        // Used by checkRoomList for requests other than START_MESSAGE when no room is cached; a
        // send error starts a reconnect round.
        val str = input?.let { JsonUtils.toJsonString(it, ClassRegistry.moshi, ChatPrivateStartMsgInput::class.java) }
        Log.i(TAG, "toPrivateMessage: input ==> $str")
        val headers = getHeader()
        headers.add(StompHeader("destination", "/pm/toPrivateMessage"))
        mStompClient?.send(StompMessage("SEND", headers, str))
            ?.compose(applySchedulers())
            ?.subscribe(Action {
                Log.d(TAG, "發送 創建私聊聊天室 成功!!!!")
            }) { e: Throwable ->
                Log.e(TAG, "發送 創建私聊聊天室 失敗 : ", e)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            }
    }

    private fun unSubscribeLive() {
        // Builds the same two URLs that subscribeLiveChat used, in reverse order, from the current
        // last game code. Entries are found only if that code and the sign and config values are
        // the same as when the channels were subscribed.
        val lastTag = GameConfigManager.getLastGameCode()
        var gameUrl = "/server/liveGame/$lastTag/${ChatManager.chatSignData?.t?.platCode}/message"
        unsubscribeChannel(gameUrl)
        gameUrl = "/user/liveGame/${GameConfigManager.getLastGameCode()}/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic"
        unsubscribeChannel(gameUrl)

    }

    private fun unsubscribeChannel(url: String) {
        // CompositeDisposable.remove also disposes the subscription; an unknown URL does nothing.
        mSubscribedMap[url]?.let { subscription ->
            Log.d(TAG, "<< unsubscribe channel: $url")
            mCompositeDisposable?.remove(subscription)
            mSubscribedMap.remove(url)
        }
    }

    private fun updateRoomInfoList(chatMessage: ChatMessage?, online: Int) {
        // Sets online to 1 for an enter notice and to 0 for a leave notice on the cached room for
        // the message's chatUserId; users without a cached room are ignored.
        try {
            val roomInfo: ChatPrivateRoom.Room? =
                mRoomInfoList.get(chatMessage?.chatUserId.toString())
            if (roomInfo != null) {
                roomInfo.online = online
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Releases the socket, clears the unread state with an empty list, shows the closed dialog
        // and wipes ChatManager data. It then quits the handler thread with quitSafely, which
        // drops delayed messages that are not yet due.
        super.onDestroy()
        Log.d("ChatService", "onDestroy")

        releaseSocket()
        EventBus.getDefault().post(ChatUnreadCountEvent().apply { setMessageList(ArrayList()) })
        EventBus.getDefault().post(ChatUIEvent(ChatUIEvent.DataType.SHOW_DIALOG_CLOSED, AppConfig.context.getString(
            StringRes.chat_dialog_closed)))
        with(ChatManager) {
            hasUnreadMessage = false
            clearChatData()
        }
        handlerThread.quitSafely()
    }

    // ====================================================== 私聊事件 ======================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateQueryEvent) {
        // Runs on the main thread. START_MESSAGE and TO_PRIVATE_MESSAGE both go through
        // checkRoomList, so a cached room is reopened instead of being created again.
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

    // ====================================================== onEvent ======================================================

    // 這邊如果CurrentState是created需要重新建立連線
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand")
        // Only CREATED starts the step chain: a cached sign goes through a token check first, and
        // otherwise a new sign is exchanged. SIGNED, INITIALIZED, CONNECTING and CONNECTED only
        // re-post cached data, so a newly started caller receives it without a new request; other
        // states do nothing.
        val currentState = chatStepManager.currentState
        when (currentState) {
            ChatState.CREATED        -> {
                Log.d(TAG, "==公聊尚未建立連線，連線開始==")
                EventBus.getDefault().post(ChatUIEvent(ChatUIEvent.DataType.HIDE_DIALOG_CLOSED))
                if (ChatManager.chatSignData == null) {
                    chatStepManager.changeState(ChatEvent.ExchangeToken)
                } else {
                    chatStepManager.changeState(ChatEvent.CheckTokenWhenReconnect)
                }
            }
            ChatState.SIGNED         -> {
                with(ChatManager) {
                    if (chatSignData != null) {
                        EventBus.getDefault().post(ChatDataEvent(chatSignData))
                    }
                }
            }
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
        return super.onStartCommand(intent, flags, startId)
    }

    // ====================================================== 群聊事件 ======================================================

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatGroupRequestEvent) {
        // Runs on the posting thread. REQUEST_CREATE_GROUP needs a non-null entity, while the
        // other entity requests skip a null entity inside their senders.
        Log.e(TAG, "ChatGroupRequestEvent: ${event.type?.name}")
        when (event.type) {
            ChatGroupRequestEvent.Type.REQUEST_QUERY_GROUP_LIST -> groupChatQueryGroupList()
            ChatGroupRequestEvent.Type.REQUEST_QUERY_ONLINE_USER -> groupChatQueryOnlineUser()
            ChatGroupRequestEvent.Type.REQUEST_CREATE_GROUP -> {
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
        // eventType is compared with DataType ordinals. The PUSH_BET types only set the cached
        // config's pushBet to "1" or "0" and send nothing.
        Log.d(TAG, "eventType = :${event.eventType}")
        when (event.eventType) {
            ChatSendToServerEvent.DataType.SEND_MSG.ordinal -> {
                sendMes(event.content ?: "")
            }
            ChatSendToServerEvent.DataType.PUSH_BET_OPEN.ordinal -> {
                ChatManager.chatConfigOutput?.pushBet = "1"
            }
            ChatSendToServerEvent.DataType.PUSH_BET_CLOSED.ordinal -> {
                ChatManager.chatConfigOutput?.pushBet = "0"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: LogoutEvent) {
        // stopSelf leads to onDestroy, which releases the socket and clears ChatManager data.
        Log.i(TAG, "LogoutEvent")
        stopSelf()
    }

    // 遠端連線觀看直播，發送給服務端
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: LiveChatSendToServerEvent) {
        // SEND_MSG here also uses the lobby destination through sendMes, not the live game send
        // destination.
        Log.d(TAG, "eventType = :${event.eventType}")
        when (event.eventType) {
            LiveChatSendToServerEvent.DataType.SEND_MSG.ordinal -> {
                sendMes(event.content ?: "")
            }
            LiveChatSendToServerEvent.DataType.SEND_STICKER.ordinal -> {
                // The sticker goes to the live game's room as an image message.
                liveChatSendMessage(LiveMsgEntity().apply {
                    chatType = ChatLiveReceiveEvent.MsgType.IMAGE.code
                    content = event.content
                })
            }
        }
    }

    // ====================================================== 直播事件 ======================================================

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatLiveRequestEvent) {
        // DISCONNECT calls disconnect on the client directly, without a step change, and leaves
        // the subscription maps as they are.
        Log.e(TAG, "ChatLiveRequestEvent: ${event.type?.name}")
        when (event.type) {
            ChatLiveRequestEvent.Type.REQUEST_SEND_LIVE_MSG -> liveChatSendMessage(event.mLiveMsgEntity)
            ChatLiveRequestEvent.Type.REQUEST_UNSUBSCRIBE -> unSubscribeLive()
            ChatLiveRequestEvent.Type.DISCONNECT -> mStompClient?.disconnect()
            else -> {}
        }
    }

}
