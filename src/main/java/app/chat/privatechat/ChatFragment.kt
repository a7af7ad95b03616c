package app.chat.privatechat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.fragment.LogoutAwareFragment
import app.inject.ViewMode
import app.ui.binding2.ChatInputBarBinding
import android.widget.TextView
import app.chat.dialog.ChatRewardDialog
import app.chat.betfollow2.BetFollowDialog
import android.widget.Button
import app.chat.dialog.BetFollowPlanDialog
import lottery.chat.ui.PlanViewHolder
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.ChatMessageType
import androidx.recyclerview.widget.RecyclerView
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatMessage
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatDataEvent
import lanbezo.zywx.wbpalmstar.uex11818.interfaces.eventBus.chat.ChatSendToServerEvent
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.ChatActionView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewbinding.viewBinding

/**
 * The public chat room's panel shown by ChatActivity: messages, input bar, menu, group and service
 * entries and red envelopes.
 */
class ChatFragment : LogoutAwareFragment(), ChatActionView.ChatActionListener {

    val binding: ChatInputBarBinding by viewBinding(ViewMode.INFLATE)

    /** The room's messages as ChatService keeps them (oldest first); the service appends in place. */
    private var messages: List<ChatMessage?> = emptyList()

    /** What the list shows, taken from [messages] on each event: those with content, newest first. */
    private var shown: List<ChatMessage?> = emptyList()
    private val adapter = MessageAdapter()

    /** Implemented by the activity that hosts the room. */
    interface ChatListener {
        fun onRedPacketOpened(packetId: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageView.setAdapter(adapter)
        binding.actionView.setOnViewInteractionListener(this)
    }

    /** The room's history arrives as SERVER_CHAT_MSG; each new message as UPDATE_MSG. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatDataEvent) {
        // Other data types return early, so they neither refilter nor scroll.
        when (event.dataType) {
            // Only the history replaces the list reference. The other three reuse it, since the
            // service has already changed it in place.
            ChatDataEvent.DataType.SERVER_CHAT_MSG -> messages = event.serverChatMessage?.messageList ?: emptyList()
            ChatDataEvent.DataType.UPDATE_MSG, ChatDataEvent.DataType.REFRESH_MSG, ChatDataEvent.DataType.DELETE_MSG -> Unit
            else -> return
        }
        // filter makes a copy, so later appends reach the view only on the next event. For
        // example, [a, b, c] with b empty gives [c, a].
        shown = messages.filter { !it?.content.isNullOrEmpty() }.asReversed()
        adapter.notifyDataSetChanged()
        binding.messageView.scrollToBottom()
    }

    override fun onMessageSend(message: String) {
        // The type goes as the enum's ordinal, so reordering ChatSendToServerEvent.DataType
        // changes what is sent.
        EventBus.getDefault().post(ChatSendToServerEvent(ChatSendToServerEvent.DataType.SEND_MSG.ordinal, message))
    }

    override fun onGameClick() = Unit

    override fun onMoreClick() = Unit

    override fun onInputReset() = Unit

    /** A shared plan's bet button opens the follow-plan dialog for the project its row has selected. */
    private val planBetListener = object : PlanViewHolder.BetClickListener {
        override fun onBetClick(chatMessage: ChatMessage, button: Button, id: String) {
            BetFollowPlanDialog().bindChatMessage(chatMessage, id).show(childFragmentManager, BetFollowPlanDialog::class.java.simpleName)
        }
    }

    /** Newest first: the list view lays out reversed, so position 0 is the newest at the bottom. */
    private inner class MessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = shown.size

        /**
         * The view type is the message's chatType; a null message gives 0.
         */
        override fun getItemViewType(position: Int): Int = shown[position]?.chatType ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == ChatMessageType.PLAN_MSG.type) PlanViewHolder(parent).apply { setListener(planBetListener) }
            else object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val message = shown[position]
            // A shared plan has its own row; its bet button follows the plan.
            if (holder is PlanViewHolder) return holder.bindMessage(message)
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = message?.nickName.orEmpty()
            val content = holder.itemView.findViewById<TextView>(android.R.id.text2)
            content.text = message?.content
            // A followed bet (someone followed and won) can be tipped from its row.
            holder.itemView.setOnClickListener {
                // The message is the one captured at bind; recycling rebinds the listener.
                if (message?.chatType == ChatMessageType.BET_FOLLOWED.type) {
                    ChatRewardDialog().setChatMessage(message).show(childFragmentManager, ChatRewardDialog::class.java.simpleName)
                }
            }
            // The bet itself is followed from its text.
            if (message?.chatType == ChatMessageType.BET_FOLLOWED.type) {
                content.setOnClickListener {
                    BetFollowDialog().setChatMessage(message).show(childFragmentManager, BetFollowDialog::class.java.simpleName)
                }
            } else {
                // Rows are recycled, so one that held a followed bet must lose its handler. A null
                // listener alone leaves the view clickable, which would swallow taps meant for the
                // row.
                content.setOnClickListener(null)
                content.isClickable = false
            }
        }
    }

    /** True when the raw screen point lies inside the input bar's send button. */
    fun scrollChatBy(x: Int, y: Int): Boolean = binding.actionView.isPointInSendButton(x, y)

    /** Empties the input bar, for example after the login state changed. */
    fun clearActionView() {
        binding.actionView.clearInput()
    }

    /** Drops the typed text and the input focus once a private chat was opened from the room. */
    fun clearPrivateChat() {
        binding.actionView.clearInput()
        binding.actionView.clearInputFocus()
    }
}
