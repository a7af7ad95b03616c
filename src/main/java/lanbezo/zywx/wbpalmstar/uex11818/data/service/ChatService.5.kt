package lanbezo.zywx.wbpalmstar.uex11818.data.service

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import com.squareup.moshi.Types
import events.EventDispatcher
import ua.naiksoftware.stomp.dto.StompHeader
import ua.naiksoftware.stomp.dto.StompMessage
import app.common.view.JsonUtils
import moshi.MoshiProvider
import net.fromJsonType
import org.json.JSONObject
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.AppConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatLiveMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.ChatUnreadCountEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatDataEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatLiveReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ChatMessageType
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.LiveMsgEntity
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ServerChatMessage
import res.R
import app.util.SoundPoolUtil
import ua.naiksoftware.stomp.StompClient

class ChatService : BaseService() {
    /**
     * Set by the initial server message. handleChatMessage appends to and trims its messageList
     * afterwards.
     */
    private var mServerChatMessage: ServerChatMessage? = null
    private var mStompClient: StompClient? = null
    /**
     * Keyed by chatUserId as a string. A repeated room for the same user replaces the earlier
     * entry.
     */
    private var mRoomInfoList: MutableMap<String, ChatPrivateRoom.Room> = mutableMapOf()
    private var mChatPrivateRoom: ChatPrivateRoom?=null

    // what == 200: check the token while connected
    private val handler = Handler(Looper.getMainLooper()) { message: Message ->
        if (message.what == 200) {
            // Returning true marks message 200 as handled. Any other what value falls through to
            // default handling.
            chatStepManager.changeState(ChatEvent.CheckTokenWhileConnected)
            true
        } else {
            false
        }
    }

