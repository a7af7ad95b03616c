/*
 * Runs a one-to-one chat over the default EventBus. onCreate reads the other user's id and an
 * optional room from the intent, lays out the list and input bar, and posts a start query for that
 * user. Replies arrive as ChatPrivateReceiveEvent on the main thread, where onEvent keeps roomCode
 * current, rebuilds messages and derives shown for the adapter. Typed text leaves as a send query
 * tagged with the current roomCode. Message events only count when their room code equals
 * roomCode, so a code must come from the room extra or an UPDATE_ROOM event first; while it is
 * null, only events whose code is also null pass.
 */
package org.sytavik.wbpalmstar.uex11818.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.grouplist.ChatBaseFragment
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.ChatManager
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatPrivateSendMsgInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.request.chat.ChatPrivateStartMsgInput
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatPrivateRoom
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateQueryEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatPrivateReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatActionView
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatMessageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A 1:1 chat with another chat user, opened from the public room, the group list or the service
 * list (ClassRegistry.chatPrivateActivityClass) with the bundle keys below. ChatService enters the
 * room (START_MESSAGE / TO_PRIVATE_MESSAGE), sends its history (MSG_LIST) and each new message
 * (UPDATE_MSG); what is typed goes out as SEND_PRIVATE_MSG.
 */
class ChatPrivateMessageActivity : ChatBaseFragment(), ChatActionView.ChatActionListener {

    /**
     * Read on first use, which is the start query in onCreate; a missing extra gives 0, and
     * UPDATE_ROOM events are matched against this id.
     */
    private val oppositeChatUserId by lazy { intent.getLongExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_USER_ID", 0L) }
    /**
     * Filter for every message event; an UPDATE_ROOM replaces it, so messages posted under an
     * older code are dropped after a change.
     */
    private var roomCode: String? = null
    /**
     * Arrival order with date rows included; MSG_LIST replaces its contents and UPDATE_MSG appends
     * one entry.
     */
    private val messages = ArrayList<ChatPrivateMessage.Msg>()

    /** What the list shows, taken from [messages] on each event: all but the date rows, newest first. */
    private var shown: List<ChatPrivateMessage.Msg> = emptyList()
    private val adapter = MessageAdapter()
    private lateinit var messageView: ChatMessageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when no room extra was passed; roomCode and isMute then start as null.
        val room = intent.getSerializableExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_ROOM") as ChatPrivateRoom.Room?
        title = room?.nickName ?: intent.getStringExtra("lanbezo.zywx.wbpalmstar.uex11818.ARG_CHAT_NICKNAME").orEmpty()
        roomCode = room?.roomCode
        messageView = ChatMessageView(this).apply { setAdapter(adapter) }
        val actionView = ChatActionView(this).apply { setOnViewInteractionListener(this@ChatPrivateMessageActivity) }
        // The list takes the room above the input bar.
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(messageView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(actionView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        })
        // Both userList and chatUserId name the other user; platCode is null when no chat sign
        // data is held.
        EventBus.getDefault().post(
            ChatPrivateQueryEvent(
                ChatPrivateStartMsgInput(
                    roomCode = roomCode,
                    platCode = ChatManager.chatSignData?.t?.platCode,
                    userList = listOf(oppositeChatUserId),
                    chatUserId = oppositeChatUserId,
                    isMute = room?.isMute
                )
            )
        )
    }

    /**
     * Main thread mode lets the handler touch the adapter and list view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatPrivateReceiveEvent) {
        when (event.type) {
            // Only the room of this chat's user is taken; its code becomes the filter for later
            // message events.
            ChatPrivateReceiveEvent.Type.UPDATE_ROOM -> if (event.room?.chatUserId == oppositeChatUserId) {
                roomCode = event.room?.roomCode
            }
            // A history replaces what is held; a null messageList leaves the list empty.
            ChatPrivateReceiveEvent.Type.MSG_LIST -> if (event.chatPrivateMessage?.roomCode == roomCode) {
                messages.clear()
                event.chatPrivateMessage?.messageList?.let { messages.addAll(it) }
            }
            ChatPrivateReceiveEvent.Type.UPDATE_MSG -> if (event.msg?.roomCode == roomCode) {
                event.msg?.let { messages.add(it) }
            }
            else -> return
        }
        // Example: messages [date row, A, B] filters to [A, B] and reverses to [B, A], so position
        // 0 is B, the newest.
        shown = messages.filter { !it.isDateMsgType }.asReversed()
        // A full refresh, since shown is a new list on each event.
        adapter.notifyDataSetChanged()
        messageView.scrollToBottom()
    }

    override fun onMessageSend(message: String) {
        // Sends type 1 with the typed text to the current room code, which may still be null
        // before the room is known.
        EventBus.getDefault().post(ChatPrivateQueryEvent(roomCode, ChatPrivateSendMsgInput(type = 1, content = message)))
    }

    override fun onGameClick() = Unit

    override fun onMoreClick() = Unit

    override fun onInputReset() = Unit

    /** Newest first: the list view lays out reversed, so position 0 is the newest at the bottom. */
    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = shown.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

        /**
         * Binds from shown, not messages, so positions follow the newest-first order.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = shown[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = message.nickName.orEmpty()
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = message.content
        }
    }
}
