package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.annotation.SuppressLint
import android.util.Log
import de.IoScheduler
import id.MainScheduler
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import jd.CompositeDisposable
import jd.Disposable
import json.toJsonString
import md.Action
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatPrivateStartMsgInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatSignData
import app.navigation.ClassRegistry
import ua.naiksoftware.stomp.StompClient
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage

class ChatService : BaseService() {

    /**
     * Selects how a subscription's messages are handled. OTHER is used when draining queued
     * channels, where the original type is not kept.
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
        private const val TAG = "ChatService"
    }

    private var mCompositeDisposable: CompositeDisposable? = null
    private var mStompClient: StompClient? = null
    private var mRoomInfoList: MutableMap<String, ChatPrivateRoom.Room> = LinkedHashMap()
    private var mGroupRoomDisposables = HashMap<String, Disposable>()

    private val mSubscribedMap: MutableMap<String, Disposable> = LinkedHashMap<String, Disposable>()
    private val mSubscribeChannelPending: MutableList<String> = ArrayList<String>()

    private var timesTamp: Long = Date(System.currentTimeMillis()).time

    override fun onCreate() {
        super.onCreate()
        Log.d(TAG, "onCreate")
    }

    private fun subscribeChannel(url: String, type: JoinType) {
        if (url.isEmpty()) {
            Log.d(TAG, "subscribeChannel: url isEmpty")
            return
        }
        // A URL already in mSubscribedMap is never subscribed twice. A repeated APP_INIT request
        // still resets the retry state, so the init step does not keep retrying.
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
            if (!mSubscribeChannelPending.contains(url)) {
                mSubscribeChannelPending.add(url)
            }
        }

        Log.d(TAG, ">> subscribe channel: $url")

        val headers: MutableList<StompHeader> = ArrayList<StompHeader>()
        // timesTamp is fixed when the service is created, so every subscription made by this
        // instance carries the same "sub-" id.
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
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get()).subscribe(subscribeChannelMessageHandler(url, this, type), subscribeChannelErrorHandler(url))
            mCompositeDisposable?.add(disposable)
            mSubscribedMap.put(url, disposable)
            mSubscribeChannelPending.remove(url)
            // Each call removes its own URL from the pending list before recursing on the first
            // entry, so the list shrinks by one per call and the recursion ends when it is empty.
            if (mSubscribeChannelPending.isNotEmpty()) {
                subscribeChannel(mSubscribeChannelPending.first(), JoinType.OTHER)
            }
        }
        // This branch runs only when there is no client at all. A missing client starts a socket
        // reconnect instead of silently dropping the channel.
        if (!isSubscribed) {
            chatStepManager.changeState(ChatEvent.ReconnectSocket)
        }
    }

    private fun subscribeLiveChat() {
        val lastTag = GameConfigManager.getLastGameCode()
        // The user game topic combines game code, platform code and chat user id, for example
        // "/user/liveGame/G1/P1-42/topic".
        var gameUrl = "/user/liveGame/${lastTag}/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic"
        subscribeChannel(gameUrl,JoinType.USER_LIVE_GAME_TOPIC)

        gameUrl = "/server/liveGame/${GameConfigManager.getLastGameCode()}/${ChatManager.chatSignData?.t?.platCode}/message"
        subscribeChannel(gameUrl,JoinType.SERVER_LIVE_GAME_MESSAGE)
        // History is requested right after both live game channels are requested.
        getLiveChatHistory()
    }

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
        // One subscription per group id is kept; repeated calls for the same group are ignored.
        if (mGroupRoomDisposables.containsKey(groupId)) {
            return
        }
        val headers = header
        val b_ = mStompClient?.topic("/server/groupRoom/$groupId/message", headers)
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribe { stompMessage: StompMessage ->
                receiveServerGroupRoomMessage(stompMessage.getPayload())
            }
        // This requires mStompClient to be non-null. Otherwise the !! throws instead of skipping
        // the subscription.
        mCompositeDisposable?.add(b_!!)
        mGroupRoomDisposables[groupId] = b_!!
    }

    //公開訊息
    private fun subscribeServerGroupRoomPublic() {
        val headers = header
        val b_ = mStompClient?.topic("/server/groupRoom/${ChatManager.chatConfigOutput?.room?.id}/public", headers)
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribe { stompMessage: StompMessage ->
                receiveServerGroupRoomPublic(stompMessage.getPayload())
            }
        // This subscription is not kept in mSubscribedMap, so unsubscribeChannel cannot remove it
        // by URL.
        mCompositeDisposable?.add(b_!!)
    }

    //房間內個人訊息
    private fun subscribeUserGroupTopic() {
        val headers = header
        val b_ = mStompClient?.topic("/user/group/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic", headers)
            ?.subscribeOn(IoScheduler.get())
            ?.observeOn(MainScheduler.get())
            ?.subscribe { stompMessage: StompMessage ->
                receiveUserGroupTopic(stompMessage.getPayload())
            }
        mCompositeDisposable?.add(b_!!)
    }

    @SuppressLint("CheckResult")
    private fun toPrivateMessage(input: ChatPrivateStartMsgInput?) {
        val str = input?.toJsonString(ClassRegistry.moshi, ChatPrivateStartMsgInput::class.java)
        Log.i(TAG, "toPrivateMessage: input ==> $str")
        val headers = header
        // The destination header is added to the shared header list before sending the
        // start-private-chat request.
        headers.add(StompHeader("destination", "/pm/toPrivateMessage"))
        mStompClient?.send(StompMessage("SEND", headers, str))
            ?.subscribeOn(applySchedulers())
            ?.subscribe(Action {
                Log.d(TAG, "發送 創建私聊聊天室 成功!!!!")
            }) { e: Throwable ->
                Log.e(TAG, "發送 創建私聊聊天室 失敗 : ", e)
                // A failed send is handled like a lost connection and starts a socket reconnect.
                chatStepManager.changeState(ChatEvent.ReconnectSocket)
            }
    }

    private fun unSubscribeLive() {
        val lastTag = GameConfigManager.getLastGameCode()
        // These URLs must match the ones built in subscribeLiveChat exactly, or the map lookup
        // finds nothing. The game code is read again, so it must not change in between.
        var gameUrl = "/server/liveGame/$lastTag/${ChatManager.chatSignData?.t?.platCode}/message"
        unsubscribeChannel(gameUrl)
        gameUrl = "/user/liveGame/${GameConfigManager.getLastGameCode()}/${ChatManager.chatSignData?.t?.platCode}-${ChatManager.chatConfigOutput?.chatUserId}/topic"
        unsubscribeChannel(gameUrl)

    }

    private fun unsubscribeChannel(url: String) {
        // A URL that is not currently subscribed is a no-op.
        mSubscribedMap[url]?.let { subscription ->
            Log.d(TAG, "<< unsubscribe channel: $url")
            mCompositeDisposable?.remove(subscription)
            // Dropping the map entry lets a later subscribeChannel call for the same URL subscribe
            // again.
            mSubscribedMap.remove(url)
        }
    }

    private fun updateRoomInfoList(chatMessage: ChatMessage?, online: Int) {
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

}