    private fun handleChatPrivateRoom(response: String){

        Log.i("ChatService", "handleChatPrivateRoom 私聊聊天室：$response")
        // A missing resType reads as -1, which matches no branch, so the frame is ignored.
        when (JSONObject(response).optInt("resType", -1)) {
            0 -> {
                mChatPrivateRoom = JsonUtils.fromJsonClass(response,
                  MoshiProvider.getMoshi(), ChatPrivateRoom::class.java)

                mChatPrivateRoom?.apply {
                    roomList?.forEach { room ->
                        ChatManager.chatConfigOutput?.roleList?.find { it.id == room.roleId }.let { role ->
                            room.role = role
                        }
                    }
                }

                EventDispatcher.getDefault().post(ChatPrivateReceiveEvent(mChatPrivateRoom))
            }
            1 -> {
                val room = JsonUtils.fromJsonClass(response,
                  MoshiProvider.getMoshi(), ChatPrivateRoom.Room::class.java) ?: return
                // The room is entered before it is recorded and announced.
                enterPrivateRoom(room.roomCode,
                  room.chatUserId.toString())
                mRoomInfoList[room.chatUserId.toString()] = room

                EventDispatcher.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.UPDATE_ROOM, room))
            }
            // resType 5 on the private-room channel is handled like a private message, which
            // accepts both 2 and 5.
            5 -> {
                handleChatPrivateMessage(response)
            }
            3 -> {
                val msgList = JsonUtils.fromJsonClass(response,
                  MoshiProvider.getMoshi(), ChatPrivateMessage::class.java)
                msgList?.messageList?.forEach { msg ->
                    ChatManager.chatConfigOutput?.roleList?.find { it.id == msg.roleId }.let { role ->
                        msg.role = role
                    }
                }

                // Date grouping runs after roles are attached, so the grouped list carries the
                // role data.
                msgList?.messageList = createGroupDateMsgList(msgList?.messageList)

                EventDispatcher.getDefault().post(ChatPrivateReceiveEvent(msgList))
            }
            4 -> {
                val room = JsonUtils.fromJsonClass(response,
                  MoshiProvider.getMoshi(), ChatPrivateRoom.Room::class.java)
                // A null room passes a null roomCode through to getPrivateMsgList.
                getPrivateMsgList(room?.roomCode)
            }
            6 -> {
                val msg = JsonUtils.fromJsonClass(response,
                  MoshiProvider.getMoshi(), ChatMessage::class.java) ?: return
                EventDispatcher.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.SERVICE_OFF_LINE,
                  msg))
            }

        }

    }

    private fun handleLiveChat(response: String) {
        // Only resType 2, a full message payload, and resType 3, a single system message, are
        // posted.
        Log.i("ChatService", "handleLiveChat 視訊聊天室：$response")
        when (JSONObject(response).optInt("resType", -1)) {
            2 -> {
                val msg = JsonUtils.fromJsonClass(response,
                  MoshiProvider.getMoshi(), ChatLiveMessage::class.java)
                EventDispatcher.getDefault().post(ChatLiveReceiveEvent(msg))
            }
            3 -> {
                val msg = JsonUtils.fromJsonClass(response,
                  MoshiProvider.getMoshi(), ChatLiveMessage.Msg::class.java)
                EventDispatcher.getDefault().post(ChatLiveReceiveEvent(ChatLiveReceiveEvent.Type.SYSTEM_MSG, msg))
            }
        }

    }

    private fun handleLiveChatMessage(response: String) {
        try {
            // Parse failures are logged, and no event is posted for them.
            Log.d("ChatService", "handleLiveChatMessage 視訊聊天室接收單筆訊息:  $response")
            val msg = JsonUtils.fromJsonClass(response,
              MoshiProvider.getMoshi(), ChatLiveMessage.Msg::class.java)
            EventDispatcher.getDefault().post(ChatLiveReceiveEvent(ChatLiveReceiveEvent.Type.UPDATE_MSG, msg))
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ChatService", "handleLiveChatMessage Exception = $e")
            e.printStackTrace()
        }
    }

    private fun handleChatPrivateMessage(response: String) {

        Log.i("ChatService", "私聊訊息：$response")
        when (JSONObject(response).optInt("resType", -1)) {
            // The UPDATE_MSG event is posted even when parsing yields null.
            2, 5 -> {
                val msg = JsonUtils.fromJsonClass(response,
                  MoshiProvider.getMoshi(), ChatPrivateMessage.Msg::class.java)

                msg?.apply {
                    ChatManager.chatConfigOutput?.roleList?.find { it.id == roleId }.let { role ->
                        this.role = role
                    }
                }

                EventDispatcher.getDefault().post(ChatPrivateReceiveEvent(ChatPrivateReceiveEvent.Type.UPDATE_MSG, msg))

                msg?.chatType?.let {
                    // A notice sound plays only for chatType 1.
                    if (it.toInt() == 1) {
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
            Log.d("ChatService", "聊天室接收初始化訊息 成功!!!")

            mServerChatMessage = JsonUtils.fromJsonClass(response,
              MoshiProvider.getMoshi(), ServerChatMessage::class.java)

            // The system private-message hint is appended after the server history and before
            // filtering, so the filter also applies to it.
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

            // Null entries, and messages that filterMessageChat returns as null, are left out of
            // the rebuilt list.
            val messageList= mutableListOf<ChatMessage>().apply {
                mServerChatMessage?.messageList?.forEach { message->
                    message?.let {
                        filterMessageChat(it)?.let { filterMessage->
                            add(filterMessage)
                        }
                    }
                }
            }

            // The filtered list replaces the parsed one, so later appends go to this list.
            mServerChatMessage?.messageList = messageList

            // The full history is posted before the retry state is reset.
            EventDispatcher.getDefault().post(ChatDataEvent(mServerChatMessage))

            // 重置重连机制
            chatStepManager.changeState(ChatEvent.ResetRetry)

        } catch (e: Exception) {
            // Any failure here leaves mServerChatMessage as far as it got, and the retry reset is
            // not reached.
            e.printStackTrace()
        }
    }


    private fun handleChatMessage(response: String) {

        try {
            Log.d("ChatService", "handleChatMessage 聊天室接收單筆訊息:  $response")

            val msg: MutableList<ChatMessage>? =
                if(response.startsWith("[") && response.endsWith("]")) {
                    fromJsonType<MutableList<ChatMessage>>(
                        response,
                        Types.newParameterizedType(MutableList::class.java,
                          ChatMessage::class.java)
                    )?.also { it.take(50) }
                }else{
                    filterMessageChat(JsonUtils.fromJsonClass(
                        response,
                        MoshiProvider.getMoshi(), ChatMessage::class.java))?.let { mutableListOf(it) } ?: mutableListOf()
                }


            // An unparsable body, or one that the filter drops, produces no event and no unread
            // tip.
            if (msg.isNullOrEmpty()) return


            // Packet handling only applies to a single incoming message. An array batch is added
            // without registering or announcing any packet.
            if (msg.size == 1) {
                msg.first().packet?.let { mPacket ->
                    //假如原本紅包不在chatConfigOutput.packetList裡面，就加進去
                    ChatManager.chatConfigOutput?.packetList?.find { mPacket.id == it?.id }.let { redPack->
                        if (redPack == null) {
                            //假如伺服器回來的 packetList = null，也加進去，這邊要注意FIFO
                            if (ChatManager.chatConfigOutput?.packetList == null) {
                                ChatManager.chatConfigOutput?.packetList = mutableListOf()
                            }
                            // Index 0 puts the newest unseen packet at the head of packetList.
                            ChatManager.chatConfigOutput?.packetList?.add(0, mPacket)
                        }
                    }

                    // 通知紅包
                    EventDispatcher.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.RED_PACKET, msg.first()))
                }
            }

            //直接加入訊息列表
            mServerChatMessage?.messageList?.addAll(msg)

            // 訊息超過1000筆時，移除最舊的350筆
            if ((mServerChatMessage?.messageList?.size
                ?: 0) > 1000
            ) {
                //確認mServerChatMessage不為NULL!
                mServerChatMessage?.messageList?.let { msgList ->
                    val removeMsgList = msgList.subList(0, 350)
                    // Clearing a subList view removes those items from the backing list, so the
                    // oldest 350 go in place. For example, 1001 messages become 651.
                    removeMsgList.clear()
                }
            }
            // The event carries only the count of new messages, not the messages themselves.
            EventDispatcher.getDefault().post(ChatDataEvent(ChatDataEvent.DataType.UPDATE_MSG, msg.size))


            // 未在聊天室中 新增未讀訊息Tip
            val isInChat = ChatManager.isInChat()
            // The unread tip is raised only while the user is outside the chat screen.
            if (!isInChat) {
                EventDispatcher.getDefault().post(ChatUnreadCountEvent().apply {
                    // The listener receives its own copy of the new messages.
                    messageList = mutableListOf<ChatMessage>().also { list ->
                        list.addAll(msg)
                    }
                })
                // The flag is set only here and never cleared in this class.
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
        // A null entity sends nothing.
        if (liveMsgEntity != null) {
            val headerList = mutableListOf<StompHeader>().apply {
                // The destination path is built from the last game code, and the room id and token
                // come from the current chat config. A null config puts the text "null" into
                // roomId.
                add(StompHeader("destination", "/app/liveGameChat/${GameConfigManager.lastGameCode}/send"))
                add(StompHeader("lang", AppConfigManager.xLang))
                add(StompHeader("roomId", "${ChatManager.chatConfigOutput?.room?.id}"))
                add(StompHeader("token", ChatManager.chatConfigOutput?.token))
                add(StompHeader("Content-Type", "application/json"))
            }

            // Without a connection no frame is built and nothing is subscribed.
            mStompClient?.let {
                val msg = JsonUtils.toJsonString(liveMsgEntity, MoshiProvider.getMoshi(), LiveMsgEntity::class.java)
                it.send(StompMessage("SEND", headerList, msg))
            }?.let {
                // Errors from sending are received and not acted on.
                it.compose(applySchedulers()) }?.subscribe({
                Log.d("ChatService", "傳送視訊聊天室訊息 傳送成功!!!!")
            }, { err ->

            })

        }

    }

}
