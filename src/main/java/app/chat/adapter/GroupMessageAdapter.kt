package app.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.listener.ChatGroupMessageListener
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.chat.ChatConfigOutput
import lanbezo.zywx.wbpalmstar.uex11818.ui.normal.chat.entity.groupchat.GroupMessageEntity

/**
 * Messages of one group chat room, newest first: the list view lays them out reversed, so
 * position 0 is the newest message at the bottom. Each row shows the sender's nickname and time
 * over the content, after the sender's role; tapping the nickname mentions the sender, tapping a red-packet message
 * (chat type "10") opens it.
 */
class GroupMessageAdapter(context: Context) :
    RecyclerView.Adapter<GroupMessageAdapter.MessageHolder>() {

    private val messages = ArrayList<GroupMessageEntity>()
    private var chatConfig: ChatConfigOutput? = null
    private var listener: ChatGroupMessageListener? = null

    class MessageHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    ) {
        val nameText: TextView = itemView.findViewById(android.R.id.text1)
        val contentText: TextView = itemView.findViewById(android.R.id.text2)
    }

    fun setListener(listener: ChatGroupMessageListener) {
        this.listener = listener
    }

    /** Replaces the list, e.g. with a room's history, already in newest-first order. */
    fun setMessages(list: List<GroupMessageEntity>?, chatConfig: ChatConfigOutput?) {
        // The config is set before the redraw so rebound rows can resolve roles.
        this.chatConfig = chatConfig
        messages.clear()
        list?.let { messages.addAll(it) }
        notifyDataSetChanged()
    }

    fun addMessage(message: GroupMessageEntity?) {
        // A null message is ignored.
        message ?: return
        // Index 0 is the newest; the reversed layout shows it at the bottom.
        messages.add(0, message)
        notifyItemInserted(0)
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageHolder(parent)

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = messages[position]
        val name = message.nickName.orEmpty()
        // The sender's role (from the room's chat config) goes before the nickname when known.
        val role = chatConfig?.roleList?.find { it?.id.toString() == message.roleId }?.name
        // Missing parts are dropped; for example, role "Mod", name "user1" and time "12:00" give
        // "Mod  user1  12:00".
        holder.nameText.text = listOfNotNull(role, name, message.curTime).joinToString("  ")
        holder.contentText.text = message.content
        // With no nickname, an empty name is still passed.
        holder.nameText.setOnClickListener { listener?.onNicknameClick(name) }
        holder.itemView.setOnClickListener {
            // Only chat type "10" reaches the listener; taps on other messages do nothing.
            if (message.chatType == "10") listener?.onMessageClick(message)
        }
    }
}
