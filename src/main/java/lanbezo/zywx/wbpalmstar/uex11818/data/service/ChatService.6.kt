package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import disposables.CompositeDisposable
import disposables.Disposable
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage
import eventbus.EventBus
import app.common.view.JsonUtils
import org.json.JSONObject
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatMessagePreviewInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatPrivateSendMsgInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatPrivateStartMsgInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatGroupReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatServerCloseEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ServerChatMessage
import app.navigation.ClassRegistry
import ua.naiksoftware.stomp.StompClient

@Suppress("unused")
class ChatService : BaseService() {

    private var mStompClient: StompClient? = null

    // queryHistory 群聊歷史記錄
    @SuppressLint("CheckResult")
    private fun liveGameChatQueryHistory() {
        val stompHeaders = getHeader()
        stompHeaders.add(
            StompHeader(
                "destination",
                "/app/liveGameChat/${GameConfigManager.lastGameCode}/queryHistory"
            )
        )
        // The body is null because the destination path already names the game, taken from
        // lastGameCode.
        val topicOdds = StompMessage("SEND", stompHeaders, null)
        // If mStompClient is null, the safe calls skip the send entirely, and neither the success
        // callback nor the error callback runs. Unlike the other senders, a failure here is only
        // printed and never triggers a reconnect.
        mStompClient?.send(topicOdds)
            ?.d(applySchedulers())
            ?.r({
                Log.d("ChatService", "视讯彩gameCode取得历史讯息 成功")
            }, { thr ->
                thr.printStackTrace()
            })
    }

