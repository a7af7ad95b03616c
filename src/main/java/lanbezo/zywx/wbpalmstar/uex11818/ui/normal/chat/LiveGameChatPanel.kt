/*
 * Attaches a live-room chat to views the host activity already owns: a message list, and a
 * container that receives a ChatActionView input bar. The panel observes the activity's lifecycle;
 * on create it registers on the EventBus and starts ChatService, and on destroy it unregisters.
 * Incoming events either replace the whole message list with the history or append one message;
 * the list is then redrawn and scrolled to the newest entry. Typed text goes back out as a
 * send-request event.
 */
package lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatLiveMessage
import lanbezo.zywx.wbpalmstar.uex11818.data.service.ChatService
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatLiveReceiveEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatLiveRequestEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.LiveMsgEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The live game screen's chat overlay: the live room's messages in [listView] and an input bar in
 * [bottomPanel]. ChatService is in the room of the last game code (/server/liveGame/...); it
 * hands the history and each new message over as ChatLiveReceiveEvent and sends what is typed
 * (ChatLiveRequestEvent) to /app/liveGameChat/{code}/send.
 */
class LiveGameChatPanel(
    private val activity: ComponentActivity,
    private val listView: RecyclerView,
    bottomPanel: FrameLayout,
) : ChatActionView.ChatActionListener, DefaultLifecycleObserver {

    /**
     * Shared by onEvent and the inner adapter. It is touched only on the main thread, because
     * events are delivered with ThreadMode.MAIN.
     */
    private val messages = ArrayList<ChatLiveMessage.Msg>()
    private val adapter = MessageAdapter()

    init {
        listView.layoutManager = LinearLayoutManager(activity)
        listView.adapter = adapter
        bottomPanel.addView(ChatActionView(activity).apply { setOnViewInteractionListener(this@LiveGameChatPanel) })
        // Adding the observer dispatches onCreate once the activity reaches CREATED, or at once if
        // it is already past that state.
        activity.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        EventBus.getDefault().register(this)
        // Calling startService on a service that is already running only delivers another start
        // command, so no second instance is created.
        activity.startService(Intent(activity, ChatService::class.java))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatLiveReceiveEvent) {
        when (event.type) {
            ChatLiveReceiveEvent.Type.MSG_LIST -> {
                // The history replaces everything, so receiving the list again does not duplicate
                // messages already shown.
                messages.clear()
                event.chatLiveMessage?.messageList?.let { messages.addAll(it) }
            }
            // System messages are stored and drawn exactly like user messages.
            ChatLiveReceiveEvent.Type.UPDATE_MSG, ChatLiveReceiveEvent.Type.SYSTEM_MSG -> event.msg?.let { messages.add(it) }
            else -> return
        }
        adapter.notifyDataSetChanged()
        // Keeps the newest message in view after each change; other event types returned before
        // this point.
        listView.scrollToPosition(messages.size - 1)
    }

    override fun onMessageSend(message: String) {
        val request = ChatLiveRequestEvent(ChatLiveRequestEvent.Type.REQUEST_SEND_LIVE_MSG)
        // Only the text type and the content are set; the room the message goes to is not set
        // here.
        request.setLiveMsgEntity(LiveMsgEntity().apply {
            chatType = ChatLiveReceiveEvent.MsgType.TEXT.code
            content = message
        })
        EventBus.getDefault().post(request)
    }

    /**
     * The input bar's game, more and reset actions do nothing in this panel.
     */
    override fun onGameClick() = Unit

    override fun onMoreClick() = Unit

    override fun onInputReset() = Unit

    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = messages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A missing nickname shows as empty text, and the content is shown as given.
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = messages[position].nickName.orEmpty()
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = messages[position].content
        }
    }
}