    ///互動 - 發送預覽訊息
    @SuppressLint("CheckResult")
    private fun messagePreview(roomCode: String, chatMessagePreview: ChatMessagePreviewInput?) {
        // A null input gives a null body, and the SEND frame still goes out to the preview
        // destination.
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
            ?.d(applySchedulers())
            ?.r({
                Log.d("ChatService", "發送 预览讯息")
            }, { thr ->
                Log.e("ChatService", "發送 预览讯息 失敗 : ", thr)
                // Any send failure moves the chat state machine to ReconnectSocket. This is the
                // same recovery path used by every sender below.
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }


    @SuppressLint("CheckResult")
    private fun sendMes(content: String) {
        val stompHeaders = getHeader()
        stompHeaders.add(StompHeader("destination", "/app/send"))
        // content is sent as given, with no JSON encoding, unlike the private-message senders.
        val topicOdds = StompMessage("SEND", stompHeaders, content)
        mStompClient?.send(topicOdds)?.d(applySchedulers())?.r({
            Log.d("ChatService", "聊天室 傳送訊息成功!!!!")
        }, { thr ->
            Log.e("ChatService", "聊天室 傳送訊息失敗 : ", thr)
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
        })
    }

    @SuppressLint("CheckResult")
    private fun sendPrivateMsg(roomCode: String, sendMsgInput: ChatPrivateSendMsgInput?) {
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
            ?.d(applySchedulers())
            ?.r({
                Log.d("ChatService", "發送私聊聊天訊息")
            }, { thr ->
                Log.e("ChatService", "發送私聊聊天訊息 失敗 : ", thr)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    @SuppressLint("CheckResult")
    private fun sendRead(roomCode: String) {
        Log.i("ChatService", "sendRead: roomCode ==> $roomCode")
        val stompHeaders = getHeader()
        stompHeaders.add(
            StompHeader(
                "destination",
                "/pm/$roomCode/read"
            )
        )
        // The read receipt carries no body. The room is identified only by roomCode in the
        // destination path.
        val topicOdds = StompMessage("SEND", stompHeaders, null)
        mStompClient?.send(topicOdds)
            ?.d(applySchedulers())
            ?.r({
                Log.d("ChatService", "發送 通知訊息已讀")
            }, { thr ->
                Log.e("ChatService", "發送 通知訊息已讀 失敗 : ", thr)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    @SuppressLint("CheckResult")
    private fun startMessage(startMsgInput: ChatPrivateStartMsgInput?) {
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
            ?.d(applySchedulers())
            ?.r({
                Log.d("ChatService", "發送 創建私聊聊天室 成功!!!!")
            }, { thr ->
                Log.e("ChatService", "發送 創建私聊聊天室 失敗 : ", thr)
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            })
    }

    private var mServerChatMessage: ServerChatMessage? = null
    private var mRoomInfoList: MutableMap<String, ChatPrivateRoom.Room> = mutableMapOf()


    private fun receiveUserGroupTopic(response: String) {
        Log.i("ChatService", "ChatGroupReceiveEvent receiveUserGroupTopic：$response")
        val json = JSONObject(response)

        // 依 resType 轉發對應事件，未列出的類型不處理
        when (json.optInt("resType", -1)) {
            // Each branch posts the raw response along with its resType. Subscribers parse the
            // body themselves. The values 2, 8 and 13 are not forwarded from this topic, and 9 is
            // forwarded from all three receivers.
            0 -> EventBus.c().k(ChatGroupReceiveEvent(0, response = response))
            1 -> EventBus.c().k(ChatGroupReceiveEvent(1, response = response))

            3 -> EventBus.c().k(ChatGroupReceiveEvent(3, response = response))
            4 -> EventBus.c().k(ChatGroupReceiveEvent(4, response = response))
            5 -> EventBus.c().k(ChatGroupReceiveEvent(5, response = response))

            6 -> EventBus.c().k(ChatGroupReceiveEvent(6, response = response))
            7 -> EventBus.c().k(ChatGroupReceiveEvent(7, response = response))

            9 -> EventBus.c().k(ChatGroupReceiveEvent(9, response = response))
            10 -> EventBus.c().k(ChatGroupReceiveEvent(10, response = response))
            11 -> EventBus.c().k(ChatGroupReceiveEvent(11, response = response))
            12 -> EventBus.c().k(ChatGroupReceiveEvent(12, response = response))

            14 -> EventBus.c().k(ChatGroupReceiveEvent(14, response = response))
            15 -> EventBus.c().k(ChatGroupReceiveEvent(15, response = response))
            16 -> EventBus.c().k(ChatGroupReceiveEvent(16, response = response))

            17 -> EventBus.c().k(ChatGroupReceiveEvent(17, response = response))
            18 -> EventBus.c().k(ChatGroupReceiveEvent(18, response = response))

            19 -> EventBus.c().k(ChatGroupReceiveEvent(19, response = response))

        }
    }

    private fun receiveServerGroupRoomMessage(response: String) {
        Log.i("ChatService", "ChatGroupReceiveEvent receiveServerGroupRoomMessage：$response")
        val json = JSONObject(response)

        // This room-message topic forwards only resType 2, 8 and 9. Every other value is dropped.
        when (json.optInt("resType", -1)) {
            2 -> EventBus.c().k(ChatGroupReceiveEvent(2, response = response))
            8 -> EventBus.c().k(ChatGroupReceiveEvent(8, response = response))
            9 -> EventBus.c().k(ChatGroupReceiveEvent(9, response = response))
        }
    }

    private fun receiveServerGroupRoomPublic(response: String) {
        Log.i("ChatService", "ChatGroupReceiveEvent receiveServerGroupRoomPublic：$response")
        val json = JSONObject(response)

        // This public-room topic forwards only resType 8 and 9.
        when (json.optInt("resType", -1)) {
            8 -> EventBus.c().k(ChatGroupReceiveEvent(8, response = response))
            9 -> EventBus.c().k(ChatGroupReceiveEvent(9, response = response))
        }
    }

    // 移除聊天訊息（依照FK）
    private fun removeAllPreviousNormalChatMessage(chatMessage: ChatMessage?) {
        if (mServerChatMessage != null) {
            val mServerMessageList = mServerChatMessage?.messageList
            mServerMessageList?.apply {
                // Walks the list from the last index down to 0, so removeAt(index) only shifts the
                // entries that were already visited and none are skipped. If chatMessage is null,
                // its fk is null, which makes every message with a null fk count as a match.
                for (index in lastIndex downTo 0 step 1) {
                    val singleMessage = get(index)
                    val singleMessageFk = singleMessage?.fk
                    val chatMessageFk = chatMessage?.fk

                    if (singleMessageFk == chatMessageFk) {
                        // Only messages with chatType 1 are removed. Other messages that share the
                        // same fk are kept.
                        if (singleMessage?.chatType == 1) {
                            mServerMessageList.removeAt(index)
                        }
                    }
                }
            }
        }
    }

    //--------- RXJAVA -----------------------------------------------------------------------------------------------------------------
    private var mCompositeDisposable: CompositeDisposable? = null
    private val mSubscribedMap = mutableMapOf<String, Disposable>()
    private fun resetSubscriptions() {
        Log.d("ChatService", "resetSubscriptions: ")
        // The old composite is disposed before it is replaced, so subscriptions from the earlier
        // connection stop delivering. Clearing mSubscribedMap as well keeps it from pointing at
        // disposables that are already dead.
        if (mCompositeDisposable != null) {
            mCompositeDisposable?.c()
        }
        mCompositeDisposable = CompositeDisposable()
        mSubscribedMap.clear()
    }

    /**
     * The handler is bound to the main looper, so removeMessages(200) in releaseSocket only
     * cancels what was posted to this handler with what == 200.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * The teardown runs in order: cancel pending handler messages, drop room info, dispose the Rx
     * subscriptions, disconnect STOMP if isConnected reports true, and then post ChatServerCloseEvent. The
     * event goes out even when there was no client.
     */
    private fun releaseSocket() {
        //Reset Socket
        handler.removeMessages(200)
        mRoomInfoList = mutableMapOf()
        //rxjava
        mCompositeDisposable?.c()
        // The composite is set to null rather than recreated, so resetSubscriptions must run
        // before any new subscription is added to it.
        mCompositeDisposable = null
        mSubscribedMap.clear()
        //STOMP SOCKET
        if (mStompClient?.isConnected == true) {
            mStompClient?.disconnect()
        }
        // The client reference is cleared even when it was not disconnected, so later send calls
        // become no-ops until a new client is assigned.
        mStompClient = null
        EventBus.c().k(ChatServerCloseEvent())
    }
}
